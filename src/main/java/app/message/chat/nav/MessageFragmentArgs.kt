/*
 * Rebuilds the message screen's single required argument, friendChat, from a Bundle. fromBundle
 * rejects a missing key or a null value with IllegalArgumentException. It rejects a ChatModel type
 * that is neither Parcelable nor Serializable with UnsupportedOperationException.
 */
package app.message.chat.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.soltetix.prank.data.model.ChatModel
import java.io.Serializable

data class MessageFragmentArgs(
    val friendChat: ChatModel
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessageFragmentArgs {
            // The class loader is set before any read, so that a parcelled ChatModel can be
            // rebuilt with the app's classes.
            bundle.classLoader = MessageFragmentArgs::class.java.classLoader
            val __friendChat : ChatModel?
            if (bundle.containsKey("friendChat")) {
                if (Parcelable::class.java.isAssignableFrom(ChatModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChatModel::class.java)) {
                    // A stored value of another type makes this cast throw ClassCastException.
                    __friendChat = bundle.get("friendChat") as ChatModel?
                } else {
                    throw UnsupportedOperationException(ChatModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present but hold null, and that case is rejected separately from
                // a missing key.
                if (__friendChat == null) {
                    throw IllegalArgumentException("Argument \"friendChat\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"friendChat\" is missing and does not have an android:defaultValue")
            }
            return MessageFragmentArgs(__friendChat)
        }
    }
}
