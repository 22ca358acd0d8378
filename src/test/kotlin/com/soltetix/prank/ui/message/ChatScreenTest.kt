/*
 * Shared base for conversation-screen tests. It stores a chat named "Anna" in the App repository,
 * starts MainActivity and navigates straight to the message destination with the chat under
 * "friendChat". It then offers helpers that read the view model's rows, send through the popup
 * menu and lay out message rows. Subclasses must call openChat before nav, screen or the
 * MessageFragment helpers, because activity is lateinit and is set only there. Sending completes
 * off the main thread, so assertions wait with waitUntil instead of a single idle.
 */
package com.soltetix.prank.ui.message

import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.data.model.ChatModel
import com.soltetix.prank.data.model.MessageModel
import com.soltetix.prank.data.model.User
import com.soltetix.prank.ui.App
import com.soltetix.prank.ui.MainActivity
import com.soltetix.prank.ui.message.chat.MessageFragment
import com.soltetix.prank.ui.message.chat.MessageViewModel
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

abstract class ChatScreenTest {
    lateinit var activity: MainActivity
    val repository get() = (RuntimeEnvironment.getApplication() as App).repository

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // the send pipeline hops to a background thread and back
    fun waitUntil(check: () -> Boolean) {
        // Up to 300 rounds of draining the looper and sleeping 10 ms each, about three seconds in
        // all, before it fails with an AssertionError.
        repeat(300) {
            idle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    fun storeChat(group: Boolean = false, vararg members: String) = ChatModel().apply {
        name = "Anna"
        isGroup = group
        // Each name becomes a new User, so an empty vararg leaves the chat with no members.
        this.members = members.map { User(name = it) }
        repository.insertChat(this)
    }

    fun openChat(chat: ChatModel): MessageFragment {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The destination id is used directly, so the menu and chat list are skipped.
        nav().navigate(R.id.messageFragment, bundleOf("friendChat" to chat))
        idle()
        return screen()
    }

    fun nav() = Navigation.findNavController(activity, R.id.nav_host_fragment)

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> screen(): T = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as T

    // taps the item of the popup menu shown last
    fun clickMenu(itemId: Int) {
        val list = findList(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!
        // Looks the item up by id, and first throws NoSuchElementException when no row has that
        // id.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == itemId }
        list.performItemClick(null, position, 0)
        idle()
    }

    /**
     * Depth-first search that returns the first ListView found, or null if there is none.
     */
    private fun findList(view: View): ListView? = view as? ListView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findList(group.getChildAt(it)) } }

    /**
     * The list held by messagesState. The !! fails if the state has no value yet.
     */
    fun MessageFragment.rows(): List<MessageModel> = (messageViewModel as MessageViewModel).messagesState.value!!.data

    /**
     * Typing and then tapping the send button opens a popup menu, and itemId picks the entry from
     * it.
     */
    fun MessageFragment.send(text: String, itemId: Int) {
        binding!!.myEditTextType.setText(text)
        binding!!.myButtonLikeOrSend.performClick()
        idle()
        clickMenu(itemId)
    }

    fun MessageFragment.rowView(position: Int): View {
        val list = binding!!.myRecycleViewMessages
        // Exact 1080 by 5000 specs make the list bind holders for enough rows that the lookup
        // finds the requested position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
