/*
 * Renders the orders linked to a share task with the marketing order row layout, mapping order
 * type, order state and payment source codes to labels and images. Order types "1" to "3" get the
 * course cover and a status label only when complete. Other types get the goods cover, a quantity
 * and a status label. Prices arrive in cents and are shown with two decimals. A row tap opens the
 * order detail screen, and a tap on the secondary label goes to the registered listener as a
 * MerketOrderListEntity bean, chosen by that label's text.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.TimeUtil;
import com.business.opportunities.activity.marketing.MarketingOrderDetailActivity;
import com.business.opportunities.databinding.ItemMarketingOrderBinding;
import com.business.opportunities.entity.MerketOrderListEntity;
import com.business.opportunities.entity.ShareTaskDetailEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class ShareTaskOrderAdapter extends RecyclerView.Adapter<ShareTaskOrderAdapter.ViewHolder> {

    List<ShareTaskDetailEntity.DataBean.ListBean> mLists;
    Context mContext;
    /**
     * Null until setMyonitemclicklistener is called; while it is null, taps on the secondary label
     * do nothing.
     */
    private myOnItemClickListener myonitemclicklistener;

    /**
     * Callbacks take MerketOrderListEntity beans, so before calling them the adapter copies the
     * express and order fields it needs into a new bean of that type.
     */
    public interface myOnItemClickListener {
        void itemChangeLogisticsClickListener(MerketOrderListEntity.DataBean.ListBean itembean);

        void itemDeliveryGoodsClickListener(MerketOrderListEntity.DataBean.ListBean itembean);
    }

    public ShareTaskOrderAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_marketing_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShareTaskDetailEntity.DataBean.ListBean listBean = mLists.get(position);
        // For course-like order types "1", "2" and "3", only state "5" shows "交易成功" in the success
        // colour and every other state hides the status label; the secondary label is always
        // hidden here.
        if ("1".equals(listBean.getOrderType()) || "2".equals(listBean.getOrderType()) || "3".equals(listBean.getOrderType())) {
            if ("5".equals(listBean.getOrderState())) {
                holder.binding.tvTypename.setText("交易成功");
                holder.binding.tvTypename.setTextColor(mContext.getResources().getColor(R.color.order_succeed));
                holder.binding.tvTypename.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvTypename.setVisibility(View.GONE);
            }
            holder.binding.tvOrdertypename.setVisibility(View.GONE);
        } else {
            // For an unlisted state, the label is cleared but is still made visible below.
            if ("0".equals(listBean.getOrderState())) {
                holder.binding.tvTypename.setText("待付款");
                holder.binding.tvTypename.setTextColor(mContext.getResources().getColor(R.color.order_living));
                holder.binding.tvOrdertypename.setVisibility(View.GONE);
            } else if ("1".equals(listBean.getOrderState())) {
                holder.binding.tvTypename.setText("待发货");
                holder.binding.tvTypename.setTextColor(mContext.getResources().getColor(R.color.order_living));
                holder.binding.tvOrdertypename.setVisibility(View.GONE);
            } else if ("4".equals(listBean.getOrderState())) {
                holder.binding.tvTypename.setText("待收货");
                holder.binding.tvTypename.setTextColor(mContext.getResources().getColor(R.color.order_living));
                holder.binding.tvOrdertypename.setVisibility(View.GONE);
            } else if ("5".equals(listBean.getOrderState())) {
                holder.binding.tvTypename.setText("交易成功");
                holder.binding.tvTypename.setTextColor(mContext.getResources().getColor(R.color.order_succeed));
                holder.binding.tvOrdertypename.setVisibility(View.GONE);
            } else {
                holder.binding.tvTypename.setText("");
            }
            holder.binding.tvTypename.setVisibility(View.VISIBLE);
        }


        holder.binding.tvOrdertime.setText(TimeUtil.getDateToString(listBean.getGmtCreate(), "MM-dd HH:mm"));

        // With a login name the row shows it in brackets after the real name, as "name(login)";
        // without one, it shows only the real name.
        if (!TextUtils.isEmpty(listBean.getUserLoginName())) {
            holder.binding.tvPersonname.setText(listBean.getUserRealName() + "(" + listBean.getUserLoginName() + ")");
        } else {
            holder.binding.tvPersonname.setText(listBean.getUserRealName());
        }
        // Unknown or null payment sources clear the text.
        if ("1".equals(listBean.getPaymentSource())) {
            holder.binding.tvPaytype.setText("支付宝支付");
        } else if ("2".equals(listBean.getPaymentSource())) {
            holder.binding.tvPaytype.setText("微信支付");
        } else if ("3".equals(listBean.getPaymentSource())) {
            holder.binding.tvPaytype.setText("银联支付");
        } else if ("4".equals(listBean.getPaymentSource())) {
            holder.binding.tvPaytype.setText("学习卡支付");
        } else if ("5".equals(listBean.getPaymentSource())) {
            holder.binding.tvPaytype.setText("现金支付");
        } else if ("6".equals(listBean.getPaymentSource())) {
            holder.binding.tvPaytype.setText("余额支付");
        } else if ("7".equals(listBean.getPaymentSource())) {
            holder.binding.tvPaytype.setText("兑换码支付");
        } else if ("8".equals(listBean.getPaymentSource())) {
            holder.binding.tvPaytype.setText("内部测试支付");
        } else if ("9".equals(listBean.getPaymentSource())) {
            holder.binding.tvPaytype.setText("积分支付");
        } else if ("10".equals(listBean.getPaymentSource())) {
            holder.binding.tvPaytype.setText("会员免费支付");
        } else {
            holder.binding.tvPaytype.setText("");
        }
        holder.binding.tvOrdername.setText(listBean.getOrderTitle());


        // Quantity is shown only for order types "4" and "5" and is hidden for all others,
        // including the course types.
        if ("4".equals(listBean.getOrderType()) || "5".equals(listBean.getOrderType())) {
            holder.binding.tvNum.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvNum.setVisibility(View.GONE);
        }
        // The cover is loaded into the image view that matches the order type and the other view
        // is hidden; the relative cover path is appended to the HTTP base url, and a failed load
        // shows the error drawable.
        if ("1".equals(listBean.getOrderType()) || "2".equals(listBean.getOrderType()) || "3".equals(listBean.getOrderType())) {
            holder.binding.rivGoodsOrder.setVisibility(View.GONE);
            holder.binding.rivCourseOrder.setVisibility(View.VISIBLE);
            GlideUtils.load(mContext, EasyHttp.getBaseUrl() + listBean.getOrderCover()).dontAnimate().error(R.drawable.ic_dynamic_pic_error).into(holder.binding.rivCourseOrder);
        } else {
            holder.binding.rivGoodsOrder.setVisibility(View.VISIBLE);
            holder.binding.rivCourseOrder.setVisibility(View.GONE);
            GlideUtils.load(mContext, EasyHttp.getBaseUrl() + listBean.getOrderCover()).dontAnimate().error(R.drawable.ic_dynamic_pic_error).into(holder.binding.rivGoodsOrder);

        }
        // Sale price and paid price are divided by 100.00 and formatted with two decimals, so a
        // sale price of 1999 shows "￥19.99" and a paid price of 500 shows "实付￥5.00".
        holder.binding.tvSingleprice.setText("￥" + ChangePointTwoDouble(listBean.getSalePrice() / 100.00));
        holder.binding.tvNum.setText("x" + listBean.getShopNum());
        holder.binding.tvAllprise.setText("实付￥" + ChangePointTwoDouble(listBean.getPrice() / 100.00));

        // Set on every bind, this replaces the listener from the row's previous bean, so the tap
        // acts on the bean now shown.
        holder.binding.tvOrdertypename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != myonitemclicklistener) {
                    MerketOrderListEntity.DataBean.ListBean bean = new MerketOrderListEntity.DataBean.ListBean();
                    bean.setExpressRealName(listBean.getExpressRealName());
                    bean.setExpressAddress(listBean.getExpressAddress());
                    bean.setExpressPhone(listBean.getExpressPhone());
                    bean.setOrderId(listBean.getOrderId());
                    // The action is chosen by the label's current text: "发货" calls the delivery
                    // callback, "修改物流" calls the logistics callback, and any other text calls
                    // neither.
                    if ("发货".equals(holder.binding.tvOrdertypename.getText().toString())) {
                        myonitemclicklistener.itemDeliveryGoodsClickListener(bean);
                    } else if ("修改物流".equals(holder.binding.tvOrdertypename.getText().toString())) {
                        myonitemclicklistener.itemChangeLogisticsClickListener(bean);
                    }
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarketingOrderDetailActivity.start(mContext, listBean.getOrderId());
            }
        });
    }

    /**
     * Keeps the given list itself, not a copy, and addLists appends into it.
     */
    public void setLists(List<ShareTaskDetailEntity.DataBean.ListBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<ShareTaskDetailEntity.DataBean.ListBean> lists) {
        this.mLists.addAll(lists);
        // The range starts at the size before the append: 8 rows plus 4 new ones notify inserts at
        // positions 8 to 11.
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        ItemMarketingOrderBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


    /**
     * Formats with "%.2f" in the default locale, rounding to two decimals, so 19.999 becomes
     * "20.00".
     */
    private String ChangePointTwoDouble(double a) {
        String str = String.format("%.2f", a);
        return str;
    }
}
