/*
 * Lists help guides as clickable rows, showing each guide's title and its first image, and reports
 * taps to an optional header click listener.
 */
package app.binding.core.fragment.help.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.layout.ItemGuideBinding
import app.binding.listener.HeaderClickListener
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.data.model.help.GuideModel

class GuideAdapter(private val context: Context, private val guides: MutableList<GuideModel>) :
    RecyclerView.Adapter<GuideAdapter.Holder>() {
    var listener: HeaderClickListener? = null

    class Holder(val binding: ItemGuideBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = guides.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_guide, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val guide = guides[position]
        holder.binding.myTextViewTitle.text = guide.title
        // With null or empty images the icon is left as the holder had it.
        guide.images?.firstOrNull()?.let { holder.binding.myImageViewIcon.setImageResource(it) }
        // The position is read when the tap happens, so it reflects any change since binding; with
        // no listener set, taps do nothing.
        holder.binding.myLayoutRoot.setOnClickListener { listener?.onItemClick(it, holder.adapterPosition) }
    }
}
