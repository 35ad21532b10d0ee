/*
 * Bottom popup that holds a RecyclerView and a cancel text; callers fill the list and wire the
 * cancel action through the getters. show dims the host Activity's window to half opacity, and the
 * dismiss listener set in popupUpWindowsInit brings it back to full. The dimming and the restoring
 * both change the window attributes of the Activity given to the constructor.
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

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.lzy.okgo.utils.HttpUtils;

public class PopDynamicCardTele {

    private PopupWindow popupWindow;
    private final LayoutInflater layoutInflater;
    private Activity context;
    RecyclerView recyc_tele;
    TextView tv_cancel;

    public PopDynamicCardTele(Context context) {
        // Passing a Context that is not an Activity throws ClassCastException here.
        this.context = (Activity) context;
        layoutInflater = LayoutInflater.from(context);
        /*****
         * popupwindows初始化
         */
        popupUpWindowsInit();
    }


    /*****
     * 降低屏幕的透明度
     ******/
    public void show(View mainView) {
        // 设置动画
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        // 显示popupWindow
        popupWindow.showAtLocation(mainView, Gravity.BOTTOM, 0, 0);
        // The window is dimmed after the popup is shown, and the dismiss listener undoes this; the
        // animation style set here replaces AnimBottom from init.
        setBackgroundAlpha(0.5f); //透明度

    }

    /*****
     * popupUpWindowsInit
     ******/
    private void popupUpWindowsInit() {
        View view = layoutInflater.inflate(R.layout.popup_dynamiccardtele, null);
        recyc_tele = (RecyclerView) view.findViewById(R.id.recyc_tele);
        // The cancel id comes from the com.wj.uikit R class, so the layout has to use that id.
        tv_cancel = (TextView) view.findViewById(com.wj.uikit.R.id.tv_cancel);
        //设置
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置外部可点击
        popupWindow.setOutsideTouchable(true);

        // 设置背景、设置这个之后点击外面动画才会生效
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 设置可以获取焦点
        popupWindow.setFocusable(true);

        //进出的动画
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // 更新popupWindow的状态
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 在dismiss中恢复透明度
            public void onDismiss() {
                // Runs on every kind of dismissal, an outside tap or a dismiss() call alike.
                setBackgroundAlpha(1.f);
            }
        });
    }

    /*****
     * 设置窗口背景透明度
     ******/
    private void setBackgroundAlpha(float alpha) {
        // The alpha is set on the window's current attributes object, and setAttributes is posted
        // through HttpUtils.runOnUiThread.
        final WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        attributes.alpha = alpha;
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                context.getWindow().setAttributes(attributes);
            }
        });
    }


    public RecyclerView getRecyc_tele() {
        return recyc_tele;
    }

    public void setRecyc_tele(RecyclerView recyc_tele) {
        // The setters only replace the stored reference and do not put the view into the popup.
        this.recyc_tele = recyc_tele;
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

    public void setPopupWindow(PopupWindow popupWindow) {
        // show() and getPopupWindow use whatever window is stored here, and the dismiss listener
        // that restores opacity was attached only to the window built in popupUpWindowsInit.
        this.popupWindow = popupWindow;
    }



}
