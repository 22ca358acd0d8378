/*
 * Holds the four views of a banner layout as final fields, so callers reach them without lookups.
 * The constructor hands the binding component, the root view and the count of observed fields to
 * ViewDataBinding, then stores the views it is given.
 */
package app.binding.layout;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class BannerBindingBase extends ViewDataBinding {

	public final RoundedImageView bannerImage;

	public final RelativeLayout bannerLayout;

	public final ConstraintLayout contentLayout;

	public final TextView bannerText;

    public BannerBindingBase(Object bindingComponent, View root, int localFieldCount, RoundedImageView bannerImage, RelativeLayout bannerLayout, ConstraintLayout contentLayout, TextView bannerText
    ) {
        super(bindingComponent, root, localFieldCount);

		this.bannerImage = bannerImage;

		this.bannerLayout = bannerLayout;

		this.contentLayout = contentLayout;

		this.bannerText = bannerText;

	}

}
