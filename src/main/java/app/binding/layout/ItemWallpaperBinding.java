/*
 * Binds a wallpaper item layout with no child views mapped beyond its root.
 */
package app.binding.layout;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemWallpaperBinding extends LayoutBinding {
    public ItemWallpaperBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
