/*
 * Shows the home screen's titles as clickable rows, each with an icon chosen by its position, and
 * sends taps to an optional listener.
 */
package app.binding.core.fragment.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.layout.ItemHomeBinding
import app.binding.listener.HeaderClickListener
import com.chat.conversation.mockchat.messenger.R

// view type = position (0 spans the row)
class HomeTitleAdapter(private val context: Context, private val titles: Array<String>) :
    RecyclerView.Adapter<HomeTitleAdapter.Holder>() {
    var listener: HeaderClickListener? = null

    class Holder(val binding: ItemHomeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = titles.size

    /**
     * Returning the position makes every row its own view type, so holders are not reused across
     * positions.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.myTextViewTitle.text = titles[position]
        // The icon drawable's level is set to the row index, so the third row gets level 2.
        holder.binding.myImageViewIcon.setImageLevel(position)
        holder.binding.myLayoutRoot.setOnClickListener { listener?.onItemClick(it, holder.adapterPosition) }
    }
}
