/*
 * Binds a header layout whose only mapped view is the root itself.
 */
package app.binding.layout;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemHomeHeaderBinding extends LayoutBinding {
    public ItemHomeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
