/*
 * Shows a bottom sheet with copy, edit and delete texts inflated from popup_wordedit, and leaves
 * click handling to callers through the getters. show places the sheet at the bottom of the
 * anchor's window and dims the host activity to half alpha. The dismiss listener set at
 * construction restores full alpha.
 */
package com.business.opportunities.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.business.opportunities.R;

/**
 * 复制，编辑，删除
 */
public class PopUpWordEdit {
 

	TextView tv_copy;
	TextView tv_edit;
	TextView tv_delete;

	private Activity context;
	private final LayoutInflater layoutInflater;
	private PopupWindow popupWindow;

	/**
	 * Requires an Activity context; anything else fails the cast.
	 */
	public PopUpWordEdit(Context context) {
		this.context = (Activity) context;
		layoutInflater = LayoutInflater.from(context);
		popupUpWindowsInit();
	}

	/**
	 * The dim is applied after the window is shown, on the caller's thread, because
	 * setBackgroundAlpha calls setAttributes directly.
	 */
	public void show(View parentV) {
		popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
		popupWindow.showAtLocation(parentV, Gravity.BOTTOM, 0, 0);
		setBackgroundAlpha(0.5f);
	}

	private void popupUpWindowsInit() {
		View view = layoutInflater.inflate(R.layout.popup_wordedit, null);
		tv_copy=view.findViewById(R.id.tv_copy);
		tv_edit=view.findViewById(R.id.tv_edit);
		tv_delete=view.findViewById(R.id.tv_delete);

		popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);

		// Each call to show replaces this style with TopFunctionPopAnim.
		popupWindow.setAnimationStyle(R.style.AnimBottom);

		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				setBackgroundAlpha(1.0f);
			}
		});

	}
	/**
	 * 设置添加屏幕的背景透明度
	 */
	private void setBackgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = context.getWindow().getAttributes();
		lp.alpha = bgAlpha;
		context.getWindow().setAttributes(lp);
	}


	public TextView getTv_copy() {
		return tv_copy;
	}

	public void setTv_copy(TextView tv_copy) {
		this.tv_copy = tv_copy;
	}

	public TextView getTv_edit() {
		return tv_edit;
	}

	public void setTv_edit(TextView tv_edit) {
		this.tv_edit = tv_edit;
	}

	public TextView getTv_delete() {
		return tv_delete;
	}

	public void setTv_delete(TextView tv_delete) {
		this.tv_delete = tv_delete;
	}

	public PopupWindow getPopupWindow() {
		return popupWindow;
	}

	/**
	 * A replacement window has no alpha-restoring dismiss listener unless the caller adds one.
	 */
	public void setPopupWindow(PopupWindow popupWindow) {
		this.popupWindow = popupWindow;
	}
}
