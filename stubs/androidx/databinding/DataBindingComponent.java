// Stand-in for the interface that the data-binding compiler generates (no artifact holds it); in stubs/ so that
// the stand-ins, compiled before the app, see it too.
package androidx.databinding;

/**
 * The component of the binding adapters, as the data-binding compiler generates it: the app's
 * layouts use no instance adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
