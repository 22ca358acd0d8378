package recycler.adapter.delegate.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

// Shows the rows of the adapter it delegates to (the first of items).
@Suppress("UNCHECKED_CAST")
open class PhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<RecyclerView.Adapter<RecyclerView.ViewHolder>> = ArrayList()

    fun setDelegate(adapter: RecyclerView.Adapter<*>) {
        items.clear()
        items.add(adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.firstOrNull()?.itemCount ?: 0

    override fun getItemViewType(position: Int): Int = items[0].getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        items[0].onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        items[0].onBindViewHolder(holder, position)
}
