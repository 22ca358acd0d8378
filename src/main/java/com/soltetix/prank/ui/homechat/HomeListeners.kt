/*
 * Small listener and callback classes that send home-screen events back into HomeFragment. Taps
 * open a chat, long presses show its popup menu, scrolling toggles the action bar elevation, and a
 * saved title updates the header. Ad results navigate, and dialog buttons dismiss or delete. The
 * typealiases let the top, bottom and main lists share one implementation.
 */
package com.soltetix.prank.ui.homechat

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.binding.listener.HeaderClickListener
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.data.model.ChatModel
import com.soltetix.prank.ui.homechat.section.ChatActionListener
import sdk.core.base.callback.AdResultCallback

class TopChatsClickListener(private val fragment: HomeFragment, private val chats: List<ChatModel>) : HeaderClickListener {
    /**
     * Indexes the list captured at construction, which must be the list the section was bound
     * with.
     */
    override fun onItemClick(view: View?, position: Int) = fragment.openChat(chats[position])
}
typealias BottomChatsClickListener = TopChatsClickListener

class ChatsClickListener(private val fragment: HomeFragment) : HeaderClickListener {
    /**
     * Reads chatList at click time, so it follows the fragment's current list.
     */
    override fun onItemClick(view: View?, position: Int) = fragment.openChat(fragment.chatList[position])
}

class ChatsActionListener(private val fragment: HomeFragment) : ChatActionListener {
    override fun onChatAction(view: View, chat: ChatModel) = fragment.showChatPopupMenu(view, chat)
}
typealias TopChatsActionListener = ChatsActionListener
typealias BottomChatsActionListener = ChatsActionListener

class HomeScrollListener(private val fragment: HomeFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) =
        fragment.setActionBarElevation(recyclerView.canScrollVertically(-1))
}

class EditTitleListener(private val fragment: HomeFragment) : (String) -> Unit {
    override fun invoke(title: String) {
        // Does nothing if the fragment's view is gone or has no title view.
        fragment.view?.findViewById<TextView>(R.id.myTextViewTitle)?.text = title
    }
}

private fun HomeFragment.navigateFromHome(directions: NavDirections) {
    // Navigates only while home is the current destination, so a late or repeated callback cannot
    // fire the action from another screen.
    if (findNavController().currentDestination?.id == R.id.nav_home_chat) findNavController().navigate(directions)
}

class EditProfileAdCallback(private val fragment: HomeFragment) : AdResultCallback {
    /**
     * Navigates whether or not the ad succeeded.
     */
    override fun onResult(success: Boolean) = fragment.navigateFromHome(ActionOnlyNavDirections(R.id.action_nav_home_to_nav_profile))
}

class UpdateChatInfoAdCallback(private val fragment: HomeFragment, private val chat: ChatModel) : AdResultCallback {
    override fun onResult(success: Boolean) = fragment.navigateToChatInfo(chat)
}

class CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}

class DeleteChatClickListener(private val fragment: HomeFragment, private val chat: ChatModel) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) =
        ViewModelProvider(fragment).get(HomeViewModel::class.java).deleteChat(chat)
}
