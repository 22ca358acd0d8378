package androidx.databinding;

/** The component data binding hands to bindings; the app's layouts use no instance binding adapters. */
public interface DataBindingComponent {
}
