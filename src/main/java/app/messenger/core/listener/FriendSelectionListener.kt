/*
 * Declares callbacks for a picked user and for a changed friend list.
 */
package app.messenger.core.listener

import com.soltetix.prank.data.model.User

interface FriendSelectionListener {
    fun onUserSelected(user: User)
    fun onFriendListUpdated()
}
