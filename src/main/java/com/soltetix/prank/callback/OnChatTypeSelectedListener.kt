package com.soltetix.prank.callback

/**
 * CreateNewChatDialog reports the first list entry as 1 and any other entry as 0.
 */
interface OnChatTypeSelectedListener {
    /** [isSingleChat] is 1 for a single chat, 0 for a group. */
    fun onChatTypeSelected(isSingleChat: Int)
}
