/*
 * Handles an ad result by opening the voice call screen for the current chat. On success,
 * navigation is posted 50 ms later on a Handler bound to the calling thread's Looper. On failure,
 * navigation happens at once.
 */
package app.message.chat.nav

import android.os.Handler
import androidx.navigation.fragment.findNavController
import sdk.core.base.callback.AdResultCallback
import com.soltetix.prank.ui.message.chat.MessageFragment

class ChatVideoCallDelegate constructor(val fragment: MessageFragment) :
    AdResultCallback {
    override fun onResult(success: Boolean) {
        if (success) {
            Handler().postDelayed(
                {
                    // The chat is read when the posted block runs, not when onResult is called,
                    // and it throws if the LiveData is empty by then.
                    val action = VoiceCallAction(
                        fragment.messageViewModel.chatModelLiveData.value!!
                    )
                    fragment.findNavController().navigate(action)
                }, 50L
            )
        } else {
            val action = VoiceCallAction(
                fragment.messageViewModel.chatModelLiveData.value!!
            )
            fragment.findNavController().navigate(action)
        }
    }
}
