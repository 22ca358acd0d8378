package app.binding.layout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.chat.conversation.mockchat.messenger.R;

public class DialogShareMessageBinding extends LayoutBinding {
    public final ImageView myImageViewOwnerShare;
    public final ImageView myImageViewFriendShare;
    public final Button myButtonCancel;

    public DialogShareMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.myImageViewOwnerShare, R.id.myImageViewFriendShare, R.id.myButtonCancel);
        myImageViewOwnerShare = view(1);
        myImageViewFriendShare = view(2);
        myButtonCancel = view(3);
    }
}
