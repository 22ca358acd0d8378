/*
 * On each list from LiveData, copies the items into fragment.items and installs a new
 * HelpItemAdapter over that shared list. It then hides the loading widget.
 */
package app.binding.ui.help

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.binding.data.remote.model.HelpItem
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.ui.help.HelpFragment

class HelpItemsObserver(private val fragment: HelpFragment) : Observer<List<HelpItem>> {
    override fun onChanged(list: List<HelpItem>) {
        // clear followed by addAll replaces the contents in place, so the list object the adapter
        // reads stays the same.
        fragment.items.clear()
        fragment.items.addAll(list)
        fragment.adapter.setDelegate(HelpItemAdapter(fragment))
        fragment.hideLoadingWidget()
    }
}

class HelpItemAdapter(private val fragment: HelpFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = fragment.items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_help, parent, false)) {}

    /**
     * item_help's root must be a TextView, or the cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = fragment.items[position].title
        holder.itemView.setOnClickListener { fragment.onItemClick(it, holder.adapterPosition) }
    }
}
