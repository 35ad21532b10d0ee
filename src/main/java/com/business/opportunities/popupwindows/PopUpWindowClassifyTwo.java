/*
 * Reuses PopUpWindowClassifyOne's layout, list and toggle unchanged, adding only a show method
 * under its own name, so both drop-downs of a filter bar behave the same.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.view.View;

/**
 * The second drop-down of a filter bar (the state filter, shown as a grid by its caller); it
 * works as {@link PopUpWindowClassifyOne}.
 */
public class PopUpWindowClassifyTwo extends PopUpWindowClassifyOne {

    public PopUpWindowClassifyTwo(Context context, int direction) {
        super(context, direction);
    }

    /** Shows the list under the anchor (the filter bar). */
    public void PopUpWindowClassifyTwo(View anchor) {
        show(anchor);
    }
}
