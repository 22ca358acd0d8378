/*
 * Binds the home chat screen: the action bar with avatar, title and two buttons, the chat list,
 * the chats and people tabs with their counters, and a progress bar. Its one variable, IS_LOADING,
 * is set through setIsLoading, and bind shows the progress bar from it.
 */
package app.binding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.conversation.mockchat.messenger.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FragmentHomeChatBinding extends LayoutBinding {
    public final LinearLayout myLayoutRoot;
    public final LinearLayout myLayoutActionBar;
    public final RoundedImageView myImageViewAvatar;
    public final TextView myTextViewTitle;
    public final ImageButton myButtonHomeCamera;
    public final ImageButton myButtonHomeEdit;
    public final RecyclerView recycleView;
    public final FrameLayout myLayoutBottomChat;
    public final FrameLayout myLayoutChats;
    public final TextView myTextViewTotalChats;
    public final FrameLayout myLayoutBottomPeople;
    public final FrameLayout myLayoutPeople;
    public final TextView myTextViewTotalPeople;
    public final ProgressBar myProgressBar;

    public FragmentHomeChatBinding(DataBindingComponent bindingComponent, View root) {
        // Two ids differ from their field names: mytextViewNumerMessage fills myTextViewTotalChats
        // at view(10) and mytextViewNumerPeople fills myTextViewTotalPeople at view(13).
        super(bindingComponent, root, R.id.myLayoutRoot, R.id.myLayoutActionBar, R.id.myImageViewAvatar, R.id.myTextViewTitle, R.id.myButtonHomeCamera, R.id.myButtonHomeEdit, R.id.recycleView, R.id.myLayoutBottomChat, R.id.myLayoutChats, R.id.mytextViewNumerMessage, R.id.myLayoutBottomPeople, R.id.myLayoutPeople, R.id.mytextViewNumerPeople, R.id.myProgressBar);
        myLayoutRoot = view(1);
        myLayoutActionBar = view(2);
        myImageViewAvatar = view(3);
        myTextViewTitle = view(4);
        myButtonHomeCamera = view(5);
        myButtonHomeEdit = view(6);
        recycleView = view(7);
        myLayoutBottomChat = view(8);
        myLayoutChats = view(9);
        myTextViewTotalChats = view(10);
        myLayoutBottomPeople = view(11);
        myLayoutPeople = view(12);
        myTextViewTotalPeople = view(13);
        myProgressBar = view(14);
        // Registers IS_LOADING as the one variable this binding has.
        variables(IS_LOADING);
    }

    public void setIsLoading(Boolean isLoading) {
        setVariable(IS_LOADING, isLoading);
    }

    @Override
    protected void bind() {
        // The bar shows only for an explicit TRUE; FALSE or a null value hides it with GONE, so it
        // takes no space.
        myProgressBar.setVisibility(Boolean.TRUE.equals(get(IS_LOADING)) ? View.VISIBLE : View.GONE);
    }
}
