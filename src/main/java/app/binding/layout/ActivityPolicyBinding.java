/*
 * Binds the policy screen's web view and next button, filled by view(1) and view(2) in the order
 * their ids are passed to the base class.
 */
package app.binding.layout;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.chat.conversation.mockchat.messenger.R;

public class ActivityPolicyBinding extends LayoutBinding {
    public final WebView myWebview;
    public final Button myButtonNext;

    public ActivityPolicyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.myWebview, R.id.myButtonNext);
        myWebview = view(1);
        myButtonNext = view(2);
    }
}
