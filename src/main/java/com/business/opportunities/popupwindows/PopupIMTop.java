/*
 * Builds a drop-down menu popup from the popup_imtop layout and exposes its four menu rows so
 * callers can attach their own click handling. The constructor inflates the layout and configures
 * the PopupWindow once. PopupIMTop(View) then shows the popup under an anchor view and arms that
 * view so a later touch closes it. However the popup is dismissed, the host window's alpha is
 * reset to fully opaque through setBackgroundAlpha.
 */
package com.business.opportunities.popupwindows;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.business.opportunities.R;

/**
 * 自定义PopupUpWindows类
 */

@SuppressWarnings("unused")
public class PopupIMTop {
    private static final String TAG = "Lee";
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;
    private PopupWindow popupWindow;
    private LayoutInflater layoutInflater;
    private LinearLayout ll_startgroupchat;
    private LinearLayout ll_startaddfriend;
    private LinearLayout ll_startnotice;
    private LinearLayout ll_launchmuchinfo;
    private Activity activity;

    private int direction;

    @SuppressLint("InflateParams")
    public PopupIMTop(Context context, int direction) {
        super();
        // The cast requires an Activity context; any other Context fails here with
        // ClassCastException, and setBackgroundAlpha needs this activity's window.
        this.activity = (Activity) context;
        this.direction = direction;
        layoutInflater = LayoutInflater.from(context);
        // Inflating and wiring the popup during construction means the getters return the real
        // menu rows as soon as the object exists.
        myPopupUpWindowsInit();
    }


    @SuppressLint("InflateParams")
    private void myPopupUpWindowsInit() {
        View layout = layoutInflater.inflate(R.layout.popup_imtop, null);
        int w = LinearLayout.LayoutParams.WRAP_CONTENT;
        int h = LinearLayout.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(layout, w, h);
        // A non-null background together with focusable and outside-touchable lets a tap outside
        // the popup or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Restores the window to alpha 1 on every dismissal, undoing any dimming a caller applied
        // with setBackgroundAlpha before showing.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        ll_startgroupchat = (LinearLayout) layout.findViewById(R.id.ll_startgroupchat);
        ll_startaddfriend = (LinearLayout) layout.findViewById(R.id.ll_startaddfriend);
        ll_startnotice = (LinearLayout) layout.findViewById(R.id.ll_startnotice);
        ll_launchmuchinfo = (LinearLayout) layout.findViewById(R.id.ll_launchmuchinfo);
    }

    @SuppressWarnings("deprecation")
    public void PopupIMTop(View view) {
        view.setClickable(true);
        // Replaces any earlier touch listener on the anchor. Returning false leaves the touch
        // unconsumed, so the anchor's normal click handling still runs; if the popup is showing,
        // the touch also closes it.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i(TAG, "onTouch1 ");
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    Log.i(TAG, "onTouch2 ");
                }
                return false;
            }
        });

        popupWindow.setAnimationStyle(R.style.MenuPopAnim);
        // Places the popup just below the anchor view, aligned with its left edge.
        popupWindow.showAsDropDown(view);
    }

    /**
     * Sets the alpha of the whole activity window: 1f is opaque, and a lower value such as 0.5f
     * fades the activity behind the popup.
     */
    public void setBackgroundAlpha(float f) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 自定义PopupUpWindows类里面的点击监听类接口
     */
    public interface OnMyPopupUpWindowsClickListener {
        /**
         * PopupUpWindows类的点击监听方法
         */
        void myPopupUpWindowsClickListener();
    }

    //***********************get/set**********************//

    public LinearLayout getLl_startgroupchat() {
        return ll_startgroupchat;
    }

    public void setLl_startgroupchat(LinearLayout ll_startgroupchat) {
        this.ll_startgroupchat = ll_startgroupchat;
    }

    public LinearLayout getLl_startaddfriend() {
        return ll_startaddfriend;
    }

    public void setLl_startaddfriend(LinearLayout ll_startaddfriend) {
        this.ll_startaddfriend = ll_startaddfriend;
    }

    public LinearLayout getLl_startnotice() {
        return ll_startnotice;
    }

    public void setLl_startnotice(LinearLayout ll_startnotice) {
        this.ll_startnotice = ll_startnotice;
    }

    public LinearLayout getLl_launchmuchinfo() {
        return ll_launchmuchinfo;
    }

    public void setLl_launchmuchinfo(LinearLayout ll_launchmuchinfo) {
        this.ll_launchmuchinfo = ll_launchmuchinfo;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

}
