/*
 * Binds a message header item: info and group layouts, title, name, subtitle and edit texts, a
 * friend icon and two member images. It registers IS_GROUP as its one variable, which setIsGroup
 * writes.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.chat.conversation.mockchat.messenger.R;

public class ItemMessageHeaderBinding extends LayoutBinding {
    public final View bodyView;
    public final View myLayoutInfo;
    public final View headerView;
    public final TextView myTextViewTitle;
    public final TextView myTextViewName;
    public final TextView myTextViewSubtitle;
    public final TextView myTextViewEdit;
    public final View myLayoutGroup;
    public final ImageView myImageViewFriendIcon;
    public final ImageView myImageViewMember1;
    public final ImageView myImageViewMember2;

    public ItemMessageHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.myLayoutInfo, R.id.myTextViewTitle, R.id.myTextViewName, R.id.myTextViewSubtitle, R.id.myTextViewEdit, R.id.myLayoutGroup, R.id.myImageViewFriendIcon, R.id.myImageViewMember1, R.id.myImageViewMember2);
        bodyView = root;
        myLayoutInfo = view(1);
        // headerView is the same object as myLayoutInfo, not a second view.
        headerView = myLayoutInfo;
        myTextViewTitle = view(2);
        myTextViewName = view(3);
        myTextViewSubtitle = view(4);
        myTextViewEdit = view(5);
        myLayoutGroup = view(6);
        myImageViewFriendIcon = view(7);
        myImageViewMember1 = view(8);
        myImageViewMember2 = view(9);
        // Registering IS_GROUP is what lets setVariable accept it; an unregistered id makes
        // setVariable return false and store nothing.
        variables(IS_GROUP);
    }

    /**
     * Stores the value, null allowed, marks the binding dirty and requests a rebind.
     */
    public void setIsGroup(Boolean isGroup) {
        setVariable(IS_GROUP, isGroup);
    }
}
