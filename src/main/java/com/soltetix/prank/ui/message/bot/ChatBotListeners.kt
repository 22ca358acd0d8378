/*
 * Event handlers for the auto reply editor, each holding the AddAutoBotMessageFragment it acts on.
 * Touches and the keyboard opening scroll the list to its last row, and typing toggles the like
 * state. Stickers, voice clips and chosen group members become AutoBotModel entries that are
 * passed back to the fragment.
 */
package com.soltetix.prank.ui.message.bot

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import app.messenger.core.ui.dialog.FriendListDialog
import com.soltetix.prank.data.model.AutoBotModel
import com.soltetix.prank.ui.dialog.StickerDialog
import com.soltetix.prank.ui.dialog.VoiceRecordDialog
import java.util.Date

private fun AddAutoBotMessageFragment.scrollToLast() = binding?.recycleView?.scrollToPosition(chatBotAdapter.itemCount - 1)

class EditTextTouchListener(private val fragment: AddAutoBotMessageFragment) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        fragment.scrollToLast()
        // Returns false so the touch still reaches the text field.
        return false
    }
}

class RootLayoutListener(private val fragment: AddAutoBotMessageFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val root = fragment.binding?.root ?: return
        val frame = Rect().also { root.getWindowVisibleDisplayFrame(it) }
        // Treats the keyboard as open when more than a quarter of the screen is hidden. With a
        // root height of 2000 and a frame bottom of 1200, 800 exceeds 500, so the list scrolls.
        if (root.rootView.height - frame.bottom > root.rootView.height / 4) fragment.scrollToLast()
    }
}

class MessageTextWatcher(private val fragment: AddAutoBotMessageFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // isLike is true only while the field is empty or null.
        fragment.binding?.isLike = s.isNullOrEmpty()
    }
}

class StickerSelectedListener(private val fragment: AddAutoBotMessageFragment) : StickerDialog.OnStickerSelectedListener {
    override fun onStickerSelected(path: String) =
        fragment.saveAutoBotModel(AutoBotModel(fragment.args.friendChat.id, 5, Date().time, -1, path, ""))
}

class VoiceRecordedListener(private val fragment: AddAutoBotMessageFragment) : VoiceRecordDialog.OnVoiceRecordedListener {
    /**
     * The clip length goes in as text, which matches how the adapter reads voice rows.
     */
    override fun onVoiceRecorded(seconds: Int) =
        fragment.saveAutoBotModel(AutoBotModel(fragment.args.friendChat.id, 4, Date().time, -1, seconds.toString(), ""))
}

class MemberSelectedListener(private val fragment: AddAutoBotMessageFragment, private val autoBotModel: AutoBotModel) :
    FriendListDialog.OnFriendSelectedListener {
    override fun onFriendSelected(position: Int) {
        // position indexes the members of the loaded chat model, so that value must already be
        // set.
        autoBotModel.senderId = fragment.messageViewModel.chatModelLiveData.value!!.members[position].id
        fragment.addAutoBotModel(autoBotModel)
    }
}
