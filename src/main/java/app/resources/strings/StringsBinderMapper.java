/*
 * Answers every data binding lookup with nothing. Both getDataBinder overloads return null,
 * getLayoutId gives 0 for any tag, and convertBrIdToString gives null, so no view or tag resolves
 * through this mapper.
 */
package app.resources.strings;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The mapper of the string-resource module: it holds no layouts and no variables. */
public class StringsBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
