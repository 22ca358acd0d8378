/*
 * Edits a divider message's time and display format, taking the MessageModel from arguments under
 * Data or building a new one. A Calendar seeded from the millisecond content is changed by date
 * and time pickers and shown in two labels. Confirm writes the millis, the chosen MessageType name
 * and the format flag into the same object before handing it to the listener.
 */
package com.soltetix.prank.ui.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding.layout.DialogAddDivideBinding
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.data.model.MessageModel
import com.soltetix.prank.data.model.type.MessageType
import com.soltetix.prank.listener.TimeSelectedListener
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

class TimeDivideDialog : DialogFragment() {
    var onTimeSelectedListener: TimeSelectedListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DataBindingUtil.inflate<DialogAddDivideBinding>(layoutInflater, R.layout.dialog_add_divide, null, false)
        val message = arguments?.getSerializable("Data") as MessageModel?
            ?: MessageModel(0, MessageType.Time.ordinal, Date().time, -1, 0, "", MessageType.Time.name, 0, 2)
        val calendar = Calendar.getInstance()
        // Content that is not a number, such as the empty default, leaves the calendar at the
        // current time.
        message.content?.toLongOrNull()?.let { calendar.timeInMillis = it }
        // Shared by both pickers so the labels always show the calendar, using the locale's
        // default date style and its short time style.
        val show = {
            binding.myTextViewDate.text = DateFormat.getDateInstance().format(calendar.time)
            binding.myTextViewTime.text = DateFormat.getTimeInstance(DateFormat.SHORT).format(calendar.time)
        }
        show()
        binding.mySwitchTimeFormat.isChecked = message.timeFormat == 1
        // Any extra other than Date or Year, including null, selects the time-only option.
        binding.myRadioGroupDateTime.check(when (message.extra) {
            MessageType.Date.name -> R.id.myRadioButtonAddMonth
            MessageType.Year.name -> R.id.myRadioButtonAddMonthAndYear
            else -> R.id.myRadioButtonTimeOnly
        })
        binding.myButtonEditDate.setOnClickListener {
            DatePickerDialog(requireContext(), { _, year, month, day ->
                calendar.set(year, month, day)
                show()
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
        binding.myButtonEditTime.setOnClickListener {
            TimePickerDialog(requireContext(), { _, hour, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                // Seconds and milliseconds stay as seeded, so the stored millis may not fall on a
                // whole minute.
                calendar.set(Calendar.MINUTE, minute)
                show()
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), binding.mySwitchTimeFormat.isChecked).show()
        }
        binding.myButtonAddOrUpdateDivide.setOnClickListener {
            message.content = calendar.timeInMillis.toString()
            message.extra = when (binding.myRadioGroupDateTime.checkedRadioButtonId) {
                R.id.myRadioButtonAddMonth -> MessageType.Date
                R.id.myRadioButtonAddMonthAndYear -> MessageType.Year
                else -> MessageType.Time
            }.name
            // timeFormat 1 means the switch was on, the same switch that opens the time picker in
            // 24-hour view.
            message.timeFormat = if (binding.mySwitchTimeFormat.isChecked) 1 else 0
            onTimeSelectedListener?.onTimeSelected(message)
            dismiss()
        }
        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }
}
