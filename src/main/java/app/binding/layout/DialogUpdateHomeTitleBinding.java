/*
 * Binds the home title dialog's message field and its cancel and update buttons, filled by view(1)
 * to view(3) in the order their ids are passed to the base class.
 */
package app.binding.layout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.chat.conversation.mockchat.messenger.R;

public class DialogUpdateHomeTitleBinding extends LayoutBinding {
    public final EditText myEditTextMessage;
    public final Button myButtonCancel;
    public final Button myButtonUpdate;

    public DialogUpdateHomeTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.myEditTextMessage, R.id.myButtonCancel, R.id.myButtonUpdate);
        myEditTextMessage = view(1);
        myButtonCancel = view(2);
        myButtonUpdate = view(3);
    }
}
