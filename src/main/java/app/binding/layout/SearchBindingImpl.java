/*
 * Binds the search layout, which has no variables and observes nothing. The constructor resolves
 * the views into the base fields and schedules one pass, after which executeBindings only clears
 * the dirty mask. setVariable and onFieldChange always return false, so only invalidateAll can
 * mark the binding dirty again.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.conversation.mockchat.messenger.R;

public class SearchBindingImpl extends SearchBindingBase  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.myImageViewSearch, 1);
        sViewsWithIds.put(R.id.myTextViewSms, 2);
        sViewsWithIds.put(R.id.recycleView, 3);
    }

    public SearchBindingImpl(DataBindingComponent bindingComponent,
    View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observed slots.
        super(bindingComponent, root, 0
			, (ImageView) bindings[1]
			, (TextView) bindings[2]
			, (RecyclerView) bindings[3]
			);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // A single bit stands for everything, since there is nothing finer to track.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the mask is all a pass does, and hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }
}
