/*
 * Shows a list of order records as RecyclerView rows. Each row has a cover image, a type tag, a
 * status badge, the buyer's name, a spec line, the quantity, the time, the unit price, the payment
 * method and the total. setLists replaces mLists and addLists appends to it, and onBindViewHolder
 * reads each row's bean by position. Binding runs in two passes. First, a switch on the order type
 * picks which image view, type tag and extra fields are visible. Second, a chain on the order
 * state, refined by the group-buy state and the refund status, picks the badge text and colours.
 * Tapping a row opens MarketingOrderDetailActivity with that row's order id.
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
import com.business.opportunities.databinding.ItemMarketingOrderTwoBinding;
import com.business.opportunities.entity.MerketOrderListEntity;
import com.business.opportunities.entity.OrderDetailGoodsBean;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class RadarDetailTransactionRecordsAdapter extends RecyclerView.Adapter<RadarDetailTransactionRecordsAdapter.ViewHolder> {
    /**
     * Used to inflate rows, to load cover images through GlideUtils and to start the detail
     * activity on tap.
     */
    Context mContext;
    /**
     * Starts as an empty ArrayList, so getItemCount is 0 before any data is set.
     */
    List<MerketOrderListEntity.DataBean.ListBean> mLists;
    private RadarDetailTransactionRecordsAdapter.myOnItemClickListener myonitemclicklistener;

    public RadarDetailTransactionRecordsAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so a later addLists appends into
     * that same list. The list must be non-null because getItemCount calls size() on it.
     */
    public void setLists(List<MerketOrderListEntity.DataBean.ListBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    /**
     * The start index is computed after addAll. For example, 10 existing rows plus 5 new ones give
     * size 15, so the insert is reported from 15 - 5 = 10 for a count of 5. The backing list must
     * accept addAll, which matters when it came from setLists.
     */
    public void addLists(List<MerketOrderListEntity.DataBean.ListBean> mLists) {
        this.mLists.addAll(mLists);
        notifyItemRangeInserted(this.mLists.size() - mLists.size(), mLists.size());
    }

    @NonNull
    @Override
    public RadarDetailTransactionRecordsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so the row gets the parent's layout
        // params but is attached later by RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_marketing_order_two, parent, false);
        return new RadarDetailTransactionRecordsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RadarDetailTransactionRecordsAdapter.ViewHolder holder, final int position) {
        final MerketOrderListEntity.DataBean.ListBean bean = mLists.get(position);
        // The price-change icon is hidden on every row, whatever its type.
        holder.binding.ivChangeprice.setVisibility(View.GONE);
        // A switch on a String calls hashCode on it, so getOrderType must not return null here.
        // The value 20 is handled before the default branch.
        switch (bean.getOrderType()) {
            case "20"://会员卡
                holder.binding.tvInfo.setVisibility(View.VISIBLE);
                holder.binding.tvNum.setVisibility(View.GONE);

                // For this type, only a shipped order (state 4) always gets the "修改物流" label. A
                // paid order (state 1) gets "发货" only when it is not a group buy still awaiting
                // its group (group state 0 or 2), and only for administrators or when
                // AppConstant.isCustomerService is "1".
                if ("0".equals(bean.getOrderState())) {//待付款
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                } else if ("1".equals(bean.getOrderState())) {//已付款
                    if ("5".equals(bean.getActivityType())) {//拼团
                        if ("0".equals(bean.getGroupState())||"2".equals(bean.getGroupState())){//待成团
                            holder.binding.tvOrdertypename.setVisibility(View.GONE);
                        }else {
                            if (MyApplication.getInstance().isIsadministrator()||"1".equals(AppConstant.isCustomerService)){
                                holder.binding.tvOrdertypename.setText("发货");
                                holder.binding.tvOrdertypename.setVisibility(View.VISIBLE);
                            }else {
                                holder.binding.tvOrdertypename.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (MyApplication.getInstance().isIsadministrator()||"1".equals(AppConstant.isCustomerService)){
                            holder.binding.tvOrdertypename.setText("发货");
                            holder.binding.tvOrdertypename.setVisibility(View.VISIBLE);
                        }else {
                            holder.binding.tvOrdertypename.setVisibility(View.GONE);
                        }
                    }
                } else if ("2".equals(bean.getOrderState())) {//已退款
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                } else if ("3".equals(bean.getOrderState())) {//已关闭
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                } else if ("4".equals(bean.getOrderState())) {//已发货修改物流
                    holder.binding.tvOrdertypename.setText("修改物流");
                    holder.binding.tvOrdertypename.setVisibility(View.VISIBLE);
                } else if ("5".equals(bean.getOrderState())) {//已收货
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                }

                // Membership-card orders use the square goods image, and the course image is
                // hidden.
                holder.binding.rivGoodsOrder.setVisibility(View.VISIBLE);
                holder.binding.rivCourseOrder.setVisibility(View.GONE);
                holder.binding.tvGoodstype.setVisibility(View.VISIBLE);
                if ("17".equals(bean.getOrderType())) {
                    holder.binding.tvGoodstype.setText("会员卡");
                } else if ("18".equals(bean.getOrderType())) {
                    holder.binding.tvGoodstype.setText("会员卡续费");
                } else if ("20".equals(bean.getOrderType())) {
                    holder.binding.tvGoodstype.setText("会员卡附赠");
                }
                holder.binding.tvCoursetype.setVisibility(View.GONE);
                // The image URL is the EasyHttp base URL concatenated with the cover path. A
                // failed load shows ic_dynamic_pic_error.
                GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getOrderCover()).dontAnimate().error(R.drawable.ic_dynamic_pic_error).
                        into(holder.binding.rivGoodsOrder);

                break;
            // Eight type codes share this course layout: no action label, spec line or quantity,
            // and the course image in place of the goods image. Codes other than 1, 2 and 3 are
            // tagged "课程".
            case "1"://课程
            case "2"://课件
            case "3"://共享课程
            case "5":
            case "6":
            case "7":
            case "9":
            case "10":
                holder.binding.tvOrdertypename.setVisibility(View.GONE);
                holder.binding.tvInfo.setVisibility(View.GONE);
                holder.binding.tvNum.setVisibility(View.GONE);

                holder.binding.rivGoodsOrder.setVisibility(View.GONE);
                holder.binding.rivCourseOrder.setVisibility(View.VISIBLE);
                if ("1".equals(bean.getOrderType())) {
                    holder.binding.tvCoursetype.setText("课程");
                } else if ("2".equals(bean.getOrderType())) {
                    holder.binding.tvCoursetype.setText("课件");
                } else if ("3".equals(bean.getOrderType())) {
                    holder.binding.tvCoursetype.setText("共享课程");
                } else {
                    holder.binding.tvCoursetype.setText("课程");
                }
                holder.binding.tvCoursetype.setVisibility(View.VISIBLE);
                holder.binding.tvGoodstype.setVisibility(View.GONE);
                GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getOrderCover()).dontAnimate().error(R.drawable.ic_dynamic_pic_error).
                        into(holder.binding.rivCourseOrder);


                break;
            // Physical goods show both the spec line and the quantity. The action label follows
            // the state: "调价" while unpaid, "发货" once paid, "修改物流" once shipped, and hidden
            // otherwise.
            case "4"://实体

                if ("0".equals(bean.getOrderState())) {//待付款
                    holder.binding.tvOrdertypename.setText("调价");
                    holder.binding.tvOrdertypename.setVisibility(View.VISIBLE);
                } else if ("1".equals(bean.getOrderState())) {//已付款
                    holder.binding.tvOrdertypename.setText("发货");
                    holder.binding.tvOrdertypename.setVisibility(View.VISIBLE);
                } else if ("2".equals(bean.getOrderState())) {//已退款
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                } else if ("3".equals(bean.getOrderState())) {//已关闭
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                } else if ("4".equals(bean.getOrderState())) {//已发货修改物流
                    holder.binding.tvOrdertypename.setText("修改物流");
                    holder.binding.tvOrdertypename.setVisibility(View.VISIBLE);
                } else if ("5".equals(bean.getOrderState())) {//已收货
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                }
                holder.binding.tvInfo.setVisibility(View.VISIBLE);
                holder.binding.tvNum.setVisibility(View.VISIBLE);

                holder.binding.rivGoodsOrder.setVisibility(View.VISIBLE);
                holder.binding.rivCourseOrder.setVisibility(View.GONE);
                holder.binding.tvGoodstype.setText("实物");
                holder.binding.tvGoodstype.setVisibility(View.VISIBLE);

                holder.binding.tvCoursetype.setVisibility(View.GONE);
                GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getOrderCover()).dontAnimate().error(R.drawable.ic_dynamic_pic_error).
                        into(holder.binding.rivGoodsOrder);
                break;
            // Type 15 shows a label only while unpaid ("调价"). It shows the spec line and the
            // quantity and is tagged "二维码商品".
            case "15":
                if ("0".equals(bean.getOrderState())) {//待付款
                    holder.binding.tvOrdertypename.setText("调价");
                    holder.binding.tvOrdertypename.setVisibility(View.VISIBLE);
                } else if ("1".equals(bean.getOrderState())) {//已付款
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                } else if ("2".equals(bean.getOrderState())) {//已退款
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                } else if ("3".equals(bean.getOrderState())) {//已关闭
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                } else if ("4".equals(bean.getOrderState())) {//已发货修改物流
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                } else if ("5".equals(bean.getOrderState())) {//已收货
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                }

                holder.binding.tvInfo.setVisibility(View.VISIBLE);
                holder.binding.tvNum.setVisibility(View.VISIBLE);

                holder.binding.rivGoodsOrder.setVisibility(View.VISIBLE);
                holder.binding.rivCourseOrder.setVisibility(View.GONE);
                holder.binding.tvGoodstype.setVisibility(View.VISIBLE);
                holder.binding.tvGoodstype.setText("二维码商品");
                holder.binding.tvCoursetype.setVisibility(View.GONE);
                GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getOrderCover()).dontAnimate().error(R.drawable.ic_dynamic_pic_error).
                        into(holder.binding.rivGoodsOrder);

                break;
            // Type 16 shows "调价" while unpaid and "发货" once paid. It shows the spec line but hides
            // the quantity.
            case "16":
                if ("0".equals(bean.getOrderState())) {//待付款
                    holder.binding.tvOrdertypename.setText("调价");
                    holder.binding.tvOrdertypename.setVisibility(View.VISIBLE);
                } else if ("1".equals(bean.getOrderState())) {//已付款
                    holder.binding.tvOrdertypename.setText("发货");
                    holder.binding.tvOrdertypename.setVisibility(View.VISIBLE);
                } else if ("2".equals(bean.getOrderState())) {//已退款
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                } else if ("3".equals(bean.getOrderState())) {//已关闭
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                } else if ("4".equals(bean.getOrderState())) {//已发货修改物流
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                } else if ("5".equals(bean.getOrderState())) {//已收货
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                }

                holder.binding.tvInfo.setVisibility(View.VISIBLE);
                holder.binding.tvNum.setVisibility(View.GONE);

                holder.binding.rivGoodsOrder.setVisibility(View.VISIBLE);
                holder.binding.rivCourseOrder.setVisibility(View.GONE);
                holder.binding.tvGoodstype.setVisibility(View.VISIBLE);
                holder.binding.tvGoodstype.setText("虚拟");
                holder.binding.tvCoursetype.setVisibility(View.GONE);
                GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getOrderCover()).dontAnimate().error(R.drawable.ic_dynamic_pic_error).
                        into(holder.binding.rivGoodsOrder);

                break;
            // Any other type uses the goods image. The listed codes each get a tag text, and every
            // unlisted code hides the tag.
            default:
                holder.binding.rivGoodsOrder.setVisibility(View.VISIBLE);
                holder.binding.rivCourseOrder.setVisibility(View.GONE);
                holder.binding.tvGoodstype.setVisibility(View.VISIBLE);
                if ("17".equals(bean.getOrderType())) {
                    holder.binding.tvGoodstype.setText("会员卡");
                } else if ("18".equals(bean.getOrderType())) {
                    holder.binding.tvGoodstype.setText("会员卡续费");
                } else if ("20".equals(bean.getOrderType())) {
                    holder.binding.tvGoodstype.setText("会员卡赠送");
                } else if ("21".equals(bean.getOrderType())) {
                    holder.binding.tvGoodstype.setText("课件附件");
                } else if ("22".equals(bean.getOrderType())) {
                    holder.binding.tvGoodstype.setText("表单报名");
                } else if ("23".equals(bean.getOrderType())) {
                    holder.binding.tvGoodstype.setText("采购商品");
                } else {
                    holder.binding.tvGoodstype.setVisibility(View.GONE);
                }

                holder.binding.tvCoursetype.setVisibility(View.GONE);
                GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getOrderCover()).dontAnimate().error(R.drawable.ic_dynamic_pic_error).
                        into(holder.binding.rivGoodsOrder);

                break;
        }
        // Second pass: the badge depends only on the order state. Calls with two colour strings
        // set the label and its colours. The refund labels use the one-argument setText and pass
        // no colours here.
        if ("0".equals(bean.getOrderState())) {//待付款
            holder.binding.ivState.setText("待付款", "#EFB8BC", "#E60012");
            // The total-price block is hidden only for unpaid orders. States 1 to 5 each show it.
            holder.binding.llAllprise.setVisibility(View.GONE);
        } else if ("1".equals(bean.getOrderState())) {//已付款
            // For a paid group buy, group state 0 shows "待成团". Any other group state falls through
            // to the same pending-shipment badge as an ordinary paid order.
            if ("5".equals(bean.getActivityType())) {//拼团
                if ("0".equals(bean.getGroupState())) {//待成团
                    holder.binding.ivState.setText("待成团", "#DAB6F6", "#9000FF");
                } else {
                    holder.binding.ivState.setText("待发货", "#F6DBC6", "#FF923A");
                    // A non-empty refund status overrides the pending-shipment badge. For example,
                    // state "1", activity "3" and refund "1" first set "待发货", then replace it with
                    // "待退款". A refund code outside 0 to 5 leaves the pending-shipment badge as
                    // set.
                    String refundStatus = bean.getRefundStatus();
                    if (!TextUtils.isEmpty(refundStatus)) {
                        switch (refundStatus) {
                            case "0":
                                holder.binding.ivState.setText("待发货", "#F5C7B9", "#FF4200");
                                break;
                            case "1":
                                holder.binding.ivState.setText("待退款");
                                break;
                            case "2":
                                holder.binding.ivState.setText("已拒绝");
                                break;
                            case "3":
                                holder.binding.ivState.setText("待买家退货");
                                break;
                            case "4":
                                holder.binding.ivState.setText("待卖家收货");
                                break;
                            case "5":
                                holder.binding.ivState.setText("已退款");
                                break;
                        }
                    }
                }
            } else {
                // Same override rules as the group-buy branch above. Refund status "0" keeps the
                // pending-shipment text but switches to a different colour pair.
                holder.binding.ivState.setText("待发货", "#F6DBC6", "#FF923A");
                String refundStatus = bean.getRefundStatus();
                if (!TextUtils.isEmpty(refundStatus)) {
                    switch (refundStatus) {
                        case "0":
                            holder.binding.ivState.setText("待发货", "#F5C7B9", "#FF4200");
                            break;
                        case "1":
                            holder.binding.ivState.setText("待退款");
                            break;
                        case "2":
                            holder.binding.ivState.setText("已拒绝");
                            break;
                        case "3":
                            holder.binding.ivState.setText("待买家退货");
                            break;
                        case "4":
                            holder.binding.ivState.setText("待卖家收货");
                            break;
                        case "5":
                            holder.binding.ivState.setText("已退款");
                            break;
                    }
                }
            }
            holder.binding.llAllprise.setVisibility(View.VISIBLE);
        } else if ("2".equals(bean.getOrderState())) {//已退款
            holder.binding.ivState.setText("已退款", "#C8DBF7", "#4F91FF");
            holder.binding.llAllprise.setVisibility(View.VISIBLE);
        } else if ("3".equals(bean.getOrderState())) {//已关闭
            holder.binding.ivState.setText("已关闭", "#B2B2B2", "#ffffff");
            holder.binding.llAllprise.setVisibility(View.VISIBLE);
        } else if ("4".equals(bean.getOrderState())) {//已发货
            holder.binding.ivState.setText("待收货", "#F5C7B9", "#FF4200");
            String refundStatus = bean.getRefundStatus();
            if (!TextUtils.isEmpty(refundStatus)) {
                switch (refundStatus) {
                    case "0":
                        holder.binding.ivState.setText("待收货", "#F5C7B9", "#FF4200");
                        break;
                    case "1":
                        holder.binding.ivState.setText("待退款");
                        break;
                    case "2":
                        holder.binding.ivState.setText("已拒绝");
                        break;
                    case "3":
                        holder.binding.ivState.setText("待买家退货");
                        break;
                    case "4":
                        holder.binding.ivState.setText("待卖家收货");
                        break;
                    case "5":
                        holder.binding.ivState.setText("已退款");
                        break;
                }
            }
            holder.binding.llAllprise.setVisibility(View.VISIBLE);
        } else if ("5".equals(bean.getOrderState())) {//已收货
            holder.binding.ivState.setText("已完成", "#34B94E", "#ffffff");
            holder.binding.llAllprise.setVisibility(View.VISIBLE);
        }

        // Builds the display name from the real name and the login name. For example, the real
        // name "ABCDEFGHIJ" with login "u1" becomes "ABCDEFGH...(u1)". If both are empty, the name
        // view gets an empty string.
        String username = "";
        if (!TextUtils.isEmpty(bean.getUserRealName())) {
            // The cut counts UTF-16 chars, so a name of exactly 8 chars is shown whole with no
            // ellipsis.
            if (bean.getUserRealName().length() > 8) {
                username = bean.getUserRealName().substring(0, 8) + "...";
            } else {
                username = bean.getUserRealName();
            }
        }
        if (!TextUtils.isEmpty(bean.getUserLoginName())) {
            username = username + "(" + bean.getUserLoginName() + ")";
        }
        holder.binding.tvPersonname.setText(username);

        holder.binding.tvOrdername.setText(bean.getOrderTitle());
        // Structured shop details take priority. Otherwise, shopDetail is parsed as JSON only when
        // it contains both braces, and if it does not, or it fails to parse, it is shown as plain text.
        if (bean.getShopDetailInfo() != null) {
            holder.binding.tvInfo.setText(bean.getShopDetailInfo().getShopStandards());
        } else {
            // When shopDetailInfo is null and shopDetail is empty, tvInfo is not set in this call.
            if (!TextUtils.isEmpty(bean.getShopDetail())) {
                if (bean.getShopDetail().contains("{") && bean.getShopDetail().contains("}")) {
                    try {
                        // Only the shopStandards field of the parsed object is shown, not the raw
                        // JSON.
                        OrderDetailGoodsBean detailGoodsBean = new Gson().fromJson(bean.getShopDetail(), OrderDetailGoodsBean.class);
                        holder.binding.tvInfo.setText(detailGoodsBean.getShopStandards());
                    } catch (JsonSyntaxException e) {
                        holder.binding.tvInfo.setText(bean.getShopDetail());
                    }
                } else {
                    holder.binding.tvInfo.setText(bean.getShopDetail());
                }
            }
        }
        // The quantity is prefixed with "x", so a shop number of 3 shows as "x3".
        holder.binding.tvNum.setText("x" + bean.getShopNum());
        holder.binding.tvOrdertime.setText(TimeUtil.getDateToString(bean.getGmtCreate(), "MM-dd HH:mm"));
        // Stored amounts are divided by 100 before formatting. For example, an old price of 1999
        // shows as "19.99".
        holder.binding.tvSingleprice.setText(ChangePointTwoDouble(bean.getOldPrice() / 100.0));
        // Maps payment-source codes 1 to 10 to their labels. Any other code, or null, leaves the
        // label empty.
        String paymentSource = "";
        if ("1".equals(bean.getPaymentSource())) {
            paymentSource = "支付宝支付";
        } else if ("2".equals(bean.getPaymentSource())) {
            paymentSource = "微信支付";
        } else if ("3".equals(bean.getPaymentSource())) {
            paymentSource = "银联支付";
        } else if ("4".equals(bean.getPaymentSource())) {
            paymentSource = "学习卡支付";
        } else if ("5".equals(bean.getPaymentSource())) {
            paymentSource = "现金支付";
        } else if ("6".equals(bean.getPaymentSource())) {
            paymentSource = "余额支付";
        } else if ("7".equals(bean.getPaymentSource())) {
            paymentSource = "兑换码支付";
        } else if ("8".equals(bean.getPaymentSource())) {
            paymentSource = "内部测试支付";
        } else if ("9".equals(bean.getPaymentSource())) {
            paymentSource = "积分支付";
        } else if ("10".equals(bean.getPaymentSource())) {
            paymentSource = "会员免费支付";
        }
        holder.binding.tvAllpriseType.setText(paymentSource);
        // Freight is added to the price before the division. For example, price 5000 and freight
        // 800 give 58.00.
        holder.binding.tvAllprise.setText(ChangePointTwoDouble((bean.getPrice() + bean.getFreight()) / 100.0));

        holder.binding.tvOrdertypename.setVisibility(View.GONE);
        // The listener is set again on every bind because holders are reused. It captures this
        // row's bean, so a tap opens the order that is currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MarketingOrderDetailActivity.start(mContext, bean.getOrderId());
            }
        });
    }

    public RadarDetailTransactionRecordsAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(RadarDetailTransactionRecordsAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    //保留两位小数
    private String ChangePointTwoDouble(double s) {
        // Rounds to two decimals using the default locale, so the decimal separator follows the
        // device settings. For example, 12.3 becomes "12.30".
        String wang = String.format("%.2f", s);
        return wang;
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Binds the generated binding class once per holder, so onBindViewHolder can reach the row's
     * views without a lookup.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemMarketingOrderTwoBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Four row-action callbacks, each handed the bean of the row concerned. An instance is stored
     * through setMyonitemclicklistener and returned by getMyonitemclicklistener.
     */
    public interface myOnItemClickListener {
        void itemChangePriceClickListener(MerketOrderListEntity.DataBean.ListBean bean);

        void itemDeliveryGoodsClickListener(MerketOrderListEntity.DataBean.ListBean bean);

        void itemChangeLogisticsClickListener(MerketOrderListEntity.DataBean.ListBean bean);

        void itemPersonClickListener(MerketOrderListEntity.DataBean.ListBean bean);
    }
}
