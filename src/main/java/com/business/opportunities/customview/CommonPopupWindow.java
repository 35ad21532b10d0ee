/*
 * Base for pop-up windows built from a layout. The constructor inflates the layout, makes the
 * window focusable and dismissible by an outside tap, then calls initView and initEvent.
 * showBashOfAnchor measures the content, asks a LayoutGravity for the offset from the anchor, and
 * shows the window as a drop-down.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A pop-up made from a layout: the subclass wires its views in {@link #initView()} and its listeners in
 * {@link #initEvent()}; {@link #showBashOfAnchor} places it beside a view as a {@link LayoutGravity} says.
 */
public abstract class CommonPopupWindow extends PopupWindow {

    protected final Context context;

    public CommonPopupWindow(Context context, int layoutRes, int width, int height) {
        super(LayoutInflater.from(context).inflate(layoutRes, null), width, height, true);
        this.context = context;
        // A background drawable is set so that outside touches can dismiss the window; the
        // drawable is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        // These run inside this constructor, before a subclass's field initializers, so they must
        // not rely on those fields.
        initView();
        initEvent();
    }

    protected abstract void initView();

    protected abstract void initEvent();

    /** Shows the pop-up placed against the anchor as the gravity says, moved by xOff and yOff. */
    public void showBashOfAnchor(View anchor, LayoutGravity layoutGravity, int xOff, int yOff) {
        View content = getContentView();
        // Measured unconstrained, because the window has not been laid out yet and getOffset needs
        // its natural size.
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int[] offset = layoutGravity.getOffset(anchor.getWidth(), anchor.getHeight(),
                content.getMeasuredWidth(), content.getMeasuredHeight());
        showAsDropDown(anchor, offset[0] + xOff, offset[1] + yOff);
    }

    /**
     * Where a pop-up goes against its anchor, as flags: ALIGN_* lines an edge of the pop-up up with the same
     * edge of the anchor, TO_* puts the pop-up beyond that side of the anchor, CENTER_* centres it on the anchor.
     */
    public static class LayoutGravity {
        public static final int ALIGN_LEFT = 0x1;
        public static final int ALIGN_ABOVE = 0x2;
        public static final int ALIGN_RIGHT = 0x4;
        public static final int ALIGN_BOTTOM = 0x8;
        public static final int TO_LEFT = 0x10;
        public static final int TO_ABOVE = 0x20;
        public static final int TO_RIGHT = 0x40;
        public static final int TO_BOTTOM = 0x80;
        public static final int CENTER_HORI = 0x100;
        public static final int CENTER_VERT = 0x200;

        private final int layoutGravity;

        public LayoutGravity(int layoutGravity) {
            this.layoutGravity = layoutGravity;
        }

        /**
         * The pop-up's offset from the anchor's bottom-left corner (the origin of showAsDropDown), for an anchor
         * and a pop-up of the given sizes.
         */
        public int[] getOffset(int anchorWidth, int anchorHeight, int popupWidth, int popupHeight) {
            int x = 0;
            int y = 0;
            // Flags are tested in this order and the first match wins, so ALIGN_LEFT beats any
            // other horizontal flag. With no horizontal flag set, x stays 0 and the left edges
            // line up.
            if ((layoutGravity & ALIGN_LEFT) != 0) {
                x = 0;
            } else if ((layoutGravity & ALIGN_RIGHT) != 0) {
                x = anchorWidth - popupWidth;
            } else if ((layoutGravity & TO_LEFT) != 0) {
                x = -popupWidth;
            } else if ((layoutGravity & TO_RIGHT) != 0) {
                x = anchorWidth;
            } else if ((layoutGravity & CENTER_HORI) != 0) {
                x = (anchorWidth - popupWidth) / 2;
            }
            // Vertical flags work the same way; with none set, y stays 0, just below the anchor.
            // Example: an anchor of 200x60 and a pop-up of 100x40 with CENTER_HORI|TO_ABOVE give
            // x=(200-100)/2=50 and y=-60-40=-100.
            if ((layoutGravity & ALIGN_ABOVE) != 0) {
                y = -anchorHeight;
            } else if ((layoutGravity & ALIGN_BOTTOM) != 0) {
                y = -popupHeight;
            } else if ((layoutGravity & TO_ABOVE) != 0) {
                y = -anchorHeight - popupHeight;
            } else if ((layoutGravity & TO_BOTTOM) != 0) {
                y = 0;
            } else if ((layoutGravity & CENTER_VERT) != 0) {
                // For an anchor 60 high and a pop-up 40 high this gives -(100)/2 = -50, putting
                // the pop-up's centre on the anchor's.
                y = -(anchorHeight + popupHeight) / 2;
            }
            return new int[]{x, y};
        }
    }
}
