/*
 * Shows a bottom sheet with two choices and forwards the tapped choice to a listener supplied by
 * the caller. The constructor inflates the layout and builds the PopupWindow once. show() places
 * the window at the bottom of the parent and dims the host Activity to half opacity, and the
 * dismiss listener restores full opacity. Each option calls its listener method first and then
 * dismisses, so the same dismiss path undoes the dim whether the user taps an option or outside
 * the sheet.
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

public class PopupMallVideo {
  private final LayoutInflater layoutInflater;
  private PopupWindow popupWindow;
  private Activity context;
  TextView tv_choose_video;
  TextView tv_camera;
  private myOnItemClickListener myOnItemClickListener;

  public PopupMallVideo(Context context) {

    // The context must be an Activity, because the dimming reads and writes its Window; any other
    // Context fails this cast with ClassCastException.
    this.context = (Activity) context;
    this.layoutInflater = LayoutInflater.from(context);
    popupUpWindowsInit();
  }

  public void show(View parent) {
    // Replaces the AnimBottom style set during init, so every show uses TopFunctionPopAnim.
    popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
    int[] a = { 0, 0 };
    // Zero x and y offsets keep the sheet flush with the bottom edge of the parent's window.
    popupWindow.showAtLocation(parent, Gravity.BOTTOM, a[0], a[1]);
    setBackgroundAlpha(0.5f);
  }

  /**
   * Exactly one of these methods fires per tap, before the window is dismissed.
   */
  public interface myOnItemClickListener {
    void itemChooseVideoListener();
    void itemCameraListener();
  }

  private void popupUpWindowsInit() {
    final View view = layoutInflater.inflate(R.layout.popup_mallvideo, null);
    tv_choose_video = view.findViewById(R.id.tv_choose_video);
    tv_camera = view.findViewById(R.id.tv_camera);

    popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT);
    // A background drawable together with focusable and outside-touchable lets an outside tap or
    // the back key dismiss the sheet, which also runs the alpha reset below.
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

    tv_choose_video.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // A listener must be set through setMyOnItemClickListener before the sheet is tapped,
        // because this call is made without a null check.
        myOnItemClickListener.itemChooseVideoListener();
        popupWindow.dismiss();
      }
    });

    tv_camera.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        myOnItemClickListener.itemCameraListener();
        popupWindow.dismiss();
      }
    });
  }

  public PopupMallVideo.myOnItemClickListener getMyOnItemClickListener() {
    return myOnItemClickListener;
  }

  public void setMyOnItemClickListener(
    PopupMallVideo.myOnItemClickListener myOnItemClickListener) {
    this.myOnItemClickListener = myOnItemClickListener;
  }

  private void setBackgroundAlpha(final float f) {

    // The alpha applies to the whole Activity window: 0.5 dims everything behind the popup and 1
    // restores it.
    final WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
    attributes.alpha = f; // 0.0~1.0

    // The alpha is written into the LayoutParams object at once, but setAttributes runs inside a
    // Runnable handed to HttpUtils.runOnUiThread.
    HttpUtils.runOnUiThread(new Runnable() {
      public void run() {
        context.getWindow().setAttributes(attributes);
      }
    });
  }

  public PopupWindow getPopupWindow() {
    return popupWindow;
  }

  /**
   * show() and the option handlers use whichever window is stored here; a replacement window gets
   * none of the dismiss or animation setup made in init.
   */
  public void setPopupWindow(PopupWindow popupWindow) {
    this.popupWindow = popupWindow;
  }
}
