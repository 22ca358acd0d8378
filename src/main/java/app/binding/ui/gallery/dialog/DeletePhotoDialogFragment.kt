/*
 * Shows a confirmation dialog whose message holds the number of parcelables under "DATA". OK calls
 * onConfirmListener if one is set, and Cancel only closes the dialog.
 */
package app.binding.ui.gallery.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.binding.listener.ConfirmListener
import com.chat.conversation.mockchat.messenger.R

class DeletePhotoDialogFragment : DialogFragment() {
    var onConfirmListener: ConfirmListener? = null

    /**
     * requireArguments throws if there are no arguments, and the !! throws if the DATA list is
     * missing.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setMessage(getString(R.string.delete_photos_confirm, requireArguments().getParcelableArrayList<android.os.Parcelable>("DATA")!!.size))
        .setNegativeButton(R.string.cancel_str, null)
        .setPositiveButton(android.R.string.ok) { _, _ -> onConfirmListener?.onConfirm() }
        .create()
}
