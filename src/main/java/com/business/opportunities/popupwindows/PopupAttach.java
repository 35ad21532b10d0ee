/*
 * Builds a full-width bottom sheet from the popup_attach layout and exposes its album, file and
 * cancel text views so the caller can attach its own click handling. The constructor inflates and
 * configures the PopupWindow once. show anchors it to the bottom of a given root view and dims the
 * host activity, and the dismiss listener set at init brings the window back to full opacity.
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

public class PopupAttach{

	private PopupWindow popupWindow;

	private final LayoutInflater layoutInflater;

	TextView  tv_album,tv_file,tv_cancel;

	private Activity context;

	/**
	 * The context must be an Activity: the cast fails otherwise, and the dimming needs the
	 * activity's window.
	 */
	public PopupAttach(Context context){
		this.context=(Activity)context;
		layoutInflater=LayoutInflater.from(context);
		popupUpWindowsInit();
	}

	public void show(View rootView){

		// Replaces the AnimBottom style set during init, so each display uses TopFunctionPopAnim.
		popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
		popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

		setBackgroundAlpha(0.5f);
	}

	private void popupUpWindowsInit(){

		View view=layoutInflater.inflate(R.layout.popup_attach,null);

		tv_album=view.findViewById(R.id.tv_album);
		tv_file=view.findViewById(R.id.tv_file);
		tv_cancel=view.findViewById(com.wj.uikit.R.id.tv_cancel);

		popupWindow=new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		// A non-null background lets the outside-touchable setting below close the window when the
		// user taps outside it.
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

	/**
	 * Sets the alpha of the whole activity window, not just the sheet: 0.5 while the sheet is open
	 * and 1 after dismissal.
	 */
	private void setBackgroundAlpha(float bgAlpha)
	{

		WindowManager.LayoutParams lp = context.getWindow().getAttributes();
		lp.alpha = bgAlpha; //0.0-1.0
		context.getWindow().setAttributes(lp);
	}

	public TextView getTv_album() {
		return tv_album;
	}

	public void setTv_album(TextView tv_album) {
		this.tv_album = tv_album;
	}

	public TextView getTv_file() {
		return tv_file;
	}

	public void setTv_file(TextView tv_file) {
		this.tv_file = tv_file;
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
