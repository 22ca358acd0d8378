/*
 * Room entity for auto_bots rows, each tied to its chat by chatId.
 */
package com.soltetix.prank.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "auto_bots")
class AutoBotModel(
    var chatId: Long = 0,
    var type: Int = 1,
    var time: Long = 0,
    var senderId: Int = -1,
    var content: String? = "",
    var extra: String? = ""
) {
    @PrimaryKey(autoGenerate = true) var id: Long = 0
    /**
     * Order within the chat, which replaceAutoBots sets to the list index.
     */
    var position: Int = 0
}
