/*
 * Declares the Room database with four tables: chats, messages, users and auto_bots. It uses
 * schema version 1 and exports no schema, and Room generates the implementation behind each
 * abstract DAO getter.
 */
package com.soltetix.prank.data.db.room

import androidx.room.Database
import androidx.room.RoomDatabase
import app.binding.main.data.db.dao.ChatDao
import app.binding.main.data.db.dao.ChatRoomDao
import app.binding.main.data.db.dao.MessageDao
import app.binding.main.data.db.dao.UserDao
import com.soltetix.prank.data.model.AutoBotModel
import com.soltetix.prank.data.model.ChatModel
import com.soltetix.prank.data.model.MessageModel
import com.soltetix.prank.data.model.User

@Database(entities = [ChatModel::class, MessageModel::class, User::class, AutoBotModel::class], version = 1, exportSchema = false)
abstract class FakeChatRoomDb : RoomDatabase() {
    abstract fun getMessageDao(): MessageDao
    abstract fun getUserDao(): UserDao
    abstract fun getChatDao(): ChatDao
    /**
     * ChatRepository uses this DAO for the auto_bots rows.
     */
    abstract fun getChatRoomDao(): ChatRoomDao
}
