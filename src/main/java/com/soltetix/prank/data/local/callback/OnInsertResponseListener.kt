/*
 * Callback that receives an inserted row's id as a Long.
 */
package com.soltetix.prank.data.local.callback

interface OnInsertResponseListener {
    fun onInserted(id: Long)
}
