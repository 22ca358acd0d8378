package androidx.databinding;

/** The app-level mapper DataBindingUtil looks up by name; the app's mapper brings its dependencies along. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in androidx.databinding can construct this mapper.
     */
    DataBinderMapperImpl() {
        addMapper(new app.binding.LayoutBinderMapper());
    }
}
