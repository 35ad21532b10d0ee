// Stands in for android.support.v4.view.ViewCompat of the Android Support Library, which SmartRefreshLayout calls;
// its static helpers are AndroidX's ViewCompat.
package android.support.v4.view;

public class ViewCompat extends androidx.core.view.ViewCompat {
    protected ViewCompat() {
    }
}
