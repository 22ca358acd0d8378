/*
 * Exposes the root, icon and title of a home item as fields resolved once at construction.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.chat.conversation.mockchat.messenger.R;

public class ItemHomeBinding extends LayoutBinding {
    public final View myLayoutRoot;
    public final ImageView myImageViewIcon;
    public final TextView myTextViewTitle;

    public ItemHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Swapping these two ids would put the title TextView at index 1, and the cast into
        // myImageViewIcon would then fail.
        super(bindingComponent, root, R.id.myImageViewIcon, R.id.myTextViewTitle);
        myLayoutRoot = root;
        myImageViewIcon = view(1);
        myTextViewTitle = view(2);
    }
}
