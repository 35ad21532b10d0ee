/*
 * Builds a share sheet from the popup_cloudshare layout at construction and exposes its close
 * icon, praise row, praise icon and text, and share row so callers can attach their own handlers.
 * show places the sheet at the bottom of the anchor's window and dims the host activity window to
 * half alpha. The dismiss listener set in init restores full alpha.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.business.opportunities.R;
import com.lzy.okgo.utils.HttpUtils;

/**
 * 云朵分享弹窗
 */
public class PopUpWindowCloudShare {


	ImageView iv_close;
	LinearLayout ll_parise;//赞
	ImageView iv_parise;//朵
	TextView tv_parise;//赞给我了
	LinearLayout ll_share;//分享
	private Activity context;
	private final LayoutInflater layoutInflater;
	private PopupWindow popupWindow;


	/**
	 * context must be an Activity, or the cast throws.
	 */
	public PopUpWindowCloudShare(Context context) {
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
		View view = layoutInflater.inflate(R.layout.popup_cloudshare, null);
		iv_close =  view.findViewById(R.id.iv_close);
		ll_parise =   view.findViewById(R.id.ll_parise);
		iv_parise =  view.findViewById(R.id.iv_parise);
		tv_parise =  view.findViewById(R.id.tv_parise);
		ll_share =   view.findViewById(R.id.ll_share);


		popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);

		popupWindow.setAnimationStyle(R.style.AnimBottom);

		// Without this listener, the host window would stay dimmed after an outside tap, a Back
		// press or a dismiss call closes the sheet.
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




		// The attributes object is read and changed on the calling thread. setAttributes is handed
		// to HttpUtils.runOnUiThread so the window update happens on the UI thread, which means
		// the dim can land after showAtLocation has returned.
		final WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
		attributes.alpha = bgAlpha;

		HttpUtils.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				context.getWindow().setAttributes(attributes);
			}
		});


	}


	public ImageView getIv_close() {
		return iv_close;
	}

	public LinearLayout getLl_parise() {
		return ll_parise;
	}

	public ImageView getIv_parise() {
		return iv_parise;
	}

	public TextView getTv_parise() {
		return tv_parise;
	}

	public LinearLayout getLl_share() {
		return ll_share;
	}

	public PopupWindow getPopupWindow() {
		return popupWindow;
	}

	public void setPopupWindow(PopupWindow popupWindow) {
		this.popupWindow = popupWindow;
	}
}
