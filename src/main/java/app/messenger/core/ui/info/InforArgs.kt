/*
 * Holds navigation arguments: chatId defaults to -1, and isGroup is read from the "newGroup" key
 * with a default of false.
 */
package app.messenger.core.ui.info

import android.os.Bundle
import androidx.navigation.NavArgs

data class InforArgs(val chatId: Long, val isGroup: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = InforArgs(bundle.getLong("chatId", -1), bundle.getBoolean("newGroup"))
    }
}
