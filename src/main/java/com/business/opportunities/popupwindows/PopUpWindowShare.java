/*
 * Builds a share sheet from the pop_share layout with rows for several share targets plus a cancel
 * text. Callers construct the object and then call the PopUpWindowShare(View) method to display
 * the sheet at the bottom of a parent layout. That method also makes the parent layout dismiss the
 * sheet on touch. The host activity window is dimmed to half alpha on show and returned to full
 * alpha by the dismiss listener, and both changes are applied through HttpUtils.runOnUiThread.
 */
package com.business.opportunities.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.business.opportunities.R;
import com.lzy.okgo.utils.HttpUtils;

/**
 * 分享弹窗
 */
public class PopUpWindowShare {

    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;
    private Activity activity;
    private LayoutInflater layoutInflater;
    private PopupWindow popupWindow;
    private LinearLayout btn_share_wechat;
    private LinearLayout btn_share_friendcircle;
    private LinearLayout btn_share_qq;
    private LinearLayout btn_share_qqzone;
    private LinearLayout btn_share_xinlang;
    private TextView btn_share_cancel;
    private static final String TAG = "Lee";

    private int direction;

    /**
     * The cast requires an Activity, because the dimming goes through its window.
     */
    public PopUpWindowShare(Context context, int direction) {
        this.activity = (Activity) context;
        this.direction = direction;
        layoutInflater = LayoutInflater.from(context);
        myPopupUpWindowsInit();
    }

    private void myPopupUpWindowsInit() {
        final View view = layoutInflater.inflate(R.layout.pop_share, null);
        // Match-parent width with wrap-content height gives a full-width sheet as tall as its
        // rows. The background drawable, focus and outside-touch settings together let an outside
        // tap or Back close the sheet, which fires the dismiss listener below.
        popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        // 监听消失的时候
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        btn_share_wechat = view.findViewById(R.id.btn_share_wechat);

        btn_share_friendcircle = view.findViewById(R.id.btn_share_friendcircle);
        btn_share_qq = view.findViewById(R.id.btn_share_qq);
        btn_share_qqzone = view.findViewById(R.id.btn_share_qqzone);
        btn_share_xinlang = view.findViewById(R.id.btn_share_xinlang);
        btn_share_cancel = view.findViewById(R.id.btn_share_cancel);


    }

    /**
     * This is a void method that shares the class name, so it is a regular method, not a
     * constructor; calling it is what shows the sheet.
     */
    public void PopUpWindowShare(final View parentLayout) {
        // The parent's touch listener is registered inside a UI-thread runnable, so it may be
        // attached after the sheet is already showing. It dismisses the sheet on any touch while
        // the sheet is visible and returns false, so the touch still reaches the parent's normal
        // handling. The listener stays on the parent after dismissal and replaces any touch
        // listener the parent had before.
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                parentLayout.setClickable(true);
                parentLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        Log.i(TAG, "onTouch1 ");
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            Log.i(TAG, "onTouch2 ");
                        }
                        return false;
                    }
                });

            }
        });
        // Dimming is requested before showAtLocation, but its setAttributes call runs later on the
        // UI thread.
        setBackgroundAlpha(0.5f);
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        popupWindow.showAtLocation(parentLayout, Gravity.BOTTOM, 0, 0);

    }

    // ------------------ 设置添加屏幕的背景透明度 ------------------------- //
    private void setBackgroundAlpha(float bgAlpha) {
        // getAttributes returns the window's params object, and changing alpha has no effect until
        // setAttributes passes it back. Here that happens via HttpUtils.runOnUiThread, with 0.5 on
        // show and 1.0 on dismiss.
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;

        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.getWindow().setAttributes(lp);
            }
        });

    }

    public LinearLayout getBtn_share_wechat() {
        return btn_share_wechat;
    }

    /**
     * Replacing a button reference here leaves the inflated layout unchanged; it only changes what
     * the getter returns.
     */
    public void setBtn_share_wechat(LinearLayout btn_share_wechat) {
        this.btn_share_wechat = btn_share_wechat;
    }

    public LinearLayout getBtn_share_friendcircle() {
        return btn_share_friendcircle;
    }

    public void setBtn_share_friendcircle(LinearLayout btn_share_friendcircle) {
        this.btn_share_friendcircle = btn_share_friendcircle;
    }

    public LinearLayout getBtn_share_qq() {
        return btn_share_qq;
    }

    public void setBtn_share_qq(LinearLayout btn_share_qq) {
        this.btn_share_qq = btn_share_qq;
    }

    public LinearLayout getBtn_share_qqzone() {
        return btn_share_qqzone;
    }

    public void setBtn_share_qqzone(LinearLayout btn_share_qqzone) {
        this.btn_share_qqzone = btn_share_qqzone;
    }

    public LinearLayout getBtn_share_xinlang() {
        return btn_share_xinlang;
    }

    public void setBtn_share_xinlang(LinearLayout btn_share_xinlang) {
        this.btn_share_xinlang = btn_share_xinlang;
    }

    public TextView getBtn_share_cancel() {
        return btn_share_cancel;
    }

    public void setBtn_share_cancel(TextView btn_share_cancel) {
        this.btn_share_cancel = btn_share_cancel;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * A window supplied here lacks the dismiss listener from init unless the caller adds one, so
     * closing it would leave the host window dimmed.
     */
    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public interface OnMyPopupUpWindowsClickListener {
        public void myPopupUpWindowsClickListener();
    }
}
