/*
 * Provides a wrap-content dropdown with add and change entries, plus checkState, which either
 * opens a share-creation activity directly or first shows a DialogTipCreateShare. Taps on the
 * entries go through onClick, which forwards them to the OnItemClickListener and dismisses.
 * checkState branches on AppConstant.SchoolType. For "2" it fetches a balance hint through
 * EasyHttp and compares the quantity that belongs to mType against a threshold; for any other
 * value it starts the matching activity straight away. Only mType values 5, 6 and 7 lead anywhere.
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
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.activity.share.ShareCreateCouresLiveActivity;
import com.business.opportunities.activity.share.ShareCreateCouresVideoActivity;
import com.business.opportunities.databinding.PopupOperateCustomerBinding;
import com.business.opportunities.dialog.DialogTipCreateShare;
import com.business.opportunities.entity.CheckBalanceHintEntity;
import com.business.opportunities.setting.AppConstant;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class PopupOperateCustomer extends PopupWindow implements View.OnClickListener {
  private View mView;
  private Context mContext;
  private LayoutInflater mInflater;
  public  interface OnItemClickListener{
    void add();
    void change();
  }
  PopupOperateCustomerBinding binding;
  /**
   * Selects the checkState branch: 6 opens ShareCreateCouresVideoActivity with "0", 7 opens
   * ShareCreateCouresLiveActivity with "2", and 5 opens it with "1"; other values do nothing.
   */
  int mType=0;
  OnItemClickListener mOnItemClickListener;

  public PopupOperateCustomer(Context context) {
    super(context);
    this.mContext=context;
    initView();
  }

  private void initView() {
    mInflater= LayoutInflater.from(mContext);
    mView=mInflater.inflate(R.layout.popup_operate_customer, null);
    // binding must be assigned before initView(View) runs, because that method reads both entries
    // from it.
    binding= DataBindingUtil.bind(mView);
    initView(mView);
    setContentView(mView);
    setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setFocusable(true);
    setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  }

  private void initView(View root) {
    binding.TvAdd.setOnClickListener(this);
    binding.TvChange.setOnClickListener(this);
  }

  @Override
  public void showAsDropDown(View anchor) {
    // On API 24 only, the height is reset to the space between the anchor's visible bottom and the
    // screen bottom; for example, a 1920-pixel screen with the anchor ending at 300 gives 1620.
    // The new height stays in effect for later shows, while other versions keep WRAP_CONTENT.
    if(Build.VERSION.SDK_INT==24){  /* 兼容7.0 */
      Rect rect = new Rect();
      anchor.getGlobalVisibleRect(rect);
      int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
      setHeight(h);
    }
    super.showAsDropDown(anchor);
  }

  @Override
  public void onClick(View view) {
    // With no listener set, a tap returns before dismiss, so the dropdown stays open.
    if(mOnItemClickListener==null)return;
    switch (view.getId()){
      case R.id.Tv_add:
       mOnItemClickListener.add();
        break;
      case R.id.Tv_change:
        mOnItemClickListener.change();
        break;
    }
    // Any other clicked id still reaches this dismiss once a listener is set.
    dismiss();
  }

  public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
    this.mOnItemClickListener = mOnItemClickListener;
  }

  public void checkState() {
    // Calling equals on the literal means a null SchoolType falls to the else branch instead of
    // throwing.
    if("2".equals(AppConstant.SchoolType)){
      EasyHttp.get("/api/school/getflowBalanceHint")
        .execute(new SimpleCallBack<CheckBalanceHintEntity>() {
          @Override public void onError(ApiException e) {
            // A network or API failure shows its message and opens no screen.
            Toast.makeText(mContext, ""+e.getMessage(), Toast.LENGTH_SHORT)
              .show();
          }
          @Override public void onSuccess(CheckBalanceHintEntity entity) {
            if(entity.isSuccess()){
              switch (mType){
                case 6:
                  // Below 51200, a dialog is shown with the flow cast to long instead of the
                  // screen being opened; for example, 40000 shows the dialog and 60000 opens the
                  // video screen with "0".
                  if(entity.getData().getCdnFlow()<51200){//视频
                    new XPopup.Builder(mContext)
                      .asCustom(new DialogTipCreateShare(mContext,entity,mType,(long) entity.getData().getCdnFlow()))
                      .show();
                  }else {
                    ShareCreateCouresVideoActivity.startToActivity(mContext,"0");
                  }
                  break;
                case 7:
                  // Applies the 12000 threshold to getSmallClassTime; at or above it, the live
                  // screen opens with "2".
                  if(entity.getData().getSmallClassTime()<12000){//小班课
                    new XPopup.Builder(mContext)
                      .asCustom(new DialogTipCreateShare(mContext,entity,mType,entity.getData().getSmallClassTime()))
                      .show();
                  }else {
                    ShareCreateCouresLiveActivity.startToActivity(mContext,"2");
                  }
                  break;
                case 5:
                  // Uses the same 51200 threshold as case 6, but on getLiveFlow, and opens the
                  // live screen with "1" when the value is at or above it.
                  if(entity.getData().getLiveFlow()<51200){//直播没有余量
                    new XPopup.Builder(mContext)
                      .asCustom(new DialogTipCreateShare(mContext,entity,mType,entity.getData().getLiveFlow()))
                      .show();
                  }else {
                    ShareCreateCouresLiveActivity.startToActivity(mContext,"1");
                  }
                  break;
              }
            }else {
              // A response whose isSuccess is false shows its message, and no screen is opened.
              Toast.makeText(mContext, ""+entity.getMessage(), Toast.LENGTH_SHORT)
                .show();
            }
          }
        });
    }else {
      // Without the balance check, each type goes straight to the same screen and argument as the
      // branch above uses when the value meets the threshold.
      switch (mType){
        case 6:
          ShareCreateCouresVideoActivity.startToActivity(mContext,"0");
          break;
        case 7:
          ShareCreateCouresLiveActivity.startToActivity(mContext,"2");
          break;
        case 5:
          ShareCreateCouresLiveActivity.startToActivity(mContext,"1");
          break;
      }
    }

  }
}
