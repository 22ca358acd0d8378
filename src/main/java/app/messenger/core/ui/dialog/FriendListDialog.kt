/*
 * Shows a tap list of names from the "Data" argument and reports the tapped index to
 * onFriendSelectedListener, if one is set.
 */
package app.messenger.core.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.soltetix.prank.data.model.ChatModel

class FriendListDialog : DialogFragment() {
    var onFriendSelectedListener: OnFriendSelectedListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val data = requireArguments().get("Data")
        // Data is either one ChatModel, which lists its members' names, or a list of ChatModel,
        // which lists their names. Anything else throws ClassCastException.
        val names = if (data is ChatModel) data.members.map { it.name } else (data as List<*>).map { (it as ChatModel).name }
        return AlertDialog.Builder(requireContext())
            .setItems(names.toTypedArray()) { _, which -> onFriendSelectedListener?.onFriendSelected(which) }
            .create()
    }

    interface OnFriendSelectedListener {
        fun onFriendSelected(position: Int)
    }
}
