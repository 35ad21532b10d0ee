/*
 * Bottom sheet offering three text views (tv_wuji, tv_phone, tv_cancel) that callers obtain
 * through getters and attach their own click handlers to. Construction inflates the layout and
 * sets up a full-width, content-high PopupWindow. show anchors it to the bottom of the anchor
 * view's window and dims the host Activity to 0.5 alpha. Dismissing brings the alpha back to 1.0
 * through the dismiss listener. The constructor requires an Activity context.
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

public class PopupLiveType {
    private Activity context;
    private final LayoutInflater layoutInflater;
    private PopupWindow popupWindow;
    TextView tv_wuji;
    TextView tv_phone;
    TextView tv_cancel;


    public PopupLiveType(Context context) {
        this.context = (Activity) context;
        layoutInflater = LayoutInflater.from(context);
        popupUpWindowsInit();
    }

    public void show(View view) {
        // This must come before showAtLocation to apply to this showing, and it overrides the
        // AnimBottom style from init.
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    private void popupUpWindowsInit() {
        View popupUpWindows = layoutInflater.inflate(R.layout.popup_livetype, null);
        tv_wuji = popupUpWindows.findViewById(R.id.tv_wuji);
        tv_phone = popupUpWindows.findViewById(R.id.tv_phone);
        // The cancel id is resolved through the com.wj.uikit library's R class, not the app's own.
        tv_cancel = popupUpWindows.findViewById(com.wj.uikit.R.id.tv_cancel);
        popupWindow = new PopupWindow(popupUpWindows, LinearLayout.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        // A non-null background plus outside-touchable lets a tap outside the sheet dismiss it,
        // which triggers the alpha restore.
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
     * Reads the current window attributes, changes only alpha and writes them back, so every other
     * window attribute keeps its value.
     */
    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        context.getWindow().setAttributes(layoutParams);
    }


    public TextView getTv_wuji() {
        return tv_wuji;
    }

    public TextView getTv_phone() {
        return tv_phone;
    }

    public TextView getTv_cancel() {
        return tv_cancel;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Swapping the window here drops the dismiss listener and sizing set up in popupUpWindowsInit.
     */
    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
}
