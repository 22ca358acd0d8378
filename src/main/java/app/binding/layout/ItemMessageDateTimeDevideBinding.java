/*
 * Gives access to the single text view of a date-time divider item; no separate root field is
 * kept, the root stays reachable through the base binding.
 */
package app.binding.layout;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.chat.conversation.mockchat.messenger.R;

public class ItemMessageDateTimeDevideBinding extends LayoutBinding {
    public final TextView myTextViewMessage;

    public ItemMessageDateTimeDevideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.myTextViewMessage);
        myTextViewMessage = view(1);
    }
}
