package chat.messages.adapter

import android.view.View

// A tap on a message row goes to the adapter's listener with the row's position
class RowClickListener(private val holder: MessageAdapter.MessageHolder, private val position: Int) : View.OnClickListener {
    /**
     * The position is fixed when this listener is built, not read at tap time.
     */
    override fun onClick(view: View) = holder.adapter.listener.onItemClick(view, position)
}
