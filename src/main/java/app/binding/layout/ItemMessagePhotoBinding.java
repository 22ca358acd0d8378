/*
 * Caches the views of a photo-message item: owner and friend layouts, member-seen row, status
 * image, avatar layout, friend name, one photo per side and an edit view.
 */
package app.binding.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.chat.conversation.mockchat.messenger.R;
import com.joooonho.SelectableRoundedImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemMessagePhotoBinding extends LayoutBinding {
    public final View myLayoutRoot;
    public final View myLayoutOwner;
    public final LinearLayout myLayoutMemberSeen;
    public final RoundedImageView myImageViewMessageStatus;
    public final View myLayoutFriend;
    public final View myLayoutAvatar;
    public final TextView myTextViewFriendName;
    public final SelectableRoundedImageView myImageViewOwnerPhoto;
    public final SelectableRoundedImageView myImageViewFriendPhoto;
    public final View myImageViewEdit;

    public ItemMessagePhotoBinding(DataBindingComponent bindingComponent, View root) {
        // Indexes 1 to 9 follow this id order. Both photos must be inflated as
        // SelectableRoundedImageView or their assignment throws ClassCastException, while
        // myImageViewEdit, typed as plain View, accepts any view.
        super(bindingComponent, root, R.id.myLayoutOwner, R.id.myLayoutMemberSeen, R.id.myImageViewMessageStatus, R.id.myLayoutFriend, R.id.myLayoutAvatar, R.id.myTextViewFriendName, R.id.myImageViewOwnerPhoto, R.id.myImageViewFriendPhoto, R.id.myImageViewEdit);
        myLayoutRoot = root;
        myLayoutOwner = view(1);
        myLayoutMemberSeen = view(2);
        myImageViewMessageStatus = view(3);
        myLayoutFriend = view(4);
        myLayoutAvatar = view(5);
        myTextViewFriendName = view(6);
        myImageViewOwnerPhoto = view(7);
        myImageViewFriendPhoto = view(8);
        myImageViewEdit = view(9);
    }
}
