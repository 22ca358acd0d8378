/*
 * Two NavDirections from home: one passes a chat as a Parcelable under friendChat, the other
 * passes newGroup and chatId.
 */
package com.soltetix.prank.ui.homechat

import android.os.Bundle
import androidx.navigation.NavDirections
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.data.model.ChatModel

/**
 * ChatModel parcels as Gson JSON, so its members and lastMessage go along with it.
 */
class ChatDirections(private val friendChat: ChatModel) : NavDirections {
    override fun getActionId() = R.id.action_nav_home_to_messageFragment
    override fun getArguments() = Bundle().apply { putParcelable("friendChat", friendChat) }
}

/** Home → friend/group info screen: a new one for [chatId] -1, else that chat. */
class CreateChatDirections(private val newGroup: Boolean, private val chatId: Long) : NavDirections {
    override fun getActionId() = R.id.action_nav_home_to_friendAndGroupInforFragment
    override fun getArguments() = Bundle().apply { putBoolean("newGroup", newGroup); putLong("chatId", chatId) }
}
