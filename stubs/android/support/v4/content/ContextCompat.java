// Stands in for android.support.v4.content.ContextCompat of the Android Support Library, which SmartRefreshLayout
// calls; its static helpers are AndroidX's ContextCompat.
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}
