/*
 * Builds a bottom sheet with five speed choices and a cancel row. IDS and SPEEDS are parallel
 * arrays: the constructor binds the view at IDS[i] to index i, and choose turns that index into
 * SPEEDS[i] and the matching listener method. Every tap closes the popup first; cancel only closes
 * it.
 */
package com.business.opportunities.employees.ui.popupwindows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.business.opportunities.R;

/**
 * The play speeds of an audio course, shown from the bottom: 0.75x, 1.0x, 1.25x, 1.5x and 2.0x. A
 * choice closes the popup and hands its speed to the listener method of its place.
 */
public class PopupMediaSpeed {

    /**
     * Must keep the same length and order as IDS: position i of each array belongs to the same
     * row.
     */
    private static final float[] SPEEDS = {0.75f, 1.0f, 1.25f, 1.5f, 2.0f};
    private static final int[] IDS = {R.id.tv_speed_1, R.id.tv_speed_2, R.id.tv_speed_3, R.id.tv_speed_4, R.id.tv_speed_5};

    private final PopupWindow popupWindow;
    private OnMyClickListener onMyClickListener;

    public interface OnMyClickListener {
        void onMyClick1(float speed);

        void onMyClick2(float speed);

        void onMyClick3(float speed);

        void onMyClick4(float speed);

        void onMyClick5(float speed);
    }

    public PopupMediaSpeed(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_media_speed, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        popupWindow.setOutsideTouchable(true);
        for (int i = 0; i < IDS.length; i++) {
            // Copied into a final local so that each anonymous listener keeps its own index and
            // not the loop's counter.
            final int index = i;
            view.findViewById(IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed before the listener runs, so the popup closes even when no
                    // listener is set.
                    popupWindow.dismiss();
                    choose(index);
                }
            });
        }
        view.findViewById(R.id.tv_speed_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    private void choose(int index) {
        // With no listener the choice is dropped; the popup is already closed.
        if (onMyClickListener == null) {
            return;
        }
        float speed = SPEEDS[index];
        // Example: the third row gives index 2, speed 1.25 and onMyClick3; index 4 falls to the
        // default and onMyClick5.
        switch (index) {
            case 0:
                onMyClickListener.onMyClick1(speed);
                break;
            case 1:
                onMyClickListener.onMyClick2(speed);
                break;
            case 2:
                onMyClickListener.onMyClick3(speed);
                break;
            case 3:
                onMyClickListener.onMyClick4(speed);
                break;
            default:
                onMyClickListener.onMyClick5(speed);
                break;
        }
    }

    public void setOnMyClickListener(OnMyClickListener onMyClickListener) {
        this.onMyClickListener = onMyClickListener;
    }

    public void show(View parent) {
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
