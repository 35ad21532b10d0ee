/*
 * Wraps a bottom-anchored PopupWindow holding two text views, tv_infoback and tv_cancel. Callers
 * fetch them through the getters and attach their own click handling, since none is set here. The
 * constructor inflates the layout and configures the window. show places the window at the bottom
 * of the anchor's window and dims the host Activity to half opacity, and the dismiss listener
 * restores full opacity. The Context passed in must be an Activity, because the constructor casts
 * it and the dimming needs its window.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.business.opportunities.R;

public class PopupIMInfoBack {
    private Activity context;
    private final LayoutInflater layoutInflater;
    private PopupWindow popupWindow;
    TextView tv_infoback;
    TextView tv_cancel;


    public PopupIMInfoBack(Context context) {
        this.context = (Activity) context;
        layoutInflater = LayoutInflater.from(context);
        popupUpWindowsInit();
    }

    public void show(View view) {
        // This is applied before showAtLocation because the style takes effect when the window is
        // shown. It replaces the AnimBottom style set during init.
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    private void popupUpWindowsInit() {
        View popupUpWindows = layoutInflater.inflate(R.layout.popup_infoback, null);
        tv_infoback = popupUpWindows.findViewById(R.id.tv_infoback);
        // This id comes from the com.wj.uikit library's R class, so the layout must hold a view
        // with that id or the lookup returns null.
        tv_cancel = popupUpWindows.findViewById(com.wj.uikit.R.id.tv_cancel);
        popupWindow = new PopupWindow(popupUpWindows, LinearLayout.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        // With a background set, focusable plus outside-touchable lets a tap outside or the back
        // key close the window, which then runs the dismiss listener below.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

    }

    /**
     * Changes the alpha of the whole Activity window: 0.5f while shown, 1f after dismiss.
     */
    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        context.getWindow().setAttributes(layoutParams);
    }


    public TextView getTv_infoback() {
        return tv_infoback;
    }

    public void setTv_infoback(TextView tv_infoback) {
        this.tv_infoback = tv_infoback;
    }

    public TextView getTv_cancel() {
        return tv_cancel;
    }


    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * A window passed in here lacks the dismiss listener and settings from popupUpWindowsInit, yet
     * show will use it.
     */
    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
}
