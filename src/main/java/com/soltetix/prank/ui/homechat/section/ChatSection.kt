/*
 * Builds home list sections for a sectioned RecyclerView adapter: a header plus one row per chat
 * with its name, last text message and avatar. Taps pass the position and long presses pass the
 * chat. A header that holds recycleView becomes a horizontal StoryAdapter list, and loadAvatar
 * falls back to a default icon.
 */
package com.soltetix.prank.ui.homechat.section

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.layout.ItemHomeChatBinding
import app.binding.listener.HeaderClickListener
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.data.model.ChatModel
import com.soltetix.prank.data.model.StoryModel
import com.squareup.picasso.Picasso
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import java.io.File

interface ChatActionListener {
    fun onChatAction(view: View, chat: ChatModel)
}

/** A header (the stories row when it holds `recycleView`) and one `item_home_chat` row per chat. */
class ChatSection(
    private val context: Context, headerLayout: Int, private val chats: List<ChatModel>, private val people: List<StoryModel>,
    private val clickListener: HeaderClickListener, private val actionListener: ChatActionListener
) : Section(headerLayout, R.layout.item_home_chat) {

    override fun getContentItemsTotal() = chats.size

    override fun getHeaderViewHolder(view: View) = object : RecyclerView.ViewHolder(view) {}

    override fun getItemViewHolder(view: View) = ChatHolder(DataBindingUtil.bind(view)!!)

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        // The nullable lookup lets header layouts without the story row use the same class; each
        // bind creates a new adapter.
        holder.itemView.findViewById<RecyclerView?>(R.id.recycleView)?.let {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = StoryAdapter(people)
        }
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chat = chats[position]
        (holder as ChatHolder).binding.apply {
            myTextViewFriendName.text = chat.name
            // Only a message of type 1, Normal's ordinal, shows its content; any other type leaves
            // the preview empty.
            myTextViewShortMessage.text = chat.lastMessage?.takeIf { it.type == 1 }?.content
            loadAvatar(chat.avatarPath, myImageViewFriendIcon)
            // The position is this section's own index into chats, not the adapter position.
            myLayoutRoot.setOnClickListener { clickListener.onItemClick(it, position) }
            // Returning true consumes the long press, so no click follows it.
            myLayoutRoot.setOnLongClickListener { actionListener.onChatAction(it, chat); true }
        }
    }

    class ChatHolder(val binding: ItemHomeChatBinding) : RecyclerView.ViewHolder(binding.root)
}

class StoryAdapter(private val stories: List<StoryModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = stories.size

    /**
     * The layout id also serves as the view type, so onCreateViewHolder receives it and inflates
     * it directly.
     */
    override fun getItemViewType(position: Int) = stories[position].layoutRes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chat = stories[position].chat
        loadAvatar(chat?.avatarPath, holder.itemView.findViewById(R.id.myImageViewFriendIcon))
        // A null chat shows the your_story string and the default avatar.
        holder.itemView.findViewById<TextView>(R.id.myTextViewName).text = chat?.name ?: holder.itemView.context.getString(R.string.your_story)
    }
}

fun loadAvatar(path: String?, view: ImageView) {
    // Cancels any earlier load into this recycled view so an old request cannot replace the new
    // image.
    Picasso.get().cancelRequest(view)
    // A null or empty path shows the default icon, which also stands in while loading and when the
    // file cannot be loaded.
    if (path.isNullOrEmpty()) view.setImageResource(R.drawable.ic_user_default)
    else Picasso.get().load(File(path)).placeholder(R.drawable.ic_user_default).error(R.drawable.ic_user_default).into(view)
}
