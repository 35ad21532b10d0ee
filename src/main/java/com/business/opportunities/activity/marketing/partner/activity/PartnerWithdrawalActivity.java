/*
 * Lets the user request a commission withdrawal to a bank card. On start it restores the last used
 * card from SPUtils under four bank* keys and fetches the withdrawable balance. A card picked in
 * PartnerWithdrawalEditBankActivity comes back through onActivityResult, where it is shown and
 * saved under the same keys. Amounts are typed with decimals, but the server values are in
 * hundredths: the balance is divided by 100 for display, and the entered amount is moved two
 * places right before posting. applyDraw checks the card fields and the amount, posts the request
 * and closes the screen on success.
 */
package com.business.opportunities.activity.marketing.partner.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityPartnerWithdrawalBinding;
import com.business.opportunities.entity.PartnerApplyCommissionDrawEntity;
import com.business.opportunities.entity.PartnerBusinessCommissionListEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.math.BigDecimal;

/**
 * 老板合伙人首页--佣金提现
 */
public class PartnerWithdrawalActivity extends BaseEyeActivity {

    ActivityPartnerWithdrawalBinding binding;

    private String mUserName;//开户名
    private String mCardNo;//银行卡卡号
    private String mCardCode;//银行卡代码
    private String mBankName;//银行卡名字

    private PartnerBusinessCommissionListEntity.DataBean mBeanData;

    /**
     * 0, the default when the extra is missing, means the balance is queried without
     * partnerUserId. Any other value is sent as partnerUserId.
     */
    private int mPartnerId;//员工userId,不传查自己的，传值查员工的

    public static void start(Context context, int partnerId) {
        Intent intent = new Intent(context, PartnerWithdrawalActivity.class);
        intent.putExtra("partnerId", partnerId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_partner_withdrawal);
        initView();
    }

    private void initView() {
        mPartnerId = getIntent().getIntExtra("partnerId", 0);

        mUserName = SPUtils.getInstance().getString("bankUserName");
        mCardNo = SPUtils.getInstance().getString("bankCardNo");
        mCardCode = SPUtils.getInstance().getString("bankCardCode");
        mBankName = SPUtils.getInstance().getString("bankBankName");

        // The stored card is shown only when all four stored values are non-empty. Otherwise the
        // select-bank prompt stays visible.
        if (!TextUtils.isEmpty(mUserName) && !TextUtils.isEmpty(mCardNo) && !TextUtils.isEmpty(mCardCode) && !TextUtils.isEmpty(mBankName)) {
            binding.TvBankName.setText(String.format("%s的%s", mUserName, mBankName));
            // Only numbers longer than four characters get a tail label. For example, a card
            // ending in 1234 shows 尾号1234储蓄卡. Shorter values leave the label as it was.
            if (mCardNo.length() > 4) {
                binding.TvCardNo.setText(String.format("尾号%s储蓄卡", mCardNo.substring(mCardNo.length() - 4)));
            }

            binding.LLSelectBank.setVisibility(View.VISIBLE);
            binding.TvSelectBank.setVisibility(View.GONE);
        }

        initClick();

        binding.EtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Utils.keepTwoDecimals(binding.EtAmount, 10, 2);

                // The button style only follows whether the field is empty. applyDraw still checks
                // the value itself on click.
                if (TextUtils.isEmpty(s)) {
                    binding.TvWithdrawal.setSolid(0);
                    binding.TvWithdrawal.setTextColor(getResources().getColor(R.color.default_btn_color));
                } else {
                    binding.TvWithdrawal.setSolid(getResources().getColor(R.color.default_btn_color));
                    binding.TvWithdrawal.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        getPartnerData();
    }

    /**
     * 修改银行卡
     */
    public void changeBank() {
        Intent intent = new Intent(this, PartnerWithdrawalEditBankActivity.class);
        // 0x11 is the request code that onActivityResult checks before it accepts the returned
        // card.
        startActivityForResult(intent, 0x11);
    }

    private void initClick() {
        binding.TvChangeBank.setOnClickListener(v -> {
            changeBank();
        });

        binding.TvSelectBank.setOnClickListener(v -> {
            changeBank();
        });

        binding.TvWithdrawal.setOnClickListener(v -> {
            applyDraw();
        });

        binding.TvAllWithdrawl.setOnClickListener(v -> {
            // Does nothing until getPartnerData has succeeded and set mBeanData.
            if (mBeanData != null) {
                // The balance arrives in hundredths and is written as a double string. For
                // example, 1000 becomes "10.0", which applyDraw turns back into 1000 when posting.
                binding.EtAmount.setText(String.valueOf(mBeanData.getCommissionValid() / 100d));
            }
        });
    }

    /**
     * 申请提现
     */
    public void applyDraw() {
        String trim = binding.EtAmount.getText().toString().trim();

        BigDecimal amount;
        // Requires card number, holder name and bank code. The bank name is not checked here,
        // unlike the four-field check in initView.
        if (!TextUtils.isEmpty(mCardNo) && !TextUtils.isEmpty(mUserName) && !TextUtils.isEmpty(mCardCode)) {
            if (TextUtils.isEmpty(trim)) {
                ToastMySystem.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
                return;
            }
            // Text such as "." or "1.2.3" fails to parse and gets the same prompt as an empty
            // field.
            try {
                amount = new BigDecimal(trim);
            } catch (NumberFormatException e) {
                ToastMySystem.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
                return;
            }
            // Rejects zero and negative amounts. For example, "0.00" gives 0.0 and is refused.
            if (!(amount.doubleValue() > 0)) {
                ToastMySystem.makeText(this, "提现金额须大于0", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            ToastMySystem.makeText(this, "请选择银行卡", Toast.LENGTH_SHORT).show();
            return;
        }

        // movePointRight(2) converts the amount to hundredths before sending. For example, "12.5"
        // is posted as 1250.0.
        EasyHttp.post("/api/operate/applyCommissionDraw")
                .json("amount", amount.movePointRight(2).doubleValue())
                .json("bankCode", mCardCode)
                .json("cardName", mUserName)
                .json("cardNo", mCardNo)
                .bindLife(this)
                .execute(new ExSimpleCallBack<PartnerApplyCommissionDrawEntity>(this) {

                    @Override
                    public void onSuccess(PartnerApplyCommissionDrawEntity partnerApplyCommissionDrawEntity) {
                        ToastMySystem.makeText(PartnerWithdrawalActivity.this, "提现申请成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows the server or network message before the base callback does its
                        // own error handling.
                        ToastMySystem.makeText(PartnerWithdrawalActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                        super.onError(e);
                    }
                });
    }

    /**
     * 获取合伙人数据
     */
    public void getPartnerData() {
        // Only the data bean of the response is used, so a single row is requested.
        GetRequest bindLife = EasyHttp.get("/api/operate/partner/commission/queryPage")
                .params("currentPage", "1")
                .params("pageSize", "1");

        if (mPartnerId != 0) {
            bindLife.params("partnerUserId", String.valueOf(mPartnerId));
        }

        bindLife.bindLife(this).execute(new ExSimpleCallBack<PartnerBusinessCommissionListEntity>(this) {
            @Override
            public void onSuccess(PartnerBusinessCommissionListEntity partnerBusinessCommissionListEntity) {
                if (partnerBusinessCommissionListEntity.isSuccess()) {
                    // Kept for the withdraw-all button, which reads commissionValid from it.
                    mBeanData = partnerBusinessCommissionListEntity.getData();
                    binding.TvCashBalance.setText(String.format("当前可提现余额￥%s", Utils.formatData(partnerBusinessCommissionListEntity.getData().getCommissionValid(), 100)));
                }
            }

            @Override
            public void onError(ApiException e) {
                // A failed balance load closes the screen.
                Toast.makeText(PartnerWithdrawalActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                finish();
                super.onError(e);
            }
        });
    }

    //activityForResult
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null result Intent is ignored even when resultCode is RESULT_OK.
        if (data == null) return;

        if (resultCode == Activity.RESULT_OK && 0x11 == requestCode) {
            //开户名
            mUserName = data.getStringExtra("userName");
            //银行卡号
            mCardNo = data.getStringExtra("cardNo");
            //银行卡号代码
            mCardCode = data.getStringExtra("cardCode");
            //银行的名称
            mBankName = data.getStringExtra("bankName");

            binding.TvBankName.setText(String.format("%s的%s", mUserName, mBankName));

            //保存到本地
            SPUtils.getInstance().put("bankUserName", mUserName);
            SPUtils.getInstance().put("bankCardNo", mCardNo);
            SPUtils.getInstance().put("bankCardCode", mCardCode);
            SPUtils.getInstance().put("bankBankName", mBankName);

            if (mCardNo.length() > 4) {
                binding.TvCardNo.setText(String.format("尾号%s储蓄卡", mCardNo.substring(mCardNo.length() - 4)));
            }

            // Swaps the prompt for the card details, as initView does for a stored card.
            binding.LLSelectBank.setVisibility(View.VISIBLE);
            binding.TvSelectBank.setVisibility(View.GONE);
        }
    }
}
