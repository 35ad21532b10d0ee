/*
 * Shows a four-option scale popup for a MediaController and keeps the chosen option in shared
 * preferences under "liveScale" as "0" to "3". The radio state therefore survives across popups
 * and across instances. Using it takes two steps: createpopupView inflates and measures the
 * layout, wires the listeners and checks the saved option, then show places the popup above an
 * anchor using the measured height. show reads consumView and popupWindow, so it only works after
 * createpopupView. onClick applies the ratio to the controller, dismisses the popup and saves the
 * option's code.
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
import android.widget.RadioButton;

import com.business.opportunities.R;
import com.business.opportunities.employees.ijkplayer.control.MediaController;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.kk.taurus.playerbase.render.AspectRatio;

public class PopowinVideoScaleManager2 implements View.OnClickListener {
    private PopupWindow popupWindow;
    private AspectRatio mCurrentAspectRatio = AspectRatio.AspectRatio_MATCH_PARENT;
    private MediaController liveController;
    private final Context context;
    /**
     * Kept as a field so show can read the size measured in createpopupView.
     */
    private View consumView;

    public PopowinVideoScaleManager2(MediaController liveController, Context context) {
        this.liveController = liveController;
        this.context=context;
    }

    public PopowinVideoScaleManager2(Context context) {
            this.context = context;
    }

    public PopupWindow createpopupView(Activity activity) {
        consumView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_scale, null);
        popupWindow = new PopupWindow(consumView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//新建空图片
        // UNSPECIFIED measure specs (0) give the content's natural size, which show uses later for
        // vertical placement.
        consumView.measure(0, 0);

        LLog.w(" ------createpopupView------ ");
        RadioButton tvPopScale = (RadioButton)consumView.findViewById(R.id.tv_pop_scale);
        RadioButton tvPopOne = (RadioButton)consumView.findViewById(R.id.tv_pop_one);
        RadioButton tvPopTwo = (RadioButton)consumView.findViewById(R.id.tv_pop_two);
        RadioButton tvPopThree = (RadioButton)consumView.findViewById(R.id.tv_pop_three);
        tvPopScale.setOnClickListener(this);
        tvPopOne.setOnClickListener(this);
        tvPopTwo.setOnClickListener(this);
        tvPopThree.setOnClickListener(this);

        // restore the last chosen scale
        String liveScale = SharePreUtil.getStringData(context, "liveScale");
        // The codes match the ones onClick saves: "0" FIT_PARENT (tv_pop_scale), "1" MATCH_PARENT
        // (tv_pop_one), "2" 16:9 and "3" 4:3. Any other string leaves no button checked.
        switch (liveScale){
            case "0":
                tvPopScale.setChecked(true);
                break;
            case "1":
                tvPopOne.setChecked(true);
                break;
            case "2":
                tvPopTwo.setChecked(true);
                break;
            case "3":
                tvPopThree.setChecked(true);
                break;
        }
        return popupWindow;
    }

    public void show(View mTestPause) {
        int mPopupWindowWidth = consumView.getMeasuredWidth();
        int mPopupWindowHeight = consumView.getMeasuredHeight();

        int[] location = new int[2];
        mTestPause.getLocationOnScreen(location);

        // x is half the anchor's screen x, not centered on it. Example: anchor at (600, 900) with
        // a popup height of 200 shows the popup at (300, 700), with its bottom edge on the
        // anchor's top.
        popupWindow.showAtLocation(mTestPause, Gravity.NO_GRAVITY, location[0]/2 , location[1] - mPopupWindowHeight);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each case needs the controller from the two-argument constructor. It applies the
            // ratio, closes the popup and stores the code that createpopupView restores.
            case R.id.tv_pop_one:
                mCurrentAspectRatio = AspectRatio.AspectRatio_MATCH_PARENT;
                liveController.setAspectRatio(AspectRatio.AspectRatio_MATCH_PARENT);
                popupWindow.dismiss();
                SharePreUtil.saveData(context, "liveScale", "1");
                break;
            case R.id.tv_pop_scale:
                mCurrentAspectRatio = AspectRatio.AspectRatio_FIT_PARENT;
                liveController.setAspectRatio(AspectRatio.AspectRatio_FIT_PARENT);
                popupWindow.dismiss();
                SharePreUtil.saveData(context, "liveScale", "0");
                break;
            case R.id.tv_pop_two:
                mCurrentAspectRatio = AspectRatio.AspectRatio_16_9;
                liveController.setAspectRatio(AspectRatio.AspectRatio_16_9);
                popupWindow.dismiss();
                SharePreUtil.saveData(context, "liveScale", "2");
                break;
            case R.id.tv_pop_three:
                mCurrentAspectRatio = AspectRatio.AspectRatio_4_3;
                liveController.setAspectRatio(AspectRatio.AspectRatio_4_3);
                popupWindow.dismiss();
                SharePreUtil.saveData(context, "liveScale", "3");
                break;
            default:
                break;
        }
    }
}
