/*
 * Builds a content-sized popup from popup_interact once, in the constructor, and exposes its four
 * row layouts so callers can attach their own click handling. Calling show only measures the
 * content and places it above the given anchor; inflation and configuration have already happened.
 * Each dismissal sets the activity window's alpha back to fully opaque. The context must be an
 * Activity, because it is cast on entry and its window is what the alpha helper changes.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.business.opportunities.R;
import com.business.opportunities.Util.PUtil;

public class PopWindowsInteract {
    private final LayoutInflater layoutInflater;
    View popview;
    private Activity context;
    private PopupWindow popupWindow;
    LinearLayout ll_live_answer,ll_live_exam,ll_live_link,ll_live_questionnaire;
    /**
     * @param context：上下文对象
     */
    public PopWindowsInteract(Context context) {
        // A non-Activity context fails this cast with ClassCastException; the Activity is kept so
        // setBackgroundAlpha can reach its window.
        this.context = (Activity) context;
        layoutInflater = LayoutInflater.from(context);
        popupUpWindowsInit();
    }

    /**
     * 在指定控件上方显示Pop
     */
    public void show(View parent ) {
        // Passing 0 for both specs is an UNSPECIFIED measure, so the content reports its natural
        // size even though the popup has never been laid out.
        popview.measure(0, 0);
        popview.getMeasuredWidth();
        // Only the height is used: the popup's top is set to the anchor's top minus this height,
        // so the popup ends where the anchor begins. For example, an anchor top of 800px and a
        // height of 120px give y = 680.
        int height = popview.getMeasuredHeight();
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // NO_GRAVITY makes x and y offsets from the window's top-left. x is half the anchor's
        // screen left plus PUtil.dip2px(context,14); an anchor at left 200px gives 100 plus that
        // offset.
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY
                ,(location[0])/2+PUtil.dip2px(context,14),  location[1]-height);
    }

    /**
     * 初始化pop
     */
    private void popupUpWindowsInit(){

        popview = layoutInflater.inflate(R.layout.popup_interact, null);
        ll_live_answer = popview.findViewById(R.id.ll_live_answer);
        ll_live_exam = popview.findViewById(R.id.ll_live_exam);
        ll_live_link = popview.findViewById(R.id.ll_live_link);
        ll_live_questionnaire = popview.findViewById(R.id.ll_live_questionnaire);

        popupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景，获取焦点
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Together with the non-null background and outside-touchable flag, focus lets a tap
        // outside the popup or the back key dismiss it.
        popupWindow.setFocusable(true);
        // 设置点击pop外自动消失
        popupWindow.setOutsideTouchable(true);
        //实现当小窗口消失的时间控制透明度恢复原样
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Runs on every dismissal, however it was triggered, and leaves the activity fully
                // opaque.
                setBackgroundAlpha(1f);

            }
        });

    }
    /**
     * 设置屏幕透明度
     */
    private void setBackgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window, where 1f is opaque and 0f fully
        // transparent, and it takes effect only once the attributes are written back.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }
    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    public LinearLayout getLl_live_answer() {
        return ll_live_answer;
    }

    public LinearLayout getLl_live_exam() {
        return ll_live_exam;
    }

    public LinearLayout getLl_live_link() {
        return ll_live_link;
    }

    public LinearLayout getLl_live_questionnaire() {
        return ll_live_questionnaire;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * show still measures popview, so a replacement window is placed using the original content's
     * height.
     */
    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
}
