/*
 * Adds expand and collapse calls to ExpandableListView; expanding plays a 200 ms alpha fade on the
 * whole list view. The nested adapter makes getChildView and getChildrenCount final and forwards
 * them to abstract getRealChildView and getRealChildrenCount. Subclasses therefore supply rows
 * only through those two methods.
 */
package com.business.opportunities.employees.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An expandable list (chapters and their course wares) whose groups open and close with a short fade
 * of the group's rows.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    /**
     * Fade length in milliseconds.
     */
    private static final long ANIMATION_DURATION = 200;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Opens the group; its rows fade in. */
    public boolean expandGroupWithAnimation(int groupPos) {
        // The group opens at once and the fade is only visual. The result is expandGroup's own,
        // which is false when the group was already open.
        boolean expanded = expandGroup(groupPos);
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(ANIMATION_DURATION);
        // The animation runs on this whole view, fading from transparent to opaque, even when
        // nothing changed.
        startAnimation(fadeIn);
        return expanded;
    }

    /** Closes the group. */
    public boolean collapseGroupWithAnimation(int groupPos) {
        // Returns collapseGroup's result, which is false when the group was already closed.
        return collapseGroup(groupPos);
    }

    /** An adapter whose rows are given through getRealChildView and getRealChildrenCount. */
    public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {

        /**
         * Implementations build rows here; the final getChildView calls this with the same
         * arguments.
         */
        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

        public abstract int getRealChildrenCount(int groupPosition);

        /**
         * Final, so a subclass cannot override this and skip the Real methods.
         */
        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            return getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            return getRealChildrenCount(groupPosition);
        }
    }
}
