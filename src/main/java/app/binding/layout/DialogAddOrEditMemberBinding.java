package app.binding.layout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.chat.conversation.mockchat.messenger.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DialogAddOrEditMemberBinding extends LayoutBinding {
    public final RoundedImageView myImageViewAvatar;
    public final EditText myEditTextFriendName;
    public final SwitchCompat mySwitchMemberActive;
    public final Button myButtonAddOrUpdateMember;

    public DialogAddOrEditMemberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.myImageViewAvatar, R.id.myEditTextFriendName, R.id.mySwitchMemberActive, R.id.myButtonAddOrUpdateMember);
        myImageViewAvatar = view(1);
        myEditTextFriendName = view(2);
        mySwitchMemberActive = view(3);
        myButtonAddOrUpdateMember = view(4);
    }
}
