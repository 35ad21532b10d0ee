/*
 * Fetches one order by the orderId extra and fills the bound views in show. Order-state and
 * payment codes become names through name, which uses the code as an index into STATES or
 * PAYMENTS. Amounts are passed to Utils.formatData with 100 before they are shown. The copy button
 * is wired only after the data arrives, and it copies that order's number.
 */
package com.business.opportunities.activity.marketing;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityMarketingOrderDetailBinding;
import com.business.opportunities.entity.RadarOrderDetailEntity;
import com.business.opportunities.setting.Interface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * One order of the shop: what was bought and how many, the amounts, when it was made and paid,
 * and the buyer's address and logistics; the order number can be copied.
 */
public class MarketingOrderDetailActivity extends BaseEyeActivity {
    /** The names of the order states and payment sources by their codes, as the order list shows them. */
    static final String[] STATES = {"待付款", "待发货", "已退款", "已关闭", "待收货", "已完成"};
    /**
     * Index 0 is empty, so payment code "0" shows nothing; codes "1" to "10" have names.
     */
    static final String[] PAYMENTS = {"", "支付宝支付", "微信支付", "银联支付", "学习卡支付", "现金支付", "余额支付",
            "兑换码支付", "内部测试支付", "积分支付", "会员免费支付"};
    private ActivityMarketingOrderDetailBinding binding;

    public static void start(Context context, int orderId) {
        Intent starter = new Intent(context, MarketingOrderDetailActivity.class);
        starter.putExtra("orderId", orderId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_marketing_order_detail);
        // A missing extra falls back to order id 0.
        getDetail(getIntent().getIntExtra("orderId", 0));
    }

    private void getDetail(int orderId) {
        EasyHttp.get(Interface.GetOrderDetail.PATH)
                .params(Interface.GetOrderDetail.orderId, String.valueOf(orderId))
                .execute(new SimpleCallBack<RadarOrderDetailEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(MarketingOrderDetailActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(RadarOrderDetailEntity entity) {
                        if (entity.isSuccess() && entity.getData() != null) {
                            show(entity.getData());
                        } else {
                            Toast.makeText(MarketingOrderDetailActivity.this, entity.getMessage() + "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /** The name of the code (its index in names), empty for a code without one. */
    static String name(String[] names, String code) {
        // Matches the code as exact decimal text against each index. "4" gives names[4], but null,
        // "04", "-1" or a code past the end gives "".
        for (int i = 0; i < names.length; i++) {
            if (String.valueOf(i).equals(code)) {
                return names[i];
            }
        }
        return "";
    }

    void show(RadarOrderDetailEntity.DataBean order) {
        binding.tvOrdername.setText(order.getOrderTitle());
        binding.tvOrdertypename.setText(name(STATES, order.getOrderState()));
        binding.tvNum.setText(String.format("x%d", order.getShopNum()));
        binding.tvOrdersingleprice.setText(String.format("¥%s", Utils.formatData(order.getPrice(), 100)));
        // The total is price × quantity + freight, worked out before formatting. For example,
        // price 1500, quantity 2 and freight 500 give 3500. The actual price is shown separately,
        // as the server sent it.
        binding.tvAllprice.setText(String.format("¥%s", Utils.formatData(order.getPrice() * order.getShopNum() + order.getFreight(), 100)));
        binding.tvActualprice.setText(String.format("¥%s", Utils.formatData(order.getActualPrice(), 100)));
        binding.tvOrdernum.setText(order.getOrderIdStr());
        binding.tvCreatetime.setText(DateTimeUtils.format(order.getGmtCreate(), "yyyy-MM-dd HH:mm:ss"));
        // A pay time of 0 means there is none, so the field is left empty instead of showing the
        // epoch formatted as a date.
        binding.tvPaytime.setText(order.getGmtPay() == 0 ? "" : DateTimeUtils.format(order.getGmtPay(), "yyyy-MM-dd HH:mm:ss"));
        binding.tvPaytype.setText(name(PAYMENTS, order.getPaymentSource()));
        // The buyer block depends on the address alone: with no address it is hidden, even if a
        // name and phone are present. Both branches set visibility explicitly.
        if (TextUtils.isEmpty(order.getExpressAddress())) {
            binding.llBuyerinfo.setVisibility(View.GONE);
        } else {
            binding.llBuyerinfo.setVisibility(View.VISIBLE);
            binding.tvBuyername.setText(order.getExpressRealName());
            binding.tvBuyertele.setText(order.getExpressPhone());
            binding.tvBuyeraddress.setText(order.getExpressAddress());
        }
        // The logistics line depends on the express number; the company name is shown alongside
        // it.
        if (TextUtils.isEmpty(order.getExpressNum())) {
            binding.llSendlayout.setVisibility(View.GONE);
        } else {
            binding.llSendlayout.setVisibility(View.VISIBLE);
            binding.TvLogistics.setText(String.format("%s %s", order.getExpressCompany(), order.getExpressNum()));
        }
        // Set inside show, so the listener captures this order; a later show would replace it.
        binding.TvCopyOrdernum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the same order number that is shown on screen.
                clipboard.setPrimaryClip(ClipData.newPlainText("orderNum", order.getOrderIdStr()));
                Toast.makeText(MarketingOrderDetailActivity.this, "订单号已复制", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
