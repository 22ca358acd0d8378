/*
 * Shows a single-choice dialog with one row per color in the themes array, with the index from the
 * THEME argument preselected. A pick is reported to listener, and then the dialog closes.
 */
package app.messenger.core.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.chat.conversation.mockchat.messenger.R

class ThemeDialog : DialogFragment() {
    var listener: OnThemeSelectedListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only the first character of each row gets the color, and numbering starts at 1, so the
        // second color reads "Theme 2".
        val items = resources.getIntArray(R.array.themes).mapIndexed { i, color ->
            SpannableString("\u25CF  Theme ${i + 1}").apply { setSpan(ForegroundColorSpan(color), 0, 1, 0) }
        }
        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(items.toTypedArray(), requireArguments().getInt("THEME")) { dialog, which ->
                listener?.onThemeSelected(which)
                dialog.dismiss()
            }.create()
    }

    interface OnThemeSelectedListener {
        fun onThemeSelected(theme: Int)
    }
}
