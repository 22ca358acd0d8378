/*
 * Tests the automatic-reply editor reached from a conversation. openEditor opens the chat through
 * ChatScreenTest, taps the info button and picks the automatic-reply item of the popup menu. Texts
 * are added one at a time through the editor's input and send button, and the list is reordered
 * through the adapter's drag callback. Pressing Back is what stores the list, which the tests read
 * back both from the repository and from a reopened editor.
 */
package com.soltetix.prank.ui.message

import androidx.appcompat.app.AlertDialog
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.data.model.ChatModel
import com.soltetix.prank.ui.message.bot.AddAutoBotMessageFragment
import com.soltetix.prank.ui.message.chat.MessageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AutoBotTest : ChatScreenTest() {

    // the conversation's more-options menu opens the editor
    private fun openEditor(chat: ChatModel): AddAutoBotMessageFragment {
        val fragment = openChat(chat)
        fragment.binding!!.myButtonInfo.performClick()
        idle()
        clickMenu(R.id.action_automatic_reply)
        return screen()
    }

    /**
     * Each text is typed and sent, with an idle so the adapter updates before the next one.
     */
    private fun AddAutoBotMessageFragment.add(vararg texts: String) = texts.forEach {
        binding!!.myEditTextType.setText(it)
        binding!!.myButtonLikeOrSend.performClick()
        idle()
    }

    /**
     * Reads the adapter's items, so it reflects the editor's current state rather than what is
     * stored.
     */
    private fun AddAutoBotMessageFragment.texts() = chatBotAdapter.items.map { it.content }

    private fun saveAndClose() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    @Test
    fun addedReorderedAndSavedAutoMessagesComeBackInTheNewOrder() {
        val chat = storeChat()
        val editor = openEditor(chat)
        editor.add("one", "two", "three")
        val list = editor.binding!!.recycleView
        list.measure(0, 0)
        // A 2000-pixel-high layout gives all three rows holders, so the lookups below are
        // non-null.
        list.layout(0, 0, 1080, 2000)
        val callback = editor.chatBotAdapter.dragCallback
        // Moving the holder at position 2 onto position 1 puts "three" before "two", and clearView
        // ends the drag as a drop would.
        callback.onMove(list, list.findViewHolderForAdapterPosition(2)!!, list.findViewHolderForAdapterPosition(1)!!)
        callback.clearView(list, list.findViewHolderForAdapterPosition(1)!!)
        saveAndClose()
        // After Back the conversation is the current screen again.
        assertTrue(screen<androidx.fragment.app.Fragment>() is MessageFragment)
        assertEquals(listOf("one", "three", "two"), repository.getAutoBots(chat.id).map { it.content })
        // openEditor builds a new activity, so the order shown here comes from storage.
        assertEquals(listOf("one", "three", "two"), openEditor(chat).texts())
    }

    @Test
    fun deleteAllEmptiesTheList() {
        val chat = storeChat()
        val editor = openEditor(chat)
        editor.add("one", "two")
        editor.binding!!.myButtonDelete.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(0, editor.chatBotAdapter.itemCount)
        assertTrue(repository.getAutoBots(chat.id).isEmpty())
    }

    @Test
    fun inAGroupWithoutMembersNothingIsAdded() {
        // A group chat stored with no members.
        val editor = openEditor(storeChat(true))
        editor.add("one")
        // Nothing is added, so the count stays 0.
        assertEquals(0, editor.chatBotAdapter.itemCount)
    }
}
