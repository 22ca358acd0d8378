/*
 * Inflates the edit layout with the stored title filled in. Cancel only dismisses, while update
 * saves the text, calls the listener and then dismisses.
 */
package com.soltetix.prank.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding.layout.DialogUpdateHomeTitleBinding
import com.appbase.common.utils.ThemeManager
import com.chat.conversation.mockchat.messenger.R

/** Edits the fake app title (pref `KEY_fakeChatTitle`) and hands the new one to [listener]. */
class EditFakeTitleDialog : DialogFragment() {
    /**
     * A plain property, not saved with the fragment, so after the dialog is recreated it is null
     * and only the preference gets updated.
     */
    var listener: ((String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: DialogUpdateHomeTitleBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_update_home_title, container, false)
        // getFakeTitle returns an empty string until a title has been saved.
        val themeManager = ThemeManager.getInstance(requireContext())
        binding.myEditTextMessage.setText(themeManager.fakeTitle)
        binding.myButtonCancel.setOnClickListener { dismiss() }
        binding.myButtonUpdate.setOnClickListener {
            val title = binding.myEditTextMessage.text.toString()
            // apply updates the in-memory value at once and writes to disk later, so a read right
            // after already sees the new title; empty text saves an empty title.
            themeManager.sharedPreferences.edit().putString("KEY_fakeChatTitle", title).apply()
            listener?.invoke(title)
            dismiss()
        }
        return binding.root
    }
}
