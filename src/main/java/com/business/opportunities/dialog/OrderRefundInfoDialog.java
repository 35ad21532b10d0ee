package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.adapter.RefundPicAdapter;
import com.business.opportunities.databinding.DialogOrderrefundinfoBinding;
import com.business.opportunities.entity.OrderRefundInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Refund details dialog. Until setOrderRefundInfoEntity is called, nothing is bound, not even the
 * close button.
 */
public class OrderRefundInfoDialog extends Dialog implements View.OnClickListener{

    Context mContext;
    DialogOrderrefundinfoBinding binding;


    OnValueListener mOnValueListener;
    OrderRefundInfoEntity orderRefundInfoEntity;



    private View customView;

    public OrderRefundInfoDialog(Context context){
        super(context,R.style.MyDialog);
        this.mContext=context;

        customView = LayoutInflater.from(context).inflate(R.layout.dialog_orderrefundinfo,null);
        binding= DataBindingUtil.bind(customView);
        setView();

    }

    /**
     * Each call rebinds every view and creates a new picture adapter, so the entity can be swapped
     * while the dialog is open.
     */
    public void setOrderRefundInfoEntity(OrderRefundInfoEntity orderRefundInfoEntity) {
        this.orderRefundInfoEntity = orderRefundInfoEntity;
        initView();
    }

    private void initView() {

        // With a null entity, only the close listener gets wired. getData() itself is dereferenced
        // without a check.
        if (orderRefundInfoEntity != null) {

            // A refund type outside "0" to "2" leaves tvType at whatever text it already had.
            switch (orderRefundInfoEntity.getData().getRefundType()) {

                case "0":
                    binding.tvType.setText("仅退款");
                    break;

                case "1":
                    binding.tvType.setText("退货退款");
                    break;

                case "2":
                    binding.tvType.setText("发货前退款");
                    break;
            }



            // Approval state is the main switch. For state "0" (pending), the approve and refuse
            // buttons show. For "1"/"2" and "3"/"4", the result text shows. Any other value leaves
            // every view as laid out.
            switch (orderRefundInfoEntity.getData().getApprovalState()) {

                case "0": /*未审核*/

                    binding.llButton.setVisibility(View.VISIBLE);
                    binding.llState.setVisibility(View.GONE);

                    // For a return-and-refund, "agree" stays unclickable until the buyer has
                    // entered a return tracking code. Until then, only tvAgreeOne (the first-stage
                    // approval) is offered.
                    if ("1".equals(orderRefundInfoEntity.getData().getRefundType())) { /* 退货退款*/

                        binding.llAllPreogree.setVisibility(View.VISIBLE);

                        // A null express info and an empty code are treated alike.
                        if (orderRefundInfoEntity.getData().getExpressInfo() == null ||
                                TextUtils.isEmpty(orderRefundInfoEntity.getData().getExpressInfo().getCode())) {

                            binding.ivProgressNumOne.setVisibility(View.GONE);
                            binding.ivProgressNumTwo.setVisibility(View.GONE);
                            binding.tvProgressOne.setText("买家发起退货退款申请");
                            binding.tvAgreeOne.setVisibility(View.VISIBLE);
                            binding.tvProgressTwo.setTextColor(mContext.getResources().getColor(R.color.textColor666));
                            binding.tvProgressTwo.setText("买家填写寄回物流单号");

                            binding.tvCheck.setVisibility(View.GONE);
                            binding.TvAgree.setVisibility(View.GONE);
                            binding.TvAgreeUnclick.setVisibility(View.VISIBLE);

                        } else {

                            binding.ivProgressNumOne.setVisibility(View.VISIBLE);
                            binding.ivProgressNumTwo.setVisibility(View.VISIBLE);
                            binding.tvProgressOne.setText("已同意买家退货退款申请");
                            binding.tvAgreeOne.setVisibility(View.GONE);
                            binding.tvProgressTwo.setTextColor(mContext.getResources().getColor(R.color.textColor333));
                            binding.tvProgressTwo.setText("买家填写寄回物流单号 \n"+orderRefundInfoEntity.getData().getExpressInfo().getCode());

                            binding.tvCheck.setVisibility(View.VISIBLE);
                            binding.TvAgree.setVisibility(View.VISIBLE);
                            binding.TvAgreeUnclick.setVisibility(View.GONE);
                        }

                    } else {

                        binding.TvAgree.setVisibility(View.VISIBLE);


                        binding.llAllPreogree.setVisibility(View.GONE);

                    }

                    break;


                case "1": /*同意*/
                case "2": /*拒绝*/

                    binding.llButton.setVisibility(View.GONE);

                    // For a return-and-refund, the button row comes back only once a tracking code
                    // exists, so both TvAgree and tvCheck can be reached. Otherwise the row stays
                    // hidden.
                    if ("1".equals(orderRefundInfoEntity.getData().getRefundType())) { /* 退货退款*/

                        binding.llAllPreogree.setVisibility(View.VISIBLE);
                        binding.ivProgressNumOne.setVisibility(View.VISIBLE);

                        if ("2".equals(orderRefundInfoEntity.getData().getApprovalState())) {
                            binding.tvProgressOne.setText("已拒绝买家退货退款申请");
                        } else {
                            binding.tvProgressOne.setText("已同意买家退货退款申请");
                        }

                        if (orderRefundInfoEntity.getData().getExpressInfo() == null ||
                                TextUtils.isEmpty(orderRefundInfoEntity.getData().getExpressInfo().getCode())) {

                            binding.ivProgressNumTwo.setVisibility(View.GONE);
                            binding.tvProgressTwo.setTextColor(mContext.getResources().getColor(R.color.textColor666));
                            binding.tvProgressTwo.setText("等待买家填写寄回物流单号");

                            binding.llButton.setVisibility(View.GONE);
                            binding.tvCheck.setVisibility(View.GONE);

                        } else {

                            binding.ivProgressNumTwo.setVisibility(View.VISIBLE);
                            binding.tvProgressTwo.setTextColor(mContext.getResources().getColor(R.color.textColor333));
                            binding.tvProgressTwo.setText("买家已填写寄回物流单号 \n"+orderRefundInfoEntity.getData().getExpressInfo().getCode());

                            binding.llButton.setVisibility(View.VISIBLE);
                            binding.tvCheck.setVisibility(View.VISIBLE);
                        }

                        binding.tvAgreeOne.setVisibility(View.GONE);
                        binding.TvAgree.setVisibility(View.VISIBLE);
                        binding.TvAgreeUnclick.setVisibility(View.GONE);

                    } else {

                        // For the other refund types, "1" is shown as refunded and "2" as refused.
                        binding.llAllPreogree.setVisibility(View.GONE);

                        binding.llState.setVisibility(View.VISIBLE);
                        if ("2".equals(orderRefundInfoEntity.getData().getApprovalState())) {
                            binding.tvState.setText("已拒绝");
                        } else {
                            binding.tvState.setText("已退款");
                        }

                    }

                    break;


                case "3":
                case "4":


                    // In states "3" and "4", the status line shows for every refund type. "4"
                    // reads as refused, and "3" as refunded.
                    binding.llButton.setVisibility(View.GONE);

                    if ("1".equals(orderRefundInfoEntity.getData().getRefundType())) { /* 退货退款*/

                        binding.llAllPreogree.setVisibility(View.VISIBLE);
                        binding.ivProgressNumOne.setVisibility(View.VISIBLE);
                        binding.ivProgressNumTwo.setVisibility(View.GONE);
                        binding.tvProgressOne.setText("已同意买家退货退款申请");
                        binding.tvAgreeOne.setVisibility(View.GONE);

                        if (orderRefundInfoEntity.getData().getExpressInfo() == null ||
                                TextUtils.isEmpty(orderRefundInfoEntity.getData().getExpressInfo().getCode())) {

                            binding.ivProgressNumTwo.setVisibility(View.GONE);
                            binding.tvProgressTwo.setTextColor(mContext.getResources().getColor(R.color.textColor666));
                            binding.tvProgressTwo.setText("等待买家填写寄回物流单号");

                            binding.tvCheck.setVisibility(View.GONE);

                        } else {

                            binding.ivProgressNumTwo.setVisibility(View.VISIBLE);
                            binding.tvProgressTwo.setTextColor(mContext.getResources().getColor(R.color.textColor333));
                            binding.tvProgressTwo.setText("买家已填写寄回物流单号 \n"+orderRefundInfoEntity.getData().getExpressInfo().getCode());

                            binding.tvCheck.setVisibility(View.VISIBLE);

                        }

                        // The final states keep the unclickable "agree" placeholder visible in
                        // place of the real button.
                        binding.TvAgree.setVisibility(View.GONE);
                        binding.TvAgreeUnclick.setVisibility(View.VISIBLE);

                    }else {

                        binding.llAllPreogree.setVisibility(View.GONE);

                    }

                    binding.llState.setVisibility(View.VISIBLE);

                    if ("4".equals(orderRefundInfoEntity.getData().getApprovalState())) {
                        binding.tvState.setText("已拒绝");
                    } else {
                        binding.tvState.setText("已退款");
                    }
                    break;
            }

            binding.tvReason.setText(orderRefundInfoEntity.getData().getReason());
            // The price is divided by 100 and shown with two decimals, so 1999 becomes "19.99".
            // Formatting uses the default locale, so the decimal separator can vary.
            binding.tvMoney.setText(ChangePointTwoDouble(orderRefundInfoEntity.getData().getPrice()/100.0));

            if (orderRefundInfoEntity.getData().getReasonImageList() != null &&
                    orderRefundInfoEntity.getData().getReasonImageList().size() > 0) {
                binding.recycPic.setVisibility(View.VISIBLE);
            } else {
                binding.recycPic.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(orderRefundInfoEntity.getData().getSimpleReason())) {
                binding.tvDescribe.setVisibility(View.VISIBLE);
                binding.tvDescribe.setText(orderRefundInfoEntity.getData().getSimpleReason());
            } else {
                binding.tvDescribe.setVisibility(View.GONE);
            }

            // This has to run after both visibility checks above. The whole description block is
            // hidden only when there is neither text nor any picture.
            if (binding.tvDescribe.getVisibility() == View.GONE &&
                    binding.recycPic.getVisibility() == View.GONE) {
                binding.llDescribe.setVisibility(View.GONE);
            } else {
                binding.llDescribe.setVisibility(View.VISIBLE);
            }

            binding.tvAgreeOne.setOnClickListener(this);
            binding.TvAgree.setOnClickListener(this);
            binding.TvRefuse.setOnClickListener(this);
            binding.tvCheck.setOnClickListener(this);

            RefundPicAdapter adapter = new RefundPicAdapter(mContext);
            // Pictures are laid out three per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.recycPic.setAdapter(adapter);
            binding.recycPic.setLayoutManager(gridLayoutManager);
            adapter.setDatas(orderRefundInfoEntity.getData().getReasonImageList());
            adapter.setOnItemClickListener(new RefundPicAdapter.OnItemClickListener() {
                @Override
                public void OnLittkeItemClick(int postion) {
                   // The paths are rebuilt from the entity on each tap, so the list passed on
                   // matches the current entity. There is no null check on mOnValueListener, so a
                   // tap fails if no listener is set.
                   if(orderRefundInfoEntity.getData().getReasonImageList()!=null&&orderRefundInfoEntity.getData().getReasonImageList().size()>0) {
                       List<String> listpic = new ArrayList<>();
                       for (OrderRefundInfoEntity.DataBean.ReasonImageListBean bean : orderRefundInfoEntity.getData()
                               .getReasonImageList()) {
                           listpic.add(bean.getPath());
                       }
                         mOnValueListener.onClickPic(listpic, binding.recycPic, postion);
                   }
                }
            });

        }

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = LinearLayout.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    public void setOnValueListener(OnValueListener onValueListener) {
        this.mOnValueListener = onValueListener;
    }

    public interface OnValueListener {
        void onAgreeOne();
        void onAgree();
        void onRefuse();
        void onCheckLogistics();
        void onClickPic(List<String> list,RecyclerView recyclerView, int position);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Every action button calls the listener first and dismisses afterward. setOnValueListener
        // must be called before any of these buttons can be clicked.
        switch (v.getId()) {

            case R.id.tv_agree_one:
                mOnValueListener.onAgreeOne();
                dismiss();
                break;

            case R.id.Tv_agree:
                mOnValueListener.onAgree();
                dismiss();
                break;

            case R.id.Tv_refuse:
                mOnValueListener.onRefuse();
                dismiss();
                break;

            case R.id.tv_check:
                mOnValueListener.onCheckLogistics();
                dismiss();
                break;
        }
    }

    private String ChangePointTwoDouble(double db) {
        String str = String.format("%.2f", db);
        return str;
    }
}
