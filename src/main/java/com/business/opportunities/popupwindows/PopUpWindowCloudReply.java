/*
 * Builds a reply sheet from the popup_cloudreply layout once, at construction, and keeps
 * references to its close icon, title, reply list and input field so callers can wire them up.
 * show displays the sheet relative to an anchor view and dims the host activity window to half
 * alpha. The dismiss listener installed at init sets the alpha back to full, so the screen
 * brightens again only when the sheet is dismissed. The dimming goes through the window of the
 * Activity passed in.
 */
package com.business.opportunities.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.business.opportunities.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * 云朵回复弹窗
 */
public class PopUpWindowCloudReply {
 

	LinearLayout ll_allpop;
	ImageView close;//关闭
	TextView tv_replytitle;//回复
	XRecyclerView xrecyc_reply;
	
	EditText et_evaluation;
	private Activity context;
	private final LayoutInflater layoutInflater;
	private PopupWindow popupWindow;

	/**
	 * The cast throws ClassCastException when context is not an Activity.
	 */
	public PopUpWindowCloudReply(Context context) {
		this.context = (Activity) context;
		layoutInflater = LayoutInflater.from(context);
		popupUpWindowsInit();
	}

	public void show(View parentV) {
		popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);

		// Below API 24 the sheet drops down under the anchor at its wrap-content height. From API
		// 24 on, it is sized to the screen height minus the anchor's visible height and pinned to
		// the bottom: a 1920 screen with an anchor at top 100 and bottom 300 gives 1920 - 300 +
		// 100 = 1720. That height stays on the window for later shows.
		if (Build.VERSION.SDK_INT < 24) {
			popupWindow.showAsDropDown(parentV, 0, 0);
		} else {
			Rect rect = new Rect();
			parentV.getGlobalVisibleRect(rect);
			int h = parentV.getResources().getDisplayMetrics().heightPixels - rect.bottom + rect.top;
			popupWindow.setHeight(h);
			popupWindow.showAtLocation(parentV, Gravity.BOTTOM, 0, 0);
		}
		setBackgroundAlpha(0.5f);
	}

	private void popupUpWindowsInit() {
		View view = layoutInflater.inflate(R.layout.popup_cloudreply, null);
		ll_allpop = view.findViewById(R.id.ll_allpop);
		close = view.findViewById(R.id.close);
		tv_replytitle = view.findViewById(R.id.tv_replytitle);
		xrecyc_reply = view.findViewById(R.id.xrecyc_reply);

		//底部
		et_evaluation = view.findViewById(R.id.et_evaluation);

		popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);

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


	public LinearLayout getLl_allpop() {
		return ll_allpop;
	}

	public ImageView getClose() {
		return close;
	}

	public TextView getTv_replytitle() {
		return tv_replytitle;
	}

	public XRecyclerView getXrecyc_reply() {
		return xrecyc_reply;
	}

	public EditText getEt_evaluation() {
		return et_evaluation;
	}

	public PopupWindow getPopupWindow() {
		return popupWindow;
	}

	public void setPopupWindow(PopupWindow popupWindow) {
		this.popupWindow = popupWindow;
	}
}
