/*
 * Shows a dropdown popup, inflated from employees_popup_imtop, beneath an anchor view. It exposes
 * the popup's three LinearLayouts so callers can attach their own click handlers. The constructor
 * builds the PopupWindow and looks up the layouts once, and PopupIMTop(View) then shows it. On
 * dismissal the host Activity's window alpha is reset to fully opaque through setBackgroundAlpha.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.business.opportunities.R;

public class PopupIMTop {
	private LayoutInflater layoutInflater;
	private PopupWindow popupWindow;
	private static final String TAG = "Lee";
	private int direction;
	private Activity activity;
	private LinearLayout ll_toppop;
	private LinearLayout ll_startgroupchat;
	private LinearLayout ll_startaddfriend;

	public PopupIMTop(Context context, int direction) {
		// The cast requires an Activity context, since setBackgroundAlpha needs the Activity's
		// window; any other Context type throws ClassCastException here.
		this.activity = (Activity) context;
		this.direction = direction;
		this.layoutInflater = LayoutInflater.from(context);
		myPopupUpWindowsInit();
	}

	/**
	 * 集体设置popwindow
	 */
	private void myPopupUpWindowsInit() {
		final View view = layoutInflater.inflate(R.layout.employees_popup_imtop, null);
		popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置背景
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// 设置可以获取焦点
		popupWindow.setFocusable(true);
		// 设置可以触摸弹出框以外的区域
		popupWindow.setOutsideTouchable(true);
		// Alpha is restored to 1 however the popup closes: by an outside touch, by the back key,
		// or by the anchor's touch listener below.
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {

				setBackgroundAlpha(1f);
			}
		});
		ll_toppop = (LinearLayout) view.findViewById(R.id.ll_toppop);
		ll_startgroupchat = (LinearLayout) view.findViewById(R.id.ll_startgroupchat);
		ll_startaddfriend = (LinearLayout) view.findViewById(R.id.ll_startaddfriend);
	}

	public void PopupIMTop(final View view) {
		view.setClickable(true);
		// Each touch on the anchor dismisses an open popup. Returning false leaves the event
		// unconsumed, so the anchor's own click handling still runs. Calling this method again
		// replaces the listener rather than adding a second one.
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

		// 设置好参数之后再show
		// 设置动画效果
		popupWindow.setAnimationStyle(R.style.MenuPopAnim);
		// The animation style is set before showAsDropDown so that it applies to this showing. The
		// popup's top-left corner is placed at the anchor's bottom-left corner.
		popupWindow.showAsDropDown(view);
	}

	@SuppressWarnings("deprecation")
	public void setBackgroundAlpha(float bgAlpha) {
		// Alpha 0 makes the whole Activity window transparent and 1 makes it opaque; the change
		// only takes effect when the attributes are written back.
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = bgAlpha; //0.0-1.0
		activity.getWindow().setAttributes(lp);
	}

	/*集体设置popwindow按钮点击事件*/
	public interface OnMyPopupUpWindowsClickListener {
		void myPopupUpWindowsClickListener();
	}

	public LinearLayout getLl_startgroupchat() {
		return ll_startgroupchat;
	}

	public void setLl_startgroupchat(LinearLayout ll_startgroupchat) {
		this.ll_startgroupchat = ll_startgroupchat;
	}

	public LinearLayout getLl_startaddfriend() {
		return ll_startaddfriend;
	}

	public void setLl_startaddfriend(LinearLayout ll_startaddfriend) {
		this.ll_startaddfriend = ll_startaddfriend;
	}

	public LinearLayout getLl_toppop() {
		return ll_toppop;
	}

	public void setLl_toppop(LinearLayout ll_toppop) {
		this.ll_toppop = ll_toppop;
	}

	public PopupWindow getPopupWindow() {
		return this.popupWindow;
	}

	public void setPopupWindow(PopupWindow popupWindow) {
		this.popupWindow = popupWindow;
	}

	public static final int LEFT = 1;
	public static final int RIGHT = 2;
	public static final int TOP = 3;
	public static final int BOTTOM = 4;
}
