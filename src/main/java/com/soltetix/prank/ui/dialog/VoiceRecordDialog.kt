/*
 * Picks a voice clip length with a seek bar, shows it formatted by ChatBubbleUtils, and passes the
 * value to the listener on update.
 */
package com.soltetix.prank.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding.layout.DialogAddAutoChatVoiceBinding
import app.chat.ui.ChatBubbleUtils
import com.chat.conversation.mockchat.messenger.R

class VoiceRecordDialog : DialogFragment() {
    /**
     * Not saved with the fragment, so it is lost when the dialog is recreated.
     */
    var onVoiceRecorded: OnVoiceRecordedListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DataBindingUtil.inflate<DialogAddAutoChatVoiceBinding>(layoutInflater, R.layout.dialog_add_auto_chat_voice, null, false)
        binding.mySeekBarVoiceTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress 0 is shown as 1, which matches the value reported on update.
                binding.myTextViewVoiceClipTime.text = ChatBubbleUtils.formatDuration(maxOf(progress, 1))
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Set after the listener is attached, so the change callback fills the label with the
        // starting value of 10.
        binding.mySeekBarVoiceTime.progress = 10
        binding.myButtonUpdate.setOnClickListener {
            // Clamped to at least 1, so a progress of 0 reports 1.
            onVoiceRecorded?.onVoiceRecorded(maxOf(binding.mySeekBarVoiceTime.progress, 1))
            dismiss()
        }
        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }

    interface OnVoiceRecordedListener {
        fun onVoiceRecorded(seconds: Int)
    }
}
