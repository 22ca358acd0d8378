/*
 * Pairs a message list with the kind of change that produced it.
 */
package com.soltetix.prank.ui.message.state

import com.soltetix.prank.data.model.MessageModel

enum class MessageStateType { IDLE, REFRESH, NEW_MESSAGE }

class MessageState(val state: MessageStateType, val data: MutableList<MessageModel>)
