/*
 * Uses the same bottom-sheet pattern for the popup_cardeditvoice layout. Two action buttons and a
 * cancel view are exposed for the caller to wire, while this class shows the sheet at the bottom
 * of a root view and dims the host activity window. Init configures the PopupWindow once; show
 * dims the window to 0.5, and the dismiss listener restores it to 1.
 */
package com.business.opportunities.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.business.opportunities.R;
import com.lzy.okgo.utils.HttpUtils;

public class PopupCardEditVoice {

	private PopupWindow popupWindow;

	private final LayoutInflater layoutInflater;

	TextView  tv_button1,tv_button2,tv_cancel;

	private Activity context;

	/**
	 * Throws ClassCastException unless the context is an Activity, whose window is needed for
	 * dimming.
	 */
	public PopupCardEditVoice(Context context){
		this.context=(Activity)context;
		layoutInflater=LayoutInflater.from(context);
		popupUpWindowsInit();
	}

	public void show(View rootView){

		// Overrides the AnimBottom style chosen in init for every display.
		popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
		popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

		setBackgroundAlpha(0.5f);
	}

	private void popupUpWindowsInit(){

		View view=layoutInflater.inflate(R.layout.popup_cardeditvoice,null);

		tv_button1=view.findViewById(R.id.tv_button1);
		tv_button2=view.findViewById(R.id.tv_button2);
		tv_cancel=view.findViewById(com.wj.uikit.R.id.tv_cancel);

		popupWindow=new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		// A background drawable is set so that touches outside the sheet can dismiss it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setAnimationStyle(R.style.AnimBottom);
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				setBackgroundAlpha(1f);
			}
		});
	}

	private void setBackgroundAlpha(float bgAlpha)
	{

		// lp is final so the Runnable can capture it; the attributes are read at once, but they
		// are written back on the main thread through HttpUtils.runOnUiThread.
		final WindowManager.LayoutParams lp = context.getWindow().getAttributes();
		lp.alpha = bgAlpha; //0.0-1.0
		HttpUtils.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				context.getWindow().setAttributes(lp);
			}
		});
	}

	public TextView getTv_button1() {
		return tv_button1;
	}

	public void setTv_button1(TextView tv_button1) {
		this.tv_button1 = tv_button1;
	}

	public TextView getTv_button2() {
		return tv_button2;
	}

	public void setTv_button2(TextView tv_button2) {
		this.tv_button2 = tv_button2;
	}

	public void setTv_cancel(TextView tv_cancel) {
		this.tv_cancel = tv_cancel;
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
