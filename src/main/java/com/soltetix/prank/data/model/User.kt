/*
 * Room entity for chat members; ChatRepository sets chatId and replaces a chat's rows whenever the
 * chat is saved.
 */
package com.soltetix.prank.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "users")
class User(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var avatarPath: String? = "",
    var name: String? = "",
    var isOnline: Boolean = false,
    var isSelected: Boolean = true
) {
    var chatId: Long = 0
    var seen: Boolean = false
}
