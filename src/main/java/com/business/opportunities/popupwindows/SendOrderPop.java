/*
 * XPopup attach-style popup that shows one order's cover image, title and status label, and calls
 * an OnConfirmListener when its root view is tapped. onCreate binds the layout named by
 * getImplLayoutId and fills the views from the order bean given to the constructor. It picks the
 * label from the order state, and setState may replace it with a refund label for the
 * awaiting-shipment and awaiting-receipt states.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.databinding.PopSendOrderBinding;
import com.business.opportunities.entity.MerketOrderListEntity;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * 创建popupwindow
 */
public class SendOrderPop  extends AttachPopupView {

    private PopSendOrderBinding mBinding;

    private MerketOrderListEntity.DataBean.ListBean mOrderBean;
    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }

    public OnConfirmListener getOnConfirmListener() {
        return mOnConfirmListener;
    }
    private OnConfirmListener mOnConfirmListener;

    public SendOrderPop(@NonNull Context context,MerketOrderListEntity.DataBean.ListBean mOrderBean) {
        super(context);
        this.mOrderBean=mOrderBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The implementation layout is the first child of attachPopupContainer, so binding that
        // child exposes iv, tvTitle, tvState and rootView.
        mBinding= DataBindingUtil.bind(attachPopupContainer.getChildAt(0));
        Glide.with(this).load(mOrderBean.getOrderCover()).into(mBinding.iv);
        mBinding.tvTitle.setText(mOrderBean.getOrderTitle());
        mBinding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss; with no listener set, a tap only closes the
                // popup.
                if (getOnConfirmListener()!=null){
                    getOnConfirmListener().onConfirm();
                }
                dismiss();
            }
        });

        // Order state 0 shows awaiting payment and 2 shows refunded. State 1 shows awaiting
        // shipment, unless activity type is "5" and group state is "0", which shows awaiting group
        // formation instead.
        if ("0".equals(mOrderBean.getOrderState())){
            mBinding.tvState.setText("待付款");
        }else if ("1".equals(mOrderBean.getOrderState())){
            if ("5".equals(mOrderBean.getActivityType())&&"0".equals(mOrderBean.getGroupState())){
                mBinding.tvState.setText("待成团");
            }else {
                mBinding.tvState.setText("待发货");
                setState(mBinding.tvState, mOrderBean.getRefundStatus(), "待发货");
            }
        }else if ("2".equals(mOrderBean.getOrderState())){
            mBinding.tvState.setText("已退款");
        }

        // This chain covers states 3 to 5. Since the states are distinct strings, only one branch
        // across both chains applies, and an unlisted state keeps the layout's own text.
        if ("3".equals(mOrderBean.getOrderState())){
            mBinding.tvState.setText("已关闭");
        }else if ("4".equals(mOrderBean.getOrderState())){
            mBinding.tvState.setText("待收货");
            setState(mBinding.tvState,mOrderBean.getRefundStatus(),"待收货");
        }else if ("5".equals(mOrderBean.getOrderState())){
            mBinding.tvState.setText("已完成");
        }
    }
    /**
     * Replaces the label by refund status: "0" keeps str and "1" to "5" show refund-related
     * labels. A null, empty or unlisted status leaves the text the caller already set, which is
     * str.
     */
    private void setState(TextView tvState, String refundState, String str) {
        if (!TextUtils.isEmpty(refundState)){
            switch (refundState){
                case "0":
                    tvState.setText(str);
                    break;
                case "1":
                    tvState.setText("待退款");
                    break;
                case "2":
                    tvState.setText("已拒绝");
                    break;
                case "3":
                    tvState.setText("待买家退货");
                    break;
                case "4":
                    tvState.setText("待卖家收货");
                    break;
                case "5":
                    tvState.setText("已退款");
                    break;
            }
        }
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_send_order;
    }
}
