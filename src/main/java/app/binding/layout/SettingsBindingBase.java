/*
 * Declares the view fields of the settings editor screen and the view model slot for a subclass
 * that does the binding. The subclass resolves each view from the layout and passes it, with its
 * count of observed fields, to the constructor. The constructor forwards the first three arguments
 * to ViewDataBinding and stores the views as final fields. setViewModel is left abstract, so each
 * subclass defines how the model reaches the views.
 */
package app.binding.layout;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.mock.chat.ui.settings.editor.SettingsViewModel;
import ixbezo.bananaone.ui.widget.medium.NativeAdsLayout;

public abstract class SettingsBindingBase extends ViewDataBinding {

	public final FrameLayout containerLayout;

        public final ImageButton backButton;

        public final ImageButton closeButton;

	public final Button doneButton;

	public final CardView previewCard;

	public final TextInputEditText keywordInput;

        public final ImageView previewImage;

	public final RelativeLayout colorRow;

	public final LinearLayout optionsLayout;

	public final NativeAdsLayout nativeAdsLayout;

	public final SeekBar opacitySeekBar;

	public final TextInputLayout inputLayout;

	public final TextView titleText;

        public final TextView subtitleText;

	public final RecyclerView colorList;

	                /**
	                 * Not final, and null until a subclass assigns it through setViewModel, so
	                 * code that reads it has to allow for null.
	                 */
	                public SettingsViewModel viewModel;
    /**
     * The arguments follow the order of the fields. The two ImageButtons and the two TextViews
     * share a type, so swapping them still compiles but binds the wrong view.
     */
    public SettingsBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout containerLayout, ImageButton backButton, ImageButton closeButton, Button doneButton, CardView previewCard, TextInputEditText keywordInput, ImageView previewImage, RelativeLayout colorRow, LinearLayout optionsLayout, NativeAdsLayout nativeAdsLayout, SeekBar opacitySeekBar, TextInputLayout inputLayout, TextView titleText, TextView subtitleText, RecyclerView colorList
    ) {
        super(bindingComponent, root, localFieldCount);

		this.containerLayout = containerLayout;
				this.backButton = backButton;
				this.closeButton = closeButton;

		this.doneButton = doneButton;

		this.previewCard = previewCard;

		this.keywordInput = keywordInput;
				this.previewImage = previewImage;

		this.colorRow = colorRow;

		this.optionsLayout = optionsLayout;

		this.nativeAdsLayout = nativeAdsLayout;

		this.opacitySeekBar = opacitySeekBar;

		this.inputLayout = inputLayout;

		this.titleText = titleText;
				this.subtitleText = subtitleText;

		this.colorList = colorList;

	}
    /**
     * Abstract, so each subclass decides which dirty bits to set and when to rebind.
     */
    public abstract void setViewModel(SettingsViewModel viewModel);

}
