/*
 * Describes the navigation from the message screen to the auto-bot message screen and carries the
 * chosen chat along. Navigation reads the action id and the argument bundle from this object, and
 * equality and hashing depend only on friendChat.
 */
package app.message.chat.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.data.model.ChatModel
import java.io.Serializable

class AddAutoBotAction constructor(val friendChat: ChatModel) : NavDirections {
    override fun getActionId(): Int {
        return R.id.action_messageFragment_to_addAutoBotMessageFragment
    }

    /**
     * Each call builds a new Bundle holding friendChat under the key "friendChat". If ChatModel is
     * both Parcelable and Serializable, the Parcelable branch wins. The check is on the class
     * rather than on the instance, so every call takes the same branch.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChatModel::class.java)) {
            result.putParcelable("friendChat", this.friendChat as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatModel::class.java)) {
            result.putSerializable("friendChat", this.friendChat as Serializable)
        } else {
            // This is reached only when ChatModel implements neither interface, and then every
            // navigation through this action fails.
            throw UnsupportedOperationException(ChatModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Two actions are equal exactly when their chats are equal by ChatModel's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AddAutoBotAction

        if (friendChat != other.friendChat) return false

        return true
    }

    override fun hashCode(): Int {
        return friendChat.hashCode()
    }

    override fun toString(): String {
        return "ActionMessageFragmentToAddAutoBotMessageFragment(friendChat=$friendChat)"
    }
}
