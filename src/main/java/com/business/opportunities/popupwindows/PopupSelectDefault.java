/*
 * Shows a dropdown list of strings backed by SelectDefaultPopupAdapter and reports the chosen
 * position and text. The constructors build the view, the binding and the adapter in that order,
 * so setList can be called at any time afterwards to fill the list. An item tap in the adapter is
 * passed to the OnItemClickListener and then closes the window. On API 24, showAsDropDown
 * stretches the height so the list reaches the bottom of the screen.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.SelectDefaultPopupAdapter;
import com.business.opportunities.databinding.PopupSelectDefaultBinding;

import java.util.List;

public class PopupSelectDefault extends PopupWindow {

  private View mView;
  private Context mContext;
  private LayoutInflater mInflater;
  SelectDefaultPopupAdapter mDefaultPopupAdapter;
  PopupSelectDefaultBinding binding;
  private boolean mShouldCheck;
  private int mDefaultCheck=-1;
  public void setList(List<String>lists){
    // A null list is ignored, and the adapter keeps its current items.
    if(lists==null)return;
    mDefaultPopupAdapter.setLists(lists);
  }

  public PopupSelectDefault(Context context,boolean shouldCheck) {
    super(context);
    this.mContext=context;
    // Assigned before initView, because initView hands this flag to the new adapter.
    this.mShouldCheck=shouldCheck;
    initView();
  }

  public PopupSelectDefault(Context context,boolean shouldCheck,int index) {
    super(context);
    this.mContext=context;
    this.mShouldCheck=shouldCheck;
    this.mDefaultCheck=index;
    initView();
  }
    private void initView() {
    mInflater= LayoutInflater.from(mContext);
    mView=mInflater.inflate(R.layout.popup_select_default, null);
    // initView(View) reads binding.RvFilter, so binding must be assigned first.
    binding= DataBindingUtil.bind(mView);
    initView(mView);
    setContentView(mView);
    setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setFocusable(true);
    setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

  }
  OnItemClickListener mOnItemClickListener;
  public void setOnItemClickListener(OnItemClickListener onItemClickListener){
    this.mOnItemClickListener=onItemClickListener;
  }
  private void initView(View root) {
    mDefaultPopupAdapter=new SelectDefaultPopupAdapter(mContext,mShouldCheck);
    binding.RvFilter.setAdapter(mDefaultPopupAdapter);
    mDefaultPopupAdapter.setOnItemClickListener(
      new SelectDefaultPopupAdapter.OnItemClickListener() {
        @Override public void onItem(int pos, String content) {
          // Without a listener the tap is ignored and the window stays open.
          if(mOnItemClickListener!=null){
            mOnItemClickListener.onItem(pos,content);
            dismiss();
          }
        }
      });
  }

  @Override
  public void showAsDropDown(View anchor) {
    // On API 24 only, the height becomes screen height minus the anchor's visible bottom; with
    // 2000 pixels and the anchor ending at 500, the list gets 1500. That height stays in effect
    // for later shows.
    if(Build.VERSION.SDK_INT==24){  /* 兼容7.0 */
      Rect rect = new Rect();
      anchor.getGlobalVisibleRect(rect);
      int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
      setHeight(h);
    }
    super.showAsDropDown(anchor);
  }
  public interface OnItemClickListener{
    void onItem(int pos,String content);
  }
}
