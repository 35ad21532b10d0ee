/*
 * Builds a bottom action sheet from popup_answerdetail with a share entry, a divider under it, and
 * unfollow, delete and cancel entries. It exposes these views so callers can hide entries or
 * attach handlers. show places the sheet at the bottom of the anchor's window and dims the host
 * activity to half alpha, and the dismiss listener restores full alpha.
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
import com.lzy.okgo.utils.HttpUtils;

/**
 * 分享，取消关注，删除 弹窗
 */
public class PopupAnswerDetail {
 

	TextView tv_share;
	View view_line_one;//分享下面横线
	TextView tv_care;//取消关注
	TextView tv_delete;
	TextView tv_cancel;

	private Activity context;
	private final LayoutInflater layoutInflater;
	private PopupWindow popupWindow;

	/**
	 * The context must be an Activity, or the cast throws.
	 */
	public PopupAnswerDetail(Context context) {
		this.context = (Activity) context;
		layoutInflater = LayoutInflater.from(context);
		popupUpWindowsInit();
	}

	public void show(View parentV) {
		popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
		popupWindow.showAtLocation(parentV, Gravity.BOTTOM, 0, 0);
		setBackgroundAlpha(0.5f);
	}

	private void popupUpWindowsInit() {
		View view = layoutInflater.inflate(R.layout.popup_answerdetail, null);
		tv_share = view.findViewById(R.id.tv_share);
		view_line_one = view.findViewById(R.id.view_line_one);
		tv_care = view.findViewById(R.id.tv_care);
		tv_delete =view.findViewById(R.id.tv_delete);
		// This id is taken from the com.wj.uikit R class, unlike the other lookups, which use this
		// app's R.
		tv_cancel = view.findViewById(com.wj.uikit.R.id.tv_cancel);


		popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);

		popupWindow.setAnimationStyle(R.style.AnimBottom);

		// Restores full alpha on every close, whether the sheet was closed by an outside tap, Back
		// or a caller's dismiss.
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
		// The params are read and changed on the calling thread, while setAttributes goes through
		// HttpUtils.runOnUiThread so the window itself is updated on the UI thread.
		final WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
		attributes.alpha = bgAlpha;

		HttpUtils.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				context.getWindow().setAttributes(attributes);
			}
		});

	}


	public TextView getTv_share() {
		return tv_share;
	}

	public View getView_line_one() {
		return view_line_one;
	}

	public TextView getTv_care() {
		return tv_care;
	}

	public TextView getTv_delete() {
		return tv_delete;
	}

	public TextView getTv_cancel() {
		return tv_cancel;
	}

	public PopupWindow getPopupWindow() {
		return popupWindow;
	}

	public void setPopupWindow(PopupWindow popupWindow) {
		this.popupWindow = popupWindow;
	}
}
