/*
 * Event handlers for the chat screen, each holding the MessageFragment it drives. Typing state is
 * debounced through message 0 on the fragment's handler. Menus edit, mark or delete stored
 * messages and then refresh the list. New messages pass through a send or receive choice, plus a
 * member choice for received group messages, before sendMessage. Several handlers read the chat
 * model with !!, so it must be loaded first.
 */
package com.soltetix.prank.ui.message.chat

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.SeekBar
import androidx.appcompat.widget.PopupMenu
import androidx.navigation.fragment.findNavController
import app.chat.ui.ChatBubbleUtils
import app.message.chat.nav.AddAutoBotAction
import app.message.chat.nav.EditMessageAction
import app.messenger.core.ui.dialog.FriendListDialog
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.data.model.MessageModel
import com.soltetix.prank.ui.dialog.StickerDialog
import sdk.core.base.callback.AdResultCallback
import java.util.Date

class MessageTouchListener(private val fragment: MessageFragment) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        fragment.binding?.setTyping(true)
        fragment.binding?.myEditTextType?.setSingleLine(false)
        // Returns false so the field still gets the touch.
        return false
    }
}

class KeyboardLayoutListener(private val fragment: MessageFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val root = fragment.binding?.root ?: return
        val frame = Rect().also { root.getWindowVisibleDisplayFrame(it) }
        // Less than a quarter of the screen hidden counts as the keyboard being closed. A height
        // of 2000 and a frame bottom of 1900 leave 100, which is below 500, so while typing,
        // message 0 is sent at once instead of after typingDelayMillis.
        if (root.rootView.height - frame.bottom < root.rootView.height / 4 && fragment.binding?.typing == true)
            fragment.handler.sendEmptyMessage(0)
    }
}

class MessageTextWatcher(private val fragment: MessageFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Like mode needs both an empty field and no pending message, so a pending message turns
        // it off even while the field is empty.
        fragment.binding?.setLikeMode(s.isNullOrEmpty() && fragment.pendingMessage == null)
        if (!s.isNullOrEmpty()) fragment.binding?.setTyping(true)
        // Dropping the earlier message 0 first means only the last change's timer fires,
        // typingDelayMillis after that change.
        fragment.handler.removeMessages(0)
        fragment.handler.sendEmptyMessageDelayed(0, fragment.typingDelayMillis)
    }
}

class VoiceSeekBarListener(private val fragment: MessageFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress 0 is shown and stored as 1 second, so this bar never sets a zero length.
        val seconds = maxOf(progress, 1)
        // Only a pending voice message (type 4) takes the length.
        fragment.pendingMessage?.takeIf { it.type == 4 }?.content = seconds.toString()
        fragment.binding?.myTextViewSecondVoiceMessage?.text = ChatBubbleUtils.formatDuration(seconds)
    }
    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}

class ItemMenuListener(private val fragment: MessageFragment, private val position: Int) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val viewModel = fragment.messageViewModel as MessageViewModel
        // position counts the leading entry that refreshMessages puts first in the list.
        val message = viewModel.messagesState.value!!.data[position]
        when (item.itemId) {
            R.id.action_update_message -> fragment.showMessageDetail(message)
            R.id.action_edit_message -> fragment.showTimeDivideDialog(message)
            else -> {
                // Remove only marks the message and keeps it stored; every other item deletes it.
                if (item.itemId == R.id.action_remove_message) viewModel.repository.updateMessage(message.apply { removed = true })
                else viewModel.repository.deleteMessage(message)
                fragment.refreshMessages()
            }
        }
        return true
    }
}

class MoreOptionMenuListener(private val fragment: MessageFragment) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val viewModel = fragment.messageViewModel as MessageViewModel
        when (item.itemId) {
            R.id.action_automatic_reply -> fragment.findNavController().navigate(AddAutoBotAction(viewModel.chatModelLiveData.value!!))
            R.id.action_add_divide -> fragment.showTimeDivideDialog()
            // Reuses the click handling of the screenshot button.
            R.id.action_share_screen -> fragment.onClick(fragment.binding!!.myButtonTakeScreenShot)
            R.id.action_update_info -> fragment.openChatInfo()
            R.id.action_remove_messages -> {
                // Deletes the chat's messages one at a time, then reloads the list once.
                viewModel.repository.getMessages(viewModel.chatId).forEach { viewModel.repository.deleteMessage(it) }
                fragment.refreshMessages()
            }
        }
        return true
    }
}

class SendReceiveMenuListener(private val fragment: MessageFragment, private val message: MessageModel) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Send gives direction 0, and any other item gives 1.
        message.direction = if (item.itemId == R.id.action_send) 0 else 1
        // A received message in a group first needs a sender chosen.
        if (message.direction == 1 && fragment.messageViewModel.chatModelLiveData.value!!.isGroup) fragment.showMemberDialog(message)
        else fragment.sendMessage(message)
        return true
    }
}

class MemberSelectedListener(private val fragment: MessageFragment, private val message: MessageModel) : FriendListDialog.OnFriendSelectedListener {
    override fun onFriendSelected(position: Int) {
        // position indexes the members of the loaded chat model.
        message.senderId = fragment.messageViewModel.chatModelLiveData.value!!.members[position].id
        fragment.sendMessage(message)
    }
}

class StickerSelectionHandler(private val fragment: MessageFragment) : StickerDialog.OnStickerSelectedListener {
    /**
     * A sticker message is not sent directly. Instead, the send or receive menu opens on the
     * like/send button with that message.
     */
    override fun onStickerSelected(path: String) = fragment.showMessageMenu(fragment.binding!!.myButtonLikeOrSend,
        MessageModel(fragment.messageViewModel.chatModelLiveData.value!!.id, 5, Date().time, -1, 0, path))
}

class MessageDetailCallback(private val fragment: MessageFragment, private val message: MessageModel) : AdResultCallback {
    override fun onResult(success: Boolean) {
        // Waits 50 ms after a shown ad before navigating; otherwise it posts with no delay.
        Handler(Looper.getMainLooper()).postDelayed({
            fragment.findNavController().navigate(EditMessageAction(message, fragment.messageViewModel.chatModelLiveData.value!!))
        }, if (success) 50L else 0L)
    }
}
