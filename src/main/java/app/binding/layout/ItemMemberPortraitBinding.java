/*
 * Wraps a portrait item layout; with no child ids passed, only index 0, the root, exists.
 */
package app.binding.layout;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemMemberPortraitBinding extends LayoutBinding {
    public ItemMemberPortraitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
