/*
 * Binds the profile screen: background and avatar images, a back button, a delete control, and
 * switches for dark mode and showing SMS, each inside its row layout. It has no variables or bind
 * logic.
 */
package app.binding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.chat.conversation.mockchat.messenger.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FragmentProfileBinding extends LayoutBinding {
    public final ImageView myImageViewBackground;
    public final ImageButton myButtonBack;
    public final RoundedImageView myImageViewAvatar;
    public final FrameLayout myLayoutDelete;
    public final ImageView myImageViewDelete;
    public final LinearLayout myLayoutDarkMode;
    public final SwitchCompat mySwitchDarkMode;
    public final LinearLayout myLayoutSms;
    public final SwitchCompat mySwitchShowSms;

    public FragmentProfileBinding(DataBindingComponent bindingComponent, View root) {
        // The first slot is 0 rather than an R.id, and view(1) fills myImageViewBackground; the
        // other eight ids match their fields in order.
        super(bindingComponent, root, 0, R.id.myButtonBack, R.id.myImageViewAvatar, R.id.myLayoutDelete, R.id.myImageViewDelete, R.id.myLayoutDarkMode, R.id.mySwitchDarkMode, R.id.myLayoutSms, R.id.mySwitchShowSms);
        myImageViewBackground = view(1);
        myButtonBack = view(2);
        myImageViewAvatar = view(3);
        myLayoutDelete = view(4);
        myImageViewDelete = view(5);
        myLayoutDarkMode = view(6);
        mySwitchDarkMode = view(7);
        myLayoutSms = view(8);
        mySwitchShowSms = view(9);
    }
}
