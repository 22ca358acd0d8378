/*
 * Renders MessageAdapter rows into a RecyclerView and checks bindings, bubble backgrounds,
 * visibility and click routing. show() adds a header message of type 0 at the start, sets a chat
 * with theme index 3 and seenIndex 2, attaches the adapter inside a 1000 by 20000 content area,
 * and idles the looper. row() fetches the data binding at an adapter position, and bg() reads
 * which drawable resource a background was created from. Because the header sits at position 0,
 * the nth message passed to show() lands at adapter position n.
 */
package chat.messages.adapter

import android.app.Activity
import android.graphics.Point
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.layout.ItemMessageDateTimeDevideBinding
import app.binding.layout.ItemMessageHeaderBinding
import app.binding.layout.ItemMessageLikeBinding
import app.binding.layout.ItemMessagePhotoBinding
import app.binding.layout.ItemMessageStickerBinding
import app.binding.layout.ItemMessageTextBinding
import app.binding.layout.ItemMessageTypingBinding
import app.binding.layout.ItemMessageVoiceBinding
import app.binding.listener.HeaderClickListener
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.data.model.ChatModel
import com.soltetix.prank.data.model.MessageModel
import com.soltetix.prank.data.model.User
import com.squareup.picasso.Picasso
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
class MessageAdapterTest {
    private val clicks = mutableListOf<Int>()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val recycler = RecyclerView(activity)
    private val adapter = MessageAdapter(activity, Point(1000, 2000), object : HeaderClickListener {
        override fun onItemClick(view: View?, position: Int) { clicks += position }
    })
    /**
     * A fixed timestamp lets the date row be checked against the same SimpleDateFormat output.
     */
    private val time = 1_700_000_000_000L

    private fun show(vararg rows: MessageModel, group: Boolean = false) {
        // Picasso throws when a singleton is already set, for example by an earlier test in this
        // JVM, so that failure is ignored.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(activity).build()) }
        adapter.chatModel = ChatModel().apply { name = "Anna Lee"; bio = "Hanoi"; themeIndex = 3; isGroup = group }
        adapter.seenIndex = 2
        adapter.setMessages(listOf(MessageModel(type = 0), *rows))
        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.adapter = adapter
        // The tall layout lets every row be laid out, so holder lookups by position do not return
        // null.
        activity.setContentView(recycler, ViewGroup.LayoutParams(1000, 20000))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Both !! operators fail when the row is not laid out or its view carries no data binding.
     */
    private fun <T : ViewDataBinding> row(i: Int): T = DataBindingUtil.getBinding(recycler.findViewHolderForAdapterPosition(i)!!.itemView)!!

    private fun bg(v: View) = shadowOf(v.background).createdFromResId

    @Test
    fun rendersEveryRowKindWithBubbleGroupingRemovedAndSeenStatus() {
        // Theme color 3 matches the themeIndex set in show(), which the header's edit text is
        // expected to use.
        val theme = activity.resources.getIntArray(R.array.themes)[3]
        show(
            MessageModel(1, 1, time, -1, 1, "Hi", direction = 0),
            MessageModel(1, 1, time, -1, 2, "gone", direction = 0, removed = true),
            MessageModel(1, 1, time, -1, 0, "Hello", direction = 1),
            MessageModel(1, 1, time, -1, 0, "How are you", direction = 1),
            MessageModel(1, 2, time, -1, 0, "", direction = 1),
            MessageModel(1, 3, time, -1, 0, "/none.jpg", direction = 0),
            MessageModel(1, 4, time, -1, 1, "30", direction = 0),
            MessageModel(1, 5, time, -1, 0, "stickers/1.png", direction = 1),
            MessageModel(1, 6, time, -1, 0, time.toString(), "Date", timeFormat = 1, direction = 2),
            MessageModel(1, 7, time, -1, 0, "", direction = 2)
        )
        val header = row<ItemMessageHeaderBinding>(0)
        assertEquals("Anna Lee", header.myTextViewTitle.text.toString())
        assertEquals("Hanoi", header.myTextViewSubtitle.text.toString())
        assertEquals(theme, header.myTextViewEdit.currentTextColor)

        val top = row<ItemMessageTextBinding>(1)
        assertEquals(View.GONE, top.myLayoutFriend.visibility)
        assertEquals("Hi", top.myTextViewMessageOwner.text.toString())
        // This is the first of two consecutive own messages: it gets the top-of-group background,
        // and its status icon is hidden but keeps its space.
        assertEquals(R.drawable.bg_owner_message_rectangle_multiple_top, bg(top.myTextViewMessageOwner))
        assertEquals(View.INVISIBLE, top.myImageViewMessageStatus.visibility)
        val removed = row<ItemMessageTextBinding>(2)
        // The removed message shows the fixed removed text, the removed-bubble bottom background
        // and a visible status icon.
        assertEquals("You removed a message", removed.myTextViewMessageOwner.text.toString())
        assertEquals(R.drawable.bg_owner_removed_message_rectangle_multiple_bottom, bg(removed.myTextViewMessageOwner))
        assertEquals(View.VISIBLE, removed.myImageViewMessageStatus.visibility)

        val friendTop = row<ItemMessageTextBinding>(3)
        assertEquals(View.GONE, friendTop.myLayoutOwner.visibility)
        assertEquals(R.drawable.bg_friend_message_rectangle_multiple_top, bg(friendTop.myTextViewMessageFriend))
        // Across consecutive friend messages, the avatar shows only beside the last one, at
        // position 4.
        assertEquals(View.INVISIBLE, friendTop.myLayoutAvatar.visibility)
        val friendBottom = row<ItemMessageTextBinding>(4)
        assertEquals("How are you", friendBottom.myTextViewMessageFriend.text.toString())
        assertEquals(R.drawable.bg_friend_message_rectangle_multiple_bottom, bg(friendBottom.myTextViewMessageFriend))
        assertEquals(View.VISIBLE, friendBottom.myLayoutAvatar.visibility)

        assertEquals(View.VISIBLE, row<ItemMessageLikeBinding>(5).myLayoutFriend.visibility)
        val photo = row<ItemMessagePhotoBinding>(6).myImageViewOwnerPhoto.layoutParams as ConstraintLayout.LayoutParams
        // For the photo row the test expects a 3:4 dimension ratio and an 866 px height.
        assertEquals("3:4" to 866, photo.dimensionRatio to photo.height)
        val voice = row<ItemMessageVoiceBinding>(7)
        // The voice content "30" is shown as 0:30, and the guideline is expected at 0.275.
        assertEquals("0:30", voice.myTextViewDurationOwner.text.toString())
        assertEquals(0.275f, (voice.myGuideline.layoutParams as ConstraintLayout.LayoutParams).guidePercent, 0.001f)
        assertEquals(View.VISIBLE, voice.myImageViewMessageStatus.visibility)
        // The voice row follows the own photo row and gets the bottom-of-group background.
        assertEquals(R.drawable.bg_owner_message_rectangle_multiple_bottom, bg(voice.myLayoutMessageOwner))
        assertEquals(View.VISIBLE, row<ItemMessageStickerBinding>(8).myLayoutFriend.visibility)
        val date = row<ItemMessageDateTimeDevideBinding>(9).myTextViewMessage.text.toString()
        // The date row formats its content timestamp as "MMM dd at HH:mm" in the default locale
        // and time zone.
        assertEquals(SimpleDateFormat("MMM dd").format(time) + " at " + SimpleDateFormat("HH:mm").format(time), date)
        // The lone typing row gets the single-bubble background.
        assertEquals(R.drawable.bg_friend_message_rectangle_single, bg(row<ItemMessageTypingBinding>(10).myLayoutMessageFriend))

        friendBottom.myLayoutRoot.performClick()
        // Clicking a row's root passes its adapter position to the HeaderClickListener.
        assertEquals(listOf(4), clicks)
    }

    @Test
    fun headerEditAndInfoGoToTheirListeners() {
        val taps = mutableListOf<String>()
        adapter.itemClickListener = View.OnClickListener { taps += "edit" }
        adapter.avatarClickListener = View.OnClickListener { taps += "info" }
        show()
        val header = row<ItemMessageHeaderBinding>(0)
        header.myTextViewEdit.performClick()
        header.myLayoutInfo.performClick()
        // The edit text goes to itemClickListener and the info layout to avatarClickListener, in
        // that order.
        assertEquals(listOf("edit", "info"), taps)
    }

    @Test
    fun aGroupMessageFromAMemberNoLongerInTheGroupStillShows() {
        adapter.users = listOf(User(1, "", "Bob"))
        // users holds only id 1 while the message's fourth argument is 9, so no member matches and
        // the text must still render.
        show(MessageModel(1, 1, time, 9, 0, "Hi", direction = 1), group = true)
        assertEquals("Hi", row<ItemMessageTextBinding>(1).myTextViewMessageFriend.text.toString())
    }
}
