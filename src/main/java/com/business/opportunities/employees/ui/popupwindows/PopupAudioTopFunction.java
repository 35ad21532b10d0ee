/*
 * Creates a full-width dropdown from popup_topfunction in the constructor and exposes its
 * collection and share views so callers can wire them up. The void method that shares the class
 * name is the one that shows it. It dims the activity window to half opacity and drops the popup
 * below an anchor view. It also installs a touch listener on that anchor which closes the popup if
 * it is open, and every dismissal restores full opacity.
 */
package com.business.opportunities.employees.ui.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.business.opportunities.R;

public class PopupAudioTopFunction {

    private LayoutInflater layoutInflater;
    private Activity activity;
    private PopupWindow popupWindow;
    private int direction;
    private LinearLayout ll_collection;
    private ImageView iv_collection;
    private LinearLayout ll_share;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;
    private static final String TAG = "Nolan";

    public PopupAudioTopFunction( Context context, int direction) {
        // The cast throws for a non-Activity context; the Activity's window is what
        // setBackgroundAlpha dims and restores.
        this.activity = (Activity) context;
        this.direction = direction;
        layoutInflater = LayoutInflater.from(context);
        myPopupUpWindowsInit();
    }

    private void myPopupUpWindowsInit(){
        View view = layoutInflater.inflate(R.layout.popup_topfunction, null);
        // Full width with content height, so the dropdown spans the screen under its anchor.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置背景，获取焦点
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击pop外自动消失
        popupWindow.setFocusable(true);
        // A background, focus and outside-touchable together let outside taps and the back key
        // dismiss the popup.
        popupWindow.setOutsideTouchable(true);
        //设置pop消失时背景恢复原样
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        // The dismiss listener returns the window to alpha 1 however the popup closes, undoing the
        // 0.5 set before showing.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        ll_collection = view.findViewById(R.id.ll_collection);
        iv_collection = view.findViewById(R.id.iv_collection);
        ll_share = view.findViewById(R.id.ll_share);
    }

    /**
     * 在控件下方显示pop
     */
    public void PopupAudioTopFunction(View v){
        // Despite sharing the class name, this is an ordinary void method because it declares a
        // return type, so the popup appears only when it is called on an instance. The anchor is
        // made clickable so it takes part in touch handling.
        v.setClickable(true);
        // Each call replaces any touch listener the anchor already had. Touching the anchor while
        // the popup is showing dismisses it.
        v.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i(TAG, "onTouch1 ");
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    Log.i(TAG, "onTouch2 ");
                }
                // Returning false leaves the event unconsumed, so the anchor's own click handling
                // still runs after the dismissal check.
                return false;
            }
        });
        // The window is dimmed before showing; the dismiss listener sets it back to 1f.
        setBackgroundAlpha(0.5f);


        // This replaces the TopFunctionPopAnim style set during init, so every popup shown through
        // this method uses ClassifyPopAnim.
        popupWindow.setAnimationStyle(R.style.ClassifyPopAnim);
        // Without offsets, the popup's top-left is placed at the anchor's bottom-left.
        popupWindow.showAsDropDown(v);

    }


    /**
     * 设置屏幕透明度
     */
    public void  setBackgroundAlpha(float bgAlpha) {
        // The alpha affects the whole activity window, from 0f (transparent) to 1f (opaque).
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    public LinearLayout getLl_collection() {
        return ll_collection;
    }

    public void setLl_collection(LinearLayout ll_collection) {
        this.ll_collection = ll_collection;
    }

    public ImageView getIv_collection() {
        return iv_collection;
    }

    public void setIv_collection(ImageView iv_collection) {
        this.iv_collection = iv_collection;
    }

    public LinearLayout getLl_share() {
        return ll_share;
    }

    public void setLl_share(LinearLayout ll_share) {
        this.ll_share = ll_share;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public interface OnMyPopupUpWindowsClickListener {
        public abstract void myPopupUpWindowsClickListener();
    }
}
