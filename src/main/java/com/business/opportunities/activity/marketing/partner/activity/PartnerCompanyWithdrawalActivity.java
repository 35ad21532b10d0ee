/*
 * Collects an Alipay account, a real name and an amount, then posts a withdrawal request. start
 * puts the maximum amount and the saved account details into Intent extras. onCreate reads them
 * back, and initView fills the fields and wires the submit button. The submit handler checks that
 * the three fields are non-empty and hands off to alipay, which parses the amount and shows the
 * tip before posting the amount in hundredths. The callback dismisses the tip and closes the
 * screen only when the response reports success with state 1.
 */
package com.business.opportunities.activity.marketing.partner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityPartnercompanywithdrawalactivityBinding;
import com.business.opportunities.entity.WithDrawalEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class PartnerCompanyWithdrawalActivity extends BaseEyeActivity {
    private ActivityPartnercompanywithdrawalactivityBinding mBinding;

    /**
     * Maximum amount in hundredths, as the hint divides it by 100; for example 12345 is shown as
     * "最多可提现123.45元".
     */
    double mMaxMoney;

    /**
     * These defaults are replaced in onCreate by getStringExtra, which returns null when an extra
     * is absent, so later reads go through TextUtils.isEmpty, which accepts null.
     */
    String getaliAccount = "";
    String getaliName = "";

    public static void start(Context context, double maxMoney, String aliAccount, String aliName) {
        Intent starter = new Intent(context, PartnerCompanyWithdrawalActivity.class);

        starter.putExtra("maxmoney", maxMoney);
        starter.putExtra("aliaccount", aliAccount);
        starter.putExtra("aliname", aliName);

        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_partnercompanywithdrawalactivity);

        // Falls back to 0 when the caller passed no "maxmoney" extra, giving a hint of 0.0.
        mMaxMoney = getIntent().getDoubleExtra("maxmoney", 0);

        getaliAccount = getIntent().getStringExtra("aliaccount");
        getaliName = getIntent().getStringExtra("aliname");

        initView();
    }

    private void initView() {

        if (!TextUtils.isEmpty(getaliAccount)) {
            // Only the account is trimmed; the name is shown exactly as passed.
            mBinding.EtAccount.setText(getaliAccount.trim());
        }
        if (!TextUtils.isEmpty(getaliName)) {
            mBinding.EtRealName.setText(getaliName);
        }
        mBinding.EtMoneynum.setHint("最多可提现" + (mMaxMoney / 100) + "元");

        mBinding.TvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each check only tests for an empty field, so text made of spaces passes and
                // reaches the request as it is.
                if (TextUtils.isEmpty(mBinding.EtAccount.getText())) {
                    ToastMySystem.makeText(PartnerCompanyWithdrawalActivity.this,"请正确输入支付宝账号",Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(mBinding.EtRealName.getText())) {
                    ToastMySystem.makeText(PartnerCompanyWithdrawalActivity.this,"请正确输入姓名",Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(mBinding.EtMoneynum.getText())) {
                    ToastMySystem.makeText(PartnerCompanyWithdrawalActivity.this,"请正确输入金额",Toast.LENGTH_LONG).show();
                    return;
                }


                alipay();
            }
        });
    }

    private void alipay() {
        double amount;
        try {
            // A non-numeric amount such as "abc" throws here and gets the same toast as an empty
            // field, before any network call is made.
            amount = Double.parseDouble(mBinding.EtMoneynum.getText().toString());
        } catch (NumberFormatException e) {
            ToastMySystem.makeText(PartnerCompanyWithdrawalActivity.this,"请正确输入金额",Toast.LENGTH_LONG).show();
            return;
        }
        // The tip stays up until one of the two callbacks below dismisses it. The posted amount is
        // Math.round(amount * 100); for example "12.345" becomes 1234.5, which rounds to 1235.
        showTip();
        // Text that is not a number is rejected above, before showTip runs.
        EasyHttp.post("/api/operate/partner/companyReward/withdraw")
                .json("alipayAccount", mBinding.EtAccount.getText().toString())
                .json("alipayName", mBinding.EtRealName.getText().toString())
                .json("amount", Math.round(amount * 100))
                .execute(new SimpleCallBack<WithDrawalEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        LLog.e("ReadHomeworkEntity:   " + e);
                        ToastMySystem.makeText(PartnerCompanyWithdrawalActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(WithDrawalEntity userResultEntity) {
                        dismissTip();
                        // A response counts as done only when isSuccess holds and the data's state
                        // is 1; any other state shows the server's reason and keeps the form open
                        // for another try.
                        if (userResultEntity.isSuccess()) {
                            if (1 == userResultEntity.getData().getState()) {
                                finish();
                            } else {
                                ToastMySystem.makeText(PartnerCompanyWithdrawalActivity.this, userResultEntity.getData().getReason(), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            ToastMySystem.makeText(PartnerCompanyWithdrawalActivity.this, userResultEntity.getData().getReason(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }


}
