/*
 * Binds the chat message screen: its header with avatar, group images and call, info and
 * screenshot buttons, the turn notification, the message list, a block panel, pending image and
 * voice previews, and the input bar. Four variables, the view model and the like mode, typing and
 * turn-on flags, are stored through the setters. bind turns them into the visibility of the block
 * panel, notification and input tools and into the send button's icon. The view model's blocked
 * LiveData is registered in slot 0 on each bind.
 */
package app.binding.layout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.conversation.mockchat.messenger.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.soltetix.prank.ui.message.chat.MessageViewModel;

public class FragmentMessageBinding extends LayoutBinding {
    public final LinearLayout myLayoutRoot;
    public final ImageButton myButtonBack;
    public final FrameLayout myLayoutAvatar;
    public final RoundedImageView myImageViewFriendIcon;
    public final FrameLayout myLayoutGroup;
    public final RoundedImageView myImageViewMember1;
    public final RoundedImageView myImageViewMember2;
    public final ImageButton myButtonCall;
    public final ImageButton myButtonVideoCall;
    public final ImageButton myButtonInfo;
    public final ImageButton myButtonTakeScreenShot;
    public final TextView myTextViewTurnNotification;
    public final RecyclerView myRecycleViewMessages;
    /**
     * Kept private, this layout is shown or hidden only by bind.
     */
    private final LinearLayout blockLayout;
    public final TextView myTextViewBlockTitle;
    public final Button myButtonUnBlock;
    public final LinearLayout myLayoutImagePreview;
    public final ImageView myPendingImageViewMessageBubble;
    public final LinearLayout myPendingVoiceLayoutMessage;
    public final SeekBar mySeekBarVoiceMessage;
    public final TextView myTextViewSecondVoiceMessage;
    public final ImageButton myButtonDismiss;
    public final ImageButton myButtonMoreOption;
    public final ImageButton myButtonPhoto;
    public final ImageButton myButtonVoice;
    public final ImageButton myButtonSticker;
    public final EditText myEditTextType;
    public final ImageButton myButtonLikeOrSend;

    public FragmentMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Several ids differ from their fields: recycleView fills myRecycleViewMessages,
        // myImageViewPreview fills myPendingImageViewMessageBubble, myLayoutAddVoice fills
        // myPendingVoiceLayoutMessage, mySeekBarVoiceTime fills mySeekBarVoiceMessage and
        // myTextViewVoiceClipTime fills myTextViewSecondVoiceMessage. The fourteenth slot is 0
        // rather than an R.id, and view(14) fills blockLayout.
        super(bindingComponent, root, R.id.myLayoutRoot, R.id.myButtonBack, R.id.myLayoutAvatar, R.id.myImageViewFriendIcon, R.id.myLayoutGroup, R.id.myImageViewMember1, R.id.myImageViewMember2, R.id.myButtonCall, R.id.myButtonVideoCall, R.id.myButtonInfo, R.id.myButtonTakeScreenShot, R.id.myTextViewTurnNotification, R.id.recycleView, 0, R.id.myTextViewBlockTitle, R.id.myButtonUnBlock, R.id.myLayoutImagePreview, R.id.myImageViewPreview, R.id.myLayoutAddVoice, R.id.mySeekBarVoiceTime, R.id.myTextViewVoiceClipTime, R.id.myButtonDismiss, R.id.myButtonMoreOption, R.id.myButtonPhoto, R.id.myButtonVoice, R.id.myButtonSticker, R.id.myEditTextType, R.id.myButtonLikeOrSend);
        myLayoutRoot = view(1);
        myButtonBack = view(2);
        myLayoutAvatar = view(3);
        myImageViewFriendIcon = view(4);
        myLayoutGroup = view(5);
        myImageViewMember1 = view(6);
        myImageViewMember2 = view(7);
        myButtonCall = view(8);
        myButtonVideoCall = view(9);
        myButtonInfo = view(10);
        myButtonTakeScreenShot = view(11);
        myTextViewTurnNotification = view(12);
        myRecycleViewMessages = view(13);
        blockLayout = view(14);
        myTextViewBlockTitle = view(15);
        myButtonUnBlock = view(16);
        myLayoutImagePreview = view(17);
        myPendingImageViewMessageBubble = view(18);
        myPendingVoiceLayoutMessage = view(19);
        mySeekBarVoiceMessage = view(20);
        myTextViewSecondVoiceMessage = view(21);
        myButtonDismiss = view(22);
        myButtonMoreOption = view(23);
        myButtonPhoto = view(24);
        myButtonVoice = view(25);
        myButtonSticker = view(26);
        myEditTextType = view(27);
        myButtonLikeOrSend = view(28);
        // Declares the four variable keys that the setters, getters and bind use.
        variables(VIEW_MODEL, LIKE_MODE, TYPING, TURN_ON);
    }

    public void setViewModel(MessageViewModel viewModel) {
        setVariable(VIEW_MODEL, viewModel);
    }

    public void setLikeMode(Boolean likeMode) {
        setVariable(LIKE_MODE, likeMode);
    }

    public Boolean getLikeMode() {
        return get(LIKE_MODE);
    }

    public void setTyping(Boolean typing) {
        setVariable(TYPING, typing);
    }

    public Boolean getTyping() {
        return get(TYPING);
    }

    public void setTurnOn(Boolean turnOn) {
        setVariable(TURN_ON, turnOn);
    }

    @Override
    protected void bind() {
        MessageViewModel viewModel = get(VIEW_MODEL);
        // With no view model the blocked source is null, and the registration below is made with
        // null.
        LiveData<Boolean> blocked = viewModel == null ? null : viewModel.isBlocked();
        updateLiveDataRegistration(0, blocked);
        // The panel shows only when the LiveData holds TRUE; a null source, a null value or FALSE
        // hides it.
        blockLayout.setVisibility(blocked != null && Boolean.TRUE.equals(blocked.getValue()) ? View.VISIBLE : View.GONE);
        myTextViewTurnNotification.setVisibility(Boolean.TRUE.equals(get(TURN_ON)) ? View.VISIBLE : View.GONE);
        // As in the chat bot binding, only an explicit FALSE like mode gives the send icon; null
        // or TRUE gives the like icon.
        myButtonLikeOrSend.setImageResource(Boolean.FALSE.equals(get(LIKE_MODE)) ? android.R.drawable.ic_menu_send : R.drawable.ic_message_like);
        // While TYPING is TRUE the photo, voice and sticker buttons are all hidden; null or FALSE
        // shows them.
        int tools = Boolean.TRUE.equals(get(TYPING)) ? View.GONE : View.VISIBLE;
        myButtonPhoto.setVisibility(tools);
        myButtonVoice.setVisibility(tools);
        myButtonSticker.setVisibility(tools);
    }
}
