/*
 * TimeDivideDialog hands its edited MessageModel back through this callback.
 */
package com.soltetix.prank.listener

import com.soltetix.prank.data.model.MessageModel

interface TimeSelectedListener {
    fun onTimeSelected(messageModel: MessageModel)
}
