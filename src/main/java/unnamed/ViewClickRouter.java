/*
 * Forwards a view click to one of two listeners held by a MessageAdapter, reached through the
 * header view holder given as target; the mode fixed at construction picks both the listener and
 * which bound view is passed to it.
 */
package unnamed;

import android.view.View;

import chat.messages.adapter.MessageAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickRouter implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ViewClickRouter(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    // mode 0 forwards to the item click listener, mode 1 to the avatar click listener
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                MessageAdapter.HeaderViewHolder header = (MessageAdapter.HeaderViewHolder) target;
                View.OnClickListener listener = header.adapter.itemClickListener;
                // The item listener is optional: when none is set, the click is dropped silently.
                if (listener != null) {
                    listener.onClick(header.binding.bodyView);
                }
                break;
            }
            case 1: {
                MessageAdapter.HeaderViewHolder header = (MessageAdapter.HeaderViewHolder) target;
                // The avatar listener is treated as required, so an unset one fails with an
                // uninitialized-property exception naming it instead of being ignored.
                if (header.adapter.avatarClickListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("avatarClickListener");
                    throw null;
                }
                View.OnClickListener listener = header.adapter.avatarClickListener;
                listener.onClick(header.binding.headerView);
                break;
            }
            default:
                throw null;
        }
    }
}
