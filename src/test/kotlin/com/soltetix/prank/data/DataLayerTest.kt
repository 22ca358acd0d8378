/*
 * Checks ChatRepository on the Robolectric application. chat() builds a ChatModel with named
 * members, inserts it and returns it, so its id can key message and autobot rows.
 */
package com.soltetix.prank.data

import com.soltetix.prank.data.model.AutoBotModel
import com.soltetix.prank.data.model.ChatModel
import com.soltetix.prank.data.model.MessageModel
import com.soltetix.prank.data.model.User
import com.soltetix.prank.data.repository.ChatRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val repo = ChatRepository(app)

    private fun chat(name: String, group: Boolean = false, vararg members: String) = ChatModel().apply {
        this.name = name
        isGroup = group
        this.members = members.map { User(0, "", it, true) }
        repo.insertChat(this)
    }

    @Test
    fun chatListCarriesMembersAndLastMessage() {
        val group = chat("Team", true, "Ann", "Bob")
        repo.insertMessage(MessageModel(group.id, 1, 200, -1, 0, "second"))
        // This message is inserted after the time-200 one but is older, so lastMessage must pick
        // by time, not by insertion order.
        repo.insertMessage(MessageModel(group.id, 1, 100, -1, 0, "first"))
        val loaded = repo.getChats().single()
        assertEquals(listOf("Ann", "Bob"), loaded.members.map { it.name })
        assertEquals("second", loaded.lastMessage!!.content)
        // Members added along with a group chat do not appear among friends.
        assertTrue(repo.getFriends().isEmpty())
    }

    @Test
    fun messagesOfOneChatInTimeOrder() {
        val a = chat("A")
        val b = chat("B")
        // Messages are inserted out of order as 30, 10, 20; reading them back sorts them by time,
        // and chat B's message stays out.
        listOf(30L, 10L, 20L).forEach { repo.insertMessage(MessageModel(a.id, 1, it, -1, 0, "a$it")) }
        repo.insertMessage(MessageModel(b.id, 1, 15, -1, 0, "b"))
        assertEquals(listOf("a10", "a20", "a30"), repo.getMessages(a.id).map { it.content })
    }

    @Test
    fun firstAutoBotMessageOfAChatOrNone() {
        val a = chat("A")
        val b = chat("B")
        // replaceAutoBots stores both rows; getFirstAutoBot returns the first one ("hi"), and a
        // chat with no autobot rows gives null.
        repo.replaceAutoBots(a.id, listOf(AutoBotModel(a.id, 1, 0, -1, "hi"), AutoBotModel(a.id, 2, 0, -1, "")))
        assertEquals("hi", repo.getFirstAutoBot(a.id)!!.content)
        assertNull(repo.getFirstAutoBot(b.id))
    }
}
