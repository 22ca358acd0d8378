package app.message.chat.nav

import android.os.Handler
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.ads.AdResultCallback
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.ui.message.chat.MessageFragment

class VideoCallDelegate constructor(val fragment: MessageFragment) : AdResultCallback {
    override fun navigateToVideoCall(delay: Boolean) {
        if (delay) {
            Handler().postDelayed(
                {
                    val action = ActionOnlyNavDirections(R.id.action_messageFragment_to_videoCallActivity)
                    fragment.findNavController().navigate(action)

                }, 50L
            )
        } else {
            val action = ActionOnlyNavDirections(R.id.action_messageFragment_to_videoCallActivity)
            fragment.findNavController().navigate(action)
        }
    }
}
