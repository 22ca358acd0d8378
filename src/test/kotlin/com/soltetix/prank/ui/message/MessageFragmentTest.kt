/*
 * Drives MessageFragment through the ChatScreenTest helpers for each kind of message: text sent or
 * received, like, voice, picked photo, sticker, a group message sent for a chosen member, and an
 * automatic reply. The view model's rows hold one more entry than the repository, so after n sends
 * the tests wait for n + 1 rows. The stored messages are then checked in send order. Blocking and
 * the header's link to the info screen are checked on a freshly opened chat.
 */
package com.soltetix.prank.ui.message

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.GridLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.data.model.AutoBotModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MessageFragmentTest : ChatScreenTest() {

    @Test
    fun textSentAsMeAndReceivedFromFriendShowAsTwoStoredRows() {
        val chat = storeChat()
        val fragment = openChat(chat)
        fragment.send("Hi", R.id.action_send)
        // Row 0 is not a stored message, so the first send makes two rows.
        waitUntil { fragment.rows().size == 2 }
        fragment.send("Hello", R.id.action_receive)
        waitUntil { fragment.rows().size == 3 }
        // The send action is expected to store direction 0 and the receive action direction 1.
        assertEquals(listOf("Hi" to 0, "Hello" to 1), repository.getMessages(chat.id).map { it.content to it.direction })
        // Sent text shows in the owner's text view, and received text shows in the friend's.
        assertEquals("Hi", fragment.rowView(1).findViewById<TextView>(R.id.myTextViewMessageOwner).text.toString())
        assertEquals("Hello", fragment.rowView(2).findViewById<TextView>(R.id.myTextViewMessageFriend).text.toString())
    }

    @Test
    fun likeVoicePhotoAndStickerRowsAreSent() {
        val chat = storeChat()
        val fragment = openChat(chat)
        val binding = fragment.binding!!
        // With nothing typed, the button still leads to the send menu.
        binding.myButtonLikeOrSend.performClick()
        clickMenu(R.id.action_send)
        waitUntil { fragment.rows().size == 2 }

        binding.myButtonVoice.performClick()
        // Voice mode is switched on and the seek bar set to 25, which is expected back as the
        // stored content.
        binding.mySeekBarVoiceMessage.progress = 25
        binding.myButtonLikeOrSend.performClick()
        clickMenu(R.id.action_send)
        waitUntil { fragment.rows().size == 3 }

        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
        // A 4 by 2 PNG is written to the cache dir and returned as the picker's result. Its width
        // and height come back as the extra "4:2".
        picked.outputStream().use { Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        binding.myButtonPhoto.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The picker is answered by feeding the recorded request back with RESULT_OK and the
        // file's Uri.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idle()
        assertTrue(binding.myLayoutImagePreview.isShown)
        binding.myButtonLikeOrSend.performClick()
        clickMenu(R.id.action_send)
        waitUntil { fragment.rows().size == 4 }

        binding.myButtonSticker.performClick()
        idle()
        // The sticker picker is a dialog fragment tagged "Select_Sticker", and the first child of
        // its GridLayout is tapped.
        val stickers = (fragment.parentFragmentManager.findFragmentByTag("Select_Sticker") as DialogFragment).dialog!!
        findGrid(stickers.window!!.decorView)!!.getChildAt(0).performClick()
        idle()
        clickMenu(R.id.action_send)
        waitUntil { fragment.rows().size == 5 }

        val stored = repository.getMessages(chat.id)
        // The four stored rows appear in send order, and each is checked by its type code.
        assertEquals(listOf(2, 4, 3, 5), stored.map { it.type })
        assertEquals("25", stored[1].content)
        assertEquals("4:2", stored[2].extra)
        assertTrue(stored[3].content!!.startsWith("stickers/"))
    }

    private fun findGrid(view: android.view.View): GridLayout? = view as? GridLayout
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findGrid(group.getChildAt(it)) } }

    @Test
    fun inAGroupThePickedMemberIsTheSender() {
        val chat = storeChat(true, "Bob", "Cid")
        val fragment = openChat(chat)
        fragment.send("Yo", R.id.action_receive)
        // Receiving in a group first asks for the sender through a "frommember" dialog. Item 1 is
        // Cid, the second name given.
        val members = fragment.parentFragmentManager.findFragmentByTag("frommember") as DialogFragment
        (members.dialog as AlertDialog).listView.performItemClick(null, 1, 0)
        waitUntil { fragment.rows().size == 2 }
        // Cid's id is read from the stored chat, and the single message must carry it as senderId.
        val cid = repository.getChat(chat.id)!!.members.first { it.name == "Cid" }
        assertEquals(cid.id, repository.getMessages(chat.id).single().senderId)
    }

    @Test
    fun aChatWithAutoMessagesAnswersWithTheFirstAfterTheTypingRow() {
        val chat = storeChat()
        // An automatic reply with content "Auto hi" is stored before the chat opens.
        repository.insertAutoBot(AutoBotModel(chat.id, 1, 0, -1, "Auto hi", ""))
        val fragment = openChat(chat)
        fragment.binding!!.myEditTextType.setText("Hi")
        // Unlike send, no menu item is picked after this tap.
        fragment.binding!!.myButtonLikeOrSend.performClick()
        // The test waits until a row of type 7 is last, then advances the clock three seconds so
        // the delayed reply can arrive.
        waitUntil { fragment.rows().lastOrNull()?.type == 7 }
        assertEquals("Hi", fragment.rows()[1].content)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitUntil { fragment.rows().last().content == "Auto hi" }
        // Only the sent text and the reply are stored, and the type 7 row is not.
        assertEquals(listOf("Hi" to 0, "Auto hi" to 1), repository.getMessages(chat.id).map { it.content to it.direction })
    }

    @Test
    fun blockShowsTheBannerAndUnblockHidesIt() {
        // The chat is stored as blocked before it is opened, so the banner must show on first
        // display.
        val chat = storeChat().apply { isBlocked = true }
        repository.updateChat(chat)
        val fragment = openChat(chat)
        assertTrue(fragment.binding!!.myButtonUnBlock.isShown)
        assertEquals("Unblock Anna", fragment.binding!!.myButtonUnBlock.text.toString())
        fragment.binding!!.myButtonUnBlock.performClick()
        idle()
        assertFalse(fragment.binding!!.myButtonUnBlock.isShown)
        // Unblocking clears the flag in storage as well as hiding the button.
        assertFalse(repository.getChat(chat.id)!!.isBlocked)
    }

    @Test
    fun theHeaderOpensTheInfoScreen() {
        val fragment = openChat(storeChat())
        fragment.binding!!.myLayoutAvatar.performClick()
        idle()
        assertEquals(R.id.friendAndGroupInforFragment, nav().currentDestination!!.id)
    }
}
