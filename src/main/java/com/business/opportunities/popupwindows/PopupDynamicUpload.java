/*
 * Bottom sheet with three action buttons and a cancel button, wrapped around a plain PopupWindow
 * rather than extending one. Callers get the buttons through the getters to attach their own click
 * handling, then call show. Showing dims the host Activity's window to half opacity, and the
 * dismiss listener restores full opacity.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.business.opportunities.R;
import com.lzy.okgo.utils.HttpUtils;

public class PopupDynamicUpload {


    private Activity context;
    private final LayoutInflater layoutInflater;
    TextView tv_button1;
    TextView tv_button2;
    TextView tv_button3;
    TextView tv_cancel;

    private PopupWindow popupWindow;

    public PopupDynamicUpload(Context context) {
        // The context must be an Activity, or this cast throws ClassCastException; the Activity's
        // window is the one that gets dimmed.
        this.context = (Activity) context;
        this.layoutInflater = LayoutInflater.from(context);
        popupUpWindowsInit();
    }

    public void show(View parent) {
        // Replaces the AnimBottom style set at construction, and has to come before showAtLocation
        // to apply to this showing.
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        //设置弹窗弹出时背景
        setBackgroundAlpha(0.5f);
    }

    private void popupUpWindowsInit() {
        View view = layoutInflater.inflate(R.layout.popup_dynamicupload, null);
        tv_button1 = view.findViewById(R.id.tv_button1);
        tv_button2 = view.findViewById(R.id.tv_button2);
        tv_button3 = view.findViewById(R.id.tv_button3);
        // The cancel id comes from the com.wj.uikit R class, not this app's R, so the layout must
        // use that id.
        tv_cancel = view.findViewById(com.wj.uikit.R.id.tv_cancel);

        // Full width, with height taken from the content; this window is built once here and
        // reused by every call to show.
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
        // The attributes are read and their alpha changed on the calling thread, while
        // setAttributes is posted through HttpUtils.runOnUiThread so the window update runs on the
        // main thread.
        final WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = value;
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                context.getWindow().setAttributes(params);
            }
        });
    }

    public TextView getTv_button1() {
        return tv_button1;
    }

    public void setTv_button1(TextView tv_button1) {
        this.tv_button1 = tv_button1;
    }

    public TextView getTv_button2() {
        return tv_button2;
    }

    public void setTv_button2(TextView tv_button2) {
        this.tv_button2 = tv_button2;
    }

    public TextView getTv_button3() {
        return tv_button3;
    }

    public void setTv_button3(TextView tv_button3) {
        this.tv_button3 = tv_button3;
    }

    public void setTv_cancel(TextView tv_cancel) {
        this.tv_cancel = tv_cancel;
    }

    public TextView getTv_cancel() {
        return tv_cancel;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * show and the getters use whichever window is stored here, but the listener that restores
     * full opacity is attached only to the window built in the constructor.
     */
    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
}
