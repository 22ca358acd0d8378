/*
 * Dialog that shows the privacy policy, an HTML string resource, in a web view and closes on its
 * button.
 */
package app.binding.core.fragment.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding.layout.DialogPrivacyBinding
import com.chat.conversation.mockchat.messenger.R

class PrivacyDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DialogPrivacyBinding>(inflater, R.layout.dialog_privacy, container, false)
        // The string resource is handed to the web view as HTML content declared as UTF-8 rather
        // than as a URL.
        binding.myWebview.loadData(getString(R.string.privacy_policy_text), "text/html", "utf-8")
        binding.myButtonClose.setOnClickListener { dismiss() }
        return binding.root
    }
}
