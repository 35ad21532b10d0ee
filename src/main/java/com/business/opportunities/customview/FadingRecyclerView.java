/*
 * Turns on the vertical fading edge, 40 dp long, and gives its bottom half zero strength, so only
 * the top edge fades.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** The live chat list: rows fade out at its top edge, so that messages seem to scroll away over the video. */
public class FadingRecyclerView extends RecyclerView {

    public FadingRecyclerView(Context context) {
        this(context, null);
    }

    public FadingRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVerticalFadingEdgeEnabled(true);
        // 40 dp in pixels, e.g. 120 px at density 3.
        setFadingEdgeLength((int) (40 * getResources().getDisplayMetrics().density));
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        // Zero strength removes the bottom fade for any scroll position.
        return 0f;
    }
}
