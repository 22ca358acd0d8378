/*
 * Stores the picked theme index in the loaded chat, then sets the chat back on the LiveData so
 * observers see the new theme.
 */
package app.messenger.core.ui.info

import app.messenger.core.ui.dialog.ThemeDialog
import com.soltetix.prank.ui.owner.FriendAndGroupInforFragment

class ThemeSelectListener(private val fragment: FriendAndGroupInforFragment) : ThemeDialog.OnThemeSelectedListener {
    override fun onThemeSelected(theme: Int) {
        fragment.viewModel.chat.value = fragment.viewModel.chat.value!!.also { it.themeIndex = theme }
    }
}
