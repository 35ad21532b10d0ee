/*
 * Shows a full-width popup anchored to the bottom, with two choice buttons and a cancel button.
 * While it is showing, the host activity's window is dimmed to half opacity. The dismiss listener
 * restores full opacity however the popup closes. The constructor inflates and wires the views, so
 * the caller only has to set the click listener and call PopupUpWindowTopFunction. A button click
 * reports the trimmed button label together with a code, "0" for the first button and "1" for the
 * second.
 */
package com.business.opportunities.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.business.opportunities.R;

public class XiaoBanWindowFunction implements View.OnClickListener {
    private LayoutInflater layoutInflater;
    private Activity activity;
    private PopupWindow popupWindow;
    private TextView btn_one;
    private TextView btn_two;
    private TextView btn_cancel;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;
    private static final String TAG = "Lee";
    private int direction;

    public XiaoBanWindowFunction(Context contxt, int direction) {
        // The context is cast to Activity, which is needed for window dimming, so any other
        // context throws ClassCastException here.
        this.activity = (Activity) contxt;
        this.direction = direction;
        this.layoutInflater = LayoutInflater.from(contxt);
        myPopupUpWindowsInit();
    }

    //初始化
    private void myPopupUpWindowsInit() {
        View view = layoutInflater.inflate(R.layout.pop_xiaoban, null);
        popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Gives the popup a background so it can be dismissed by touching outside it and by
        // pressing back, together with the focusable and outside-touchable flags below.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true); //焦点
        popupWindow.setOutsideTouchable(true); //可触摸
        //添加弹出、弹入的动画
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Runs on every dismissal path, including outside touches, back and button clicks,
                // so the dimming set in PopupUpWindowTopFunction is always undone.
                setBackgroundAlpha(1f);
            }
        });


        btn_one = (TextView) view.findViewById(R.id.btn_one);
        btn_two = (TextView) view.findViewById(R.id.btn_two);
        btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        //监听
        btn_one.setOnClickListener(this);
        btn_two.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }

    //供外面调用
    public void PopupUpWindowTopFunction(View view) {

        view.setClickable(true);

        //当window上的后台页面有被触摸就执行
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i(TAG, "onTouch1 ");
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    Log.i(TAG, "onTouch2 ");
                }
                return false;
            }
        });

        setBackgroundAlpha(0.5f);//背景变暗
        //添加弹出、弹入的动画
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        // Shown at the bottom of the anchor's window with no offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    //设置显示页面变暗
    private void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Changing the returned attributes has no effect until they are written back here.
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, every button, including cancel, does nothing and the popup stays
        // open.
        if (mOnXiaoBanWindowClickListener == null)
            return;

        // The popup closes before the callback runs, for all three buttons.
        popupWindow.dismiss();
        //这个接口是提供给外面使用的一个接口
        switch (v.getId()) {

            case R.id.btn_one:
                mOnXiaoBanWindowClickListener.onItemClick(btn_one.getText().toString().trim(), "0");
                break;
            case R.id.btn_two:
                mOnXiaoBanWindowClickListener.onItemClick(btn_two.getText().toString().trim(), "1");
                break;
            default:
                break;
        }
    }

    //单击条目监听接口
    public interface OnXiaoBanWindowClickListener {
        void onItemClick(String itemName, String attestationStatus);
    }

    /**
     * Left package-private, so code in the same package can set it directly.
     */
    OnXiaoBanWindowClickListener mOnXiaoBanWindowClickListener;

    //单击条目
    public void setOnXiaoBanWindowClickListener(OnXiaoBanWindowClickListener mOnXiaoBanWindowClickListener) {
        this.mOnXiaoBanWindowClickListener = mOnXiaoBanWindowClickListener;
    }

}
