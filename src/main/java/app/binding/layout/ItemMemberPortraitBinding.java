package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.chat.conversation.mockchat.messenger.R;

public class ItemMemberPortraitBinding extends LayoutBinding {
    public final View myLayoutRoot;
    public final ImageView myImageViewAvatar;
    public final TextView myTextViewName;
    public final ImageView myImageButtonDelete;

    public ItemMemberPortraitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.myImageViewAvatar, R.id.myTextViewName, R.id.myImageButtonDelete);
        myLayoutRoot = root;
        myImageViewAvatar = view(1);
        myTextViewName = view(2);
        myImageButtonDelete = view(3);
    }
}
