/*
 * Declares the view fields of the chat info screen and the view model slot for a subclass that
 * does the binding. A subclass resolves each view from the layout and passes it to the constructor
 * here, which stores it as a final field. The subclass then implements setViewModel to store the
 * model and schedule a rebind. The get methods return the same stored views under the names the
 * info fragment reads, so that fragment does not depend on the field names. Only the toolbar image
 * is not held as a field and is looked up from the root on each call.
 */
package app.binding.layout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import app.messenger.core.ui.chat.ChatViewModel;
import com.chat.conversation.mockchat.messenger.R;
import ixbezo.bananaone.ui.widget.medium.NativeAdsLayout;

public abstract class ChatInfoBindingBase extends ViewDataBinding {

	public final FrameLayout containerLayout;

        public final ImageButton backButton;

	public final Button saveButton;

        public final TextInputEditText nameInput;

	public final TextInputEditText bioInput;

        public final EditText lastActiveInput;

	public final RoundedImageView avatarImage;

        public final ImageView onlineIndicator;

        public final ImageView deleteIcon;

        public final ImageView themeIcon;

	public final RelativeLayout actionBarLayout;

        public final LinearLayout activeLayout;

        public final LinearLayout blockLayout;

        public final RelativeLayout deleteLayout;

        public final LinearLayout groupLayout;

        public final LinearLayout muteLayout;

        public final LinearLayout themeLayout;

	public final NativeAdsLayout nativeAdsLayout;

        public final SwitchCompat activeSwitch;

        public final SwitchCompat notificationSwitch;

        public final SwitchCompat blockSwitch;

	public final TextInputLayout nameHintLayout;

        public final TextInputLayout secondaryHintLayout;

	public final TextView addChatText;

	public final NestedScrollView nestedScrollView;

	public final RecyclerView recycleView;

	                /**
	                 * Not final: setViewModel in the subclass assigns it, and it stays null until
	                 * then, so binding code reads it through a null check.
	                 */
	                public ChatViewModel viewModel;
    /**
     * Several arguments share a type, such as the two TextInputEditText inputs and the many
     * LinearLayout sections, so a subclass that passes them in the wrong order still compiles but
     * binds values to the wrong views. localFieldCount tells ViewDataBinding how many observed
     * sources the subclass registers.
     */
    public ChatInfoBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout containerLayout, ImageButton backButton, Button saveButton, TextInputEditText nameInput, TextInputEditText bioInput, EditText lastActiveInput, RoundedImageView avatarImage, ImageView onlineIndicator, ImageView deleteIcon, ImageView themeIcon, RelativeLayout actionBarLayout, LinearLayout activeLayout, LinearLayout blockLayout, RelativeLayout deleteLayout, LinearLayout groupLayout, LinearLayout muteLayout, LinearLayout themeLayout, NativeAdsLayout nativeAdsLayout, SwitchCompat activeSwitch, SwitchCompat notificationSwitch, SwitchCompat blockSwitch, TextInputLayout nameHintLayout, TextInputLayout secondaryHintLayout, TextView addChatText, NestedScrollView nestedScrollView, RecyclerView recycleView
    ) {
        super(bindingComponent, root, localFieldCount);

		this.containerLayout = containerLayout;
				this.backButton = backButton;

		this.saveButton = saveButton;
				this.nameInput = nameInput;

		this.bioInput = bioInput;
				this.lastActiveInput = lastActiveInput;

		this.avatarImage = avatarImage;
				this.onlineIndicator = onlineIndicator;
				this.deleteIcon = deleteIcon;
				this.themeIcon = themeIcon;

		this.actionBarLayout = actionBarLayout;
				this.activeLayout = activeLayout;
				this.blockLayout = blockLayout;
				this.deleteLayout = deleteLayout;
				this.groupLayout = groupLayout;
				this.muteLayout = muteLayout;
				this.themeLayout = themeLayout;

		this.nativeAdsLayout = nativeAdsLayout;
				this.activeSwitch = activeSwitch;
				this.notificationSwitch = notificationSwitch;
				this.blockSwitch = blockSwitch;

		this.nameHintLayout = nameHintLayout;
				this.secondaryHintLayout = secondaryHintLayout;

		this.addChatText = addChatText;

		this.nestedScrollView = nestedScrollView;

		this.recycleView = recycleView;

	}
    /**
     * The implementation shown stores the model, sets bit 0x4 and requests a rebind, so the views
     * only pick up the model's data on the next executeBindings.
     */
    public abstract void setViewModel(ChatViewModel viewModel);

    // the views under the names FriendAndGroupInforFragment reads
    public ImageButton getMyButtonBack() { return backButton; }
    public Button getMyButtonSave() { return saveButton; }
    public TextInputEditText getMyEditTextFriendName() { return nameInput; }
    public TextInputEditText getMyEditTextFriendAdditional() { return bioInput; }
    public EditText getMyEditTextLastActive() { return lastActiveInput; }
    public RoundedImageView getMyImageViewAvatar() { return avatarImage; }
    public ImageView getMyImageViewDelete() { return deleteIcon; }
    public LinearLayout getMyLayoutActive() { return activeLayout; }
    public LinearLayout getMyLayoutMute() { return muteLayout; }
    public LinearLayout getMyLayoutBlock() { return blockLayout; }
    public LinearLayout getMyLayoutTheme() { return themeLayout; }
    public RelativeLayout getMyLayoutDelete() { return deleteLayout; }
    public LinearLayout getMyLayoutMember() { return groupLayout; }
    public SwitchCompat getMySwitchActive() { return activeSwitch; }
    public SwitchCompat getMySwitchNotification() { return notificationSwitch; }
    public SwitchCompat getMySwitchBlock() { return blockSwitch; }
    /**
     * Returns the name field's wrapper, whose hint the subclass switches between the group and
     * friend name strings.
     */
    public TextInputLayout getMyTextInputLayout() { return nameHintLayout; }
    public TextView getMyTextTitle() { return addChatText; }
    /**
     * Not held as a field but looked up by id from the root on every call, so it returns null if
     * the inflated layout has no view with that id.
     */
    public ImageView getMyLayoutToolbar() { return getRoot().findViewById(R.id.myImageViewbg); }

}
