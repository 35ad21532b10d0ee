/*
 * Bottom sheet holding a RecyclerView of roles, with cancel and confirm buttons. Callers get the
 * list and the buttons through getters, fill the list and handle the taps themselves. Showing the
 * sheet dims the host Activity window to 0.5 alpha, and dismissing it restores 1.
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

public class PopupEnterpriseRole {


    private Activity context;
    private final LayoutInflater layoutInflater;
    RecyclerView recyc_role;
    TextView tv_cancel;
    TextView tv_ensure;

    private PopupWindow popupWindow;

    public PopupEnterpriseRole(Context context) {
        // Requires an Activity; any other Context makes this cast throw ClassCastException.
        this.context = (Activity) context;
        this.layoutInflater = LayoutInflater.from(context);
        popupUpWindowsInit();
    }

    public void show(View parent) {
        // Overrides the AnimBottom style chosen at init; it is set before showAtLocation so it
        // takes effect for this showing.
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        //设置弹窗弹出时背景
        setBackgroundAlpha(0.5f);
    }

    private void popupUpWindowsInit() {
        View view = layoutInflater.inflate(R.layout.popup_enterpriserole, null);
        recyc_role = view.findViewById(R.id.recyc_role);
        // The cancel id comes from the com.wj.uikit R class, while the list and confirm ids come
        // from this app's R.
        tv_cancel = view.findViewById(com.wj.uikit.R.id.tv_cancel);
        tv_ensure = view.findViewById(R.id.tv_ensure);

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
        // Changes only alpha on the current attributes and applies them at once on the calling
        // thread. Both show and the dismiss callback call this.
        final WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = value;
        context.getWindow().setAttributes(params);
    }

    /**
     * Returned unconfigured, with no adapter or layout manager set here, so the caller supplies
     * both before any items appear.
     */
    public RecyclerView getRecyc_role() {
        return recyc_role;
    }

    public TextView getTv_cancel() {
        return tv_cancel;
    }

    public TextView getTv_ensure() {
        return tv_ensure;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
}
