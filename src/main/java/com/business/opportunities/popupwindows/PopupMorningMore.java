/*
 * Builds a bottom sheet with copy, save, QR code and cancel entries and exposes those views so the
 * caller can attach its own click handling. The constructor inflates the layout and configures the
 * PopupWindow once. show() anchors the window at the bottom of the parent and dims the host
 * Activity, and the dismiss listener brings the Activity back to full opacity. No entry is wired
 * here, so unless the caller adds handlers, only an outside tap or the back key closes the sheet.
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

public class PopupMorningMore {
  private final LayoutInflater layoutInflater;
  private PopupWindow popupWindow;
  private Activity context;
  TextView tv_copy;
  TextView tv_save;
  TextView tv_qrcode;
  TextView tv_cancel;

  public PopupMorningMore(Context context) {
    // The cast requires an Activity, whose Window is dimmed while the sheet is visible.
    this.context = (Activity) context;

    this.layoutInflater = LayoutInflater.from(context);
    popupUpWindowsInit();
  }

  public void show(View parent) {
    popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
    int[] a = { 0, 0 };
    // The animation set just above overrides the AnimBottom style from init, and zero offsets pin
    // the sheet to the bottom edge.
    popupWindow.showAtLocation(parent, Gravity.BOTTOM, a[0], a[1]);
    setBackgroundAlpha(0.5f);
  }

  private void popupUpWindowsInit() {
    final View view = layoutInflater.inflate(R.layout.popup_morningmore, null);
    tv_copy = view.findViewById(R.id.tv_copy);
    tv_save = view.findViewById(R.id.tv_save);
    tv_qrcode = view.findViewById(R.id.tv_qrcode);
    // The cancel id comes from the com.wj.uikit library's R class, unlike the other three ids,
    // which come from this app's R.
    tv_cancel = view.findViewById(com.wj.uikit.R.id.tv_cancel);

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
    // Applied directly on the calling thread: 0.5 from show, 1 from the dismiss listener.
    context.getWindow().setAttributes(attributes);
  }

  public TextView getTv_copy() {
    return tv_copy;
  }

  /**
   * The setters only swap the stored reference; the view shown in the popup stays the one found in
   * init.
   */
  public void setTv_copy(TextView tv_copy) {
    this.tv_copy = tv_copy;
  }

  public TextView getTv_save() {
    return tv_save;
  }

  public TextView getTv_qrcode() {
    return tv_qrcode;
  }

  public void setTv_qrcode(TextView tv_qrcode) {
    this.tv_qrcode = tv_qrcode;
  }

  public void setTv_save(TextView tv_save) {
    this.tv_save = tv_save;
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
