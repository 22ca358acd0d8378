/*
 * Saves a new message in the open chat and shows it in the message list, and can also set up a
 * delayed reply. The message is inserted through the repository, the chat's updated time is
 * refreshed, and the message is added to the list held by messagesState. Unless skipReply is set,
 * a reply model is loaded on the IO dispatcher. If one exists, a type-7 entry may be added and
 * replyRunnable is rescheduled. The function returns the Job that publishes the new list.
 */
package app.message.chat.nav

import com.soltetix.prank.ui.message.chat.MessageViewModel
import com.soltetix.prank.ui.message.state.MessageStateType
import com.soltetix.prank.ui.message.state.MessageState
import com.soltetix.prank.data.model.MessageModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

suspend fun MessageViewModel.addNewMessage(message: MessageModel, skipReply: Boolean): Job {
    // This assumes chatModelLiveData and messagesState already hold values, because the !!
    // operators throw otherwise. It also assumes the list is non-empty, since indexing size - 1 on
    // an empty list throws.
    val chatModel = chatModelLiveData.value!!
    // The current epoch time in milliseconds is stamped on the chat before updateChat receives it.
    chatModel.updatedTime = Date().time
    val messageId = repository.insertMessage(message)
    updateChat(chatModel, false)
    var chatList = messagesState.value!!.data
    // a trailing message of type 7 is dropped before the new one is added
    if (chatList[chatList.size - 1].type == 7) {
        chatList.removeAt(chatList.size - 1)
    }
    // The message is appended only when its id differs from the id returned by the insert. A
    // message that already carries that id is not appended a second time.
    if (message.id != messageId) {
        message.id = messageId
        chatList.add(message)
    }

  if (!skipReply) {
        replyModel = withContext(Dispatchers.IO) {
            fetchReplyModel(repository, chatId)
        }

        if (replyModel != null) {

            // While the chat is blocked, no type-7 entry is added, but the delayed reply below is
            // still scheduled.
            if (!chatModelLiveData.value!!.isBlocked)
                chatList.add(
                    MessageModel(
                        chatModelLiveData.value!!.id,
                        7,
                        Date().time,
                        -1,
                        0,
                        "",
                        "",
                        0,
                        2,
                        false
                    ).apply { status = 1 }
                )

            // postDelayed reads replyDelay as milliseconds.
            replyDelay = randomDelay(1000, 3000)

            // restart the pending reply with the new delay
            handler.removeCallbacks(replyRunnable)
            handler.postDelayed(replyRunnable, replyDelay)
        }
    }

    // This runs on the final list, which includes any type-7 entry added above.
    updateSeenIndex(chatList)

    // The state is assigned inside a coroutine on viewModelScope, and the returned Job lets the
    // caller wait for that assignment.
    return viewModelScope.launch {
        messagesState.value = MessageState(
            MessageStateType.NEW_MESSAGE,
            chatList
        )
    }
}
