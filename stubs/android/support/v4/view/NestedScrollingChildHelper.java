// Stands in for android.support.v4.view.NestedScrollingChildHelper of the Android Support Library, which
// SmartRefreshLayout creates; hands on to AndroidX's NestedScrollingChildHelper.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
