/*
 * Bottom sheet listing seven feedback categories and a cancel button. A tap on a category row
 * calls that row's own OnMyClickListener method with a fixed label string, and every tap, cancel
 * included, dismisses the sheet. While the sheet is shown, the host Activity's window is dimmed to
 * 0.5 alpha, and the dismiss listener sets it back to 1. The image views, exposed through getters,
 * are never changed here, so any marking of a selection is left to callers.
 */
package com.business.opportunities.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.business.opportunities.R;

public class PopupFeedback implements View.OnClickListener {


    private Activity context;
    private final LayoutInflater layoutInflater;
    /**
     * The rows are the click targets; the image beside a row is only looked up and exposed through
     * getters.
     */
    RelativeLayout rl_feedback_0;
    ImageView iv_feedback_0;
    RelativeLayout rl_feedback_1;
    ImageView iv_feedback_1;
    RelativeLayout rl_feedback_2;
    ImageView iv_feedback_2;
    RelativeLayout rl_feedback_3;
    ImageView iv_feedback_3;
    RelativeLayout rl_feedback_4;
    RelativeLayout rl_feedback_5;
    ImageView iv_feedback_5;
    RelativeLayout rl_feedback_6;
    ImageView iv_feedback_6;
    TextView tv_feedback_cancel;


    private PopupWindow popupWindow;
    private OnMyClickListener onMyClickListener;

    public PopupFeedback(Context context) {
        // Must be an Activity; other Context types fail this cast with ClassCastException.
        this.context = (Activity) context;
        this.layoutInflater = LayoutInflater.from(context);
        popupUpWindowsInit();
    }

    public void show(View parent) {
        // Set before showAtLocation, so it replaces the AnimBottom style from init for this
        // showing and later ones.
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        //设置弹窗弹出时背景
        setBackgroundAlpha(0.5f);
    }

    private void popupUpWindowsInit() {
        // Each lookup below must find its id in this layout, because the listeners are set without
        // null checks. findViewById returns null for a missing id, and setOnClickListener would
        // then throw NullPointerException.
        View view = layoutInflater.inflate(R.layout.popup_feedback, null);

        rl_feedback_0 = view.findViewById(R.id.rl_feedback_0);
        iv_feedback_0 = view.findViewById(R.id.iv_feedback_0);
        rl_feedback_1 = view.findViewById(R.id.rl_feedback_1);
        iv_feedback_1 = view.findViewById(R.id.iv_feedback_1);
        rl_feedback_2 = view.findViewById(R.id.rl_feedback_2);
        iv_feedback_2 = view.findViewById(R.id.iv_feedback_2);
        rl_feedback_3 = view.findViewById(R.id.rl_feedback_3);
        iv_feedback_3 = view.findViewById(R.id.iv_feedback_3);
        rl_feedback_4 = view.findViewById(R.id.rl_feedback_4);
        rl_feedback_5 = view.findViewById(R.id.rl_feedback_5);
        iv_feedback_5 = view.findViewById(R.id.iv_feedback_5);
        rl_feedback_6 = view.findViewById(R.id.rl_feedback_6);
        iv_feedback_6 = view.findViewById(R.id.iv_feedback_6);
        tv_feedback_cancel = view.findViewById(R.id.tv_feedback_cancel);

        // All seven rows and the cancel button share this object as their listener; onClick tells
        // them apart by view id.
        rl_feedback_0.setOnClickListener(this);
        rl_feedback_1.setOnClickListener(this);
        rl_feedback_2.setOnClickListener(this);
        rl_feedback_3.setOnClickListener(this);
        rl_feedback_4.setOnClickListener(this);
        rl_feedback_5.setOnClickListener(this);
        rl_feedback_6.setOnClickListener(this);
        tv_feedback_cancel.setOnClickListener(this);

        // Created after the listeners are wired; the same window is reused for every show.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());    //设置空白的背景
        popupWindow.setFocusable(true);     //设置点击弹窗之外的空白处时是否消失弹窗
        popupWindow.setOutsideTouchable(true);      //设置弹窗点击之外是否可以点击背景
        popupWindow.setAnimationStyle(R.style.AnimBottom);      //设置弹窗的动画
        //设置弹窗消失时监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //弹窗消失后改变弹窗背景
                setBackgroundAlpha(1f);
            }
        });
    }


    //获得上下文 设置背景
    private void setBackgroundAlpha(float value) {
        // Reads the current window attributes, changes only alpha and writes them back on the
        // calling thread.
        final WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = value;
        context.getWindow().setAttributes(params);
    }

    /**
     * Each of the seven category callbacks receives its row's label as text; onMyCanelClick takes
     * no argument.
     */
    public interface OnMyClickListener {
        void onMyClick0(String text);

        void onMyClick1(String text);

        void onMyClick2(String text);

        void onMyClick3(String text);

        void onMyClick4(String text);

        void onMyClick5(String text);

        void onMyClick6(String text);

        void onMyCanelClick();
    }

    @Override
    public void onClick(View v) {
        // Each case notifies the listener first and then dismisses, so the listener runs while the
        // sheet is still showing; the dismissal then triggers the alpha restore. With no listener,
        // a tap only dismisses. An id outside these cases neither notifies nor dismisses.
        switch (v.getId()) {
            case R.id.tv_feedback_cancel:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyCanelClick();
                }
                popupWindow.dismiss();
                break;
            case R.id.rl_feedback_0:
                if (onMyClickListener != null) {
                    // For example, a tap on row 0 calls onMyClick0 with this label, and then the
                    // sheet closes.
                    onMyClickListener.onMyClick0("功能建议");
                }
                popupWindow.dismiss();
                break;
            case R.id.rl_feedback_1:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick1("视频直播");
                }
                popupWindow.dismiss();
                break;
            case R.id.rl_feedback_2:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick2("作业考勤");
                }
                popupWindow.dismiss();
                break;
            case R.id.rl_feedback_3:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick3("账号问题");
                }
                popupWindow.dismiss();
                break;
            case R.id.rl_feedback_4:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick4("软件故障");
                }
                popupWindow.dismiss();
                break;
            case R.id.rl_feedback_5:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick5("举报投诉");
                }
                popupWindow.dismiss();
                break;
            case R.id.rl_feedback_6:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick6("其他");
                }
                popupWindow.dismiss();
                break;
        }
    }

    public OnMyClickListener getOnMyClickListener() {
        return onMyClickListener;
    }

    /**
     * Null is accepted; taps then only close the sheet.
     */
    public void setOnMyClickListener(OnMyClickListener onMyClickListener) {
        this.onMyClickListener = onMyClickListener;
    }

    public ImageView getIv_feedback_0() {
        return iv_feedback_0;
    }

    /**
     * Replacing a field changes only what the getter returns, not the view inside the displayed
     * layout.
     */
    public void setIv_feedback_0(ImageView iv_feedback_0) {
        this.iv_feedback_0 = iv_feedback_0;
    }

    public ImageView getIv_feedback_1() {
        return iv_feedback_1;
    }

    public void setIv_feedback_1(ImageView iv_feedback_1) {
        this.iv_feedback_1 = iv_feedback_1;
    }

    public ImageView getIv_feedback_2() {
        return iv_feedback_2;
    }

    public void setIv_feedback_2(ImageView iv_feedback_2) {
        this.iv_feedback_2 = iv_feedback_2;
    }

    public ImageView getIv_feedback_3() {
        return iv_feedback_3;
    }

    public void setIv_feedback_3(ImageView iv_feedback_3) {
        this.iv_feedback_3 = iv_feedback_3;
    }


    public ImageView getIv_feedback_5() {
        return iv_feedback_5;
    }

    public void setIv_feedback_5(ImageView iv_feedback_5) {
        this.iv_feedback_5 = iv_feedback_5;
    }

    public ImageView getIv_feedback_6() {
        return iv_feedback_6;
    }

    public void setIv_feedback_6(ImageView iv_feedback_6) {
        this.iv_feedback_6 = iv_feedback_6;
    }
}
