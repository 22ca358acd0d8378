/*
 * Binding for the video call screen; it exposes no views and declares no variables.
 */
package app.binding.layout;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityVideoCallBinding extends LayoutBinding {
    public ActivityVideoCallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
