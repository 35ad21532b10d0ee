/*
 * Shows a small popup above an anchor view with two display modes for live video, fill (match
 * parent) and fit (fit parent), and passes the choice to a Live2Controller. createpopupView
 * inflates and places the popup, highlights the current mode's item and sets this object as both
 * items' click listener. onClick records the chosen mode, applies it to the controller and
 * dismisses the popup. The chosen mode is kept per instance, so reusing one manager keeps the
 * highlight in step with the last choice.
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
import com.business.opportunities.employees.ijkplayer.Live2Controller;
import com.business.opportunities.employees.utils.LLog;
import com.kk.taurus.playerbase.render.AspectRatio;

public class Popowin2VideoScaleManager implements View.OnClickListener {
    /**
     * 上下文
     */
    private final Context context;
    /**
     * Starts as fill, so the first popup highlights tv_pop_one.
     */
    private AspectRatio mCurrentAspectRatio = AspectRatio.AspectRatio_MATCH_PARENT;
    private PopupWindow popupWindow;
    private Live2Controller liveController;


    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public Popowin2VideoScaleManager(Context context) {
        this.context = context;
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public Popowin2VideoScaleManager(Live2Controller liveController, Context context) {
        this.liveController = liveController;
        this.context = context;
    }

    public PopupWindow createpopupView(Activity activity, View anchorView) {
        View popView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_scale, null);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 测量View的宽高
        popView.measure(0, 0);
        int popWidth = popView.getMeasuredWidth();
        int popHeight = popView.getMeasuredHeight();
        // 获取锚点View在屏幕上的左上角坐标位置
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // 计算弹出菜单显示的位置
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0] - anchorView.getWidth() * 9 / 5, location[1] - popHeight);
        LLog.w(" ------createpopupView------ ");
        TextView tv_pop_one = (TextView) popView.findViewById(R.id.tv_pop_one);
        TextView tv_pop_scale = (TextView) popView.findViewById(R.id.tv_pop_scale);
        // The active mode's item gets textColot_student and the other gets Color_fff, following
        // the mode stored by the last onClick.
        if (mCurrentAspectRatio == AspectRatio.AspectRatio_MATCH_PARENT) {
            tv_pop_one.setTextColor(context.getResources().getColor(R.color.textColot_student));
            tv_pop_scale.setTextColor(context.getResources().getColor(R.color.Color_fff));
        } else {
            tv_pop_one.setTextColor(context.getResources().getColor(R.color.Color_fff));
            tv_pop_scale.setTextColor(context.getResources().getColor(R.color.textColot_student));
        }
        tv_pop_one.setOnClickListener(this);
        tv_pop_scale.setOnClickListener(this);
        return popupWindow;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pop_one:
                // The mode is stored before the popup closes so the next createpopupView
                // highlights this item.
                mCurrentAspectRatio = AspectRatio.AspectRatio_MATCH_PARENT;
                liveController.setAspectRatio(AspectRatio.AspectRatio_MATCH_PARENT);
                popupWindow.dismiss();
                break;
            case R.id.tv_pop_scale:
                mCurrentAspectRatio = AspectRatio.AspectRatio_FIT_PARENT;
                liveController.setAspectRatio(AspectRatio.AspectRatio_FIT_PARENT);
                popupWindow.dismiss();
                break;
        }

    }
}
