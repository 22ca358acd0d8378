/*
 * Binds the help screen's back button, recycler view and loading widget, with no variables.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.conversation.mockchat.messenger.R;
import ixbezo.bananaone.ui.widget.LoadingWidget;

public class HelpFragmentBinding extends LayoutBinding {
    public final ImageButton backButton;
    public final RecyclerView recycleView;
    public final LoadingWidget loadingWidget;
    public final ImageButton myButtonBack;

    public HelpFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.myButtonBack, R.id.recycleView, R.id.myLoadingHelpWidget);
        backButton = view(1);
        recycleView = view(2);
        // The widget comes from the id myLoadingHelpWidget.
        loadingWidget = view(3);
        // myButtonBack is the same view as backButton, so either field reaches the button read
        // from the id myButtonBack.
        myButtonBack = backButton;
    }
}
