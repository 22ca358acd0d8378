/*
 * Holds the home chat list as LiveData and loads it synchronously from the App's repository.
 * Deleting a chat reloads the list so that observers see the change, and the factory supplies the
 * App whatever class is requested.
 */
package com.soltetix.prank.ui.homechat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.soltetix.prank.data.model.ChatModel
import com.soltetix.prank.ui.App

class HomeViewModel(private val app: App) : ViewModel() {
    private val userChats = MutableLiveData<List<ChatModel>?>()

    /**
     * The value stays null until loadUserChats first runs.
     */
    fun getUserChats(): LiveData<List<ChatModel>?> = userChats

    fun loadUserChats() {
        userChats.value = app.repository.getChats()
    }

    fun deleteChat(chat: ChatModel) {
        app.repository.deleteChat(chat)
        loadUserChats()
    }
}

class HomeViewModelFactory(private val app: App) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = HomeViewModel(app) as T
}
