/*
 * A dark, see-through bar that holds one line of white text. It starts hidden, and setTip only
 * changes the text. show makes the bar visible and posts the shared hide runnable on the view's
 * own queue, so the bar collapses by itself. Calling show again while the bar is visible restarts
 * the full countdown.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The explanation bar of a data screen: it holds the tip text (what the figures count) and, when the user taps
 * the tip icon, shows it for three seconds.
 */
public class DataTip_Layout extends LinearLayout {

    /**
     * Delay in milliseconds between show and the bar collapsing again.
     */
    static final long SHOW_MILLIS = 3000;

    private final TextView tipView;
    /**
     * One runnable is kept as a field so that show can cancel the exact instance still pending
     * before it posts again.
     */
    private final Runnable hide = () -> setVisibility(GONE);

    public DataTip_Layout(Context context) {
        this(context, null);
    }

    public DataTip_Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // 8 dp in pixels; at density 3 this gives 24 px at the sides and 12 px at top and bottom.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        tipView.setPadding(padding, padding / 2, padding, padding / 2);
        setBackgroundColor(0xCC333333);
        addView(tipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // GONE rather than INVISIBLE, so the hidden bar takes no room in the layout.
        setVisibility(GONE);
    }

    public void setTip(String tip) {
        tipView.setText(tip);
    }

    /** Shows the tip, and hides it again after three seconds. */
    public void show() {
        // Removing the pending hide first means a second tap at 2.5 s gives a full 3 s again,
        // instead of the bar vanishing 0.5 s later.
        removeCallbacks(hide);
        setVisibility(VISIBLE);
        postDelayed(hide, SHOW_MILLIS);
    }
}
