package app.mock.chat.ui.settings.editor;

/** The variable type of SettingsBindingBase; no layout binds it. */
public class SettingsViewModel {
}
