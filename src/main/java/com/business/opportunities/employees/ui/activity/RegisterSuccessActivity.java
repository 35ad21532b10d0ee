/*
 * Runs the second registration step: it collects a mobile number and a numeric SMS code, registers
 * them with the account details from the launching Intent, then logs in and opens the main screen.
 * Two text watchers keep register_phone, register_validate, mobilePhone and smsCode current on
 * every edit, and the click handlers act only when those flags allow. A successful code request
 * swaps the send button for a 60-second countdown, which swaps them back when it ends. A
 * successful registration leads straight into login, and a successful login saves the credentials,
 * closes the earlier registration screen and finishes this one.
 */
package com.business.opportunities.employees.ui.activity;

import com.business.opportunities.activity.RegisterActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.MainActivity;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.CheckPhoneExistsEntity;
import com.business.opportunities.entity.LoginEntity;
import com.business.opportunities.Util.AESECBPKCS7Padding;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.utils.StringUtils;
import com.business.opportunities.Util.Validator;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

/**
 * 3.通过注册
 */
public class RegisterSuccessActivity extends BaseEyeActivity {
    /**
     * These views are filled by ButterKnife.bind in onCreate through the generated binding class,
     * so they are null before that call.
     */
    @BindView(R.id.et_register_phone)
    EditText et_register_phone;
    @BindView(R.id.tv_register_phone)
    TextView tv_register_phone;
    @BindView(R.id.tv_register_code)
    TextView tv_register_code;
    @BindView(R.id.et_register_validate)
    EditText et_register_validate;
    @BindView(R.id.bt_et_register_second)
    TextView bt_et_register_second;
    @BindView(R.id.bt_et_register_validate)
    TextView bt_et_register_validate;
    /**
     * True while the phone text passes Validator.isMobile; only PhoneTextWatcher sets it.
     */
    private boolean register_phone;
    /**
     * True while the code text passes Validator.isNumeric; only ValidateTextWatcher sets it.
     */
    private boolean register_validate;
    /**
     * Non-null only while a countdown runs; begnning_countDownTimer relies on this to ignore
     * repeat starts, and onFinish and onDestroy reset it.
     */
    private CountDownTimer countDownTimer;
    /**
     * onCreate overwrites these account fields from Intent extras, so a missing extra leaves the
     * field null rather than its default here.
     */
    private String loginName = "";
    /**
     * Unlike the account fields, mobilePhone and smsCode come from the text watchers, not the
     * Intent.
     */
    private String mobilePhone = "";
    private String password = "";
    private String realName = "";
    private String sex = "0";
    private String sourceSchoolName = "";
    private String refereeLoginName = "";
    private String smsCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_success);
        CrashHandler.getInstance().addActivity(this);
        Intent intent = getIntent();
        if (intent != null) {
            loginName = intent.getStringExtra("loginName");
            password = intent.getStringExtra("password");
            realName = intent.getStringExtra("realName");
            sex = intent.getStringExtra("sex");
            sourceSchoolName = intent.getStringExtra("sourceSchoolName");
            refereeLoginName = intent.getStringExtra("refereeLoginName");
        }
        // Binding must follow setContentView so the views exist, and the watchers are attached
        // only after binding because they use the bound fields.
        ButterKnife.bind(this);
        et_register_phone.addTextChangedListener(new PhoneTextWatcher());
        et_register_validate.addTextChangedListener(new ValidateTextWatcher());
    }

    /**
     * Sends a code only when the current phone text is a valid mobile number; otherwise the tap is
     * ignored, with tv_register_phone already showing the error hint.
     */
    public void validate(View v) {
        if (register_phone) {
            sendVerificationCode();
        }
    }

    /**
     * Registers only when both the phone and the code pass their checks; the request itself is
     * made by the overload with no arguments.
     */
    public void register(View v) {
        if (register_phone && register_validate) {
            register();
        }
    }

    /**
     * Asks the server whether the trimmed number is already bound. Only a non-null response whose
     * data is false goes on to sendVerificationCode; any other response shows the already-bound
     * toast, and errors are only logged.
     */
    private void checkPhoneExists() {
        EasyHttp.get("/api/user/checkPhoneExists").json("mobilePhone", et_register_phone.getText().toString().trim()).params("projectid", "45").execute(new SimpleCallBack<CheckPhoneExistsEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(CheckPhoneExistsEntity s) {
                HttpLog.i("###############　onSuccess " + s);
                if (s != null && !s.getData()) {//false该手机号码还未被绑定 true该手机号码已绑定
                    sendVerificationCode();
                } else {
                    ToastMySystem.makeText(RegisterSuccessActivity.this, "抱歉，该手机号已绑定...", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void sendVerificationCode() {
        // mobilePhone here is the untrimmed field text stored by PhoneTextWatcher.
        EasyHttp.post("/api/school/sendRegisterVerify").json("mobilePhone", mobilePhone).params("projectid", "45").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                ToastMySystem.makeText(RegisterSuccessActivity.this, "抱歉，验证码发送失败...", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String s) {
                HttpLog.i("###############　onSuccess " + s);
                // Hiding the send button while the countdown label shows means a second request
                // cannot start until onFinish restores the button.
                bt_et_register_second.setVisibility(View.VISIBLE);
                bt_et_register_validate.setVisibility(View.GONE);
                begnning_countDownTimer();
            }
        });
    }

    private void begnning_countDownTimer() {
        // Keeps a second timer from starting while one is already running.
        if (countDownTimer == null) {
            // Counts down 60000 ms in 1000 ms steps, so the label updates about once a second.
            countDownTimer = new CountDownTimer(60000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks can still arrive while the activity is finishing; returning early
                    // keeps them from touching its views.
                    if (isFinishing()) return;
                    // A final tick under one second leaves the label unchanged until onFinish
                    // swaps it out.
                    if (millisUntilFinished < 1000) return;
                    LLog.w("剩余时间  " + millisUntilFinished);
                    String surplussTime = StringUtils.getSurplussTime(millisUntilFinished);
                    bt_et_register_second.setText("已发送(" + surplussTime + ")");
                }

                @Override
                public void onFinish() {
                    if (isFinishing()) return;
                    bt_et_register_second.setVisibility(View.GONE);
                    bt_et_register_validate.setVisibility(View.VISIBLE);
                    // Cleared so the next successful send can create a fresh timer.
                    countDownTimer = null;
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * Sends all account fields with the phone and SMS code. On success it logs in at once with
     * loginName and password; on failure it shows the server message as a toast.
     */
    private void register() {
        EasyHttp.post("/api/user/register")
                .json("smsCode", smsCode)
                .json("sourceSchoolName", sourceSchoolName)
                .json("loginName", loginName)
                .json("mobilePhone", mobilePhone)
                .json("password", password)
                .json("realName", realName)
                .json("sex", sex)
                .json("refereeLoginName", refereeLoginName)
                .params("projectid", "45")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        ToastMySystem.makeText(RegisterSuccessActivity.this, e.getMessage() + "...", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        HttpLog.i("###############　onSuccess " + s);
                        onLogin();
                    }
                });
    }

    /**
     * Called from the register success callback, so login runs only once an account exists.
     */
    private synchronized void onLogin() {
        String pwd = password;
        try {
            // The encrypted value is sent with encrypted set to true.
            pwd = AESECBPKCS7Padding.Encrypt(pwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/api/jwt/login")
                .json("allowPartner", "1")
                .json("username", loginName)
                .json("password", pwd)
                .json("encrypted", true)
                .json("saveCookie", true)
                .params("projectid", "45")
                .headers("resolution", PUtil.getPhoneSize(RegisterSuccessActivity.this))
                .retryCount(1)
                .execute(new SimpleCallBack<LoginEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());

                    }

                    @Override
                    public void onSuccess(LoginEntity loginEntity) {
                        HttpLog.i("###############　onSuccess " + loginEntity);

                        SharePreUtil.saveData(RegisterSuccessActivity.this, AppConstant.USERNAME, loginName);
                        // The stored password is the plain one, not pwd.
                        SharePreUtil.saveData(RegisterSuccessActivity.this, AppConstant.PASSWORD, password);
                        // A null or empty token is not written, so no empty token is saved.
                        if (!TextUtils.isEmpty(loginEntity.getData().getToken())) {
                            SharePreUtil.saveData(RegisterSuccessActivity.this, AppConstant.TOKEN, loginEntity.getData().getToken());
                        }
                        // Closes the earlier registration screen by its simple class name, then
                        // opens the main screen and finishes this one.
                        ActivityManager.destoryActivity(RegisterActivity.class.getSimpleName());
                        AppTools.startForwardActivity(RegisterSuccessActivity.this, MainActivity.class);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels a running countdown so its callbacks stop once the activity is gone.
        CrashHandler.getInstance().removeActivity(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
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
            // Reads the field instead of s; both hold the same text here.
            String phone = et_register_phone.getText().toString();
            if (Validator.isMobile(phone)) {
                tv_register_phone.setVisibility(View.INVISIBLE);
                register_phone = true;
            } else {
                tv_register_phone.setVisibility(View.VISIBLE);
                register_phone = false;
            }
            // mobilePhone follows every edit, valid or not, and register_phone decides whether it
            // is used.
            mobilePhone = phone;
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
            // The local named phone holds the SMS code text from et_register_validate.
            String phone = et_register_validate.getText().toString();
            if (Validator.isNumeric(phone)) {
                tv_register_code.setVisibility(View.INVISIBLE);
                register_validate = true;
            } else {
                tv_register_code.setVisibility(View.VISIBLE);
                register_validate = false;
            }
            // smsCode follows every edit, valid or not, and register_validate decides whether it
            // is used.
            smsCode = phone;
        }
    }
}
