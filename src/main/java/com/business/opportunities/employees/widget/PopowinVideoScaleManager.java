/*
 * Shows a two-option popup that switches the video between filling its container and fitting
 * inside it, placed centered just above an anchor view. createpopupView inflates the layout,
 * measures it to work out where to put it, shows it, then highlights the option that matches
 * mCurrentAspectRatio. onClick records the choice, passes it to the LiveController when there is
 * one, and dismisses the popup. Because mCurrentAspectRatio lives in the instance, reopening the
 * popup from the same manager highlights the last choice.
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
import com.business.opportunities.employees.ijkplayer.control.LiveController;
import com.business.opportunities.employees.utils.LLog;
import com.kk.taurus.playerbase.render.AspectRatio;

public class PopowinVideoScaleManager implements View.OnClickListener {
    private PopupWindow popupWindow;
    /**
     * Starts as MATCH_PARENT, so the first popup highlights tv_pop_one. Only onClick changes it.
     */
    private AspectRatio mCurrentAspectRatio = AspectRatio.AspectRatio_MATCH_PARENT;
    private LiveController liveController;
    private final Context context;

    public PopowinVideoScaleManager(LiveController liveController,Context context) {
        this.liveController = liveController;
        this.context=context;
    }

    /**
     * Leaves liveController null, so a tap on either option only records the choice and
     * dismisses the popup.
     */
    public PopowinVideoScaleManager(Context context) {
            this.context = context;
    }

    /**
     * @param activity
     * @param mTestPause anchor view; the popup is shown centered above it
     */
    public PopupWindow createpopupView(Activity activity, View mTestPause) {
        View mPopupWindow = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_scale, null);
        // The last argument makes the popup focusable, so it takes key and touch input while it is
        // shown.
        popupWindow = new PopupWindow(mPopupWindow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//新建空图片
        // Both specs are 0, which is the UNSPECIFIED mode. The detached view therefore reports its
        // natural size, and the next lines need that size to place the popup.
        mPopupWindow.measure(0, 0);
        int mPopupWindowWidth = mPopupWindow.getMeasuredWidth();
        int mPopupWindowHeight = mPopupWindow.getMeasuredHeight();

        int[] location = new int[2];
        mTestPause.getLocationOnScreen(location);


        // Example: anchor at screen (300, 1000), anchor width 100, popup 160 by 80. x = 300 + 50 -
        // 80 = 270 and y = 1000 - 80 = 920. The popup's bottom edge touches the anchor's top and
        // the two share a center line.
        popupWindow.showAtLocation(mTestPause, Gravity.NO_GRAVITY, location[0] + mTestPause.getWidth() / 2 - mPopupWindowWidth / 2,
                location[1] - mPopupWindowHeight);

        LLog.w(" ------createpopupView------ ");
        TextView mPopDog = (TextView) mPopupWindow.findViewById(R.id.tv_pop_one);
        TextView mPopTwo = (TextView) mPopupWindow.findViewById(R.id.tv_pop_scale);
        // textColot_student marks the selected option and Color_fff the other. Any ratio other
        // than MATCH_PARENT highlights tv_pop_scale.
        if (mCurrentAspectRatio == AspectRatio.AspectRatio_MATCH_PARENT) {
            mPopDog.setTextColor(context.getResources().getColor(R.color.textColot_student));
            mPopTwo.setTextColor(context.getResources().getColor(R.color.Color_fff));
        }else {
            mPopDog.setTextColor(context.getResources().getColor(R.color.Color_fff));
            mPopTwo.setTextColor(context.getResources().getColor(R.color.textColot_student));
        }

        mPopDog.setOnClickListener(this);
        mPopTwo.setOnClickListener(this);
        return popupWindow;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pop_one:
                mCurrentAspectRatio = AspectRatio.AspectRatio_MATCH_PARENT;
                // This is null when the Context-only constructor was used.
                if (liveController != null) {
                    liveController.setAspectRatio(AspectRatio.AspectRatio_MATCH_PARENT);
                }
                // Dismisses the window built by the latest createpopupView call, which owns the
                // clicked view.
                popupWindow.dismiss();
                break;
            case R.id.tv_pop_scale:
                mCurrentAspectRatio = AspectRatio.AspectRatio_FIT_PARENT;
                if (liveController != null) {
                    liveController.setAspectRatio(AspectRatio.AspectRatio_FIT_PARENT);
                }
                popupWindow.dismiss();
                break;
            default:
                break;
        }
    }
}
