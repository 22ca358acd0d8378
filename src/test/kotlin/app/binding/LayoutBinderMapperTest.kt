package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.layout.*
import com.chat.conversation.mockchat.messenger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutBinderMapperTest {

    @Test
    fun inflateGivesTheMapperBindingWithEveryView() {
        val layouts = mapOf(
            R.layout.activity_policy to ActivityPolicyBinding::class.java,
            R.layout.activity_video_call to ActivityVideoCallBinding::class.java,
            R.layout.activity_vocie_call to ActivityVocieCallBinding::class.java,
            R.layout.dialog_add_auto_chat_voice to DialogAddAutoChatVoiceBinding::class.java,
            R.layout.dialog_add_divide to DialogAddDivideBinding::class.java,
            R.layout.dialog_add_or_edit_member to DialogAddOrEditMemberBinding::class.java,
            R.layout.dialog_privacy to DialogPrivacyBinding::class.java,
            R.layout.dialog_share_message to DialogShareMessageBinding::class.java,
            R.layout.dialog_update_home_title to DialogUpdateHomeTitleBinding::class.java,
            R.layout.fragment_add_chatbot to FragmentAddChatbotBinding::class.java,
            R.layout.fragment_add_new_chat to ChatInfoBindingImpl::class.java,
            R.layout.fragment_edit_message to FragmentEditMessageBinding::class.java,
            R.layout.fragment_home_chat to FragmentHomeChatBinding::class.java,
            R.layout.fragment_main to FragmentMainBinding::class.java,
            R.layout.fragment_message to FragmentMessageBinding::class.java,
            R.layout.fragment_profile to FragmentProfileBinding::class.java,
            R.layout.garlery_fragment to GalleryFragmentBinding::class.java,
            R.layout.help_fragment to HelpFragmentBinding::class.java
        )
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        for ((layout, type) in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            assertEquals(type, binding.javaClass)
            binding.executePendingBindings()
            generateSequence<Class<*>>(type) { it.superclass }.takeWhile { it != ViewDataBinding::class.java }
                .flatMap { it.declaredFields.asSequence() }.filter { View::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull(type.simpleName + "." + it.name, it.apply { isAccessible = true }.get(binding)) }
        }
        val chatInfo = DataBindingUtil.inflate<ChatInfoBindingImpl>(inflater, R.layout.fragment_add_new_chat, null, false)
        assertEquals(R.id.myImageViewDelete, chatInfo.deleteIcon.id)
        assertEquals(R.id.myImageViewOnline, chatInfo.onlineIndicator.id)
    }
}
