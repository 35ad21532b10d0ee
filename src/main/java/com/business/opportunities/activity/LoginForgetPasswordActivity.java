/*
 * Lets a user who forgot their password request an SMS code for a phone number, check that code
 * with the server, and then open LoginChangePasswardActivity with the phone and code. Two text
 * watchers copy each edit into mobilePhone and smsCode and set the register_phone and
 * register_validate flags, and nextstep only sends its request when both flags are true. A
 * successful send swaps the send button for a countdown label driven by a 60-second
 * CountDownTimer, which swaps them back when it finishes. onDestroy cancels any running timer and
 * removes the activity from the MyApplication list it joined in onCreate.
 */
package com.business.opportunities.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.Util.StringUtils;
import com.business.opportunities.Util.Validator;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

/**
 * Describe : 点击忘记密码后通过手机验证码登录修改密码页面
 */

public class LoginForgetPasswordActivity extends BaseEyeActivity {
    EditText et_register_phone, et_register_validate;
    TextView tv_register_phone, bt_et_register_validate, bt_et_register_second;
    TextView tv_register_code,tv_register_confirm_passward,tv_phone_login;
    private CountDownTimer countDownTimer;
    /**
     * Set by the two text watchers, and both must be true for nextstep to act; register_validate
     * is also cleared after each successful send, so the code field has to change again before
     * nextstep will proceed.
     */
    private boolean register_phone, register_validate;
    /**
     * Hold the latest raw text of the two inputs, copied on every edit even when it fails
     * validation; sendforgetPassword posts mobilePhone as it stands, without checking
     * register_phone.
     */
    private String mobilePhone = "", smsCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpassword);
        // Paired with closeactivity in onDestroy, so the app-wide list only holds this activity
        // while it is alive.
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        initview();
    }


    private void initview() {
        et_register_phone = (EditText) findViewById(R.id.et_register_phone);
        tv_register_phone = (TextView) findViewById(R.id.tv_register_phone);
        et_register_validate = (EditText) findViewById(R.id.et_register_validate);
        bt_et_register_validate = (TextView) findViewById(R.id.bt_et_register_validate);
        bt_et_register_second = (TextView) findViewById(R.id.bt_et_register_second);
        tv_register_code = (TextView) findViewById(R.id.tv_register_code);
        tv_register_confirm_passward = (TextView) findViewById(R.id.tv_register_confirm_passward);
        tv_phone_login = (TextView) findViewById(R.id.tv_phone_login);
        // The watchers are the only writers of mobilePhone, smsCode and the two flags, so
        // everything else reads state derived from here.
        et_register_phone.addTextChangedListener(new PhoneTextWatcher());
        et_register_validate.addTextChangedListener(new ValidateTextWatcher());
        bt_et_register_validate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendforgetPassword();
            }
        });

        tv_phone_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextstep();
            }
        });
    }

    /**
     * 发送验证码
     */
    private void sendforgetPassword() {
        // Posts the phone number and the forCourseShare flag in the JSON body, with projectid as a
        // request parameter; the result arrives later in one of the two callbacks below.
        EasyHttp.post("/api/school/sendforgetPassword")
                .json("mobilePhone", mobilePhone)
                .json("forCourseShare",true)
                .params("projectid", "45")
                .execute(new ExSimpleCallBack<String>(this) {

                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        ToastMySystem.makeText(LoginForgetPasswordActivity.this, "抱歉，验证码发送失败...", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        HttpLog.i("###############　onSuccess " + response);
                        // Shows the countdown label in place of the send button, which keeps the
                        // button hidden until the timer's onFinish brings it back.
                        bt_et_register_second.setVisibility(View.VISIBLE);
                        bt_et_register_validate.setVisibility(View.GONE);
                        register_validate = false;
                        //发送成功后，隐藏发送按钮并开始倒计时
                        begnning_countDownTimer();

                    }
                });
    }

    //登录校验
    private void nextstep() {
        // When either flag is false the method returns without a request or any message to the
        // user.
        if (register_phone && register_validate) {
            EasyHttp.get("/api/user/mobileLogin")
                    .params("mobile", mobilePhone)
                    .params("smsCode", smsCode)
                    .execute(new ExSimpleCallBack<String>(this) {
                        @Override
                        public void onError(ApiException e) {
                            // When the error text contains this phrase, the change-password screen
                            // still opens with the same phone and code, but this activity is not
                            // finished and the error toast below is shown as well.
                            if (e.getMessage().contains("禁止登")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("mobilePhone", mobilePhone);
                                bundle.putString("smsCode", smsCode);
                                startActivity(new Intent(LoginForgetPasswordActivity.this, LoginChangePasswardActivity.class).putExtras(bundle));
                            }

                            ToastMySystem.makeText(LoginForgetPasswordActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onSuccess(String response) {

                                //跳转到修改密码界面
                                Bundle bundle = new Bundle();
                                bundle.putString("mobilePhone", mobilePhone);
                                bundle.putString("smsCode", smsCode);
                                startActivity(new Intent(LoginForgetPasswordActivity.this, LoginChangePasswardActivity.class).putExtras(bundle));
                                // Finishing here means Back from the change-password screen does
                                // not return to this form.
                                finish();

                        }
                    });
        }
    }

    private class PhoneTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String phoneStr = et_register_phone.getText().toString();
            // The hint is hidden with INVISIBLE, so it keeps its layout space, while the code hint
            // below uses GONE and collapses.
            if (Validator.isMobile(phoneStr)) {
                tv_register_phone.setVisibility(View.INVISIBLE);
                register_phone = true;
            } else {
                tv_register_phone.setVisibility(View.VISIBLE);
                register_phone = false;
            }
            mobilePhone = phoneStr;
        }
    }

    private class ValidateTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String validateStr = et_register_validate.getText().toString();
            // Only numeric content is checked here, not length, so a single digit already sets
            // register_validate to true.
            if (Validator.isNumeric(validateStr)) {
                tv_register_code.setVisibility(View.GONE);
                register_validate = true;
            } else {
                tv_register_code.setVisibility(View.VISIBLE);
                register_validate = false;
            }
            smsCode = validateStr;
        }
    }


    /**
     * 计时器为空时才创建并开始倒计时。
     */
    private void begnning_countDownTimer() {
        // While a countdown is running, a further call leaves it unchanged; onFinish resets the
        // field to null so the next successful send can start a fresh timer.
        if (countDownTimer == null) {
            // Runs for 60000 ms and ticks about every 1000 ms, so the label is rewritten roughly
            // sixty times.
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (!LoginForgetPasswordActivity.this.isFinishing()) {
                        // A final tick with under one second left is skipped, so the label never
                        // shows a near-zero value; onFinish then swaps the controls back.
                        if (millisUntilFinished < 1000) {
                            return;
                        }
                        String surplussTime = StringUtils.getSurplussTime(millisUntilFinished);
                        bt_et_register_second.setText("已发送(" + surplussTime + ")");
                    }
                }

                @Override
                public void onFinish() {
                    // If the activity is already finishing, the views are left alone and the field
                    // is not reset here; onDestroy clears it instead.
                    if (LoginForgetPasswordActivity.this.isFinishing()) {
                        return;
                    }
                    bt_et_register_second.setVisibility(View.GONE);
                    bt_et_register_validate.setVisibility(View.VISIBLE);
                    countDownTimer = null;
                }
            }.start();
        }
    }

    //页面销毁时，取消计时器
    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls, so they cannot touch this activity's
        // views after it is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }

}
