package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.chat.conversation.mockchat.messenger.R;

public class ItemAddMemberPortraitBinding extends LayoutBinding {
    public final View myLayoutRoot;
    public final ImageView myImageViewAvatar;
    public final TextView myTextViewName;

    public ItemAddMemberPortraitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.myImageViewAvatar, R.id.myTextViewName);
        myLayoutRoot = root;
        myImageViewAvatar = view(1);
        myTextViewName = view(2);
    }
}
