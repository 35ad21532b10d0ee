/*
 * Lets the user enter a recharge amount, checks it, sends it to the server in cents and hands the
 * returned data to AliPayUtils.AliPay. onCreate inflates the binding, and initView wires three
 * things: the recharge button, an input watcher on the amount field, and an observer on the
 * payResult event. The screen closes itself once that event delivers true. recharge shows a tip
 * before the request and dismisses it in both the success and the error callback.
 */
package com.business.opportunities.activity.share.nationalplan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.business.opportunities.R;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.Util.alipay.AliPayUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityNationalPromotionPlanRechargeBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

//国家推广方案充值
public class NationalPromotionPlanRechargeActivity extends BaseEyeActivity {

    ActivityNationalPromotionPlanRechargeBinding binding;

    public static void start(Context context) {
        Intent starter = new Intent(context, NationalPromotionPlanRechargeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before initView, because every listener set up there goes
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_national_promotion_plan_recharge);
        initView();
    }

    private void initView() {
        binding.TvRecharge.setOnClickListener(view -> {
            recharge();
        });
        binding.EtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // 只能输入两位小数
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Utils.keepTwoDecimals(binding.EtAmount, 15, 2);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The observer is bound to this activity's lifecycle and only closes the screen when the
        // result is true; a false result leaves the user here to try again.
        LiveEventBus.get(AppConstant.payResult, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    finish();
                }
            }
        });
    }


    public void recharge() {
        String s = binding.EtAmount.getText().toString().trim();
        // An empty field or a lone "." is rejected before Double.parseDouble, which would throw on
        // either string.
        if (TextUtils.isEmpty(s) || ".".equals(s)) {
            ToastMySystem.makeText(this, "请输入充值金额", Toast.LENGTH_SHORT).show();
            return;
        }
        // The lower bound is checked on the parsed value, so "0.99" is rejected while "1" and
        // "1.00" pass.
        if (Double.parseDouble(s) < 1) {
            ToastMySystem.makeText(this, "单笔不得低于￥1.00", Toast.LENGTH_SHORT).show();
            return;
        }
        showTip();
        // The amount is sent as whole cents: Math.round(12.34 * 100) gives 1234, and the rounding
        // absorbs the small binary error that the multiplication can introduce.
        EasyHttp.post("/api/operate/prom/fund/recharge")
                .json("amount", Math.round(Double.parseDouble(s) * 100))
                .bindLife(this)
                .execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onSuccess(BaseEntity t) {
                        dismissTip();
                        // If the entity reports failure, the tip is already gone and nothing else
                        // happens; no payment is started.
                        if (t.isSuccess()) {
                            AliPayUtils.AliPay(NationalPromotionPlanRechargeActivity.this, t.getData());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Appending "" hands makeText a non-null string even when the exception
                        // has no message; such a message appears as the text "null".
                        ToastMySystem.makeText(NationalPromotionPlanRechargeActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                        dismissTip();
                    }
                });
    }
}
