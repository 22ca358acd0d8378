/*
 * Describes the navigation from the message screen to the friend and group info screen. It passes
 * a newGroup flag and a chat id, both of which have defaults: false and -1.
 */
package app.message.chat.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.chat.conversation.mockchat.messenger.R

class FriendAndGroupInfoAction constructor(
    val newGroup: Boolean = false,
    val chatId: Long = -1
) : NavDirections {
    override fun getActionId(): Int {
        return R.id.action_messageFragment_to_friendAndGroupInforFragment
    }

    /**
     * Both values are always written, so the defaults false and -1 reach the destination when the
     * caller gives nothing.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("newGroup", this.newGroup)
        result.putLong("chatId", this.chatId)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FriendAndGroupInfoAction

        if (newGroup != other.newGroup) return false
        if (chatId != other.chatId) return false

        return true
    }

    override fun hashCode(): Int {
        // The flag is mapped to 1 or 0 and then mixed with the Long hash of chatId. For newGroup
        // true and chatId 5, the result is 31 * 1 + 5 = 36.
        var result = if (newGroup) 1 else 0
        result = 31 * result + chatId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionMessageFragmentToFriendAndGroupInforFragment(newGroup=$newGroup, chatId=$chatId)"
    }
}
