/*
 * Holds the root, friend layout, friend message layout and avatar of a typing item; no owner-side
 * views are mapped.
 */
package app.binding.layout;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.chat.conversation.mockchat.messenger.R;

public class ItemMessageTypingBinding extends LayoutBinding {
    public final View myLayoutRoot;
    public final View myLayoutFriend;
    public final View myLayoutMessageFriend;
    public final View myLayoutAvatar;

    public ItemMessageTypingBinding(DataBindingComponent bindingComponent, View root) {
        // Three ids give indexes 1 to 3, read back below in the same order.
        super(bindingComponent, root, R.id.myLayoutFriend, R.id.myLayoutMessageFriend, R.id.myLayoutAvatar);
        myLayoutRoot = root;
        myLayoutFriend = view(1);
        myLayoutMessageFriend = view(2);
        myLayoutAvatar = view(3);
    }
}
