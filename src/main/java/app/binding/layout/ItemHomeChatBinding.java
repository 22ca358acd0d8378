/*
 * Holds the root, friend icon, friend name and short-message views of a home chat item, resolved
 * once in the constructor.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.chat.conversation.mockchat.messenger.R;

public class ItemHomeChatBinding extends LayoutBinding {
    public final View myLayoutRoot;
    public final ImageView myImageViewFriendIcon;
    public final TextView myTextViewFriendName;
    public final TextView myTextViewShortMessage;

    public ItemHomeChatBinding(DataBindingComponent bindingComponent, View root) {
        // Indexes 1 to 3 follow this id list, icon, name, short message, which is the order view()
        // reads them back below.
        super(bindingComponent, root, R.id.myImageViewFriendIcon, R.id.myTextViewFriendName, R.id.myTextViewShortMessage);
        myLayoutRoot = root;
        myImageViewFriendIcon = view(1);
        myTextViewFriendName = view(2);
        myTextViewShortMessage = view(3);
    }
}
