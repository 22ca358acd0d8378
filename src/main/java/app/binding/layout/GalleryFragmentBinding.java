/*
 * Binds the gallery screen's back and delete buttons and its recycler view, with no variables.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.conversation.mockchat.messenger.R;

public class GalleryFragmentBinding extends LayoutBinding {
    public final ImageButton backButton;
    public final ImageButton deleteButton;
    public final RecyclerView recycleView;

    public GalleryFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The field names differ from the ids: myButtonBack fills backButton and myButtonDelete
        // fills deleteButton.
        super(bindingComponent, root, R.id.myButtonBack, R.id.myButtonDelete, R.id.recycleView);
        backButton = view(1);
        deleteButton = view(2);
        recycleView = view(3);
    }
}
