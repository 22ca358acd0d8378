/*
 * Caches the views of a voice-message item: the shared owner, friend, member-seen, status, avatar
 * and name views, one message layout and one duration text per side, and a ConstraintLayout
 * Guideline.
 */
package app.binding.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import com.chat.conversation.mockchat.messenger.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemMessageVoiceBinding extends LayoutBinding {
    public final View myLayoutRoot;
    public final View myLayoutOwner;
    public final LinearLayout myLayoutMemberSeen;
    public final RoundedImageView myImageViewMessageStatus;
    public final View myLayoutFriend;
    public final View myLayoutAvatar;
    public final TextView myTextViewFriendName;
    public final View myLayoutMessageOwner;
    public final View myLayoutMessageFriend;
    public final Guideline myGuideline;
    public final TextView myTextViewDurationOwner;
    public final TextView myTextViewDurationFriend;

    public ItemMessageVoiceBinding(DataBindingComponent bindingComponent, View root) {
        // Several ids are named unlike their fields: myLayoutOwnerContent fills
        // myLayoutMessageOwner at 7, myLayoutFriendVoice fills myLayoutMessageFriend at 8,
        // myTextViewOwnerVoice fills myTextViewDurationOwner at 10 and myTextViewFriendVoice fills
        // myTextViewDurationFriend at 11. Eleven ids give a views array of twelve slots.
        super(bindingComponent, root, R.id.myLayoutOwner, R.id.myLayoutMemberSeen, R.id.myImageViewMessageStatus, R.id.myLayoutFriend, R.id.myLayoutAvatar, R.id.myTextViewFriendName, R.id.myLayoutOwnerContent, R.id.myLayoutFriendVoice, R.id.myGuideline, R.id.myTextViewOwnerVoice, R.id.myTextViewFriendVoice);
        myLayoutRoot = root;
        myLayoutOwner = view(1);
        myLayoutMemberSeen = view(2);
        myImageViewMessageStatus = view(3);
        myLayoutFriend = view(4);
        myLayoutAvatar = view(5);
        myTextViewFriendName = view(6);
        myLayoutMessageOwner = view(7);
        myLayoutMessageFriend = view(8);
        // The layout must declare this id as a ConstraintLayout Guideline, or the cast fails here.
        myGuideline = view(9);
        myTextViewDurationOwner = view(10);
        myTextViewDurationFriend = view(11);
    }
}
