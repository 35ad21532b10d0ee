/*
 * Shows a bottom sheet offering two payment rows and exposes them for the caller to wire up. The
 * constructor inflates the layout and builds the PopupWindow. show() places the window at the
 * bottom of the parent and halves the host Activity's window alpha, and the dismiss listener
 * restores it to 1. Neither row has a click handler here, so picking a row closes the sheet only
 * if the caller's handler dismisses it through getPopupWindow().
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.business.opportunities.R;

public class PopupPayStyle {
  private final LayoutInflater layoutInflater;
  private PopupWindow popupWindow;
  private Activity context;
  LinearLayout ll_alipay;
  LinearLayout ll_weixinpay;

  public PopupPayStyle(Context context) {

    // Any non-Activity context fails this cast, since the Activity's Window is needed for the
    // dimming.
    this.context = (Activity) context;
    this.layoutInflater = LayoutInflater.from(context);
    popupUpWindowsInit();
  }

  public void show(View parent) {
    // Overrides the AnimBottom style from init before each show.
    popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
    int[] a = { 0, 0 };
    popupWindow.showAtLocation(parent, Gravity.BOTTOM, a[0], a[1]);
    setBackgroundAlpha(0.5f);
  }

  private void popupUpWindowsInit() {
    final View view = layoutInflater.inflate(R.layout.popup_paystyle, null);
    ll_alipay = view.findViewById(R.id.ll_alipay);
    ll_weixinpay = view.findViewById(R.id.ll_weixinpay);

    popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT);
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

  private void setBackgroundAlpha(float f) {

    WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
    attributes.alpha = f; // 0.0~1.0
    // Writes the shared LayoutParams back on the calling thread.
    context.getWindow().setAttributes(attributes);
  }

  public LinearLayout getLl_alipay() {
    return ll_alipay;
  }

  /**
   * The setters swap only the stored reference, not the row inside the inflated layout.
   */
  public void setLl_alipay(LinearLayout ll_alipay) {
    this.ll_alipay = ll_alipay;
  }

  public LinearLayout getLl_weixinpay() {
    return ll_weixinpay;
  }

  public void setLl_weixinpay(LinearLayout ll_weixinpay) {
    this.ll_weixinpay = ll_weixinpay;
  }

  public PopupWindow getPopupWindow() {
    return popupWindow;
  }

  public void setPopupWindow(PopupWindow popupWindow) {
    this.popupWindow = popupWindow;
  }
}
