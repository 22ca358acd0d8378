/*
 * Edits the text of one message passed as the serializable "messageModel" argument. The field
 * starts with the message's content, update stores the trimmed text through the repository and
 * goes back, and back leaves without saving.
 */
package com.soltetix.prank.ui.message.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.binding.layout.FragmentEditMessageBinding
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.data.model.MessageModel
import com.soltetix.prank.ui.BaseFragment

class EditMessageFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentEditMessageBinding>(inflater, R.layout.fragment_edit_message, container, false)
        // The argument is required; a missing one makes the cast throw.
        val message = requireArguments().getSerializable("messageModel") as MessageModel
        binding.myEditTextMessage.setText(message.content)
        binding.myButtonBack.setOnClickListener { findNavController().navigateUp() }
        binding.myButtonUpdate.setOnClickListener {
            message.content = binding.myEditTextMessage.text.toString().trim()
            repository().updateMessage(message)
            findNavController().navigateUp()
        }
        return binding.root
    }
}
