/*
 * Binds a layout without named child views; only the root is mapped, tagged and scheduled for
 * binding.
 */
package app.binding.layout;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemAddMemberPortraitBinding extends LayoutBinding {
    public ItemAddMemberPortraitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
