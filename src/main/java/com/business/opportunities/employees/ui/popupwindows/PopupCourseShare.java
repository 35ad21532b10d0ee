/*
 * Builds a full-width course-sharing sheet from popup_courseshare that shows at the bottom of the
 * screen. It exposes share, poster, invite and cancel views so callers can attach actions. The
 * constructor inflates and configures it once. show dims the activity window to half opacity, and
 * every dismissal sets it back to fully opaque.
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
import android.widget.TextView;

import com.business.opportunities.R;

/**
 * desc   : 课程分享底部分类
 */
public class PopupCourseShare{

    private final LayoutInflater layoutInflater;
    private Activity context;
    private PopupWindow popupWindow;
    TextView tv_cancel, tv_invite;
    LinearLayout ll_share, ll_poster;

    /**
     * @param context：上下文对象
     */
    public PopupCourseShare(Context context) {
        // A non-Activity context fails this cast; its window is what the alpha helper changes.
        this.context = (Activity) context;
        layoutInflater = LayoutInflater.from(context);
        popupUpWindowsInit();
    }

    /**
     * PopupWindows显示
     */
    public void show(View parent ) {
        // This replaces the AnimBottom style set during init, so the sheet always appears with
        // TopFunctionPopAnim.
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        // BOTTOM gravity with zero offsets pins the content-height sheet to the bottom edge of the
        // window that holds parent.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        //实现背景的透明度调整
        setBackgroundAlpha(0.5f);
    }

    /**
     * 初始化pop
     */
    private void popupUpWindowsInit(){
        View pop_view = layoutInflater.inflate(R.layout.popup_courseshare, null);
        ll_share = pop_view.findViewById(R.id.ll_share);
        ll_poster = pop_view.findViewById(R.id.ll_poster);
        tv_invite = pop_view.findViewById(R.id.tv_invite);
        // This id comes from the com.wj.uikit resource class rather than this app's R.
        // findViewById returns null if popup_courseshare has no view with that id, and
        // getTv_cancel would then return null.
        tv_cancel = pop_view.findViewById(com.wj.uikit.R.id.tv_cancel);

        //创建popupWindow
        popupWindow = new PopupWindow(pop_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景，获取焦点
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击pop外自动消失
        popupWindow.setFocusable(true);
        // 设置点击pop外自动消失
        popupWindow.setOutsideTouchable(true);
        //设置pop消失时背景恢复原样
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // Any dismissal resets the window alpha to 1f, undoing the 0.5f from show.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }
    /**
     * 设置屏幕透明度
     */
    private void setBackgroundAlpha(float bgAlpha) {
        // The alpha covers the whole activity window and takes effect only after the attributes
        // are written back.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    public LinearLayout getLl_share() {
        return ll_share;
    }

    public LinearLayout getLl_poster() {
        return ll_poster;
    }

    public TextView getTv_cancel() {
        return tv_cancel;
    }

    public TextView getTv_invite() {
        return tv_invite;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

}
