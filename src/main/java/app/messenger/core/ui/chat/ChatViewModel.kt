/*
 * Holds the edit state of a chat's info screen. getData loads the chat or makes a new one and
 * copies its members into members. loadFriendList, updateMember and save dereference these with
 * !!, so getData must run first. save writes the chat, then deletes the messages and auto bots of
 * removedMembers.
 */
package app.messenger.core.ui.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.messenger.core.data.source.result.Result
import app.messenger.core.data.source.result.Status
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.data.model.ChatModel
import com.soltetix.prank.data.model.User
import com.soltetix.prank.data.repository.ChatRepository

class ChatViewModel(private val chatId: Long, private val isGroup: Boolean, private val repository: ChatRepository) : ViewModel() {
    @JvmField val chat = MutableLiveData<ChatModel>()
    @JvmField val colors: IntArray = repository.context.resources.getIntArray(R.array.themes)
    val friendList = MutableLiveData<List<ChatModel>?>()
    val saveResult = MutableLiveData<Result?>()
    val members = MutableLiveData<MutableList<User>>()
    val removedMembers: MutableList<User> = ArrayList()

    fun getData() {
        // Only a positive id is looked up. An id of -1, 0 or one with no chat gives a new
        // ChatModel with isGroup set.
        chat.value = (if (chatId > 0) repository.getChat(chatId) else null) ?: ChatModel().also { it.isGroup = isGroup }
        // This is a copy, so member edits reach the chat only when save assigns them.
        members.value = chat.value!!.members.toMutableList()
    }

    // friends not yet in the group (the one being replaced stays pickable)
    fun loadFriendList(replaced: User?) {
        // Friends are matched by name, and replaced is skipped by identity. With members A and B
        // and replaced set to B, friends named A are hidden but B is still offered.
        friendList.value = repository.getFriends().filter { friend -> members.value!!.none { it !== replaced && it.name == friend.name } }
    }

    fun updateMember(position: Int, user: User) {
        val list = members.value!!
        // Position p edits members[p - 1] and keeps that member's id, so position 2 replaces
        // members[1]. Position 0 appends.
        if (position > 0) list[position - 1] = user.also { it.id = list[position - 1].id } else list.add(user)
        // Setting the same list still notifies observers.
        members.value = list
    }

    fun refreshMembers() {
        members.value = members.value
    }

    fun save() {
        val model = chat.value!!
        if (model.name.isBlank()) {
            saveResult.value = Result(Status.FAILED)
            return
        }
        model.members = members.value!!
        if (model.id > 0) repository.updateChat(model) else repository.insertChat(model)
        val removed = removedMembers.map { it.id }
        repository.getMessages(model.id).filter { it.senderId in removed }.forEach { repository.deleteMessage(it) }
        repository.replaceAutoBots(model.id, repository.getAutoBots(model.id).filter { it.senderId !in removed })
        saveResult.value = Result(Status.SUCCESS)
    }
}

class ChatViewModelFactory(private val chatId: Long, private val isGroup: Boolean, private val repository: ChatRepository) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ChatViewModel(chatId, isGroup, repository) as T
}
