// Stands in for android.support.v4.view.NestedScrollingParent of the Android Support Library (support-compat),
// which SmartRefreshLayout (refresh-layout-kernel 2.1.0) implements; the support library is not on Maven Central.
package android.support.v4.view;

public interface NestedScrollingParent {
}
