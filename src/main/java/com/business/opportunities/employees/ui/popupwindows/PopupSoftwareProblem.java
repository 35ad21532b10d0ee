/*
 * Shows a bottom popup with eleven selectable problem rows plus cancel and confirm buttons. The
 * constructor inflates the layout, looks up every row, icon and button, registers this object as
 * their single click handler and builds the PopupWindow, so the window exists before `show` is
 * called. While the popup is visible the host activity's window is dimmed to alpha 0.5, and the
 * dismiss listener restores it to 1.0. Each click is routed by view id in `onClick` to the
 * optional `OnMyClickListener`, and row clicks also pass a fixed Chinese label. Only the cancel
 * button closes the popup from inside this class.
 */
package com.business.opportunities.employees.ui.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.business.opportunities.R;

/**
 * Acts as the one click listener for all thirteen clickable views. `onClick` tells them apart only
 * by view id.
 */
public class PopupSoftwareProblem implements View.OnClickListener{

    /**
     * Held as an Activity because `setBackgroundAlpha` needs its window. Passing any other Context
     * into the constructor fails with a ClassCastException.
     */
    private Activity context;
    private final LayoutInflater layoutInflater;

    private PopupWindow popupWindow;
    /**
     * These icons are looked up during init but never changed by this class. Callers reach them
     * through the getters below.
     */
    ImageView iv_feedback_0,iv_feedback_1,iv_feedback_2,iv_feedback_3,iv_feedback_4,iv_feedback_5,iv_feedback_6,iv_feedback_7,iv_feedback_8,iv_feedback_9,iv_feedback_10;
    /**
     * The clickable row containers. Their ids select the callback in `onClick`.
     */
    LinearLayout rl_feedback_0,rl_feedback_1,rl_feedback_2,rl_feedback_3,rl_feedback_4,rl_feedback_5,rl_feedback_6,rl_feedback_7,rl_feedback_8,rl_feedback_9,rl_feedback_10;

    TextView tv_feedback_cancel,tv_feedback_ensure;

    /**
     * May be null. Every callback call in `onClick` checks for null first, so clicks without a
     * listener are ignored, except that cancel still closes the popup.
     */
    private OnMyClickListener onMyClickListener;
    /**
     * Each row has its own callback, and each receives that row's fixed label. Cancel and confirm
     * get no argument.
     */
    public interface OnMyClickListener {
        void onMyClick0(String str1);
        void onMyClick1(String str1);
        void onMyClick2(String str1);
        void onMyClick3(String str1);
        void onMyClick4(String str1);
        void onMyClick5(String str1);
        void onMyClick6(String str1);
        void onMyClick7(String str1);
        void onMyClick8(String str1);
        void onMyClick9(String str1);
        void onMyClick10(String str1);
        void onMyCanelClick();
        void onMyEnsureClick();
    }
    /**
     * 初始化弹出框 以及 popupWindow的点击事件
     * */
    public PopupSoftwareProblem(Context context){
        this.context = (Activity) context;
        layoutInflater = LayoutInflater.from(context);
        // Has to run inside the constructor. `show`, `onClick` and the getters all assume
        // `popupWindow` and the views already exist.
        popupUpWindowsInit();
    }
    public void show(View view) {
        // Replaces the AnimBottom style set during init. The animation that actually plays is
        // always TopFunctionPopAnim.
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        // The view only provides the window token. The popup is pinned to the bottom of that
        // window with zero offsets.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Dims the whole activity window to half opacity. The dismiss listener set in init undoes
        // this.
        setBackgroundAlpha(0.5f);//设置屏幕透明度
    }
    private void popupUpWindowsInit() {
        // Inflated with a null parent, so the layout root's own size params are ignored. The
        // PopupWindow constructor below supplies the size instead.
        View contentView = layoutInflater.inflate(R.layout.popup_softwareproblem, null);
        rl_feedback_0 = (LinearLayout) contentView.findViewById(R.id.rl_feedback_0);
        iv_feedback_0 = (ImageView) contentView.findViewById(R.id.iv_feedback_0);
        rl_feedback_1 = (LinearLayout) contentView.findViewById(R.id.rl_feedback_1);
        iv_feedback_1 = (ImageView) contentView.findViewById(R.id.iv_feedback_1);
        rl_feedback_2 = (LinearLayout) contentView.findViewById(R.id.rl_feedback_2);
        iv_feedback_2 = (ImageView) contentView.findViewById(R.id.iv_feedback_2);
        rl_feedback_3 = (LinearLayout) contentView.findViewById(R.id.rl_feedback_3);
        iv_feedback_3 = (ImageView) contentView.findViewById(R.id.iv_feedback_3);
        rl_feedback_4 = (LinearLayout) contentView.findViewById(R.id.rl_feedback_4);
        iv_feedback_4 = (ImageView) contentView.findViewById(R.id.iv_feedback_4);
        rl_feedback_5 = (LinearLayout) contentView.findViewById(R.id.rl_feedback_5);
        iv_feedback_5 = (ImageView) contentView.findViewById(R.id.iv_feedback_5);
        rl_feedback_6 = (LinearLayout) contentView.findViewById(R.id.rl_feedback_6);
        iv_feedback_6 = (ImageView) contentView.findViewById(R.id.iv_feedback_6);
        rl_feedback_7 = (LinearLayout) contentView.findViewById(R.id.rl_feedback_7);
        iv_feedback_7 = (ImageView) contentView.findViewById(R.id.iv_feedback_7);
        rl_feedback_8 = (LinearLayout) contentView.findViewById(R.id.rl_feedback_8);
        iv_feedback_8 = (ImageView) contentView.findViewById(R.id.iv_feedback_8);
        rl_feedback_9 = (LinearLayout) contentView.findViewById(R.id.rl_feedback_9);
        iv_feedback_9 = (ImageView) contentView.findViewById(R.id.iv_feedback_9);
        rl_feedback_10 = (LinearLayout) contentView.findViewById(R.id.rl_feedback_10);
        iv_feedback_10 = (ImageView) contentView.findViewById(R.id.iv_feedback_10);

        tv_feedback_cancel = (TextView) contentView.findViewById(R.id.tv_feedback_cancel);
        tv_feedback_ensure = (TextView) contentView.findViewById(R.id.tv_feedback_ensure);

        // Every row uses this same listener, and `onClick` tells them apart with a switch on the
        // id.
        rl_feedback_0.setOnClickListener(this);
        rl_feedback_1.setOnClickListener(this);
        rl_feedback_2.setOnClickListener(this);
        rl_feedback_3.setOnClickListener(this);
        rl_feedback_4.setOnClickListener(this);
        rl_feedback_5.setOnClickListener(this);
        rl_feedback_6.setOnClickListener(this);
        rl_feedback_7.setOnClickListener(this);
        rl_feedback_8.setOnClickListener(this);
        rl_feedback_9.setOnClickListener(this);
        rl_feedback_10.setOnClickListener(this);

        tv_feedback_cancel.setOnClickListener(this);
        tv_feedback_ensure.setOnClickListener(this);

        // Full screen width, with height wrapping the content.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background lets outside touches and the back key dismiss the window together
        // with the two flags below. Without it, older platform versions ignore outside touches.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置popupWindow外部是否点击消失
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 设置动画（注意以下为用户自己添加的动画，没有自带动画）
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // 窗口关闭时恢复背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal path (outside touch, back key, cancel button), so the
                // dimming from `show` never stays behind.
                setBackgroundAlpha(1.0f);
            }
        });

    }

    /**
     * Changes the alpha of the activity's entire window, not just a view. For example, 0.5f makes
     * everything behind the popup half transparent. The attributes have to be written back with
     * `setAttributes` or the change does not apply.
     */
    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        context.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // Only the eleven rows and the two buttons have cases. Any other id does nothing.
        switch (v.getId()) {
            // For example, tapping row 0 calls `onMyClick0` with its label. The popup stays open,
            // so several rows can be tapped in a row.
            case R.id.rl_feedback_0:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick0("搜索无法使用");
                }
                break;
            case R.id.rl_feedback_1:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick1("弹出程序");
                }
                break;
            case R.id.rl_feedback_2:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick2("黑屏");
                }
                break;
            case R.id.rl_feedback_3:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick3("没声音");
                }
                break;
            case R.id.rl_feedback_4:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick4("听课卡顿");
                }
                break;
            case R.id.rl_feedback_5:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick5("互动交流卡顿");
                }
                break;
            case R.id.rl_feedback_6:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick6("音像不同步");
                }
                break;
            case R.id.rl_feedback_7:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick7("没图像");
                }
                break;
            case R.id.rl_feedback_8:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick8("无法支付");
                }
                break;
            case R.id.rl_feedback_9:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick9("无法进入课堂");
                }
                break;
            case R.id.rl_feedback_10:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick10("其他");
                }
                break;

            // The listener is notified before dismissing. Dismissing also triggers the alpha
            // restore.
            case R.id.tv_feedback_cancel:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyCanelClick();
                }
                popupWindow.dismiss();
                break;
            // Confirm only notifies the listener and leaves the popup open. The caller can close
            // it through `getPopupWindow().dismiss()`.
            case R.id.tv_feedback_ensure:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyEnsureClick();
                }
                break;
        }
    }

    public OnMyClickListener getOnMyClickListener() {
        return onMyClickListener;
    }

    /**
     * Passing null turns off every callback. Cancel still dismisses.
     */
    public void setOnMyClickListener(OnMyClickListener onMyClickListener) {
        this.onMyClickListener = onMyClickListener;
    }


    /**
     * Returns the icon found during init, unless a setter has replaced it. Replacing the field
     * does not change the inflated layout.
     */
    public ImageView getIv_feedback_0() {
        return iv_feedback_0;
    }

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

    public ImageView getIv_feedback_4() {
        return iv_feedback_4;
    }

    public void setIv_feedback_4(ImageView iv_feedback_4) {
        this.iv_feedback_4 = iv_feedback_4;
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

    public ImageView getIv_feedback_7() {
        return iv_feedback_7;
    }

    public void setIv_feedback_7(ImageView iv_feedback_7) {
        this.iv_feedback_7 = iv_feedback_7;
    }

    public ImageView getIv_feedback_8() {
        return iv_feedback_8;
    }

    public void setIv_feedback_8(ImageView iv_feedback_8) {
        this.iv_feedback_8 = iv_feedback_8;
    }

    public ImageView getIv_feedback_9() {
        return iv_feedback_9;
    }

    public void setIv_feedback_9(ImageView iv_feedback_9) {
        this.iv_feedback_9 = iv_feedback_9;
    }

    public ImageView getIv_feedback_10() {
        return iv_feedback_10;
    }

    public void setIv_feedback_10(ImageView iv_feedback_10) {
        this.iv_feedback_10 = iv_feedback_10;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * `show` and the cancel button then act on the new window. The alpha-restoring dismiss
     * listener was only installed on the window built in init.
     */
    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
}
