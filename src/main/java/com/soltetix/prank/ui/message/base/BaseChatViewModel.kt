/*
 * Holds one chat's id and repository, and publishes that chat's ChatModel through LiveData.
 */
package com.soltetix.prank.ui.message.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.soltetix.prank.data.model.ChatModel
import com.soltetix.prank.data.repository.ChatRepository

open class BaseChatViewModel(val chatId: Long, val repository: ChatRepository) : ViewModel() {
    val chatModelLiveData = MutableLiveData<ChatModel>()

    fun loadChatModel() {
        // Reads the repository only while no value is set, so later calls keep the chat that is
        // already loaded.
        if (chatModelLiveData.value == null) chatModelLiveData.value = repository.getChat(chatId)
    }
}
