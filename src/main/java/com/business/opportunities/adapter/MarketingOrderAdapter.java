/*
 * Binds marketing order rows for a RecyclerView and routes taps on them to a listener or to other
 * screens. onBindViewHolder reads one order bean and sets, in a fixed order, the per-order-type
 * layout and action button, then the status badge (refined by setState from the refund status),
 * buyer name, time, prices, activity tag, spec text, payment method and totals, and finally the
 * click handlers. The action button's text chosen while binding is what its click handler reads to
 * pick a callback, so the label strings in both places must stay identical. setLists replaces the
 * backing list and addLists appends to it.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.TimeUtil;
import com.business.opportunities.activity.marketing.MarketingOrderDetailActivity;
import com.business.opportunities.activity.share.ServiceDetailActivity;
import com.business.opportunities.databinding.ItemMarketingOrderTwoBinding;
import com.business.opportunities.entity.MerketOrderListEntity;
import com.business.opportunities.entity.OrderDetailGoodsBean;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.widget.RectTextView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销订单列表adapter
 */

public class MarketingOrderAdapter extends RecyclerView.Adapter<MarketingOrderAdapter.ViewHolder> {

    /**
     * Context used for inflating rows, loading cover images and starting the order detail screen;
     * it is held for the adapter's whole lifetime.
     */
    Context mContext;
    /**
     * Receives the action-button callbacks; it is null until setMyonitemclicklistener is called,
     * and the action-button handler calls it without a null check.
     */
    private myOnItemClickListener myonitemclicklistener;
    /**
     * Rows in display order; starts empty and is replaced by setLists, so after that it is the
     * caller's own list object.
     */
    List<MerketOrderListEntity.DataBean.ListBean> mLists;

    /**
     * Starts with an empty list so getItemCount returns 0 until data arrives.
     */
    public MarketingOrderAdapter(Context context) {

        mContext = context;
        mLists = new ArrayList<>();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the parent's layout params apply while RecyclerView
        // attaches the row itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_marketing_order_two, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Views of a recycled holder are set from this bean; later blocks overwrite some of what
        // earlier blocks set (the action button, the unit price, the order name), so the order of
        // the blocks below matters.
        final MerketOrderListEntity.DataBean.ListBean bean = mLists.get(position);

        // Chooses the layout by order type: cases fall through in groups, so 1, 2, 3, 5, 6, 7, 9
        // and 10 share the course layout, while 4, 15, 16, 17, 18 and 20 each have their own
        // branch. A switch on a String throws NullPointerException on null, so orderType must not
        // be null; a type listed in no case changes none of these views.
        switch (bean.getOrderType()) {
            case "1"://课程
            case "2"://课件
            case "3"://共享课程
            case "5":
            case "6":
            case "7":

            case "9":
            case "10":
                // Course-style orders never get an action button, spec text or quantity, and use
                // the course image view.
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
                // The cover path is appended to the HTTP client's base URL; the error drawable
                // also serves as the placeholder while loading.
                GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getOrderCover())
                        .dontAnimate()
                        .placeholder(R.drawable.ic_dynamic_pic_error)
                        .error(R.drawable.ic_dynamic_pic_error)
                        .into(holder.binding.rivCourseOrder);

                break;
            // Physical goods: the action button depends on order state, and every offered action
            // also needs the administrator flag or isCustomerService equal to "1".
            case "4"://商品


                // State 0 offers price adjustment only when the order is tied to no activity
                // (activityId 0); state 1 offers delivery, state 4 offers changing logistics, and
                // states 2, 3 and 5 hide the button.
                if ("0".equals(bean.getOrderState())) {
                    if (bean.getActivityId() == 0) {
                        if (MyApplication.getInstance().isIsadministrator() || "1".equals(AppConstant.isCustomerService)) {
                            holder.binding.tvOrdertypename.setText("调价");
                            holder.binding.tvOrdertypename.setVisibility(View.VISIBLE);
                        } else {
                            holder.binding.tvOrdertypename.setVisibility(View.GONE);
                        }
                    } else {
                        holder.binding.tvOrdertypename.setVisibility(View.GONE);
                    }

                } else if ("1".equals(bean.getOrderState())) {

                    // For activity type 5, delivery is withheld while groupState is 0 or 2; any
                    // other group state, for example 1, falls through to the same permission check
                    // as an ordinary order.
                    if ("5".equals(bean.getActivityType())) {
                        if ("0".equals(bean.getGroupState()) || "2".equals(bean.getGroupState())) {
                            holder.binding.tvOrdertypename.setVisibility(View.GONE);
                        } else {
                          if (MyApplication.getInstance().isIsadministrator() || "1".equals(AppConstant.isCustomerService)) {
                                holder.binding.tvOrdertypename.setText("发货");
                                holder.binding.tvOrdertypename.setVisibility(View.VISIBLE);
                            } else {
                                holder.binding.tvOrdertypename.setVisibility(View.GONE);
                            }
                        }

                    } else {

                        if (MyApplication.getInstance().isIsadministrator() || "1".equals(AppConstant.isCustomerService)) {
                            holder.binding.tvOrdertypename.setText("发货");
                            holder.binding.tvOrdertypename.setVisibility(View.VISIBLE);
                        } else {
                            holder.binding.tvOrdertypename.setVisibility(View.GONE);
                        }
                    }

                } else if ("2".equals(bean.getOrderState())) {
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                } else if ("3".equals(bean.getOrderState())) {
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                } else if ("4".equals(bean.getOrderState())) {


                    if (MyApplication.getInstance().isIsadministrator() || "1".equals(AppConstant.isCustomerService)) {
                        holder.binding.tvOrdertypename.setText("修改物流");
                        holder.binding.tvOrdertypename.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.tvOrdertypename.setVisibility(View.GONE);
                    }


                } else if ("5".equals(bean.getOrderState())) {

                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                }
                // Unlike course orders, goods show spec text and quantity and swap to the goods
                // image view.
                holder.binding.tvInfo.setVisibility(View.VISIBLE);
                holder.binding.tvNum.setVisibility(View.VISIBLE);

                holder.binding.rivGoodsOrder.setVisibility(View.VISIBLE);
                holder.binding.rivCourseOrder.setVisibility(View.GONE);

                holder.binding.tvGoodstype.setText("实物");
                holder.binding.tvGoodstype.setVisibility(View.VISIBLE);
                holder.binding.tvCoursetype.setVisibility(View.GONE);

                // Same cover URL rule as the course branch, loaded into the goods image view
                // instead.
                GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getOrderCover())
                        .dontAnimate()
                        .placeholder(R.drawable.ic_dynamic_pic_error)
                        .error(R.drawable.ic_dynamic_pic_error)
                        .into(holder.binding.rivGoodsOrder);

                break;
            case "17"://会员卡
            case "18"://会员卡续费

                // Membership card orders show spec text but no quantity and use the course image
                // view; state 0 never offers price adjustment here, unlike goods.
                holder.binding.tvInfo.setVisibility(View.VISIBLE);
                holder.binding.tvNum.setVisibility(View.GONE);
                if ("0".equals(bean.getOrderState())) {
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                } else if ("1".equals(bean.getOrderState())) {

                    if ("5".equals(bean.getActivityType())) {
                        if ("0".equals(bean.getGroupState()) || "2".equals(bean.getGroupState())) {
                            holder.binding.tvOrdertypename.setVisibility(View.GONE);
                        } else {
                            if (MyApplication.getInstance().isIsadministrator() || "1".equals(AppConstant.isCustomerService)) {
                                holder.binding.tvOrdertypename.setText("发货");
                                holder.binding.tvOrdertypename.setVisibility(View.VISIBLE);
                            } else {
                                holder.binding.tvOrdertypename.setVisibility(View.GONE);
                            }
                        }

                    } else {

                        if (MyApplication.getInstance().isIsadministrator() || "1".equals(AppConstant.isCustomerService)) {
                            holder.binding.tvOrdertypename.setText("发货");
                            holder.binding.tvOrdertypename.setVisibility(View.VISIBLE);
                        } else {
                            holder.binding.tvOrdertypename.setVisibility(View.GONE);
                        }
                    }

                } else if ("2".equals(bean.getOrderState())) {
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                } else if ("3".equals(bean.getOrderState())) {
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                } else if ("4".equals(bean.getOrderState())) {

                    if (MyApplication.getInstance().isIsadministrator() || "1".equals(AppConstant.isCustomerService)) {
                        holder.binding.tvOrdertypename.setText("修改物流");
                        holder.binding.tvOrdertypename.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.tvOrdertypename.setVisibility(View.GONE);
                    }

                } else if ("5".equals(bean.getOrderState())) {

                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                }

                holder.binding.rivGoodsOrder.setVisibility(View.GONE);
                holder.binding.rivCourseOrder.setVisibility(View.VISIBLE);

                holder.binding.tvGoodstype.setVisibility(View.VISIBLE);
                // Only types 17 and 18 reach this branch, so exactly one of the two labels is set.
                if ("17".equals(bean.getOrderType())) {
                    holder.binding.tvGoodstype.setText("会员卡");
                } else if ("18".equals(bean.getOrderType())) {
                    holder.binding.tvGoodstype.setText("会员卡续费");
                }
                holder.binding.tvCoursetype.setVisibility(View.GONE);

                GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getOrderCover())
                        .dontAnimate()
                        .error(R.drawable.ic_dynamic_pic_error)
                        .into(holder.binding.rivCourseOrder);

                break;
            // Gift items bundled with a membership card follow the same button rules as the card
            // orders but use the goods image view with quantity shown.
            case "20"://会员卡附赠商品

                holder.binding.tvInfo.setVisibility(View.VISIBLE);
                holder.binding.tvNum.setVisibility(View.VISIBLE);
                if ("0".equals(bean.getOrderState())) {
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                } else if ("1".equals(bean.getOrderState())) {

                    if ("5".equals(bean.getActivityType())) {
                        if ("0".equals(bean.getGroupState()) || "2".equals(bean.getGroupState())){
                            holder.binding.tvOrdertypename.setVisibility(View.GONE);
                        } else {
                            if (MyApplication.getInstance().isIsadministrator() || "1".equals(AppConstant.isCustomerService)) {
                                holder.binding.tvOrdertypename.setText("发货");
                                holder.binding.tvOrdertypename.setVisibility(View.VISIBLE);
                            } else {
                                holder.binding.tvOrdertypename.setVisibility(View.GONE);
                            }
                        }

                    } else {

                       if (MyApplication.getInstance().isIsadministrator() || "1".equals(AppConstant.isCustomerService)) {
                           holder.binding.tvOrdertypename.setText("发货");
                           holder.binding.tvOrdertypename.setVisibility(View.VISIBLE);
                       }else {
                           holder.binding.tvOrdertypename.setVisibility(View.GONE);
                       }

                    }

                } else if ("2".equals(bean.getOrderState())) {
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                } else if ("3".equals(bean.getOrderState())) {
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                } else if ("4".equals(bean.getOrderState())) {


                    if (MyApplication.getInstance().isIsadministrator() || "1".equals(AppConstant.isCustomerService)) {
                        holder.binding.tvOrdertypename.setText("修改物流");
                        holder.binding.tvOrdertypename.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.tvOrdertypename.setVisibility(View.GONE);
                    }


                } else if ("5".equals(bean.getOrderState())) {

                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                }

                holder.binding.rivGoodsOrder.setVisibility(View.VISIBLE);
                holder.binding.rivCourseOrder.setVisibility(View.GONE);

                holder.binding.tvGoodstype.setVisibility(View.VISIBLE);
                holder.binding.tvGoodstype.setText("会员卡附赠");
                holder.binding.tvCoursetype.setVisibility(View.GONE);

                GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getOrderCover())
                        .dontAnimate()
                        .error(R.drawable.ic_dynamic_pic_error)
                        .into(holder.binding.rivGoodsOrder);

                break;
            // QR-code goods can only offer price adjustment, in state 0 with no activity attached;
            // every other state hides the button.
            case "15"://二维码商品

                if ("0".equals(bean.getOrderState())) {

                    if (bean.getActivityId() == 0) {
                        if (MyApplication.getInstance().isIsadministrator() || "1".equals(AppConstant.isCustomerService)) {
                            holder.binding.tvOrdertypename.setText("调价");
                            holder.binding.tvOrdertypename.setVisibility(View.VISIBLE);
                        } else {
                            holder.binding.tvOrdertypename.setVisibility(View.GONE);
                        }
                    } else {
                        holder.binding.tvOrdertypename.setVisibility(View.GONE);
                    }

                } else if ("1".equals(bean.getOrderState())) {
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                } else if ("2".equals(bean.getOrderState())) {
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                } else if ("3".equals(bean.getOrderState())) {
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                } else if ("4".equals(bean.getOrderState())) {
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);

                } else if ("5".equals(bean.getOrderState())) {
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                }

                holder.binding.tvInfo.setVisibility(View.VISIBLE);
                holder.binding.tvNum.setVisibility(View.VISIBLE);
                holder.binding.rivGoodsOrder.setVisibility(View.VISIBLE);
                holder.binding.rivCourseOrder.setVisibility(View.GONE);//课程商品icon隐藏
                holder.binding.tvGoodstype.setVisibility(View.VISIBLE);
                holder.binding.tvGoodstype.setText("二维码商品");
                holder.binding.tvCoursetype.setVisibility(View.GONE);


                GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getOrderCover())
                        .dontAnimate()
                        .placeholder(R.drawable.ic_dynamic_pic_error)
                        .error(R.drawable.ic_dynamic_pic_error)
                        .into(holder.binding.rivGoodsOrder);


                break;
            // Virtual goods offer price adjustment and delivery like physical goods, but state 4
            // offers no change-logistics action.
            case "16"://虚拟商品
                if ("0".equals(bean.getOrderState())) {
                    if (bean.getActivityId() == 0) {
                        if (MyApplication.getInstance().isIsadministrator() || "1".equals(AppConstant.isCustomerService)) {
                            holder.binding.tvOrdertypename.setText("调价");
                            holder.binding.tvOrdertypename.setVisibility(View.VISIBLE);
                        } else {
                            holder.binding.tvOrdertypename.setVisibility(View.GONE);
                        }
                    } else {
                        holder.binding.tvOrdertypename.setVisibility(View.GONE);
                    }
                } else if ("1".equals(bean.getOrderState())) {


                    if ("5".equals(bean.getActivityType())) {
                        if ("0".equals(bean.getGroupState()) || "2".equals(bean.getGroupState())) {
                            holder.binding.tvOrdertypename.setVisibility(View.GONE);
                        } else {
                            if (MyApplication.getInstance().isIsadministrator() || "1".equals(AppConstant.isCustomerService)) {
                                holder.binding.tvOrdertypename.setText("发货");
                                holder.binding.tvOrdertypename.setVisibility(View.VISIBLE);
                            } else {
                                holder.binding.tvOrdertypename.setVisibility(View.GONE);
                            }
                        }

                    } else {

                        if (MyApplication.getInstance().isIsadministrator() || "1".equals(AppConstant.isCustomerService)) {
                            holder.binding.tvOrdertypename.setText("发货");
                            holder.binding.tvOrdertypename.setVisibility(View.VISIBLE);
                        } else {
                            holder.binding.tvOrdertypename.setVisibility(View.GONE);
                        }
                    }
                } else if ("2".equals(bean.getOrderState())) {

                    holder.binding.tvOrdertypename.setVisibility(View.GONE);

                } else if ("3".equals(bean.getOrderState())) {

                    holder.binding.tvOrdertypename.setVisibility(View.GONE);

                } else if ("4".equals(bean.getOrderState())) {
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);

                } else if ("5".equals(bean.getOrderState())) {
                    holder.binding.tvOrdertypename.setVisibility(View.GONE);
                }

                holder.binding.tvInfo.setVisibility(View.VISIBLE);
                holder.binding.tvNum.setVisibility(View.VISIBLE);
                holder.binding.rivGoodsOrder.setVisibility(View.VISIBLE);
                holder.binding.rivCourseOrder.setVisibility(View.GONE);
                holder.binding.tvGoodstype.setVisibility(View.VISIBLE);
                holder.binding.tvGoodstype.setText("虚拟");
                holder.binding.tvCoursetype.setVisibility(View.GONE);

                GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getOrderCover())
                        .dontAnimate()
                        .error(R.drawable.ic_dynamic_pic_error)
                        .into(holder.binding.rivGoodsOrder);

                break;
        }
//        订单状态
        if ("0".equals(bean.getOrderState())) {
            // Each state sets its badge label with two colour strings passed to RectTextView; the
            // totals row is hidden only for unpaid orders (state 0).
            holder.binding.ivState.setText("待付款", "#EFB8BC", "#E60012");
            holder.binding.llAllprise.setVisibility(View.GONE);
        } else if ("1".equals(bean.getOrderState())) {
            // A delayed-delivery flag of "0" overrides the order-type switch: the action button is
            // hidden here even if it was set to delivery above, so this block must stay after that
            // switch.
            if (!TextUtils.isEmpty(bean.getDelayDeliverState()) && "0".equals(bean.getDelayDeliverState())) {//是否有指定发货的标识
                holder.binding.ivState.setText("暂不发货", "#DE868E", "#ffffff");
                holder.binding.llAllprise.setVisibility(View.VISIBLE);
                holder.binding.tvOrdertypename.setVisibility(View.GONE);
            } else {
                if ("5".equals(bean.getActivityType())) {
                    // Group-buy orders (activity type 5) still in group state 0 show a
                    // waiting-for-group badge and skip the refund check.
                    if ("0".equals(bean.getGroupState())) {
                        holder.binding.ivState.setText("待成团", "#DAB6F6", "#9000FF");

                    } else {
                        holder.binding.ivState.setText("待发货", "#F6DBC6", "#FF923A");
                        String refund = bean.getRefundStatus();
                        // setState runs after the default badge so a refund status can replace it;
                        // an empty refund status keeps the badge just set.
                        setState(holder.binding.ivState, refund, "待发货");
                    }
                } else {
                    holder.binding.ivState.setText("待发货", "#F6DBC6", "#FF923A");
                    String refund = bean.getRefundStatus();
                    setState(holder.binding.ivState, refund, "待发货");

                }

                holder.binding.llAllprise.setVisibility(View.VISIBLE);
            }

        } else if ("2".equals(bean.getOrderState())) {
            // Refunded, closed and completed orders show their badge without consulting the refund
            // status.
            holder.binding.ivState.setText("已退款", "#C8DBF7", "#4F91FF");
            holder.binding.llAllprise.setVisibility(View.VISIBLE);
        } else if ("3".equals(bean.getOrderState())) {

            holder.binding.ivState.setText("已关闭", "#B2B2B2", "#ffffff");
            holder.binding.llAllprise.setVisibility(View.VISIBLE);

        } else if ("4".equals(bean.getOrderState())) {
            holder.binding.ivState.setText("待收货", "#F5C7B9", "#FF4200");
            holder.binding.llAllprise.setVisibility(View.VISIBLE);
            String refund = bean.getRefundStatus();
            // Awaiting-receipt orders can also carry a refund; for example refund status "3" turns
            // this badge into the awaiting-buyer-return label.
            setState(holder.binding.ivState, refund, "待收货");

        } else if ("5".equals(bean.getOrderState())) {
            holder.binding.ivState.setText("已完成", "#34B94E", "#ffffff");
            holder.binding.llAllprise.setVisibility(View.VISIBLE);
        }

//        学员

        String name = "";
        // Real names longer than 8 chars keep only the first 8 plus "...", then a non-empty login
        // name is appended in parentheses; a 10-char name with login u1 gives its first 8 chars,
        // "..." and "(u1)". With both fields empty the name is blank.
        if (!TextUtils.isEmpty(bean.getUserRealName())) {
            if (bean.getUserRealName().length() > 8){
                name = bean.getUserRealName().substring(0, 8) + "...";
            }else {
                name = bean.getUserRealName();
            }

        }
        if (!TextUtils.isEmpty(bean.getUserLoginName())) {
            name = name + "(" + bean.getUserLoginName() + ")";
        }

        holder.binding.tvPersonname.setText(name);

        holder.binding.tvOrdername.setText(bean.getOrderTitle());//订单名称
        // Quantity shown as "x" followed by shopNum, for example "x3".
        holder.binding.tvNum.setText("x" + bean.getShopNum());//数量
        // Orders with a non-zero delay-delivery type show gmtExchange; others show the creation
        // time, both formatted as month-day hour:minute.
        if (bean.getDelayDeliverType() != 0) {//是否有指定日期发货
            holder.binding.tvOrdertime.setText(TimeUtil.getDateToString(bean.getGmtExchange(), "MM-dd HH:mm"));
        } else {
            holder.binding.tvOrdertime.setText(TimeUtil.getDateToString(bean.getGmtCreate(), "MM-dd HH:mm"));
        }
        // Points-paid orders (payment source 9) show the score instead of money, so the currency
        // unit is hidden.
        if ("9".equals(bean.getPaymentSource())){
            holder.binding.tvSingleprice.setText(bean.getScore() + "积分");
            holder.binding.tvUnit.setVisibility(View.GONE);
        } else {
            // Unit price is oldPrice in cents times quantity, with quantity 0 treated as 1; the
            // cast makes the product a double. Example: oldPrice 1990 and shopNum 3 give 5970 /
            // 100 = 59.7, shown as "59.70".
            if (bean.getShopNum() == 0) {
                holder.binding.tvSingleprice.setText(ChangePointTwoDouble((((double) bean.getOldPrice()) / 100)));//订单原价
            } else {
                holder.binding.tvSingleprice.setText(ChangePointTwoDouble((((double) bean.getOldPrice() * bean.getShopNum()) / 100)));
            }
            holder.binding.tvUnit.setVisibility(View.VISIBLE);
        }


        // The activity type adds a coloured tag to the title and, for flash-sale and bargain
        // activities, replaces the unit price set above with price / 100; like the first switch, a
        // null activityType throws.
        switch (bean.getActivityType()) {


            // Activity type 1 and any unlisted type keep the plain title.
            case "1":
                holder.binding.tvOrdername.setText(bean.getOrderTitle());

                break;
            case "2"://秒杀活动
            case "7":
                String strmiao = "[秒杀] " + bean.getOrderTitle();
                SpannableStringBuilder builder = new SpannableStringBuilder(strmiao);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#F83324"));
                // The flash-sale tag is 5 chars (two brackets, two characters and a trailing
                // space), so the span colours the whole tag including the space.
                builder.setSpan(redSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.binding.tvOrdername.setText(builder);

                holder.binding.tvSingleprice.setText(ChangePointTwoDouble((bean.getPrice() / 100)));
                break;


            case "3"://団活动
            case "5":

                String strtuan = "[" + bean.getGroupLimit() + "人团] " + bean.getOrderTitle();
                SpannableStringBuilder buildergroup = new SpannableStringBuilder(strtuan);
                ForegroundColorSpan redSpangroup = new ForegroundColorSpan(Color.parseColor("#F83324"));
                // The group tag is "[" plus the digits plus three chars and a space, so its length
                // is digit count + 5; groupLimit 10 gives a 7-char tag and a span over chars 0 to
                // 7. Group orders keep the unit price computed above.
                buildergroup.setSpan(redSpangroup, 0, String.valueOf(bean.getGroupLimit()).length() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.binding.tvOrdername.setText(buildergroup);
                break;


            case "4"://砍价活动
            case "6":
                String strbargain = "[砍价] " + bean.getOrderTitle();
                SpannableStringBuilder buildercut = new SpannableStringBuilder(strbargain);
                ForegroundColorSpan redSpancut = new ForegroundColorSpan(Color.parseColor("#F83324"));
                // Same 5-char tag length as the flash-sale case.
                buildercut.setSpan(redSpancut, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.binding.tvOrdername.setText(buildercut);

                holder.binding.tvSingleprice.setText(ChangePointTwoDouble(((bean.getPrice() / 100))));

                break;

            default:
                holder.binding.tvOrdername.setText(bean.getOrderTitle());
                break;


        }

//        订单详情
        if (bean.getShopDetailInfo() != null) {
            // Spec text prefers the parsed shopDetailInfo; otherwise shopDetail is parsed as JSON
            // only when it contains both braces, and the raw string is shown when it has no
            // braces.
            holder.binding.tvInfo.setText(bean.getShopDetailInfo().getShopStandards());
        } else if (!TextUtils.isEmpty(bean.getShopDetail())) {
            if (bean.getShopDetail().contains("{") && bean.getShopDetail().contains("}")) {
                try {
                    // Parse failures are caught so malformed detail text falls back to showing the
                    // raw string.
                    OrderDetailGoodsBean shopDetail = new Gson().fromJson(bean.getShopDetail(), OrderDetailGoodsBean.class);
                    holder.binding.tvInfo.setText(shopDetail.getShopStandards());
                } catch (JsonSyntaxException e) {
                    holder.binding.tvInfo.setText(bean.getShopDetail());
                }
            } else {
                holder.binding.tvInfo.setText(bean.getShopDetail());
            }

        }

//        是否调过价
        if ("0".equals(bean.getOrderState())) {

            holder.binding.ivChangeprice.setVisibility(View.GONE);
        } else {
            // The price-changed marker shows only for orders past state 0 that carry a positive
            // reducePrice.
            if (bean.getReducePrice() > 0) {
                holder.binding.ivChangeprice.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivChangeprice.setVisibility(View.GONE);
            }
        }
//        扩展-支付方式
        String typeStr = "";
        // Payment source codes 1 to 10 each map to a label; any other code leaves the label empty.
        if ("1".equals(bean.getPaymentSource())) {
            typeStr = "支付宝支付";
        } else if ("2".equals(bean.getPaymentSource())) {
            typeStr = "微信支付";
        } else if ("3".equals(bean.getPaymentSource())) {
            typeStr = "银联支付";
        } else if ("4".equals(bean.getPaymentSource())) {
            typeStr = "学习卡支付";
        } else if ("5".equals(bean.getPaymentSource())) {
            typeStr = "现金支付";
        } else if ("6".equals(bean.getPaymentSource())) {
            typeStr = "余额支付";
        } else if ("7".equals(bean.getPaymentSource())) {
            typeStr = "兑换码支付";
        } else if ("8".equals(bean.getPaymentSource())) {
            typeStr = "内部测试支付";
        } else if ("9".equals(bean.getPaymentSource())) {
            typeStr = "积分支付";

        } else if ("10".equals(bean.getPaymentSource())) {
            typeStr = "会员免费支付";
        }
        // Free course-type orders (types 1, 2 or 3 whose price plus freight equals 0) show no
        // payment method, overriding the mapping above.
        if (("1".equals(bean.getOrderType()) || "2".equals(bean.getOrderType())
                || "3".equals(bean.getOrderType())) && (0) == (bean.getPrice() + bean.getFreight())) {
            typeStr = "";
        }

        holder.binding.tvAllpriseType.setText(typeStr);
        // The total is price plus freight divided by 100 with two decimals, or the score for
        // points-paid orders; with price 5000 and freight 800 it reads "58.00".
        if ("9".equals(bean.getPaymentSource())){
            holder.binding.tvAllprise.setText(bean.getScore() + "积分");
            holder.binding.tvAllUnit.setVisibility(View.GONE);
        } else {
            holder.binding.tvAllprise.setText(ChangePointTwoDouble((((bean.getPrice() + bean.getFreight()) / 100))));
            holder.binding.tvAllUnit.setVisibility(View.VISIBLE);
        }

        // The handler reads the button's text at tap time, so it acts on the label last set during
        // binding; text matching none of the three labels does nothing.
        holder.binding.tvOrdertypename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ("发货".equals(holder.binding.tvOrdertypename.getText().toString())) {
                    // Virtual goods (type 16) get their own delivery callback; every other type
                    // uses the normal delivery callback.
                    if ("16".equals(bean.getOrderType())) {       //虚拟商品
                        myonitemclicklistener.itemDeliveryFictitiousGoodsClickListener(bean);
                    } else {
                        myonitemclicklistener.itemDeliveryGoodsClickListener(bean);
                    }
                } else if ("修改物流".equals(holder.binding.tvOrdertypename.getText().toString())) {
                    // Reached only for the change-logistics label, which binding sets only in
                    // state 4.
                    myonitemclicklistener.itemChangeLogisticsClickListener(bean);
                } else if ("调价".equals(holder.binding.tvOrdertypename.getText().toString())) {
                    // Reached only for the price-adjustment label, which binding sets only in
                    // state 0.
                    myonitemclicklistener.itemChangePriceClickListener(bean);
                }
            }
        });
        holder.binding.llPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myonitemclicklistener.itemPersonClickListener(bean);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap elsewhere on the row opens the order detail screen for this order's id,
                // using the adapter's context.
                MarketingOrderDetailActivity.start(mContext, bean.getOrderId());
            }
        });

//        进入客服对话
        holder.binding.llPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Uses the tapped view's context to open the service conversation, passing the whole
              // order bean.
              ServiceDetailActivity.start(v.getContext(),bean);
            }
        });


    }



    /**
     * Refines a status badge from the refund status: "0" restores the given text with fixed
     * colours, "1" to "5" replace the text, and null, empty or any other value leaves the badge as
     * it was.
     */
    private void setState(RectTextView tv, String refund, String text) {
        if (TextUtils.isEmpty(refund)) {
            return;
        }
        switch (refund) {
            case "0":
                tv.setText(text, "#F5C7B9", "#FF4200");
                break;
            case "1":
                // These cases use the one-argument setText, so they pass no colour strings and set
                // only the label.
                tv.setText("待退款");
                break;
            case "2":
                tv.setText("已拒绝");
                break;
            case "3":
                tv.setText("待买家退货");
                break;
            case "4":
                tv.setText("待卖家收货");
                break;
            case "5":
                tv.setText("已退款");
                break;
        }
    }


    @Override
    public int getItemCount() {
        // Counts the current backing list, either the initial empty one or the last list passed to
        // setLists.
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemMarketingOrderTwoBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // onBindViewHolder reaches every row view through this binding, created once per
            // holder and reused on each rebind.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Keeps the passed list itself rather than a copy and redraws every row; addLists later
     * appends into that same list, so it must be mutable.
     */
    public void setLists(List<MerketOrderListEntity.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Appends, then reports the inserted range starting at the old size; with 20 rows and 10 new
     * ones the range starts at 20 with count 10.
     */
    public void addLists(List<MerketOrderListEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    /**
     * Must be called before any action-button tap, because that handler uses this listener
     * directly.
     */
    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    /**
     * Callbacks for row actions, each given the bound order bean; which delivery, logistics or
     * price callback fires depends on the action button's label.
     */
    public interface myOnItemClickListener {

        /*
         * 发货
         * */
        void itemDeliveryGoodsClickListener(MerketOrderListEntity.DataBean.ListBean myorderentity);

        /*
         * 虚拟商品发货
         * */
        void itemDeliveryFictitiousGoodsClickListener(MerketOrderListEntity.DataBean.ListBean myorderentity);

        /*
         * 修改物流
         * */
        void itemChangeLogisticsClickListener(MerketOrderListEntity.DataBean.ListBean myorderentity);

        /*
         * 调价
         * */
        void itemChangePriceClickListener(MerketOrderListEntity.DataBean.ListBean myorderentity);


        /*
         * 学员
         * */
        void itemPersonClickListener(MerketOrderListEntity.DataBean.ListBean myorderentity);

    }

    /**
     * 保留两位小数
     *
     * @param price 价格
     */
    private String ChangePointTwoDouble(double price) {
        // Formats to two decimals using the default locale, so 59.7 becomes "59.70" and the
        // decimal separator follows the device locale.
        return String.format("%.2f", price);
    }
}
