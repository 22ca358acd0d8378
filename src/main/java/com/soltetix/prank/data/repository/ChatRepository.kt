/*
 * Data-access layer over the Room database that builds the database, wraps the DAO calls and runs
 * multi-table writes in transactions. Reads attach each chat's members and last message, which the
 * chats table does not hold. Saving a chat replaces its member rows, and deleting a chat first
 * removes its messages, members and auto bots.
 */
package com.soltetix.prank.data.repository

import android.content.Context
import androidx.room.Room
import com.soltetix.prank.data.db.room.FakeChatRoomDb
import com.soltetix.prank.data.model.AutoBotModel
import com.soltetix.prank.data.model.ChatModel
import com.soltetix.prank.data.model.MessageModel

class ChatRepository(val context: Context) {
    private val db = Room.databaseBuilder(context.applicationContext, FakeChatRoomDb::class.java, "fake_chat.db")
        .allowMainThreadQueries().build()
    private val chatDao = db.getChatDao()
    private val messageDao = db.getMessageDao()
    private val userDao = db.getUserDao()
    private val botDao = db.getChatRoomDao()

    /**
     * Mutates and returns the same chat object, at a cost of two extra queries per chat.
     */
    private fun withDetails(chat: ChatModel) = chat.apply {
        members = userDao.getByChat(id)
        lastMessage = messageDao.getLast(id)
    }

    fun getChats(): List<ChatModel> = chatDao.getAll().map { withDetails(it) }

    /**
     * Filters after loading, so group chats are still read along with their members.
     */
    fun getFriends(): List<ChatModel> = getChats().filter { !it.isGroup }

    fun getChat(id: Long): ChatModel? = chatDao.getById(id)?.let { withDetails(it) }

    /**
     * The new id goes into chat before saveMembers runs, so the member rows point at it.
     */
    fun insertChat(chat: ChatModel): Long = db.runInTransaction<Long> {
        chat.id = chatDao.insert(chat)
        saveMembers(chat)
        chat.id
    }

    fun updateChat(chat: ChatModel) = db.runInTransaction {
        chatDao.update(chat)
        saveMembers(chat)
    }

    /**
     * Deletes before inserting, so members removed from the list disappear, and each member's id
     * is overwritten with the id that insert returns.
     */
    private fun saveMembers(chat: ChatModel) {
        userDao.deleteByChat(chat.id)
        chat.members.forEach {
            it.chatId = chat.id
            it.id = userDao.insert(it).toInt()
        }
    }

    fun deleteChat(chat: ChatModel) = db.runInTransaction {
        messageDao.deleteByChat(chat.id)
        userDao.deleteByChat(chat.id)
        botDao.deleteByChat(chat.id)
        chatDao.delete(chat)
    }

    fun getMessages(chatId: Long): List<MessageModel> = messageDao.getByChat(chatId)

    fun insertMessage(message: MessageModel): Long = messageDao.insert(message)

    fun updateMessage(message: MessageModel) = messageDao.update(message)

    fun deleteMessage(message: MessageModel) = messageDao.delete(message)

    fun getAutoBots(chatId: Long): List<AutoBotModel> = botDao.getByChat(chatId)

    fun getFirstAutoBot(chatId: Long): AutoBotModel? = botDao.getFirst(chatId)

    fun insertAutoBot(autoBot: AutoBotModel): Long = botDao.insert(autoBot)

    /**
     * Old rows for the chat are removed first; a list of three is then stored with positions 0, 1
     * and 2 under chatId.
     */
    fun replaceAutoBots(chatId: Long, autoBots: List<AutoBotModel>) = db.runInTransaction {
        botDao.deleteByChat(chatId)
        autoBots.forEachIndexed { index, it ->
            it.chatId = chatId
            it.position = index
            insertAutoBot(it)
        }
    }

    fun deleteAutoBots(chatId: Long) = botDao.deleteByChat(chatId)
}
