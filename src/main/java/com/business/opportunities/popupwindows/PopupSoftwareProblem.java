/*
 * Shows a full-width popup at the bottom of the screen with eleven problem rows plus cancel and
 * submit buttons, and passes each tap to one listener that the caller supplies. The constructor
 * inflates the layout and builds the PopupWindow once, after which show() may be called any number
 * of times. While the popup is visible the host Activity's window is dimmed to half opacity, and
 * the window's dismiss listener restores full opacity. Row taps pass a fixed label to a callback
 * for that row. The class never marks a row itself, but it exposes the row icons through getters.
 */
package com.business.opportunities.popupwindows;

import android.annotation.SuppressLint;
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
 * Serves as the click listener for all thirteen clickable views, so every tap arrives in onClick
 * below.
 */
public class PopupSoftwareProblem implements View.OnClickListener {
    /**
     * Held as an Activity because setBackgroundAlpha needs its Window; the constructor casts the
     * given Context, so passing a Context that is not an Activity throws ClassCastException.
     */
    private final Activity context;
    /**
     * Clickable row containers paired with their icons; the numeric suffix matches the R.id
     * checked in onClick and the onMyClickN callback it calls.
     */
    LinearLayout rl_feedback_0; ImageView iv_feedback_0;
    LinearLayout rl_feedback_1; ImageView iv_feedback_1;
    LinearLayout rl_feedback_2; ImageView iv_feedback_2;
    LinearLayout rl_feedback_3; ImageView iv_feedback_3;
    LinearLayout rl_feedback_4; ImageView iv_feedback_4;
    LinearLayout rl_feedback_5; ImageView iv_feedback_5;
    LinearLayout rl_feedback_6; ImageView iv_feedback_6;
    LinearLayout rl_feedback_7; ImageView iv_feedback_7;
    LinearLayout rl_feedback_8; ImageView iv_feedback_8;
    LinearLayout rl_feedback_9; ImageView iv_feedback_9;
    LinearLayout rl_feedback_10; ImageView iv_feedback_10;

    TextView tv_feedback_cancel;
    TextView tv_feedback_ensure;
    /**
     * Null until setOnMyClickListener is called; onClick checks it on every tap, so until then
     * taps do nothing except that cancel still dismisses.
     */
    private OnMyClickListener onMyClickListener;
    /**
     * Created once in popupUpWindowsInit and reused by every show() call.
     */
    private PopupWindow popupWindow;
    private final LayoutInflater layoutInflater;

    /**
     * Builds the whole popup eagerly, so every id looked up below must exist in
     * popup_softwareproblem, or the listener registration throws NullPointerException.
     */
    public PopupSoftwareProblem(Context context) {
        this.context = (Activity) context;
        layoutInflater = LayoutInflater.from(context);
        popupUpWindowsInit();
    }

    public void show(View view) {
        // Overrides the AnimBottom style set during init, so TopFunctionPopAnim is the animation
        // used each time the popup shows.
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        // Gravity.BOTTOM with zero offsets puts the popup at the bottom edge of the window that
        // holds the given view; the view only identifies that window.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Dims the window after showing; the OnDismissListener set during init undoes this.
        setBackgroundAlpha(0.5f);

    }

    private void popupUpWindowsInit() {
        // Inflated with a null root, so no parent applies the top view's layout params; the
        // PopupWindow constructor below sets the size instead.
        @SuppressLint("InflateParams") View menuView = layoutInflater.inflate(R.layout.popup_softwareproblem, null);

        rl_feedback_0 = menuView.findViewById(R.id.rl_feedback_0); iv_feedback_0 = menuView.findViewById(R.id.iv_feedback_0);
        rl_feedback_1 = menuView.findViewById(R.id.rl_feedback_1); iv_feedback_1 = menuView.findViewById(R.id.iv_feedback_1);
        rl_feedback_2 = menuView.findViewById(R.id.rl_feedback_2); iv_feedback_2 = menuView.findViewById(R.id.iv_feedback_2);
        rl_feedback_3 = menuView.findViewById(R.id.rl_feedback_3); iv_feedback_3 = menuView.findViewById(R.id.iv_feedback_3);
        rl_feedback_4 = menuView.findViewById(R.id.rl_feedback_4); iv_feedback_4 = menuView.findViewById(R.id.iv_feedback_4);
        rl_feedback_5 = menuView.findViewById(R.id.rl_feedback_5); iv_feedback_5 = menuView.findViewById(R.id.iv_feedback_5);
        rl_feedback_6 = menuView.findViewById(R.id.rl_feedback_6); iv_feedback_6 = menuView.findViewById(R.id.iv_feedback_6);
        rl_feedback_7 = menuView.findViewById(R.id.rl_feedback_7); iv_feedback_7 = menuView.findViewById(R.id.iv_feedback_7);
        rl_feedback_8 = menuView.findViewById(R.id.rl_feedback_8); iv_feedback_8 = menuView.findViewById(R.id.iv_feedback_8);
        rl_feedback_9 = menuView.findViewById(R.id.rl_feedback_9); iv_feedback_9 = menuView.findViewById(R.id.iv_feedback_9);
        rl_feedback_10 = menuView.findViewById(R.id.rl_feedback_10); iv_feedback_10 = menuView.findViewById(R.id.iv_feedback_10);

        tv_feedback_cancel = menuView.findViewById(R.id.tv_feedback_cancel);
        tv_feedback_ensure = menuView.findViewById(R.id.tv_feedback_ensure);

        // All rows and both buttons share this one listener, and onClick tells them apart by view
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

        // Full screen width, with the height fitted to the content.
        popupWindow = new PopupWindow(
                menuView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Focusable lets the popup receive key events such as back, which dismisses it; with
        // outside touch enabled and the background set above, a tap outside also dismisses it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Only a default, because show() replaces it before every display.
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // Runs on every dismissal of this window, whether from cancel, back or an outside tap, so
        // the dimming from show() is undone.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * Sets the opacity of the host Activity's whole window, from 0 (transparent) to 1 (opaque);
     * show() passes 0.5 and dismissal passes 1.
     */
    private void setBackgroundAlpha(float bgAlpha) {
        // Edits the attributes object and then writes it back with setAttributes; changing lp
        // alone does not update the window.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    /**
     * Each case calls the listener only when one is set. Adding a row needs a new case, field,
     * callback and layout id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // Row taps report that row's fixed label but leave the popup open and the icons
            // unchanged, so several rows can be tapped in turn.
            case R.id.rl_feedback_0://搜索无法使用
                if (onMyClickListener!=null){
                    onMyClickListener.onMyClick0("搜索无法使用");
                }
                break;
            case R.id.rl_feedback_1://弹出程序
                if (onMyClickListener!=null){
                    onMyClickListener.onMyClick1("弹出程序");
                }
                break;
            case R.id.rl_feedback_2://黑屏
                if (onMyClickListener!=null){
                    onMyClickListener.onMyClick2("黑屏");
                }
                break;
            case R.id.rl_feedback_3://没声音
                if (onMyClickListener!=null){
                    onMyClickListener.onMyClick3("没声音");
                }
                break;
            case R.id.rl_feedback_4://听课卡顿
                if (onMyClickListener!=null){
                    onMyClickListener.onMyClick4("听课卡顿");
                }
                break;
            case R.id.rl_feedback_5://互动交流卡顿
                if (onMyClickListener!=null){
                    onMyClickListener.onMyClick5("互动交流卡顿");
                }
                break;
            case R.id.rl_feedback_6://音像不同步
                if (onMyClickListener!=null){
                    onMyClickListener.onMyClick6("音像不同步");
                }
                break;
            case R.id.rl_feedback_7://没图像
                if (onMyClickListener!=null){
                    onMyClickListener.onMyClick7("没图像");
                }
                break;
            case R.id.rl_feedback_8://无法支付
                if (onMyClickListener!=null){
                    onMyClickListener.onMyClick8("无法支付");
                }
                break;
            case R.id.rl_feedback_9://无法进入课堂
                if (onMyClickListener!=null){
                    onMyClickListener.onMyClick9("无法进入课堂");
                }
                break;
            case R.id.rl_feedback_10://其他
                if (onMyClickListener!=null){
                    onMyClickListener.onMyClick10("其他");
                }
                break;
            // Cancel notifies the listener first and then dismisses; the dismiss listener restores
            // the background alpha.
            case R.id.tv_feedback_cancel://取消
                if (onMyClickListener!=null){
                    onMyClickListener.onMyCanelClick();
                }
                popupWindow.dismiss();
                break;
            // Submit only notifies the listener and leaves the popup open, so the caller must
            // close it, for example with getPopupWindow().dismiss().
            case R.id.tv_feedback_ensure://提交
                if (onMyClickListener!=null){
                    onMyClickListener.onMyEnsureClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * One callback per row, numbered like the row ids, plus cancel and submit; an implementation
     * must supply all thirteen methods.
     */
    public interface OnMyClickListener {
        void onMyClick0(String str);
        void onMyClick1(String str);
        void onMyClick2(String str);
        void onMyClick3(String str);
        void onMyClick4(String str);
        void onMyClick5(String str);
        void onMyClick6(String str);
        void onMyClick7(String str);
        void onMyClick8(String str);
        void onMyClick9(String str);
        void onMyClick10(String str);
        void onMyCanelClick();
        void onMyEnsureClick();
    }

    public OnMyClickListener getOnMyClickListener() {
        return onMyClickListener;
    }

    /**
     * May be set before or after show(), because onClick reads the current value on each tap.
     */
    public void setOnMyClickListener(OnMyClickListener onMyClickListener) {
        this.onMyClickListener = onMyClickListener;
    }

    /**
     * The icons are found in the inflated layout but this class never changes them; callers reach
     * them through these getters, for example to show which row is picked.
     */
    public ImageView getIv_feedback_0() {
        return iv_feedback_0;
    }

    /**
     * Replaces only the field: the new view is not placed in the layout, and taps still arrive
     * through the original row container.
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

    /**
     * Gives callers the window, for instance to dismiss it after submit.
     */
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * A replacement window gets none of the setup from popupUpWindowsInit, such as the content
     * view or the listener that restores the background alpha; show() and cancel act on whichever
     * window is set.
     */
    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
}
