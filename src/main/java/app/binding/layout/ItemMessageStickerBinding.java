/*
 * Caches the views of a sticker-message item: owner and friend layouts, member-seen row, status
 * image, avatar layout, friend name and one sticker image per side.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.chat.conversation.mockchat.messenger.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemMessageStickerBinding extends LayoutBinding {
    public final View myLayoutRoot;
    public final View myLayoutOwner;
    public final LinearLayout myLayoutMemberSeen;
    public final RoundedImageView myImageViewMessageStatus;
    public final View myLayoutFriend;
    public final View myLayoutAvatar;
    public final TextView myTextViewFriendName;
    public final ImageView myImageViewOwnerSticker;
    public final ImageView myImageViewFriendSticker;

    public ItemMessageStickerBinding(DataBindingComponent bindingComponent, View root) {
        // Indexes 1 to 8 follow this order; the six shared views come first, as in the text and
        // like items, and the two stickers take 7 and 8.
        super(bindingComponent, root, R.id.myLayoutOwner, R.id.myLayoutMemberSeen, R.id.myImageViewMessageStatus, R.id.myLayoutFriend, R.id.myLayoutAvatar, R.id.myTextViewFriendName, R.id.myImageViewOwnerSticker, R.id.myImageViewFriendSticker);
        myLayoutRoot = root;
        myLayoutOwner = view(1);
        myLayoutMemberSeen = view(2);
        myImageViewMessageStatus = view(3);
        myLayoutFriend = view(4);
        myLayoutAvatar = view(5);
        myTextViewFriendName = view(6);
        myImageViewOwnerSticker = view(7);
        myImageViewFriendSticker = view(8);
    }
}
