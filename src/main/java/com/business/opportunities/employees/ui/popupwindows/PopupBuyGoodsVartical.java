/*
 * Shows a full-width bottom sheet 405dp tall that holds a SpringView wrapping a RecyclerView for a
 * goods list. Callers reach both through the getters to fill them. The constructor inflates and
 * configures the popup once. show slides it up from the bottom and dims the activity window to
 * half opacity, and each dismissal restores it to fully opaque.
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
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.employees.utils.PUtil;
import com.liaoinstan.springview.widget.SpringView;

public class PopupBuyGoodsVartical {
    private final LayoutInflater layoutInflater;
    private Activity context;
    public PopupWindow popupWindow;
    RecyclerView recyc_goods;
    SpringView myspringview;

    /**
     * @param context：上下文对象
     */
    public PopupBuyGoodsVartical(Context context) {
        // A non-Activity context fails this cast; its window is what the alpha helper changes, and
        // it also feeds the dp conversion for the height.
        this.context = (Activity) context;
        layoutInflater = LayoutInflater.from(context);
        popupUpWindowsInit();
    }

    /**
     * PopupWindows显示
     */
    public void show(View parent ) {
        //让popupwindow显示在window的底部
        popupWindow.setAnimationStyle(R.style.BottomFunctionPopAnim);
        // BOTTOM gravity with zero offsets pins the sheet to the bottom edge of the window holding
        // parent. Because the animation style is set just before, BottomFunctionPopAnim overrides
        // the style from init.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        //实现背景的透明度调整
        setBackgroundAlpha(0.5f);
    }

    /**
     * 初始化pop
     */
    private void popupUpWindowsInit(){
        // The inflated view is flagged to lay out as if fullscreen, so its content may extend
        // under the status bar area.
        View pop_view = layoutInflater.inflate(R.layout.popup_buycargoodsvartical, null);
        // 布局延伸到状态栏区域
        pop_view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Both views come from the same inflated layout, so the getters return the instances
        // inside this popup.
        myspringview = pop_view.findViewById(R.id.myspringview);
        recyc_goods = pop_view.findViewById(R.id.recyc_goods);

        //创建popupWindow
        popupWindow = new PopupWindow(pop_view, ViewGroup.LayoutParams.MATCH_PARENT, PUtil.dip2px(context,405));
        // 设置背景，获取焦点
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击pop外自动消失
        popupWindow.setFocusable(true);
        // 设置点击pop外自动消失
        popupWindow.setOutsideTouchable(true);
        //设置pop消失时背景恢复原样
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        // Any dismissal, whether by outside tap, back key or code, resets the window alpha to 1f,
        // undoing the 0.5f applied in show.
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
        // The alpha covers the whole activity window and applies only once the attributes are
        // written back.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    public RecyclerView getRecyc_goods() {
        return recyc_goods;
    }

    public void setRecyc_goods(RecyclerView recyc_goods) {
        this.recyc_goods = recyc_goods;
    }

    public SpringView getMyspringview() {
        return myspringview;
    }

    public void setMyspringview(SpringView myspringview) {
        this.myspringview = myspringview;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * popupWindow is also a public field, so both this setter and direct assignment change which
     * window show displays.
     */
    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
}
