/*
 * Robolectric tests for the screen that creates or edits a friend or group chat, opened from the
 * chat list through the navigation graph. openInfo passes a chatId, -1 in the tests that create a
 * chat, and a newGroup flag; each test then fills fields, saves or presses back, and checks the
 * repository and the current navigation destination. save and pick both idle the main looper so
 * the screen's work lands before the asserts.
 */
package com.soltetix.prank.ui.owner

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.data.model.ChatModel
import com.soltetix.prank.ui.App
import com.soltetix.prank.ui.help.ScreenHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FriendAndGroupInforTest : ScreenHarness() {
    private val repository get() = (RuntimeEnvironment.getApplication() as App).repository

    /**
     * Both action ids go to open, chat list first, so leaving the info screen lands on
     * nav_home_chat as the tests expect; the cast fails if open returns another fragment.
     */
    private fun openInfo(chatId: Long, group: Boolean) = open(R.id.action_mainFragment_to_nav_home_chat, R.id.action_nav_home_to_friendAndGroupInforFragment,
        args = Bundle().apply { putLong("chatId", chatId); putBoolean("newGroup", group) }) as FriendAndGroupInforFragment

    private fun currentDestination() = Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination!!.id

    private fun save(fragment: FriendAndGroupInforFragment, name: String) {
        fragment.binding.myEditTextFriendName.setText(name)
        fragment.binding.myButtonSave.performClick()
        idle()
    }

    /**
     * Idles first so the dialog opened by the preceding click exists before it is looked up by its
     * fragment tag.
     */
    private fun pick(tag: String, position: Int) {
        idle()
        val dialog = (screen().parentFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog
        dialog.listView.performItemClick(null, position, 0)
        idle()
    }

    @Test
    fun newFriendWithANameIsStoredAndTheScreenGoesBack() {
        save(openInfo(-1, false), "Anna")
        assertEquals(listOf("Anna"), repository.getChats().map { it.name })
        assertEquals(R.id.nav_home_chat, currentDestination())
    }

    @Test
    fun emptyNameStoresNothingAndShowsTheError() {
        val fragment = openInfo(-1, false)
        // A name of only spaces counts as empty: nothing is stored, the same error appears on the
        // input layout and as a toast, and the screen stays.
        save(fragment, "  ")
        val error = activity.getString(R.string.name_can_not_be_null)
        assertTrue(repository.getChats().isEmpty())
        assertEquals(error, fragment.binding.myTextInputLayout.error)
        assertEquals(error, ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.friendAndGroupInforFragment, currentDestination())
    }

    @Test
    fun groupKeepsTheMembersPicked() {
        listOf("Bob", "Cid").forEach { repository.insertChat(ChatModel().apply { name = it }) }
        val fragment = openInfo(-1, true)
        // Picking position 0 in two rounds yields both Bob and Cid, so the picker's first entry
        // differs between the rounds; row 0 opens the picker.
        repeat(2) {
            row(0).performClick()
            pick("FriendList", 0)
        }
        assertEquals(listOf("Add member", "Bob", "Cid"), fragment.memberAdapter.items.map { it.name!! }.sorted())
        save(fragment, "Team")
        // Only the two friends are stored as members; the Add member row the adapter shows is not
        // saved.
        assertEquals(listOf("Bob", "Cid"), repository.getChats().single { it.isGroup }.members.map { it.name!! }.sorted())
    }

    @Test
    fun editingAnExistingChatUpdatesIt() {
        val id = repository.insertChat(ChatModel().apply { name = "Dan" })
        val fragment = openInfo(id, false)
        assertEquals("Dan", fragment.binding.myEditTextFriendName.text.toString())
        fragment.binding.myLayoutTheme.performClick()
        // List position 3 in the theme dialog is stored as themeIndex 3.
        pick("Theme", 3)
        // One click each is expected to leave isActive, isNotify and isBlocked all true;
        // myLayoutMute drives isNotify.
        listOf(fragment.binding.myLayoutActive, fragment.binding.myLayoutMute, fragment.binding.myLayoutBlock).forEach { it.performClick() }
        save(fragment, "Dana")
        val chat = repository.getChat(id)!!
        assertEquals(listOf("Dana", 3, true, true, true), listOf(chat.name, chat.themeIndex, chat.isActive, chat.isNotify, chat.isBlocked))
    }

    @Test
    fun backAsksBeforeDiscardingAndDiscardLeavesWithoutStoring() {
        val fragment = openInfo(-1, false)
        fragment.binding.myEditTextFriendName.setText("Eve")
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // Back with an unsaved name opens a confirmation dialog whose positive button is tinted
        // colorPrimary and, when clicked, leaves without storing the chat.
        val discard = (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(activity.getColor(R.color.colorPrimary), discard.currentTextColor)
        discard.performClick()
        idle()
        assertTrue(repository.getChats().isEmpty())
        assertEquals(R.id.nav_home_chat, currentDestination())
    }
}
