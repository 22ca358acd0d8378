/*
 * Exposes the LoadingWidgetAttr array and its loading_theme index; the array is shared with R, not
 * copied.
 */
package app.main.res;

import com.chat.conversation.mockchat.messenger.R;

public final class Styleables {
    public static final int[] LoadingWidgetAttr = R.styleable.LoadingWidgetAttr;
    public static final int LoadingWidgetAttr_loading_theme = R.styleable.LoadingWidgetAttr_loading_theme;
}
