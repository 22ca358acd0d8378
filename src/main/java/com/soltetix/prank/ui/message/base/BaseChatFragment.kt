/*
 * Shared base for chat screens. Subclasses assign messageViewModel and then call setupBaseViews,
 * and each chat model the ViewModel publishes is handed to bindChatModel.
 */
package com.soltetix.prank.ui.message.base

import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chat.conversation.mockchat.messenger.R
import com.google.gson.Gson
import com.soltetix.prank.data.model.ChatModel
import com.soltetix.prank.ui.BaseFragment

abstract class BaseChatFragment : BaseFragment() {
    lateinit var messageViewModel: BaseChatViewModel
    lateinit var layoutManager: LinearLayoutManager
    val gson = Gson()

    abstract fun bindChatModel(chatModel: ChatModel)

    fun setupBaseViews() {
        // Tied to viewLifecycleOwner, so it may only run once the view exists, and it stops when
        // the view is destroyed.
        messageViewModel.chatModelLiveData.observe(viewLifecycleOwner) { bindChatModel(it) }
    }

    fun onGroupMembersEmpty() = Toast.makeText(requireContext(), R.string.no_member_in_group, Toast.LENGTH_SHORT).show()
}
