/*
 * Binding for the share message dialog, which exposes no views and declares no variables.
 */
package app.binding.layout;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogShareMessageBinding extends LayoutBinding {
    public DialogShareMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
