// Stands in for android.support.v4.view.NestedScrollingParentHelper of the Android Support Library, which
// SmartRefreshLayout creates; hands on to AndroidX's NestedScrollingParentHelper.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
