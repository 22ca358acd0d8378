package app.binding.layout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** What every hand-written binding shares: views mapped from the layout, variables kept by BR id. */
public abstract class LayoutBinding extends ViewDataBinding {

    /**
     * Variable ids for setVariable. Only ids that a subclass registers through variables() are
     * accepted.
     */
    public static final int BR_ALL = 0, IS_GROUP = 1, IS_LIKE = 2, IS_LOADING = 3, LIKE_MODE = 4, TURN_ON = 5, TYPING = 6, VIEW_MODEL = 12;

    private final Object[] views;
    private final SparseArray<Object> variables = new SparseArray<>();
    private boolean dirty = true;

    /** ids[i] is mapped to index i + 1 (0 is the root); an id of 0 means the view carries android:tag="binding_<i + 1>". */
    protected LayoutBinding(DataBindingComponent component, View root, int... ids) {
        // The 1 is the observable field count, which gives the single slot used by
        // updateLiveDataRegistration(0, ...).
        super(component, root, 1);
        SparseIntArray indices = new SparseIntArray(ids.length);
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] != 0) indices.put(ids[i], i + 1);
        }
        // Array size is ids.length + 1 because index 0 holds the root. For example, 3 ids give 4
        // slots.
        views = mapBindings(component, root, ids.length + 1, null, indices);
        for (int i = 0; i < ids.length; i++) {
            // Views found by tag have that tag cleared once they are mapped.
            if (ids[i] == 0) ((View) views[i + 1]).setTag(null);
        }
        setRootTag(root);
        // dirty starts true, so bind() runs once on the first frame even if no variable is set.
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    protected final <T> T view(int index) {
        // Unchecked cast: a wrong type throws ClassCastException at the caller's assignment. An
        // index beyond ids.length throws ArrayIndexOutOfBoundsException.
        return (T) views[index];
    }

    protected final void variables(int... ids) {
        // Registered ids start as null, so get() returns null until a value is set.
        for (int id : ids) variables.put(id, null);
    }

    @SuppressWarnings("unchecked")
    protected final <T> T get(int id) {
        // Returns null for ids that are unset or unregistered.
        return (T) variables.get(id);
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // Unregistered ids return false and change nothing.
        if (variables.indexOfKey(id) < 0) return false;
        variables.put(id, value);
        synchronized (this) {
            dirty = true;
        }
        notifyPropertyChanged(id);
        requestRebind();
        return true;
    }

    /** Applies the variables to the views; runs on the next frame after a change. A LiveData read here can be
     *  observed with updateLiveDataRegistration(0, liveData) (one observed field per binding). */
    protected void bind() {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before bind(), so a change made during bind() marks the binding pending
            // again.
            dirty = false;
        }
        bind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        // Returning true tells ViewDataBinding that this change needs a rebind.
        return true;
    }
}
