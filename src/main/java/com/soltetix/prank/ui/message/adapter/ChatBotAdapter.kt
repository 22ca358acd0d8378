/*
 * Lists a chat's automatic reply messages, lets the user reorder them by dragging, and reports
 * deletes and finished drags to an ItemActionListener. Each row takes its sender from chatMembers
 * by senderId and falls back to the chat's own name and avatar, so chatModel must be set before
 * the first bind. The adapter changes items itself only during a drag. A delete is only reported,
 * so the listener has to change items and notify the adapter.
 */
package com.soltetix.prank.ui.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding.layout.ItemChatBotBinding
import app.chat.ui.ChatBubbleUtils
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.data.model.AutoBotModel
import com.soltetix.prank.data.model.ChatModel
import com.soltetix.prank.data.model.User
import com.squareup.picasso.Picasso
import java.io.File

class ChatBotAdapter(val context: Context) : RecyclerView.Adapter<ChatBotAdapter.Holder>() {
    val items = mutableListOf<AutoBotModel>()
    val chatMembers = mutableListOf<User>()
    lateinit var chatModel: ChatModel
    var listener: ItemActionListener? = null

    /**
     * Dragging is allowed up and down, and swiping is off (0). onMove moves one element: from 0 to
     * 2 in [a, b, c], removeAt gives [b, c] and adding at 2 gives [b, c, a].
     */
    val dragCallback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
            items.add(to.adapterPosition, items.removeAt(from.adapterPosition))
            notifyItemMoved(from.adapterPosition, to.adapterPosition)
            return true
        }

        // Runs once the dragged row is let go, so the listener hears one onItemsMoved per drag
        // rather than one per step.
        override fun clearView(rv: RecyclerView, holder: RecyclerView.ViewHolder) {
            super.clearView(rv, holder)
            listener?.onItemsMoved()
        }

        override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {}
    }
    var itemTouchHelper: ItemTouchHelper? = ItemTouchHelper(dragCallback)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_chat_bot, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        val sender = chatMembers.firstOrNull { it.id == item.senderId }
        binding.myTextViewName.text = sender?.name ?: chatModel.name
        val avatar = sender?.avatarPath ?: chatModel.avatarPath
        if (avatar.isNullOrEmpty()) binding.myImageViewAvatar.setImageResource(R.drawable.ic_user_default)
        else Picasso.get().load(File(avatar)).placeholder(R.drawable.ic_user_default).into(binding.myImageViewAvatar)
        // Voice rows (4) keep their length in seconds as text in content, so toInt throws if that
        // text is not a number. Image rows (3 and 5) show no text.
        binding.myTextViewMessage.text = when (item.type) {
            2 -> context.getString(R.string.auto_message_like)
            4 -> context.getString(R.string.auto_message_voice, ChatBubbleUtils.formatDuration(item.content!!.toInt()))
            3, 5 -> ""
            else -> item.content
        }
        binding.myImageViewPhoto.visibility = if (item.type == 3 || item.type == 5) View.VISIBLE else View.GONE
        // Type 3 content is a file path, while type 5 content is a path inside the app's assets.
        if (item.type == 3) Picasso.get().load(File(item.content!!)).into(binding.myImageViewPhoto)
        if (item.type == 5) Picasso.get().load("file:///android_asset/" + item.content).into(binding.myImageViewPhoto)
        // Reads adapterPosition at click time, so the index stays right after rows have been
        // moved.
        binding.myImageButtonDelete.setOnClickListener { listener?.onItemRemoved(holder.adapterPosition) }
    }

    class Holder(val binding: ItemChatBotBinding) : RecyclerView.ViewHolder(binding.root)

    interface ItemActionListener {
        fun onItemRemoved(position: Int)
        fun onItemsMoved()
    }
}
