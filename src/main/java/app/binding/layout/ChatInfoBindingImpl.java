/*
 * Binds a chat's data from the view model to the chat info screen. The views are resolved once,
 * changes are tracked in a bit mask, and only the affected views are rewritten when
 * executeBindings runs. setViewModel, invalidateAll and onFieldChange only set bits and ask for a
 * rebind, while executeBindings takes and clears the mask under the object's lock before it reads
 * the model. Two LiveData sources are observed as local fields: slot 0 holds the chat and slot 1 a
 * theme colour mapped from it, and a change in either comes back through onFieldChange. Group and
 * one-to-one chats differ in which cards and sections show and in the input hints.
 */
package app.binding.layout;

import android.content.res.ColorStateList;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.Transformations;
import android.util.SparseIntArray;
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.soltetix.prank.data.model.ChatModel;

import app.messenger.core.ui.chat.ChatViewModel;
import app.mock.chat.ui.info.ThemeColorMapper;
import ixbezo.bananaone.ui.widget.medium.NativeAdsLayout;

public class ChatInfoBindingImpl extends ChatInfoBindingBase  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Indices 0, 5 and 9 are kept here because the base class has no fields for them; the two
     * cards receive the group-dependent visibility.
     */
    public final LinearLayout rootLayout;
	public final CardView profileCard;
	public final CardView optionsCard;

    // 0x1: chat changed, 0x2: theme colour changed, 0x4: view model set, 0x8: rebind everything
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.chat.conversation.mockchat.messenger.R.id.myLayoutActionBar, 13);
        sViewsWithIds.put(com.chat.conversation.mockchat.messenger.R.id.myButtonBack, 14);
        sViewsWithIds.put(com.chat.conversation.mockchat.messenger.R.id.myTextViewAddNewChat, 15);
        sViewsWithIds.put(com.chat.conversation.mockchat.messenger.R.id.nestedScrollView, 16);
        sViewsWithIds.put(com.chat.conversation.mockchat.messenger.R.id.myNativeAdsLayout, 17);
        sViewsWithIds.put(com.chat.conversation.mockchat.messenger.R.id.myImageViewAvatar, 18);
        sViewsWithIds.put(com.chat.conversation.mockchat.messenger.R.id.myImageViewOnline, 19);
        sViewsWithIds.put(com.chat.conversation.mockchat.messenger.R.id.myLayoutDelete, 20);
        sViewsWithIds.put(com.chat.conversation.mockchat.messenger.R.id.myImageViewDelete, 21);
        sViewsWithIds.put(com.chat.conversation.mockchat.messenger.R.id.layout, 22);
        sViewsWithIds.put(com.chat.conversation.mockchat.messenger.R.id.myLayoutActive, 23);
        sViewsWithIds.put(com.chat.conversation.mockchat.messenger.R.id.myLayoutMute, 24);
        sViewsWithIds.put(com.chat.conversation.mockchat.messenger.R.id.myLayoutBlock, 25);
        sViewsWithIds.put(com.chat.conversation.mockchat.messenger.R.id.myLayoutTheme, 26);
        sViewsWithIds.put(com.chat.conversation.mockchat.messenger.R.id.recycleView, 27);
        sViewsWithIds.put(com.chat.conversation.mockchat.messenger.R.id.myButtonSave, 28);
    }

    public ChatInfoBindingImpl(DataBindingComponent bindingComponent,
    View root) {
        // The 29 slots cover indices 0 to 28: 0 to 12 are the tagged views whose tags the
        // constructor clears, and 13 to 28 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private ChatInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves slot 0 for the chat LiveData and slot 1 for the theme
        // colour LiveData. Each cast throws ClassCastException if the layout holds a different
        // view type at that index.
        super(bindingComponent, root, 2
			, (FrameLayout) bindings[22]
			, (ImageButton) bindings[14]
			, (Button) bindings[28]
			, (TextInputEditText) bindings[4]
			, (TextInputEditText) bindings[2]
			, (EditText) bindings[7]
			, (RoundedImageView) bindings[18]
			, (ImageView) bindings[19]
			, (ImageView) bindings[21]
			, (ImageView) bindings[11]
			, (RelativeLayout) bindings[13]
			, (LinearLayout) bindings[23]
			, (LinearLayout) bindings[25]
			, (RelativeLayout) bindings[20]
			, (LinearLayout) bindings[12]
			, (LinearLayout) bindings[24]
			, (LinearLayout) bindings[26]
			, (NativeAdsLayout) bindings[17]
			, (SwitchCompat) bindings[6]
			, (SwitchCompat) bindings[10]
			, (SwitchCompat) bindings[8]
			, (TextInputLayout) bindings[1]
			, (TextInputLayout) bindings[3]
			, (TextView) bindings[15]
			, (NestedScrollView) bindings[16]
			, (RecyclerView) bindings[27]
			);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags on indices 0 to 12 removes the markers mapBindings matched to find
        // those views.
        this.rootLayout.setTag(null);
        this.profileCard = (CardView) bindings[5];
        this.profileCard.setTag(null);
        this.optionsCard = (CardView) bindings[9];
        this.optionsCard.setTag(null);
        this.nameInput.setTag(null);
        this.bioInput.setTag(null);
        this.lastActiveInput.setTag(null);
        this.themeIcon.setTag(null);
        this.groupLayout.setTag(null);
        this.activeSwitch.setTag(null);
        this.notificationSwitch.setTag(null);
        this.blockSwitch.setTag(null);
        this.nameHintLayout.setTag(null);
        this.secondaryHintLayout.setTag(null);
        // Tagging the root with this binding lets the data binding library return this same
        // instance when asked for the binding of that root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x8 makes the first executeBindings write every view even before a view model is
            // set. With no model, the chat is null, so the profile and options cards show, the
            // group section is hidden, the hints read friend_name and location, the last-active
            // field shows and the tint is colour 0.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x8 set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model variable is accepted; any other id returns false so the caller knows
        // this layout does not use it, and a value that is not a ChatViewModel fails the cast.
        if (variableId != LayoutBinding.VIEW_MODEL) return false;
        setViewModel((ChatViewModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(ChatViewModel viewModel) {
        // The field is assigned before the flag is raised, so the pass that the flag triggers
        // reads the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 falls inside both 0xd and 0xe, so a new model refreshes the chat-driven views
            // and the theme tint together.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding hear of the property change first; the views are then
        // scheduled for a rebind rather than written at once.
        notifyPropertyChanged(LayoutBinding.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the chat LiveData and 1 the theme colour. Only fieldId 0, the id a
        // LiveData update is reported with, sets a bit; any other slot or field id returns false,
        // so no rebind follows.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a change that arrives while
            // views are being written sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works with one model even if setViewModel runs
        // meanwhile.
        ChatViewModel viewModel = this.viewModel;
        boolean viewModelIsNotify;
        java.lang.String viewModelBio;
        boolean viewModelIsActive;
        boolean viewModelIsBlocked;
        java.lang.String viewModelLastActive;
        int groupLayoutAndroidVisibilityGoneViewVISIBLE;
        java.lang.String nameHintLayoutResourcesGetStringViewModelIsGroupViewGroup_nameViewFriend_name;
        int profileCardAndroidVisibilityGoneViewGONEViewVISIBLE;
        java.lang.String secondaryHintLayoutResourcesGetStringViewModelIsGroupViewCreated_byViewLocation;
        int viewModelThemeColorArrayViewModel;
        java.lang.String viewModelName;
        int viewModelIsActiveViewGONEViewVISIBLE;

        // When a branch below does not run, its values take defaults, but those defaults reach no
        // view, because the write blocks test the same bits and fail too.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelChat;
                if (viewModel != null) {
                    // read viewModel.chat
                    viewModelChat = viewModel.chat;
                } else {
                    viewModelChat = null;
                }

                // Registering slot 0 on every chat-driven pass keeps the observer on whatever
                // LiveData the current model holds; with no model, null is passed here.
                updateLiveDataRegistration(0, viewModelChat);

                ChatModel viewModelChatGetValue;
                if (viewModelChat != null) {
                    // read viewModel.chat.getValue()
                    viewModelChatGetValue = (ChatModel) viewModelChat.getValue();
                } else {
                    viewModelChatGetValue = null;
                }

                boolean viewModelIsGroup;
                if (viewModelChatGetValue != null) {
                    viewModelIsNotify = viewModelChatGetValue.isNotify;
                    viewModelIsGroup = viewModelChatGetValue.isGroup;
                    viewModelBio = viewModelChatGetValue.bio;
                    viewModelIsActive = viewModelChatGetValue.isActive;
                    viewModelName = viewModelChatGetValue.name;
                    viewModelIsBlocked = viewModelChatGetValue.isBlocked;
                    viewModelLastActive = viewModelChatGetValue.lastActive;
                } else {
                    viewModelIsActive = false;
                    viewModelName = null;
                    viewModelIsBlocked = false;
                    viewModelLastActive = null;
                    viewModelIsGroup = false;
                    viewModelBio = null;
                    viewModelIsNotify = false;
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsGroup) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsActive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Worked example: a group chat gives groupLayout VISIBLE, both cards GONE and the
                // hints group_name and created_by, while a one-to-one chat gives the reverse with
                // the hints friend_name and location.
                groupLayoutAndroidVisibilityGoneViewVISIBLE = viewModelIsGroup ? View.VISIBLE : View.GONE;
                nameHintLayoutResourcesGetStringViewModelIsGroupViewGroup_nameViewFriend_name = viewModelIsGroup ? nameHintLayout.getResources().getString(com.chat.conversation.mockchat.messenger.R.string.group_name) : nameHintLayout.getResources().getString(com.chat.conversation.mockchat.messenger.R.string.friend_name);
                profileCardAndroidVisibilityGoneViewGONEViewVISIBLE = viewModelIsGroup ? View.GONE : View.VISIBLE;
                secondaryHintLayoutResourcesGetStringViewModelIsGroupViewCreated_byViewLocation = viewModelIsGroup ? secondaryHintLayout.getResources().getString(com.chat.conversation.mockchat.messenger.R.string.created_by) : secondaryHintLayout.getResources().getString(com.chat.conversation.mockchat.messenger.R.string.location);
                // The last-active field shows only for an inactive contact: isActive true hides it
                // and false shows it.
                viewModelIsActiveViewGONEViewVISIBLE = viewModelIsActive ? View.GONE : View.VISIBLE;
            } else {
                secondaryHintLayoutResourcesGetStringViewModelIsGroupViewCreated_byViewLocation = null;
                nameHintLayoutResourcesGetStringViewModelIsGroupViewGroup_nameViewFriend_name = null;
                groupLayoutAndroidVisibilityGoneViewVISIBLE = 0;
                viewModelIsActive = false;
                viewModelName = null;
                viewModelIsBlocked = false;
                viewModelLastActive = null;
                viewModelBio = null;
                profileCardAndroidVisibilityGoneViewGONEViewVISIBLE = 0;
                viewModelIsNotify = false;
                viewModelIsActiveViewGONEViewVISIBLE = 0;
            }

            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelThemeColorArray;
                if (viewModel != null) {
                    // maps the chat to the colour of its theme
                    viewModelThemeColorArray = Transformations.map(viewModel.chat, new ThemeColorMapper<>(viewModel));
                } else {
                    viewModelThemeColorArray = null;
                }

                updateLiveDataRegistration(1, viewModelThemeColorArray);

                java.lang.Integer viewModelThemeGetValue;
                if (viewModelThemeColorArray != null) {
                    viewModelThemeGetValue = (java.lang.Integer) viewModelThemeColorArray.getValue();
                } else {
                    viewModelThemeGetValue = null;
                }

                // A null mapped value falls back to colour 0, whose alpha is zero, so the tint
                // below is fully transparent.
                if (viewModelThemeGetValue != null) {
                    viewModelThemeColorArrayViewModel = viewModelThemeGetValue;
                } else {
                    viewModelThemeColorArrayViewModel = 0;
                }
            } else {
                viewModelThemeColorArrayViewModel = 0;
            }
        } else {
            viewModelIsActiveViewGONEViewVISIBLE = 0;
            secondaryHintLayoutResourcesGetStringViewModelIsGroupViewCreated_byViewLocation = null;
            nameHintLayoutResourcesGetStringViewModelIsGroupViewGroup_nameViewFriend_name = null;
            groupLayoutAndroidVisibilityGoneViewVISIBLE = 0;
            viewModelIsActive = false;
            viewModelIsBlocked = false;
            viewModelLastActive = null;
            viewModelName = null;
            viewModelBio = null;
            profileCardAndroidVisibilityGoneViewGONEViewVISIBLE = 0;
            viewModelIsNotify = false;
            viewModelThemeColorArrayViewModel = 0;
        }

        // Written only when the chat or the model changed or everything was invalidated, so a
        // theme-only change (0x2) leaves these views untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            // Both cards take the same visibility, so they hide and show together.
            this.profileCard.setVisibility(profileCardAndroidVisibilityGoneViewGONEViewVISIBLE);
            this.optionsCard.setVisibility(profileCardAndroidVisibilityGoneViewGONEViewVISIBLE);

            // These adapters skip the write when the text or checked state already matches, so
            // unchanged values do not reset the cursor or fire change listeners.
            TextViewBindingAdapter.setText(this.nameInput, viewModelName);
            TextViewBindingAdapter.setText(this.bioInput, viewModelBio);
            this.lastActiveInput.setVisibility(viewModelIsActiveViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.lastActiveInput, viewModelLastActive);
            this.groupLayout.setVisibility(groupLayoutAndroidVisibilityGoneViewVISIBLE);

            CompoundButtonBindingAdapter.setChecked(this.activeSwitch, viewModelIsActive);
            CompoundButtonBindingAdapter.setChecked(this.notificationSwitch, viewModelIsNotify);
            CompoundButtonBindingAdapter.setChecked(this.blockSwitch, viewModelIsBlocked);

            this.nameHintLayout.setHint(nameHintLayoutResourcesGetStringViewModelIsGroupViewGroup_nameViewFriend_name);
            this.secondaryHintLayout.setHint(secondaryHintLayoutResourcesGetStringViewModelIsGroupViewCreated_byViewLocation);
        }
        // image tinting needs API 21
        if ((dirtyFlags & 0xeL) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            // The single colour is wrapped in a ColorStateList so every state of the icon gets the
            // same tint.
            this.themeIcon.setImageTintList(ColorStateList.valueOf(viewModelThemeColorArrayViewModel));
        }
    }
}
