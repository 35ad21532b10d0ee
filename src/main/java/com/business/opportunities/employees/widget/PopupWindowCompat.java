/*
 * Gives a popup whose height is MATCH_PARENT a fixed height just before it is shown as a
 * drop-down. That height runs from the bottom of the anchor's visible part to the screen height in
 * pixels.
 */
package com.business.opportunities.employees.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup window of full height that, shown below an anchor, fills the room from the anchor down to
 * the bottom of the screen instead of covering the anchor.
 */
public class PopupWindowCompat extends PopupWindow {

    public PopupWindowCompat(Context context) {
        super(context);
    }

    @Override
    public void showAsDropDown(View anchor) {
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
        // Example: a 1920px screen with the anchor's bottom at 400 gives a height of 1520. An
        // anchor reaching the screen's bottom leaves MATCH_PARENT in place.
        if (getHeight() == android.view.ViewGroup.LayoutParams.MATCH_PARENT && screenHeight > rect.bottom) {
            setHeight(screenHeight - rect.bottom);
        }
        super.showAsDropDown(anchor);
    }
}
