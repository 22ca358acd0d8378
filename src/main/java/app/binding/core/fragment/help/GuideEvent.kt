/*
 * Navigation action that carries one guide to the intro screen, packing it as the parcelable
 * argument under the key slide.
 */
package app.binding.core.fragment.help

import android.os.Bundle
import androidx.navigation.NavDirections
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.data.model.help.GuideModel

class GuideEvent(private val slide: GuideModel) : NavDirections {
    override fun getActionId() = R.id.action_helpFragment2_to_fakeChatAppIntroActivity
    override fun getArguments() = Bundle().apply { putParcelable("slide", slide) }
}
