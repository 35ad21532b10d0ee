/*
 * Shows a two-option scale popup for a RecordingController2, switching between filling and fitting
 * the container. Creating and displaying are separate steps: createpopupView inflates and measures
 * the view, colors the current option and wires the clicks, and show then places the popup over an
 * anchor. onClick applies the ratio to the controller and dismisses the popup. The choice is kept
 * only in mCurrentAspectRatio for the lifetime of this instance and is not persisted.
 */
package com.business.opportunities.employees.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.employees.ijkplayer.control.RecordingController2;
import com.business.opportunities.employees.utils.LLog;
import com.kk.taurus.playerbase.render.AspectRatio;

public class PopowinVideoScaleManager3 implements View.OnClickListener {
    private PopupWindow popupWindow;
    /**
     * Defaults to FIT_PARENT, so the first popup highlights tv_pop_scale.
     */
    private AspectRatio mCurrentAspectRatio = AspectRatio.AspectRatio_FIT_PARENT;
    private RecordingController2 liveController;
    private final Context context;
    /**
     * Kept as a field so show can read the size that createpopupView measured.
     */
    private View mPopupWindow;

    public PopowinVideoScaleManager3(RecordingController2 liveController, Context context) {
        this.liveController = liveController;
        this.context = context;
    }

    public PopowinVideoScaleManager3(Context context) {
        this.context = context;
    }

    public PopupWindow createpopupView(Activity activity) {
        mPopupWindow = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_scale, null);
        popupWindow = new PopupWindow(mPopupWindow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//新建空图片
        // UNSPECIFIED specs (0) give the natural size that show uses for placement.
        mPopupWindow.measure(0, 0);

        LLog.w(" ------createpopupView------ ");
        TextView mPopDog = (TextView) mPopupWindow.findViewById(R.id.tv_pop_one);
        TextView mPopTwo = (TextView) mPopupWindow.findViewById(R.id.tv_pop_scale);
        // MATCH_PARENT highlights tv_pop_one. Every other value highlights tv_pop_scale.
        if (mCurrentAspectRatio == AspectRatio.AspectRatio_MATCH_PARENT) {
            mPopDog.setTextColor(context.getResources().getColor(R.color.textColot_student));
            mPopTwo.setTextColor(context.getResources().getColor(R.color.Color_fff));
        } else {
            mPopDog.setTextColor(context.getResources().getColor(R.color.Color_fff));
            mPopTwo.setTextColor(context.getResources().getColor(R.color.textColot_student));
        }

        mPopDog.setOnClickListener(this);
        mPopTwo.setOnClickListener(this);
        return popupWindow;
    }

    public void show(View mTestPause) {
        int mPopupWindowWidth = mPopupWindow.getMeasuredWidth();
        int mPopupWindowHeight = mPopupWindow.getMeasuredHeight();

        int[] location = new int[2];
        mTestPause.getLocationOnScreen(location);

        // The left edge sits 1.8 anchor widths left of the anchor, using integer math. Example:
        // anchor at (800, 1000), width 50, popup height 80. x = 800 - 450 / 5 = 710 and y = 920.
        popupWindow.showAtLocation(mTestPause, Gravity.NO_GRAVITY, location[0] - mTestPause.getWidth() * 9 / 5, location[1] - mPopupWindowHeight);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clicks need a controller, so the manager must come from the RecordingController2
            // constructor.
            case R.id.tv_pop_one:
                mCurrentAspectRatio = AspectRatio.AspectRatio_MATCH_PARENT;
                liveController.setAspectRatio(AspectRatio.AspectRatio_MATCH_PARENT);
                popupWindow.dismiss();
                break;
            case R.id.tv_pop_scale:
                mCurrentAspectRatio = AspectRatio.AspectRatio_FIT_PARENT;
                liveController.setAspectRatio(AspectRatio.AspectRatio_FIT_PARENT);
                popupWindow.dismiss();
                break;
            default:
                break;
        }
    }
}
