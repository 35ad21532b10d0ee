/*
 * Centered purchase dialog for SMS messages, traffic and meeting minutes, configured through
 * setType. The constructor starts loading unit prices into mData, and show() requests them again
 * if they never arrived. A text watcher recomputes the displayed total from mData as the quantity
 * changes. Confirming checks the count, converts traffic from GB and calls recharge(). SMS orders
 * go to the school SMS endpoint and then paySms(); the other types go to the flow endpoint and
 * then pay(). A payment response always closes the dialog, and on success opens a web page with
 * the returned Alipay form or WeChat URL.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.databinding.DialogRechargeDataBinding;
import com.business.opportunities.employees.entity.CreateOrderEntity;
import com.business.opportunities.entity.CreateSmsOrderEntity;
import com.business.opportunities.entity.PayAliEntity;
import com.business.opportunities.entity.PayFlowEntity;
import com.business.opportunities.entity.PayFlowPriceEntity;
import com.business.opportunities.entity.PayWxEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

/**
 * title：充值流量，会议，短信弹窗
 */
public class DataRechargeDialog extends Dialog implements View.OnClickListener {

    DialogRechargeDataBinding binding;
    private View customView;

    String payType = "1";// 支付方式 1支付宝2微信
    /**
     * Order kind code sent to the server, set by setType: 0 for SMS, 2 for traffic, 3 for
     * meetings; it stays 2 until setType picks another.
     */
    String rechargeType = "2";// 流量会议短信

    /**
     * Unit prices from getFlowprice; null until a request succeeds. The price display and SMS
     * ordering both check it before use.
     */
    private PayFlowPriceEntity.DataBean mData;
    /**
     * One of "sms", "cdn" or "smallClass"; setType must be called before the user types, since a
     * switch on a null string throws NullPointerException.
     */
    private String mType;//充值类型

    Context context;

    public DataRechargeDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_recharge_data, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();
        // Prices are requested as soon as the dialog is built, so they may already be loaded by
        // the time it is shown.
        getFlowprice();
    }

    private void initView() {
        binding.LLAli.setOnClickListener(this);
        binding.LLWx.setOnClickListener(this);
        binding.ImgClose.setOnClickListener(this);
        binding.TvDone.setOnClickListener(this);
        binding.EtCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With no input or no prices yet, the total shows 0.0元 rather than parsing
                // anything.
                if (s.length() == 0 || mData == null) {
                    binding.TvPrice.setText("0.0元");
                    return;
                }
                switch (mType) {
                    case "cdn":
                        // Each price is divided by 100 before multiplying by the typed amount. For
                        // example, getB() of 50 and input 3 give 50 / 100.0 * 3 = 1.50元. An
                        // unrecognized mType leaves the previous total displayed.
                        binding.TvPrice.setText(String.format("%.2f元", mData.getB() / 100.0 * Float.parseFloat(s.toString())));
                        break;
                    case "smallClass":
                        binding.TvPrice.setText(String.format("%.2f元", mData.getC() / 100.0 * Float.parseFloat(s.toString())));
                        break;
                    case "sms":
                        binding.TvPrice.setText(String.format("%.2f元", mData.getD() / 100.0 * Float.parseFloat(s.toString())));
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Besides mType, this sets the server order code, the title and the unit label. An
     * unrecognized type changes only mType and leaves the other three untouched.
     */
    public void setType(String type) {
        mType = type;
        switch (mType) {
            case "sms":
                rechargeType = "0";
                binding.TvTitle.setText("短信购买");
                binding.TvCountTip.setText("条");
                break;
            case "cdn":
                rechargeType = "2";
                binding.TvTitle.setText("流量购买");
                binding.TvCountTip.setText("GB");
                break;
            case "smallClass":
                rechargeType = "3";
                binding.TvTitle.setText("会议购买");
                binding.TvCountTip.setText("分钟");
                break;
        }
    }

    /**
     * Failures are ignored here, so mData stays null and show() or an SMS recharge will request
     * the prices again.
     */
    public void getFlowprice() {
        EasyHttp.get("/api/order/pay/flowPrice")
                .execute(new SimpleCallBack<PayFlowPriceEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(PayFlowPriceEntity response) {
                        if (response.isSuccess()) {
                            mData = response.getData();
                        }
                    }
                });
    }

    @Override
    public void show() {
        super.show();
        // Covers the case where the constructor's request failed or has not returned yet.
        if (mData == null) {
            getFlowprice();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing EtCount also fires the text watcher with empty text, which writes 0.0元 again.
        binding.TvPrice.setText("0.0元");
        binding.EtCount.setText("");
    }

    private void setView() {
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(customView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both payment rows behave as a radio pair: the chosen one is checked and the other
            // cleared. The early return when the row is already checked has the same effect as the
            // fall-through.
            case R.id.LL_ali:
                payType = "1";
                binding.CkWx.setChecked(false);
                if (binding.CkAli.isChecked()) {
                    return;
                }
                binding.CkAli.setChecked(true);
                break;
            case R.id.LL_wx:
                payType = "2";
                binding.CkAli.setChecked(false);
                if (binding.CkWx.isChecked()) {
                    return;
                }
                binding.CkWx.setChecked(true);
                break;
            case R.id.Img_close:
                dismiss();
                break;
            case R.id.Tv_done:

                String count = binding.EtCount.getText().toString().trim();
                // Empty input or a value of zero is rejected before any request. The count goes
                // through Integer.parseInt here, so it must fit an int.
                if (TextUtils.isEmpty(count) || Integer.parseInt(count) == 0) {
                    Toast.makeText(context, "请输入数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("2".equals(rechargeType)) {
                    // The multiplication is done in long: 3000 GB gives 3145728000, which is above
                    // the int maximum of 2147483647.
                    Long num = Long.parseLong(count) * 1024 * 1024;
                    //流量：输入单位为GB，乘以1024*1024后提交
                    recharge(String.valueOf(num));
                } else if ("3".equals(rechargeType)) {
                    //会议：提交分钟数
                    recharge(count);
                } else {
                    // SMS counts are sent unchanged; the amount is computed inside recharge().
                    recharge(count);
                }
                break;
        }
    }

    public void recharge(String count) {
        // SMS orders go to a separate endpoint with a client-computed amount of count times
        // getD(), truncated to int. If the prices are not loaded yet, they are requested again and
        // nothing is submitted.
        if ("0".equals(rechargeType) && mData == null) {
            Toast.makeText(context, "价格加载中，请稍后重试", Toast.LENGTH_SHORT).show();
            getFlowprice();
            return;
        }
        // SMS orders send no payment type, because the payment channel is chosen later in paySms
        // from payType.
        if ("0".equals(rechargeType)) {
            // schoolId is the stored preference value as a string, falling back to 0 when nothing
            // is stored.
            EasyHttp.post("/api/school/saveSmsRecharge")
                    .json("amountMoney", Integer.parseInt(count) * mData.getD())
                    .json("count", count)
                    .json("schoolId", String.valueOf(MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0)))
                    .execute(new SimpleCallBack<CreateSmsOrderEntity>() {
                        @Override
                        public void onError(ApiException e) {
                            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(CreateSmsOrderEntity response) {
                            if (response.isSuccess()) {
                                // For SMS, the order response data itself is used as the trade
                                // number.
                                paySms(response.getData());
                            } else {
                                Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            // Traffic and meeting orders carry the chosen payment type and order code, and the
            // server returns a trade number that pay() settles.
            EasyHttp.post("/api/order/pay/flowRecharge")
                    .json("count", count)
                    .json("paymentType", payType)
                    .json("rechargeType", rechargeType)
                    .execute(new SimpleCallBack<CreateOrderEntity>() {
                        @Override
                        public void onError(ApiException e) {
                            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(CreateOrderEntity response) {
                            if (response.isSuccess()) {
                                // Only the trade number is taken from the created order; payment
                                // starts immediately without closing the dialog first.
                                pay(response.getData().getTradeNo());
                            } else {
                                Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }


    /**
     * Both channels send the trade number with type 4. payType "1" uses the Alipay app-pay
     * endpoint; any other value uses the WeChat H5 endpoint.
     */
    public void paySms(String tradeNo) {
        if ("1".equals(payType)) {
            //支付宝支付
            EasyHttp.post("/api/order/alipay/toAppPay")
                    .json("tradeNo", tradeNo)
                    .json("type", "4")
                    .execute(new SimpleCallBack<PayAliEntity>() {
                        @Override
                        public void onError(ApiException e) {
                            Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(PayAliEntity response) {
                            // The dialog closes on any server response, successful or not, before
                            // the result is checked.
                            dismiss();
                            if (response.isSuccess()) {
                                // Alipay returns an HTML form, which is rendered in the web view
                                // only when present and non-empty.
                                if (response.getData() != null && !TextUtils.isEmpty(response.getData().getForm())) {
                                    MyWebViewActivity.startToActivityHtml(context, response.getData().getForm());
                                }
                            } else {
                                Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            //微信支付
            EasyHttp.post("/api/order/wxpay/wxh5pay")
                    .json("tradeNo", tradeNo)
                    .json("type", "4")
                    .execute(new SimpleCallBack<PayWxEntity>() {
                        @Override
                        public void onError(ApiException e) {
                            Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(PayWxEntity response) {
                            dismiss();
                            if (response.isSuccess()) {
                                // For WeChat the response data is passed straight to the web view
                                // as the page to open.
                                MyWebViewActivity.startToActivity(context, response.getData());
                            } else {
                                Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    /**
     * Traffic and meeting payments use one GET with type 2. The reply carries either an Alipay
     * form or a WeChat mweb_url, and payType decides which field is read.
     */
    public void pay(String tradeNo) {
        EasyHttp.get("/api/order/pay/flowPay")
                .params("tradeNo", tradeNo)
                .params("type", "2")
                .execute(new SimpleCallBack<PayFlowEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(PayFlowEntity response) {
                        // As with SMS payment, the dialog closes before the success check, so a
                        // failed response leaves only the toast.
                        dismiss();
                        if (response.isSuccess()) {
                            if ("1".equals(payType)) {
                                if (response.getData() != null && !TextUtils.isEmpty(response.getData().getForm())) {
                                    MyWebViewActivity.startToActivityHtml(context, response.getData().getForm());
                                }
                            } else if (response.getData() != null && !TextUtils.isEmpty(response.getData().getMweb_url())) {
                                MyWebViewActivity.startToActivity(context, response.getData().getMweb_url());
                            }
                        } else {
                            Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
