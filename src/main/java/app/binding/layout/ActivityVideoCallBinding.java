package app.binding.layout;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.chat.conversation.mockchat.messenger.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ActivityVideoCallBinding extends LayoutBinding {
    public final RoundedImageView myImageViewFriendIcon;
    public final TextView myTextViewFriendName;
    public final ImageButton myButtonEndCall;

    public ActivityVideoCallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.myImageViewFriendIcon, R.id.myTextViewFriendName, R.id.myButtonEndCall);
        myImageViewFriendIcon = view(1);
        myTextViewFriendName = view(2);
        myButtonEndCall = view(3);
    }
}
