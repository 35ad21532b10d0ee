/*
 * Drives the first step of recovering an account by phone. Four text watchers check the phone, SMS
 * code and two password fields as the user types, and set hint views and boolean flags held on the
 * activity. validate() requests an SMS code once the phone flag is set, then swaps the send button
 * for a 60-second countdown label. register() submits the phone and code, and on success, or on
 * one specific error message, forwards both to ForgetPassword2Activity. The countdown timer and
 * the crash-handler registration are released in onDestroy.
 */
package com.business.opportunities.employees.ui.activity;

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
import com.business.opportunities.activity.LoginActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.StringUtils;
import com.business.opportunities.Util.Validator;
import com.example.com.statusbarutil.StatusBarUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public class ForgetPasswordActivity extends BaseEyeActivity {

    @BindView(R.id.tb_title_bar)
    BaseTitle_Layout tb_title_bar;

    @BindView(R.id.et_register_passward)
    EditText et_register_passward;
    @BindView(R.id.et_register_confirm_passward)
    EditText et_register_confirm_passward;

    @BindView(R.id.tv_register_passward)
    TextView tv_register_passward;
    @BindView(R.id.tv_register_confirm_passward)
    TextView tv_register_confirm_passward;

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
     * The watchers copy the latest phone and code text here, so register() sends whatever the
     * fields held after their last edit, valid or not.
     */
    private String loginName = "";
    private String mobilePhone = "";
    private String password = "";
    private String smsCode = "";


    /**
     * Set by the watchers; each is true only while its field last passed its check. validate()
     * needs register_phone, and register() needs register_phone and register_validate.
     */
    private boolean register_validate;
    private boolean register_passward, register_confirm_passward, register_phone;

    /**
     * Runs after each edit of the code field. It reads the whole field rather than the Editable
     * and shows the hint view when Validator.isNumeric rejects the text. The text is stored in
     * smsCode even when it is rejected.
     */
    private class ValidateTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            String account = et_register_validate.getText().toString();

            if (Validator.isNumeric(account)) {

                tv_register_code.setVisibility(View.INVISIBLE);
                register_validate = true;

            } else {
                tv_register_code.setVisibility(View.VISIBLE);
                register_validate = false;
            }


            ForgetPasswordActivity.this.smsCode = account;
        }
    }


    /**
     * Same pattern for the phone field, using Validator.isMobile. After an invalid edit,
     * register_phone is cleared while mobilePhone still takes the invalid text.
     */
    private class PhoneTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            String account = et_register_phone.getText().toString();

            if (Validator.isMobile(account)) {

                tv_register_phone.setVisibility(View.INVISIBLE);
                register_phone = true;

            } else {

                tv_register_phone.setVisibility(View.VISIBLE);
                register_phone = false;

            }


            ForgetPasswordActivity.this.mobilePhone = account;
        }
    }


    /**
     * Runs on edits of the confirm field. Both entries must be non-empty and equal for
     * register_confirm_passward to become true; for example, "abc1" against "abc" shows the
     * mismatch hint.
     */
    private class ConfirmTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            String newPassward = et_register_passward.getText().toString();
            String confirmPassward = et_register_confirm_passward.getText().toString();

            if (TextUtils.isEmpty(newPassward) || TextUtils.isEmpty(newPassward) || !newPassward.equals(confirmPassward)) {

                tv_register_confirm_passward.setVisibility(View.VISIBLE);
                register_confirm_passward = false;

            } else {

                tv_register_confirm_passward.setVisibility(View.INVISIBLE);
                register_confirm_passward = true;

            }

        }
    }


    /**
     * An edit of the first password field can also make or break a match, so the confirm check is
     * repeated whenever the new text passes validatePhonePass. When the password fails that check,
     * only the password hint is shown and the confirm flag keeps its previous value.
     */
    private class PasswordTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }


        @Override
        public void afterTextChanged(Editable s) {

            boolean rightPass = Validator.validatePhonePass(et_register_passward.getText().toString());
            if (rightPass) {

                tv_register_passward.setVisibility(View.INVISIBLE);
                register_passward = true;

                String newPassward = et_register_passward.getText().toString();
                String confirmPassward = et_register_confirm_passward.getText().toString();

                if (TextUtils.isEmpty(newPassward) || TextUtils.isEmpty(newPassward) || !newPassward.equals(confirmPassward)) {
                    tv_register_confirm_passward.setVisibility(View.VISIBLE);
                    register_confirm_passward = false;
                } else {
                    tv_register_confirm_passward.setVisibility(View.INVISIBLE);
                    register_confirm_passward = true;
                }


            } else {

                tv_register_passward.setVisibility(View.VISIBLE);
                register_passward = false;

            }


        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_send_vertification_code);

        CrashHandler.getInstance().addActivity(this);

        ButterKnife.bind(this);

        StatusBarUtil.setImmersiveStatusBar(this, true);


        ActivityManager.addDestoryActivity(this, ForgetPasswordActivity.class.getSimpleName());

        // Watchers are attached after ButterKnife.bind because they read the bound fields. Nothing
        // fires until a field is edited, so every flag starts false.
        et_register_passward.addTextChangedListener(new PasswordTextWatcher());
        et_register_confirm_passward.addTextChangedListener(new ConfirmTextWatcher());
        et_register_phone.addTextChangedListener(new PhoneTextWatcher());
        et_register_validate.addTextChangedListener(new ValidateTextWatcher());

        // The title bar reports clicks by a type string. Only "back" is handled, and it goes to
        // LoginActivity the same way onBackPressed does.
        tb_title_bar.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String type) {
                switch (type) {
                    case "back":
                        AppTools.startForwardActivity(ForgetPasswordActivity.this, LoginActivity.class, true);
                        break;

                    default:
                        break;
                }
            }
        });

    }

    /**
     * Sends a code only when the phone last passed validation; otherwise the tap is ignored
     * without feedback.
     */
    public void validate(View view) {

        if (register_phone) {

            sendforgetPassword();

        }


    }

    /**
     * Submits the phone and SMS code to the mobile-login endpoint, but only when both the phone
     * and code flags are set.
     */
    public void register(View view) {

        if (register_phone && register_validate) {
                 EasyHttp.get("/api/user/mobileLogin")
                .params("mobile", mobilePhone)
                .params("smsCode", smsCode)
        .execute(new SimpleCallBack<String>() {

                     @Override
                     public void onError(ApiException e) {
                         // An error whose message contains this marker text still forwards to
                         // ForgetPassword2Activity with the phone and code. The message is shown
                         // as a toast in every error case, this one included.
                         if (e.getMessage().contains("禁止登")){
                             Bundle bundle = new Bundle();
                             bundle.putString("mobilePhone", mobilePhone);
                             bundle.putString("smsCode", smsCode);
                             AppTools.startForwardActivity(ForgetPasswordActivity.this, ForgetPassword2Activity.class, bundle, false);

                         }
                         ToastMySystem.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();

                     }

                     @Override
                     public void onSuccess(String response) {
                         // The next step receives the phone and code in a Bundle under these keys.
                         // The last argument here is false, whereas the back navigation passes
                         // true.
                         Bundle bundle = new Bundle();
                         bundle.putString("mobilePhone", mobilePhone);
                         bundle.putString("smsCode", smsCode);
                         AppTools.startForwardActivity(ForgetPasswordActivity.this, ForgetPassword2Activity.class, bundle, false);
                     }
                 });

        }

    }

    /**
     * Posts mobilePhone and a forCourseShare flag as JSON, plus a projectid parameter. On failure
     * only a toast is shown and the send button stays visible. On success the button is replaced
     * by the countdown label and the timer starts.
     */
    private void sendforgetPassword() {
        //    主动发送验证码
        EasyHttp.post("/api/school/sendforgetPassword")
                .json("mobilePhone", mobilePhone)
                .json("forCourseShare", true)
                .params("projectid", "" + "45")
        .execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############\u3000ApiException message: " + e.getMessage());
                ToastMySystem.makeText(ForgetPasswordActivity.this, "抱歉，验证码发送失败...", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String response) {
                HttpLog.i("###############\u3000onSuccess " + response);

                bt_et_register_second.setVisibility(View.VISIBLE);

                bt_et_register_validate.setVisibility(View.GONE);
                // Clearing the flag means the code field must be edited again after each send
                // before register() will submit.
                register_validate = false;

                begnning_countDownTimer();

            }
        });
    }


    /**
     * Starts at most one countdown of 60 * 1000 ms, ticking every 1000 ms. The null check skips a
     * second start while one is running, and onFinish resets the field so the next successful send
     * can start a new countdown.
     */
    private void begnning_countDownTimer() {

        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Timer callbacks can still arrive while the activity is finishing, so view
                    // updates are skipped then.
                    if (ForgetPasswordActivity.this.isFinishing()) {
                        return;
                    }
                    // Only ticks with at least one second left update the label; for example, a
                    // tick with 800 ms left is skipped. StringUtils.getSurplussTime turns the
                    // remaining milliseconds into the displayed text.
                    if (millisUntilFinished >= 1000) {
                        LLog.w("剩余时间  " + millisUntilFinished);
                        String surplussTime = StringUtils.getSurplussTime(millisUntilFinished);
                        bt_et_register_second.setText("已发送(" + surplussTime +")");
                    }
                }

                @Override
                public void onFinish() {
                    if (ForgetPasswordActivity.this.isFinishing()) {
                        return;
                    }

                    // Brings the send button back so a new code can be requested.
                    bt_et_register_second.setVisibility(View.GONE);
                    bt_et_register_validate.setVisibility(View.VISIBLE);

                    countDownTimer = null;
                }
            }.start();
        }
    }


    /**
     * Non-null only while a countdown is running; onDestroy checks it before cancelling.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onDestroy() {

        CrashHandler.getInstance().removeActivity(this);
        // Cancelling here stops later ticks from touching the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // Starts LoginActivity before super finishes this screen, so pressing back always leads to
        // the login screen, whatever is on the back stack.
        AppTools.startForwardActivity(ForgetPasswordActivity.this, LoginActivity.class, true);
        super.onBackPressed();

    }
}
