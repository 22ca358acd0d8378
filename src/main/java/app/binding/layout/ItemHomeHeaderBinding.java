package app.binding.layout;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.chat.conversation.mockchat.messenger.R;

public class ItemHomeHeaderBinding extends LayoutBinding {
    public final View myLayoutRoot;
    public final RecyclerView recycleView;

    public ItemHomeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.recycleView);
        myLayoutRoot = root;
        recycleView = view(1);
    }
}
