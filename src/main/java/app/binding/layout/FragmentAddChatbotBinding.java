/*
 * Binds the chat bot screen: header buttons and avatars, the message list, the input tools and the
 * like-or-send button, plus two variables, a like flag and the bot view model. Setting the like
 * flag through setIsLike stores it with setVariable, and bind then picks the like-or-send button's
 * icon from it.
 */
package app.binding.layout;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.conversation.mockchat.messenger.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.soltetix.prank.ui.message.bot.ChatBotViewModel;

public class FragmentAddChatbotBinding extends LayoutBinding {
    public final ImageButton myButtonBack;
    public final RoundedImageView myImageViewFriendIcon;
    public final FrameLayout myLayoutGroup;
    public final RoundedImageView myImageViewMember1;
    public final RoundedImageView myImageViewMember2;
    public final ImageButton myButtonDelete;
    public final LinearLayout myLayoutContent;
    public final RecyclerView recycleView;
    public final ImageButton myButtonPhoto;
    public final ImageButton myButtonVoice;
    public final ImageButton myButtonSticker;
    public final EditText myEditTextType;
    public final ImageButton myButtonLikeOrSend;

    public FragmentAddChatbotBinding(DataBindingComponent bindingComponent, View root) {
        // The seventh slot is 0 rather than an R.id, and view(7) is what fills myLayoutContent.
        super(bindingComponent, root, R.id.myButtonBack, R.id.myImageViewFriendIcon, R.id.myLayoutGroup, R.id.myImageViewMember1, R.id.myImageViewMember2, R.id.myButtonDelete, 0, R.id.recycleView, R.id.myButtonPhoto, R.id.myButtonVoice, R.id.myButtonSticker, R.id.myEditTextType, R.id.myButtonLikeOrSend);
        myButtonBack = view(1);
        myImageViewFriendIcon = view(2);
        myLayoutGroup = view(3);
        myImageViewMember1 = view(4);
        myImageViewMember2 = view(5);
        myButtonDelete = view(6);
        myLayoutContent = view(7);
        recycleView = view(8);
        myButtonPhoto = view(9);
        myButtonVoice = view(10);
        myButtonSticker = view(11);
        myEditTextType = view(12);
        myButtonLikeOrSend = view(13);
        // Declares IS_LIKE and VIEW_MODEL as this binding's variables; the setters and getters
        // below read and write them by these keys.
        variables(IS_LIKE, VIEW_MODEL);
    }

    public void setIsLike(Boolean isLike) {
        setVariable(IS_LIKE, isLike);
    }

    public Boolean getIsLike() {
        return get(IS_LIKE);
    }

    public void setViewModel(ChatBotViewModel viewModel) {
        setVariable(VIEW_MODEL, viewModel);
    }

    public ChatBotViewModel getViewModel() {
        return get(VIEW_MODEL);
    }

    @Override
    protected void bind() {
        // Only an explicit FALSE shows the system send icon; TRUE or an unset null shows the like
        // icon.
        myButtonLikeOrSend.setImageResource(Boolean.FALSE.equals(get(IS_LIKE)) ? android.R.drawable.ic_menu_send : R.drawable.ic_message_like);
    }
}
