/*
 * Turns the friend picked in a FriendListDialog into a new User for the fragment, then closes the
 * dialog.
 */
package app.messenger.core.ui.info

import app.messenger.core.ui.dialog.FriendListDialog
import com.soltetix.prank.data.model.ChatModel
import com.soltetix.prank.data.model.User
import com.soltetix.prank.ui.owner.FriendAndGroupInforFragment

class FriendPickListener(
    private val fragment: FriendAndGroupInforFragment,
    private val dialog: FriendListDialog,
    private val chatModels: List<ChatModel>
) : FriendListDialog.OnFriendSelectedListener {
    override fun onFriendSelected(position: Int) {
        val friend = chatModels[position]
        // Id 0 is bound as NULL by UserDao's insert. position must follow the dialog's list order.
        fragment.onUserSelected(User(0, friend.avatarPath, friend.name, friend.isActive, true))
        dialog.dismiss()
    }
}
