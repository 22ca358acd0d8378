/*
 * Binding for the add or edit member dialog with no view fields or variables.
 */
package app.binding.layout;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogAddOrEditMemberBinding extends LayoutBinding {
    public DialogAddOrEditMemberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
