/*
 * Manages a popup holding a RecyclerView named `expandlist`, whose contents are filled by callers
 * through `getExpandlist`. The constructor inflates the layout and builds the window. The popup
 * can then be shown in two ways: `show` pins it to the bottom of the screen, and the method
 * `PopupWorkType(View)` drops it below an item. Both dim the activity window to 0.5, and the
 * dismiss listener restores it to 1.0.
 */
package com.business.opportunities.employees.ui.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;

public class PopupWorkType {
    private static final String TAG = "PopupWorkType";
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;

    private LayoutInflater layoutInflater;
    private PopupWindow popupWindow;

    /**
     * Must be an Activity. The constructor casts the Context, and `setBackgroundAlpha` uses its
     * window.
     */
    private Activity activity;
    private int direction;

    /**
     * The list is not filled by this class. Callers set its adapter after construction.
     */
    private RecyclerView expandlist;
    /**
     * 初始化弹出框 以及 popupWindow的点击事件
     * */
    public PopupWorkType(Context context,int direction){
        activity = (Activity) context;
        this.direction = direction;
        layoutInflater = LayoutInflater.from(context);
        myPopupUpWindowsInit();
    }
    public void show(View view) {
        // Sets the bottom-sheet animation each time, since `PopupWorkType(View)` switches the
        // style to ClassifyPopAnim.
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);//设置屏幕透明度
    }

    private void myPopupUpWindowsInit() {
        // Inflated with a null parent, so the window size comes from the PopupWindow constructor
        // below.
        View contentView = layoutInflater.inflate(R.layout.popup_worktype, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background is needed so outside touches and the back key can dismiss the window.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置popupWindow外部是否点击消失
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 设置动画（注意以下为用户自己添加的动画，没有自带动画）
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        // 窗口关闭时恢复背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity whichever way the popup closes.
                setBackgroundAlpha(1.0f);
            }
        });
        expandlist = contentView.findViewById(R.id.expandlist);

    }
    /**
     * An ordinary void method that shares the class name. It is not a constructor and has to be
     * called explicitly after construction.
     */
    public void PopupWorkType(View viewItem){
        viewItem.setClickable(true);
        // Touching the anchor while the popup is showing closes it. Returning false lets the touch
        // carry on to the item's other handling.
        viewItem.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Log.i(TAG, "onTouch1 ");
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    Log.i(TAG, "onTouch2 ");
                    return false;
                }
                return false;
            }
        });
        setBackgroundAlpha(0.5f);
        popupWindow.setAnimationStyle(R.style.ClassifyPopAnim);
        // Anchored below the item's bottom-left corner, unlike `show`, which pins to the screen
        // bottom.
        popupWindow.showAsDropDown(viewItem);  // 在viewItem的正下方弹出
    }
    /**
     * Public, so callers can also change the window's dimming directly.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
    public RecyclerView getExpandlist() {
        return expandlist;
    }

    public void setExpandlist(RecyclerView expandlist) {
        this.expandlist = expandlist;
    }
    public interface OnMyPopupUpWindowsClickListener {
        void myPopupUpWindowsClickListener();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * A replaced window loses the alpha-restoring dismiss listener installed in the constructor.
     */
    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
}
