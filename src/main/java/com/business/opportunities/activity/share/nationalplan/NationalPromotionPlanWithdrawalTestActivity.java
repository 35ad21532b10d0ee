/*
 * Takes an account and a real name, checks that both are non-blank, and posts them as one JSON
 * body. A loading tip covers the request and closes in both outcomes. An accepted answer toasts
 * and closes the screen. A refused answer or a network error toasts the message and keeps the
 * fields for another try. Nothing is stored on the device.
 */
package com.business.opportunities.activity.share.nationalplan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityNationalPromotionPlanWithdrawalTestBinding;
import com.business.opportunities.entity.BaseEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

//全民推广 提现测试: the server checks the Alipay account that rewards will be paid to
public class NationalPromotionPlanWithdrawalTestActivity extends BaseEyeActivity {

    ActivityNationalPromotionPlanWithdrawalTestBinding binding;

    public static void start(Context context) {
        Intent starter = new Intent(context, NationalPromotionPlanWithdrawalTestActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_national_promotion_plan_withdrawal_test);
        // The submit control is the only way a check is sent.
        binding.TvSubmit.setOnClickListener(view -> withdrawTest());
    }

    /**
     * Sends the account to the server's withdrawal check; only its answer decides the result.
     */
    public void withdrawTest() {
        // Both values are trimmed, so input made only of whitespace counts as empty, and the
        // trimmed text is what gets sent.
        String account = binding.EtAlipayAccount.getText().toString().trim();
        String name = binding.EtAlipayName.getText().toString().trim();
        // The account is checked before the name, so only the first missing value is reported.
        if (TextUtils.isEmpty(account)) {
            ToastMySystem.makeText(this, "请输入支付宝账号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastMySystem.makeText(this, "请输入支付宝实名", Toast.LENGTH_SHORT).show();
            return;
        }
        // The tip opens only after both checks have passed, so the early returns need no dismiss.
        showTip();
        EasyHttp.post("/api/operate/prom/fund/withdraw/check")
                .json("alipayAccount", account)
                .json("alipayName", name)
                .bindLife(this)
                .execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onSuccess(BaseEntity t) {
                        dismissTip();
                        // The request arrived, but only the body's flag marks the account as
                        // accepted. A refusal toasts its message, with a null message shown as
                        // "null".
                        if (t.isSuccess()) {
                            ToastMySystem.makeText(NationalPromotionPlanWithdrawalTestActivity.this, "提现测试成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            ToastMySystem.makeText(NationalPromotionPlanWithdrawalTestActivity.this, t.getMessage() + "", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base callback handles the error before the tip closes and the
                        // message is toasted.
                        super.onError(e);
                        dismissTip();
                        ToastMySystem.makeText(NationalPromotionPlanWithdrawalTestActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
