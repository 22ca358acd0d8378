/*
 * Handles an ad result by opening the video call destination for the current chat. The arguments
 * come from VoiceCallAction, so the bundle carries the chat under the key "chatModel". Success
 * delays navigation by 50 ms on a Handler bound to the calling thread's Looper, and failure
 * navigates at once.
 */
package app.message.chat.nav

import android.os.Handler
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import sdk.core.base.callback.AdResultCallback
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.ui.message.chat.MessageFragment

class VideoCallDelegate constructor(val fragment: MessageFragment) : AdResultCallback {
    override fun onResult(success: Boolean) {
        if (success) {
            Handler().postDelayed(
                {
                    val action = ActionOnlyNavDirections(R.id.action_messageFragment_to_videoCallActivity)
                    // Only the action id is taken from ActionOnlyNavDirections. The bundle is
                    // built from the chat that is current when this block runs, and it throws if
                    // the LiveData is empty.
                    fragment.findNavController().navigate(action.actionId, VoiceCallAction(fragment.messageViewModel.chatModelLiveData.value!!).arguments)

                }, 50L
            )
        } else {
            val action = ActionOnlyNavDirections(R.id.action_messageFragment_to_videoCallActivity)
            fragment.findNavController().navigate(action.actionId, VoiceCallAction(fragment.messageViewModel.chatModelLiveData.value!!).arguments)
        }
    }
}
