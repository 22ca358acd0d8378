/*
 * Inflates every layout ID in LayoutBinderMapper.LAYOUT_ID_MAP with DataBindingUtil under the app
 * theme. For each binding it checks that the class lives in app.binding.layout and that, after
 * pending bindings run, no View field is null anywhere in its class chain below ViewDataBinding.
 */
package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.layout.ChatInfoBindingImpl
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
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val layouts = LayoutBinderMapper.LAYOUT_ID_MAP
        // Pins the count at 34, so adding or removing a layout changes this number.
        assertEquals(34, layouts.size())
        for (i in 0 until layouts.size()) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layouts.keyAt(i), null, false)
            val type = binding.javaClass
            assertEquals("app.binding.layout", type.packageName)
            binding.executePendingBindings()
            // Walking up the superclasses covers fields in both the generated implementation and
            // its base binding class.
            generateSequence<Class<*>>(type) { it.superclass }.takeWhile { it != ViewDataBinding::class.java }
                .flatMap { it.declaredFields.asSequence() }.filter { View::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull(type.simpleName + "." + it.name, it.apply { isAccessible = true }.get(binding)) }
        }
        // fragment_add_new_chat inflates as ChatInfoBindingImpl, whose two named fields must hold
        // these view IDs.
        val chatInfo = DataBindingUtil.inflate<ChatInfoBindingImpl>(inflater, R.layout.fragment_add_new_chat, null, false)
        assertEquals(R.id.myImageViewDelete, chatInfo.deleteIcon.id)
        assertEquals(R.id.myImageViewOnline, chatInfo.onlineIndicator.id)
    }
}
