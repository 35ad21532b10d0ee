/*
 * Builds a bottom menu from the pop_topfunction layout with three option texts and a cancel text.
 * The menu is shown over a parent layout through the PopupUpWindowTopFunction(View) method, which
 * is a normal method, not a constructor. Showing makes the parent dismiss the menu on touch, dims
 * the host activity window to half alpha and places the menu at the bottom; the dismiss listener
 * set in init restores full alpha. Callers fetch the option views with the getters and attach
 * their own click handlers.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.business.opportunities.R;

/**
 * 顶部功能
 */
public class PopUpWindowTopFunction {

    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;
    private Activity activity;
    private LayoutInflater layoutInflater;
    private PopupWindow popupWindow;
    private TextView btn_one;
    private TextView btn_two;
    private TextView btn_three;
    private TextView btn_cancel;
    private static final String TAG = "Lee";

    private int direction;

    /**
     * The cast throws unless context is an Activity, whose window carries the dimming.
     */
    public PopUpWindowTopFunction(Context context, int direction) {
        this.activity = (Activity) context;
        this.direction = direction;
        layoutInflater = LayoutInflater.from(context);
        myPopupUpWindowsInit();
    }

    private void myPopupUpWindowsInit() {
        final View view = layoutInflater.inflate(R.layout.pop_topfunction, null);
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
        btn_one = view.findViewById(R.id.btn_one);
        btn_two = view.findViewById(R.id.btn_two);
        btn_three = view.findViewById(R.id.btn_three);
        btn_cancel = view.findViewById(R.id.btn_cancel);


    }

    public void PopupUpWindowTopFunction(View parentLayout) {

        parentLayout.setClickable(true);
        // The listener is set synchronously and dismisses the menu on any touch of the parent
        // while the menu is showing. It returns false so the parent still gets its normal touch
        // handling, and it stays attached after the menu closes.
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
        setBackgroundAlpha(0.5f);
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        popupWindow.showAtLocation(parentLayout, Gravity.BOTTOM, 0, 0);

    }

    // ------------------ 设置添加屏幕的背景透明度 ------------------------- //
    private void setBackgroundAlpha(float bgAlpha) {
        // setAttributes is called directly on the current thread, so PopupUpWindowTopFunction has
        // to be called from the UI thread.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }


    public TextView getBtn_one() {
        return btn_one;
    }

    /**
     * Swapping the reference only changes what getBtn_one returns; the view in the shown layout
     * stays the same.
     */
    public void setBtn_one(TextView btn_one) {
        this.btn_one = btn_one;
    }

    public TextView getBtn_two() {
        return btn_two;
    }

    public void setBtn_two(TextView btn_two) {
        this.btn_two = btn_two;
    }

    public TextView getBtn_three() {
        return btn_three;
    }

    public void setBtn_three(TextView btn_three) {
        this.btn_three = btn_three;
    }

    public TextView getBtn_cancel() {
        return btn_cancel;
    }

    public void setBtn_cancel(TextView btn_cancel) {
        this.btn_cancel = btn_cancel;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public interface OnMyPopupUpWindowsClickListener {
        public void myPopupUpWindowsClickListener();
    }
}
