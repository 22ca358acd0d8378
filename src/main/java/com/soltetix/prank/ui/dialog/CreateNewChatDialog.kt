/*
 * Shows the chat_types array in an AlertDialog and reports the chosen type to the listener.
 */
package com.soltetix.prank.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.callback.OnChatTypeSelectedListener

class CreateNewChatDialog : DialogFragment() {
    var listener: OnChatTypeSelectedListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setTitle(R.string.create_new_chat)
        .setItems(R.array.chat_types) { _, which -> listener?.onChatTypeSelected(if (which == 0) 1 else 0) }
        .create()
}
