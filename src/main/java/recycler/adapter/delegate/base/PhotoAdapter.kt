/*
 * Lets a screen swap the adapter behind one RecyclerView: setDelegate replaces the delegate and
 * forces a full rebind.
 */
package recycler.adapter.delegate.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

// Shows the rows of the adapter it delegates to (the first in delegates).
@Suppress("UNCHECKED_CAST")
open class PhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val delegates: MutableList<RecyclerView.Adapter<RecyclerView.ViewHolder>> = ArrayList()

    /**
     * Clears first, so delegates holds at most one adapter; the cast lets any holder type pass
     * through.
     */
    fun setDelegate(adapter: RecyclerView.Adapter<*>) {
        delegates.clear()
        delegates.add(adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
        notifyDataSetChanged()
    }

    /**
     * With no delegate the count is 0, so RecyclerView does not call the methods below, which
     * index delegates[0].
     */
    override fun getItemCount(): Int = delegates.firstOrNull()?.itemCount ?: 0

    override fun getItemViewType(position: Int): Int = delegates[0].getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegates[0].onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegates[0].onBindViewHolder(holder, position)
}
