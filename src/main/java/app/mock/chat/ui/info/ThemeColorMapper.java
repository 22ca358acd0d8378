/*
 * Maps a chat to its theme color by indexing the view model's colors with themeIndex. An index
 * outside the array throws.
 */
package app.mock.chat.ui.info;

import androidx.arch.core.util.Function;

import com.soltetix.prank.data.model.ChatModel;

import app.messenger.core.ui.chat.ChatViewModel;

public class ThemeColorMapper<T extends ChatModel> implements Function<T, Integer> {
    private final ChatViewModel viewModel;

    public ThemeColorMapper(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Integer apply(T chat) {
        return viewModel.colors[chat.themeIndex];
    }
}
