/*
 * Describes the navigation from the message screen to the edit-message screen and carries both the
 * message and its chat. Navigation takes the action id and a bundle holding both models. Equality,
 * hashing and toString cover both fields, in the order messageModel then chatModel.
 */
package app.message.chat.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.data.model.ChatModel
import com.soltetix.prank.data.model.MessageModel
import java.io.Serializable

class EditMessageAction constructor(
    val messageModel: MessageModel,
    val chatModel: ChatModel
    ) : NavDirections {
    override fun getActionId(): Int {
       return R.id.action_messageFragment_to_editMessageFragment
    }

    /**
     * Each call builds a new Bundle with two entries under the keys "messageModel" and
     * "chatModel". For each type, Parcelable is tried before Serializable. MessageModel is checked
     * first, so if neither type can be stored, the MessageModel exception is the one thrown.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MessageModel::class.java)) {
            result.putParcelable("messageModel", this.messageModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MessageModel::class.java)) {
            result.putSerializable("messageModel", this.messageModel as Serializable)
        } else {
            // Throwing here leaves the half-built bundle unused, and navigation does not happen.
            throw UnsupportedOperationException(MessageModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ChatModel::class.java)) {
            result.putParcelable("chatModel", this.chatModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatModel::class.java)) {
            result.putSerializable("chatModel", this.chatModel as Serializable)
        } else {
            throw UnsupportedOperationException(ChatModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Two actions are equal only when both the message and the chat are equal by their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EditMessageAction

        if (messageModel != other.messageModel) return false
        if (chatModel != other.chatModel) return false

        return true
    }

    override fun hashCode(): Int {
        // The two hashes are combined in field order. With a messageModel hash of 2 and a
        // chatModel hash of 3, the result is 31 * 2 + 3 = 65.
        var result = messageModel.hashCode()
        result = 31 * result + chatModel.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionMessageFragmentToEditMessageFragment(messageModel=$messageModel, chatModel=$chatModel)"
    }
}
