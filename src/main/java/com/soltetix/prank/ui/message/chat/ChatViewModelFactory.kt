/*
 * Creates a MessageViewModel for one chat id using the application's repository, whatever
 * ViewModel class is requested.
 */
package com.soltetix.prank.ui.message.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.soltetix.prank.ui.App

class ChatViewModelFactory(private val chatId: Long, private val app: App) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MessageViewModel(chatId, app.repository) as T
}
