/*
 * Binds the edit message screen's back button, message field and update button, in the same order
 * as their ids are passed to the base class, with no variables.
 */
package app.binding.layout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;

import com.chat.conversation.mockchat.messenger.R;

public class FragmentEditMessageBinding extends LayoutBinding {
    public final ImageButton myButtonBack;
    public final EditText myEditTextMessage;
    public final Button myButtonUpdate;

    public FragmentEditMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.myButtonBack, R.id.myEditTextMessage, R.id.myButtonUpdate);
        myButtonBack = view(1);
        myEditTextMessage = view(2);
        myButtonUpdate = view(3);
    }
}
