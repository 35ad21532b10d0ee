package androidx.databinding;

/**
 * The component of the binding adapters, as the data-binding compiler generates it: the app's
 * layouts use no instance adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
