/*
 * Holds the search screen's icon, SMS label and message list as final fields for a subclass, which
 * resolves them from the layout and passes them in with the count of observed fields for
 * ViewDataBinding.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBindingBase extends ViewDataBinding {

	public final ImageView searchIcon;

        public final TextView smsText;

	public final RecyclerView messagesList;

    public SearchBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView searchIcon, TextView smsText, RecyclerView messagesList
    ) {
        super(bindingComponent, root, localFieldCount);

		this.searchIcon = searchIcon;
				this.smsText = smsText;

		this.messagesList = messagesList;

	}

}
