/*
 * Builds the exit dialog once, in the constructor, from the dialog_exit layout and keeps its
 * NativeAdsLayout for later adLoaded checks. The buttons go to DialogClickHandler with codes 1 and
 * 0, and proceed only dismisses the dialog.
 */
package app.ui.dialog.action

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.ui.MainActivity
import ixbezo.bananaone.ui.widget.medium.NativeAdsLayout
import unnamed.DialogClickHandler

// exit dialog: Exit finishes the activity, Cancel goes on
class ActionController(activity: MainActivity) {
    /**
     * A getter, so each read reflects the layout's current state.
     */
    val adLoaded: Boolean get() = nativeAdsLayout.adLoaded
    val nativeAdsLayout: NativeAdsLayout
    val dialog: Dialog

    init {
        val view = activity.layoutInflater.inflate(R.layout.dialog_exit, null)
        nativeAdsLayout = view.findViewById(R.id.myNativeAdsLayout)
        dialog = AlertDialog.Builder(activity)
            .setView(view)
            .setPositiveButton(R.string.exit_str, DialogClickHandler(1, activity))
            .setNegativeButton(R.string.cancel_str, DialogClickHandler(0, activity))
            .create()
    }

    fun proceed() = dialog.dismiss()
}
