/*
 * Collects a bank card for partner withdrawals. The user picks a bank type from a dialog and
 * enters a holder name and card number; submitting sends the number to a validation endpoint. The
 * activity returns name, number, bank code and bank name to its caller with RESULT_OK and closes
 * only when the server validates the card and the dialog's checkBankCode accepts the returned
 * code. Every other outcome leaves the screen open, and a picked bank type (mListBean) is required
 * before any request is sent.
 */
package com.business.opportunities.activity.marketing.partner.activity;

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
import com.business.opportunities.databinding.ActivityPartnerWithdrawalEditBankBinding;
import com.business.opportunities.dialog.SelectBankListDialog;
import com.business.opportunities.entity.PartnerBankListEntity;
import com.business.opportunities.entity.ValidateBankCardInfoEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

/**
 * Description：添加银行卡
 */
public class PartnerWithdrawalEditBankActivity extends BaseEyeActivity {

    ActivityPartnerWithdrawalEditBankBinding binding;

    /**
     * Uses plain startActivity, so the caller gets no result back; a caller that needs the card
     * extras must start this screen with startActivityForResult.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PartnerWithdrawalEditBankActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_partner_withdrawal_edit_bank);
        initView();
    }

    /**
     * Created on the first tap of the bank-type row and then reused, so its listener is attached
     * only once.
     */
    SelectBankListDialog mSelectBankListDialog;
    /**
     * The last bank picked in the dialog; it stays null until a pick, and checkBank will not
     * submit while it is null.
     */
    PartnerBankListEntity.DataBean.ListBean mListBean;

    private void initView() {
        binding.LLBankType.setOnClickListener(v -> {
            if (mSelectBankListDialog == null) {
                mSelectBankListDialog = new SelectBankListDialog(PartnerWithdrawalEditBankActivity.this);
                mSelectBankListDialog.setOnBankListener(new SelectBankListDialog.OnBankListener() {
                    @Override
                    public void onBank(PartnerBankListEntity.DataBean.ListBean bean) {
                        mListBean = bean;
                        binding.TvBankType.setText(bean.getBankName());
                    }
                });
            }
            mSelectBankListDialog.show();
        });


        binding.TvSubmit.setOnClickListener(v -> {
            checkBank();
        });

    }

    /**
     * Checks run in order: bank type, then name, then number, and the first missing value shows a
     * toast and stops. Empty fields use their own hint text as the message. Trimmed values are
     * kept as finals so the callback returns exactly what was validated.
     */
    private void checkBank() {
        if (mListBean == null) {
            Toast.makeText(this, "请选择卡类型", Toast.LENGTH_SHORT).show();
            return;
        }
        final String name = binding.EtName.getText().toString().trim();
        final String bankNo = binding.EtBankNo.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastMySystem.makeText(this, binding.EtName.getHint().toString().trim(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(bankNo)) {
            ToastMySystem.makeText(this, binding.EtBankNo.getHint().toString().trim(), Toast.LENGTH_SHORT).show();
            return;
        }
        // The progress tip shown here is dismissed on both the success and the error path below.
        showTip();
        EasyHttp.get("/api/operate/validateBankCardInfo")
                .params("cardNo", bankNo)//银行卡号。
                .bindLife(this)
                .execute(new ExSimpleCallBack<ValidateBankCardInfoEntity>(this) {
                    @Override
                    public void onSuccess(ValidateBankCardInfoEntity entity) {
                        dismissTip();
                        // When isSuccess is false, this branch only dismisses the tip and shows no
                        // message.
                        if (entity.isSuccess()) {
                            if (entity.getData().isValidated()) {
                                if (null != mSelectBankListDialog) {
                                    // The bank code reported by the server must pass the dialog's
                                    // checkBankCode; otherwise the card is reported as unsupported
                                    // and the screen stays open for another number.
                                    if (mSelectBankListDialog.checkBankCode(entity.getData().getBankCode())) {
                                        ToastMySystem.makeText(PartnerWithdrawalEditBankActivity.this, "卡号校验成功", Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent();
                                        intent.putExtra("userName", name);
                                        intent.putExtra("cardNo", bankNo);
                                        intent.putExtra("cardCode", entity.getData().getBankCode());
                                        intent.putExtra("bankName", entity.getData().getBankName());
                                        // Result extras are userName, cardNo, cardCode and
                                        // bankName; the bank name comes from the server response,
                                        // not from the bank picked in the dialog.
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    } else {
                                        ToastMySystem.makeText(PartnerWithdrawalEditBankActivity.this, "不支持的银行卡号", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                ToastMySystem.makeText(PartnerWithdrawalEditBankActivity.this, "卡号校验失败,请重新输入", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The tip is dismissed first, and then the base callback handles the
                        // error.
                        dismissTip();
                        super.onError(e);
                    }
                });
    }
}
