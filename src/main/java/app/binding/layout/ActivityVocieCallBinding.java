/*
 * Binding for the voice call screen; it passes no view ids and keeps no fields.
 */
package app.binding.layout;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityVocieCallBinding extends LayoutBinding {
    public ActivityVocieCallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
