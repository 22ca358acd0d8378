/*
 * Caches the five child views of a chat-bot item, plus its root, as final fields set once in the
 * constructor.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.chat.conversation.mockchat.messenger.R;

public class ItemChatBotBinding extends LayoutBinding {
    public final View myLayoutRoot;
    public final ImageView myImageViewAvatar;
    public final TextView myTextViewName;
    public final TextView myTextViewMessage;
    public final ImageView myImageViewPhoto;
    public final ImageView myImageButtonDelete;

    public ItemChatBotBinding(DataBindingComponent bindingComponent, View root) {
        // The id order fixes each index, first id at 1 since 0 is the root, so view(1) to view(5)
        // must follow it; a field whose type does not match the inflated view throws
        // ClassCastException here.
        super(bindingComponent, root, R.id.myImageViewAvatar, R.id.myTextViewName, R.id.myTextViewMessage, R.id.myImageViewPhoto, R.id.myImageButtonDelete);
        myLayoutRoot = root;
        myImageViewAvatar = view(1);
        myTextViewName = view(2);
        myTextViewMessage = view(3);
        myImageViewPhoto = view(4);
        myImageButtonDelete = view(5);
    }
}
