package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.chat.conversation.mockchat.messenger.R;

public class ItemWallpaperBinding extends LayoutBinding {
    public final View myLayoutRoot;
    public final ImageView myImageViewPhoto;

    public ItemWallpaperBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.myImageViewPhoto);
        myLayoutRoot = root;
        myImageViewPhoto = view(1);
    }
}
