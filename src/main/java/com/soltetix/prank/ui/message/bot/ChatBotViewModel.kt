/*
 * Keeps the editable list of a chat's auto replies in chatBots and writes it back to the
 * repository as a whole.
 */
package com.soltetix.prank.ui.message.bot

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.soltetix.prank.data.local.callback.OnInsertResponseListener
import com.soltetix.prank.data.model.AutoBotModel
import com.soltetix.prank.data.repository.ChatRepository
import com.soltetix.prank.ui.message.base.BaseChatViewModel

class ChatBotViewModel(chatId: Long, repository: ChatRepository) : BaseChatViewModel(chatId, repository) {
    val chatBots = MutableLiveData<MutableList<AutoBotModel>>(ArrayList())

    fun loadChatBots() {
        // toMutableList makes a new list, so it can be edited in place before saving.
        chatBots.value = repository.getAutoBots(chatId).toMutableList()
        loadChatModel()
    }

    fun saveAndClose(listener: OnInsertResponseListener) {
        // Replaces every stored auto reply of the chat with the current list, then reports chatId
        // to the listener at once.
        repository.replaceAutoBots(chatId, chatBots.value!!)
        listener.onInserted(chatId)
    }

    fun deleteAllChatBots() {
        repository.deleteAutoBots(chatId)
        chatBots.value = ArrayList()
    }
}

class ChatBotViewModelFactory(private val chatId: Long, private val repository: ChatRepository) : ViewModelProvider.Factory {
    /**
     * Returns a ChatBotViewModel whatever modelClass is asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ChatBotViewModel(chatId, repository) as T
}
