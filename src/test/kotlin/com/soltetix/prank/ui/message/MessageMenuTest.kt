/*
 * Robolectric tests that drive the chat screen's message menu, info menu and call buttons, then
 * check both the repository and the rows on screen. Each test stores a chat and opens it with
 * helpers inherited from ChatScreenTest, acts on views by id, and waits on a row count or calls
 * idle so queued main-looper work finishes before anything is read.
 */
package com.soltetix.prank.ui.message

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.ui.message.call.VideoCallActivity
import com.soltetix.prank.ui.message.call.VocieCallActivity
import com.soltetix.prank.ui.message.chat.MessageFragment
import com.soltetix.prank.ui.message.edit.EditMessageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
class MessageMenuTest : ChatScreenTest() {

    /**
     * Clicks the row's myLayoutRoot rather than the row view itself, then idles so the menu the
     * click opens is ready for clickMenu.
     */
    private fun MessageFragment.tapRow(position: Int) {
        rowView(position).findViewById<View>(R.id.myLayoutRoot).performClick()
        idle()
    }

    @Test
    fun aRemovedMessageShowsAsRemovedAfterReload() {
        val chat = storeChat()
        val fragment = openChat(chat)
        fragment.send("Hi", R.id.action_send)
        // One send leaves two rows with the message at index 1, so index 0 is a row the chat shows
        // before any message.
        waitUntil { fragment.rows().size == 2 }
        fragment.tapRow(1)
        clickMenu(R.id.action_remove_message)
        // Removal keeps the message in the repository with its removed flag set, and its row text
        // changes from Hi to the removal notice.
        assertTrue(repository.getMessages(chat.id).single().removed)
        assertTrue(fragment.rows()[1].removed)
        assertEquals("You removed a message", fragment.rowView(1).findViewById<TextView>(R.id.myTextViewMessageOwner).text.toString())
    }

    @Test
    fun editingAMessageChangesItsRow() {
        val chat = storeChat()
        val fragment = openChat(chat)
        fragment.send("Hi", R.id.action_send)
        waitUntil { fragment.rows().size == 2 }
        fragment.tapRow(1)
        clickMenu(R.id.action_update_message)
        // Choosing update replaces MessageFragment with EditMessageFragment, and after the update
        // button the chat is back on screen with row 1 and the single stored message both holding
        // the new text.
        val editor = screen<EditMessageFragment>()
        val root = editor.requireView()
        root.findViewById<TextView>(R.id.myEditTextMessage).text = "Bye"
        root.findViewById<View>(R.id.myButtonUpdate).performClick()
        idle()
        val back = screen<MessageFragment>()
        assertEquals("Bye", back.rowView(1).findViewById<TextView>(R.id.myTextViewMessageOwner).text.toString())
        assertEquals("Bye", repository.getMessages(chat.id).single().content)
    }

    @Test
    fun aDividerAddedThroughTheDialogShowsItsDateAndTime() {
        val fragment = openChat(storeChat())
        // The divider option is in the menu opened by the info button, not in a row's menu.
        fragment.binding!!.myButtonInfo.performClick()
        idle()
        clickMenu(R.id.action_add_divide)
        val dialog = (fragment.parentFragmentManager.findFragmentByTag("Time_Divide") as DialogFragment).dialog!!
        dialog.findViewById<View>(R.id.myRadioButtonAddMonth).performClick()
        dialog.findViewById<View>(R.id.myButtonAddOrUpdateDivide).performClick()
        waitUntil { fragment.rows().size == 2 }
        val divider = fragment.rows()[1]
        // The added divider row has type 6 and keeps its time in content as a millisecond count
        // written as text.
        assertEquals(6, divider.type)
        val millis = divider.content!!.toLong()
        // Built with default-locale formats, so a time at 14:05 on 3 March gives Mar 03 and 2:05
        // PM inside the date_at_time string.
        val expected = fragment.getString(R.string.date_at_time, SimpleDateFormat("MMM dd").format(millis), SimpleDateFormat("h:mm a").format(millis))
        assertEquals(expected, fragment.rowView(1).findViewById<TextView>(R.id.myTextViewMessage).text.toString())
    }

    @Test
    fun theCallButtonsOpenTheirScreensShowingTheFriend() {
        val fragment = openChat(storeChat())
        for ((button, screen) in listOf(R.id.myButtonCall to VocieCallActivity::class.java, R.id.myButtonVideoCall to VideoCallActivity::class.java)) {
            fragment.requireView().findViewById<View>(button).performClick()
            idle()
            // Robolectric only records the started intent, so the call screen is built from that
            // intent to check which friend name it shows.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            val call = Robolectric.buildActivity(screen, started).setup().get()
            assertEquals("Anna", call.findViewById<TextView>(R.id.myTextViewFriendName).text.toString())
        }
    }
}
