/*
 * Binds the main screen's single recycler view, taken from the id recycleView, with no variables.
 */
package app.binding.layout;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.conversation.mockchat.messenger.R;

public class FragmentMainBinding extends LayoutBinding {
    public final RecyclerView recycleView;

    public FragmentMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.recycleView);
        recycleView = view(1);
    }
}
