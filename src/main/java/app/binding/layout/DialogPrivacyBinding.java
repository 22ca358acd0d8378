/*
 * Binds the privacy dialog's web view and close button; PrivacyDialogFragment loads the policy
 * into the first and dismisses on the second.
 */
package app.binding.layout;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.chat.conversation.mockchat.messenger.R;

public class DialogPrivacyBinding extends LayoutBinding {
    public final WebView myWebview;
    public final Button myButtonClose;

    public DialogPrivacyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.myWebview, R.id.myButtonClose);
        myWebview = view(1);
        myButtonClose = view(2);
    }
}
