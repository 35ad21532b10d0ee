/*
 * Adds a global layout listener to the given root view. On each layout it compares the window's
 * visible height with the last height it accepted. The first layout only records that baseline.
 * Afterwards, a drop or rise of more than 200 px is reported as keyBoardShow or keyBoardHide with
 * the difference, and becomes the new baseline. setListener is the only way to create one.
 */
package com.business.opportunities.Util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes, from the change of the visible height of a window's
 * root view (a drop of more than 200 px means the keyboard came up).
 */
public class SoftKeyBoardListener {

    private final View rootView;
    /**
     * A value of 0 means no layout has been seen yet, so the next layout sets the baseline instead
     * of comparing.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(View decorView) {
        rootView = decorView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // The null check also covers a layout arriving before setListener assigns the
                // listener.
                if (rootViewVisibleHeight == visibleHeight || listener == null) {
                    return;
                }
                // A change of 200 px or less, say 150, neither fires an event nor moves the
                // baseline.
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    // For example, with a baseline of 2000 and a visible height of 1200, the drop
                    // is 800, so keyBoardShow(800) fires and 1200 becomes the baseline. Returning
                    // to 2000 then gives keyBoardHide(800).
                    listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > 200) {
                    listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public static void setListener(View decorView, OnSoftKeyBoardChangeListener listener) {
        // The listener is set on the new object just after its constructor has registered the
        // observer.
        new SoftKeyBoardListener(decorView).listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
