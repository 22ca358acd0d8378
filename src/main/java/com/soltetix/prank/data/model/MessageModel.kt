/*
 * Room entity for the messages table. It is Serializable so TimeDivideDialog can receive it in its
 * arguments under the key Data.
 */
package com.soltetix.prank.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "messages")
class MessageModel(
    var chatId: Long = 0,
    var type: Int = 1,
    var time: Long = 0,
    var senderId: Int = -1,
    var status: Int = 0,
    var content: String? = "",
    var extra: String? = "",
    var timeFormat: Int = 0,
    var direction: Int = 0,
    var removed: Boolean = false
) : Serializable {
    /**
     * Zero until Room assigns an id on insert.
     */
    @PrimaryKey(autoGenerate = true) var id: Long = 0
}
