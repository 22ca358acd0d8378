/*
 * Only afterTextChanged acts. Non-blank text turns off the error on the fragment's
 * myTextInputLayout, while blank or null text leaves it as it is.
 */
package app.messenger.core.ui.info

import android.text.Editable
import android.text.TextWatcher
import com.soltetix.prank.ui.owner.FriendAndGroupInforFragment

// typing a name clears the "empty name" error
class NameTextWatcher(private val fragment: FriendAndGroupInforFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        if (!s.isNullOrBlank()) fragment.binding.myTextInputLayout.isErrorEnabled = false
    }
}
