/*
 * Holds a chat's message list and block state for the chat screen, and feeds automatic replies
 * into that list. Lists are published as MessageState values whose type tells the observer whether
 * the list was reloaded or grew by one, and seenIndex is recomputed for each. Auto replies are
 * read in order, with replyIndex advancing after each one is sent. Their timing runs through
 * replyRunnable on a main-thread handler, which is cleared along with the ViewModel.
 */
package com.soltetix.prank.ui.message.chat

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.message.chat.nav.addNewMessage
import app.message.chat.nav.delayReply
import com.soltetix.prank.data.model.AutoBotModel
import com.soltetix.prank.data.model.ChatModel
import com.soltetix.prank.data.model.MessageModel
import com.soltetix.prank.data.repository.ChatRepository
import com.soltetix.prank.data.repository.listener.QueryFirstAutoBotMessageListener
import com.soltetix.prank.ui.message.base.BaseChatViewModel
import com.soltetix.prank.ui.message.state.MessageState
import com.soltetix.prank.ui.message.state.MessageStateType
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.random.Random

class MessageViewModel(chatId: Long, repository: ChatRepository) : BaseChatViewModel(chatId, repository) {
    val messagesState = MutableLiveData(MessageState(MessageStateType.IDLE, ArrayList()))
    val isBlocked = MutableLiveData(false)
    var seenIndex = -1
    var replyModel: AutoBotModel? = null
    var replyDelay = 0L
    private var replyIndex = 0
    val handler = Handler(Looper.getMainLooper())
    val replyRunnable = Runnable { viewModelScope.launch { delayReply(this@MessageViewModel) } }

    fun loadInitialData() {
        // Unlike loadChatModel, this always reloads the chat.
        chatModelLiveData.value = repository.getChat(chatId)
        refreshMessages()
    }

    fun refreshMessages() {
        // An extra MessageModel(chatId, 0) is put first, so stored messages start at index 1.
        val list = mutableListOf(MessageModel(chatId, 0)).apply { addAll(repository.getMessages(chatId)) }
        updateSeenIndex(list)
        messagesState.value = MessageState(MessageStateType.REFRESH, list)
    }

    fun updateSeenIndex(list: List<MessageModel>) {
        // Gives the last index with status 2, or -1 when there is none; statuses [0, 2, 2, 1] give
        // 2.
        seenIndex = list.indexOfLast { it.status == 2 }
    }

    fun updateBlockState() {
        isBlocked.value = chatModelLiveData.value!!.isBlocked
    }

    fun updateChat(chatModel: ChatModel, notify: Boolean) {
        repository.updateChat(chatModel)
        if (notify) chatModelLiveData.value = chatModel
    }

    // a message of the friend or a divider gets no auto reply
    suspend fun sendMessage(message: MessageModel) = addNewMessage(message, message.direction != 0)

    fun checkAutoBot(chatId: Long, listener: QueryFirstAutoBotMessageListener) = listener.onResult(repository.getFirstAutoBot(chatId))

    /**
     * getOrNull gives null once replyIndex passes the last stored auto reply.
     */
    fun fetchReplyModel(repository: ChatRepository, chatId: Long) = repository.getAutoBots(chatId).getOrNull(replyIndex)

    /**
     * The upper bound is exclusive and must exceed min, so randomDelay(1, 3) gives 1 or 2.
     */
    fun randomDelay(min: Int, max: Int) = Random.nextLong(min.toLong(), max.toLong())

    // runs on IO; on the main thread the auto message replaces the typing row as the friend's
    fun sendDelayedReply() {
        val reply = replyModel?.takeIf { !chatModelLiveData.value!!.isBlocked } ?: return
        replyIndex++
        val message = MessageModel(chatId, reply.type, Date().time, reply.senderId, 0, reply.content, reply.extra, 0, 1)
        // The stored id is copied back so the published message carries the id of its stored row.
        message.id = repository.insertMessage(message)
        handler.post {
            // Copies the data, so observers receive a list object different from the one held
            // before.
            val list = ArrayList(messagesState.value!!.data).apply {
                if (last().type == 7) removeAt(size - 1)
                add(message)
            }
            updateSeenIndex(list)
            messagesState.value = MessageState(MessageStateType.NEW_MESSAGE, list)
        }
    }

    /**
     * Drops a pending reply so it does not run after the ViewModel is gone.
     */
    override fun onCleared() = handler.removeCallbacks(replyRunnable)
}
