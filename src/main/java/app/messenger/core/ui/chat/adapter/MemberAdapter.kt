/*
 * Shows a chat's members from items, using a different layout for the cell at position 0. Taps on
 * a cell and on its delete button both go to listener.onItemClick with the current adapter
 * position.
 */
package app.messenger.core.ui.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.listener.HeaderClickListener
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.data.model.User
import com.squareup.picasso.Picasso
import java.io.File

// first cell: "add member", then one cell per member (tap: replace, delete icon: remove)
class MemberAdapter(private val context: Context, private val listener: HeaderClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled by other code. items[0] backs the first cell, and that cell's name is still bound
     * from it.
     */
    val items: MutableList<User> = ArrayList()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(LayoutInflater.from(context)
        .inflate(if (viewType == 0) R.layout.item_add_member_portrait else R.layout.item_member_portrait, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val user = items[position]
        val root = holder.itemView
        val click = View.OnClickListener { listener.onItemClick(it, holder.adapterPosition) }
        root.findViewById<TextView>(R.id.myTextViewName).text = user.name
        root.setOnClickListener(click)
        // The first cell binds only its name and click; the delete button and the avatar are set
        // for member cells only.
        if (position == 0) return
        root.findViewById<View>(R.id.myImageButtonDelete).setOnClickListener(click)
        val avatar = root.findViewById<ImageView>(R.id.myImageViewAvatar)
        // Both branches set an image, so a recycled cell never keeps the previous member's avatar.
        // A null or empty path shows the default icon.
        if (user.avatarPath.isNullOrEmpty()) avatar.setImageResource(R.drawable.ic_user_default)
        else Picasso.get().load(File(user.avatarPath!!)).placeholder(R.drawable.ic_user_default).into(avatar)
    }
}
