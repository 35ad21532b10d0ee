/*
 * Shows a full-screen filter sheet of seven status check boxes with cancel and confirm actions,
 * and exposes every control to the caller. The constructor inflates the layout, looks up all the
 * views and builds a PopupWindow that matches the parent in both directions. show() puts the
 * window at the bottom and dims the host Activity, and the dimming is undone on dismiss. A tap on
 * the outer LL_bg area dismisses the sheet. The class reads no check box state and wires neither
 * cancel nor confirm; the caller does that through the getters.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.business.opportunities.R;

public class PopupShareClassification {
  private final LayoutInflater layoutInflater;
  private PopupWindow popupWindow;
  private Activity context;

  private LinearLayout mLLBg;
  private LinearLayout mLLBg2;

  private TextView tv_cancel;
  private TextView tv_ensure;

  //推广中
  private CheckBox item_promote;
  //已跟进
  private CheckBox item_followup;
  //已邀约
  private CheckBox item_guest;
  //已成交
  private CheckBox item_clinch;
  //未开课
  private CheckBox item_nostart;
  //上课中
  private CheckBox item_ongoing;
  //已结课
  private CheckBox item_havefinish;

  public  PopupShareClassification(Context context){

    // The Activity cast is required because its Window alpha changes on show and on dismiss.
    this.context =(Activity) context;
    this.layoutInflater = LayoutInflater.from(context);
    popupUpWindowsInit();
  }

  public void show(View parent) {
    popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
    int[] a = { 0, 0 };
    popupWindow.showAtLocation(parent, Gravity.BOTTOM, a[0], a[1]);
    setBackgroundAlpha(0.5f);
  }
  private void popupUpWindowsInit() {
    final View view = layoutInflater.inflate(R.layout.popup_shareclassification, null);

    item_promote = view.findViewById(R.id.item_promote);
    item_followup = view.findViewById(R.id.item_followup);
    item_guest = view.findViewById(R.id.item_guest);
    item_clinch = view.findViewById(R.id.item_clinch);
    item_nostart = view.findViewById(R.id.item_nostart);
    item_ongoing = view.findViewById(R.id.item_ongoing);
    item_havefinish = view.findViewById(R.id.item_havefinish);

    // The cancel id comes from the com.wj.uikit library's R class, while the others come from this
    // app's R.
    tv_cancel = view.findViewById(com.wj.uikit.R.id.tv_cancel);
    tv_ensure = view.findViewById(R.id.tv_ensure);

    mLLBg = view.findViewById(R.id.LL_bg);
    mLLBg2 = view.findViewById(R.id.LL_bg2);

    // Both dimensions are MATCH_PARENT, so the window fills the parent, and the LL_bg handler
    // below provides the dismiss when the surrounding area is tapped.
    popupWindow = new PopupWindow(view,
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    );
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

    //阴影
    mLLBg.setOnClickListener(view1 ->{
      // This dismiss fires the listener above, which resets the Activity alpha to 1.
      popupWindow.dismiss();
    });

    //拦截内容区域的点击，避免关闭弹窗
    mLLBg2.setOnClickListener(view1 ->{
    });

  }

  private void setBackgroundAlpha(float f) {

    WindowManager.LayoutParams attributes=context.getWindow().getAttributes();
    attributes.alpha = f; // 0.0~1.0
    // Applied on the calling thread: 0.5 from show and 1 from the dismiss listener.
    context.getWindow().setAttributes(attributes);
  }

  /**
   * The view is inflated only once, so each check box keeps its checked state from one show to the
   * next.
   */
  public CheckBox getItem_promote() {
    return item_promote;
  }

  public CheckBox getItem_followup() {
    return item_followup;
  }

  public CheckBox getItem_guest() {
    return item_guest;
  }

  public CheckBox getItem_clinch() {
    return item_clinch;
  }

  public CheckBox getItem_nostart() {
    return item_nostart;
  }

  public CheckBox getItem_ongoing() {
    return item_ongoing;
  }

  public CheckBox getItem_havefinish() {
    return item_havefinish;
  }

  public TextView getTv_ensure() {
    return tv_ensure;
  }

  public TextView getTv_cancel() {
    return tv_cancel;
  }

  public PopupWindow getPopupWindow() {
    return popupWindow;
  }

  /**
   * A replacement window does not get the dismiss listener from init, so dismissing it does not
   * restore the alpha.
   */
  public void setPopupWindow(PopupWindow popupWindow) {
    this.popupWindow = popupWindow;
  }
}
