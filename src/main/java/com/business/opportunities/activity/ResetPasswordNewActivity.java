/*
 * Lets a user reset a forgotten password using a phone number, an SMS code and a new password
 * typed twice. Each of the four input fields reruns checkLoginButton on every edit, so the reset
 * button is enabled only while all four hold non-blank text. Tapping the code link checks the
 * number, posts a send-code request and, on success, swaps the link for a 60-second countdown kept
 * in countDownTimer. Tapping reset copies the trimmed inputs into fields, compares the two
 * passwords and only then sends a PUT through Resetpassword, closing the screen when the response
 * reports success.
 */
package com.business.opportunities.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.StringUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityResetpasswordNewBinding;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.entity.NewRegisterEntity;
import com.business.opportunities.entity.RegisterVerifyCodeEntity;
import com.business.opportunities.setting.AppConstant;
import com.coorchice.library.SuperTextView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.List;

/**
 * 忘记密码
 */
public class ResetPasswordNewActivity extends BaseEyeActivity implements View.OnClickListener {

    /**
     * View fields are copied from the binding in initView; onClick and the text watchers read
     * them, so initView must run before any of those can fire.
     */
    EditText et_telephone;
    ImageView iv_gettelephone;
    EditText et_verificationcode;

    TextView tv_getverificationcode;
    TextView tv_send_second;

    EditText et_password;
    ImageView iv_see_password;
    EditText et_second_password;
    ImageView iv_see_second_password;
    SuperTextView stv_resetpassword;

    /**
     * Trimmed copies of the inputs, filled only when the reset button is tapped and then read by
     * Resetpassword; typing does not update them.
     */
    private String telephonecode;
    private String verificationcode;
    private String passwordcode;
    private String ensure_passwordcode;

    /**
     * Non-null while a countdown runs; onFinish and onDestroy set it back to null so a later send
     * can start a fresh timer.
     */
    private CountDownTimer countDownTimer;

    ActivityResetpasswordNewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initView, which reads every view from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resetpassword_new);
        initView();
    }

    public void initView() {
        et_telephone = binding.etTelephone;
        iv_gettelephone = binding.ivGettelephone;
        et_verificationcode = binding.etVerificationcode;
        tv_getverificationcode = binding.tvGetverificationcode;
        tv_send_second = binding.tvSendSecond;
        et_password = binding.etPassword;
        iv_see_password = binding.ivSeePassword;
        et_second_password = binding.etSecondPassword;
        iv_see_second_password = binding.ivSeeSecondPassword;
        stv_resetpassword = binding.stvResetpassword;
        iv_gettelephone.setOnClickListener(this);
        tv_getverificationcode.setOnClickListener(this);
        iv_see_password.setOnClickListener(this);
        iv_see_second_password.setOnClickListener(this);
        stv_resetpassword.setOnClickListener(this);
        //监听手机号输入框
        et_telephone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText done by requestTele, so a number
                // filled in from the SIM counts toward enabling the button at once.
                checkLoginButton();
            }
        });

        //监听验证码输入框
        et_verificationcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkLoginButton();
            }
        });

        //监听密码框
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkLoginButton();
            }
        });

        //监听密码框
        et_second_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkLoginButton();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every clickable view shares this listener, and each is told apart by its id.
        switch (v.getId()) {
            case R.id.iv_gettelephone:
                requestTele();
                break;

            case R.id.tv_getverificationcode:
                sendRegisterVerify();
                break;

            // Any input type other than 0x80, including whatever the layout sets at start, is
            // treated as hidden, so the first tap switches to 0x80 with the open-eye icon and the
            // next tap goes back to 0x81.
            case R.id.iv_see_password:

                /**
                 * 129	0x81	密码类型
                 * 128	0x80	可视编码密码类型
                 */
                if (et_password.getInputType() == 0x80) {
                    et_password.setInputType(0x81);
                    iv_see_password.setImageResource(R.drawable.ic_look_nums);
                } else {
                    et_password.setInputType(0x80);
                    iv_see_password.setImageResource(R.drawable.ic_look_nums_open);
                }
                break;

            // Same toggle for the confirmation field with its own icon, so the two fields are
            // shown or hidden independently of each other.
            case R.id.iv_see_second_password:
                if (et_second_password.getInputType() == 0x80) {
                    et_second_password.setInputType(0x81);
                    iv_see_second_password.setImageResource(R.drawable.ic_look_nums);
                } else {
                    et_second_password.setInputType(0x80);
                    iv_see_second_password.setImageResource(R.drawable.ic_look_nums_open);
                }
                break;

            case R.id.stv_resetpassword:
                // Values are trimmed before use, so leading or trailing spaces in a password are
                // dropped and " abc" and "abc" count as the same password.
                telephonecode = et_telephone.getText().toString().trim();
                verificationcode = et_verificationcode.getText().toString().trim();
                passwordcode = et_password.getText().toString().trim();
                ensure_passwordcode = et_second_password.getText().toString().trim();
                // Only equality is checked here; blank fields cannot reach this point because the
                // button stays disabled until all four fields are non-blank.
                if (!ensure_passwordcode.equals(passwordcode)) {
                    ToastMySystem.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                } else {
                    Resetpassword();
                }
                break;

        }
    }

    private void Resetpassword() {
        // The PUT body carries the number as detail, the SMS code, the new password and
        // forCourseShare set to true.
        PutRequest postRequest = EasyHttp.put("/api/user/setPwdAll");
        postRequest.json("detail", telephonecode)
                .json("code", verificationcode)
                .json("newPassword", passwordcode)
                .json("forCourseShare",true);
        postRequest.execute(new SimpleCallBack<NewRegisterEntity>() {
            @Override
            public void onError(ApiException e) {
                // Transport or server errors show the exception message as a toast and leave the
                // screen open for another try.
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                ToastMySystem.makeText(ResetPasswordNewActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(NewRegisterEntity newRegisterEntity) {
                // When the request succeeds but the response is not marked as a success, a failure
                // message is shown and the screen stays open.
                if (newRegisterEntity.isSuccess() == true) {
                    ToastMySystem.makeText(ResetPasswordNewActivity.this, "重置成功", Toast.LENGTH_SHORT).show();
                    finish();

                } else {
                    ToastMySystem.makeText(ResetPasswordNewActivity.this, "重置失败", Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    public void requestTele() {
        // Asks for READ_PHONE_STATE at run time; the number is read only when every requested
        // permission is granted.
        XXPermissions.with(ResetPasswordNewActivity.this)
                .permission("android.permission.READ_PHONE_STATE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            TelephonyManager phoneMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                            // The isEmpty check covers a null or empty result before startsWith is
                            // called; for example "+86" followed by 11 digits becomes just the 11
                            // digits, while numbers without that prefix are kept as they are.
                            String phone = phoneMgr.getLine1Number();
                            if (!TextUtils.isEmpty(phone) && phone.startsWith("+86")) {
                                phone = phone.replace("+86", "");
                            }
                            //有的话将手机号填入到手机号填写区域中
                            et_telephone.setText(phone);
                        } else {
                            // When only part was granted, the user is sent to the permission
                            // settings page and the field is left untouched.
                            XXPermissions.startPermissionActivity(ResetPasswordNewActivity.this);
                        }
                    }
                });
    }


    private void sendRegisterVerify() {
        // This path uses the untrimmed text, unlike the reset path, so spaces around the number
        // count toward its length.
        if (TextUtils.isEmpty(et_telephone.getText().toString())) {
            ToastMySystem.makeText(ResetPasswordNewActivity.this, "请输入您的手机号", Toast.LENGTH_SHORT).show();
        } else if (et_telephone.getText().toString().length()<11){
            ToastMySystem.makeText(ResetPasswordNewActivity.this, "请正确输入您的手机号", Toast.LENGTH_SHORT).show();
        }else {
            PostRequest postRequest = EasyHttp.post("/api/vcard/sendVerificationCodeG");
            postRequest.json("mobilePhone", et_telephone.getText().toString())
                    .json("appNo", 1)
                    .json("uvcid", (String) SharePreUtil.getData(ResetPasswordNewActivity.this, AppConstant.UUID, ""));
            postRequest.execute(new SimpleCallBack<RegisterVerifyCodeEntity>() {
                @Override
                public void onError(ApiException e) {
                    // Failures log the error code, show the message and leave the link visible so
                    // the user can ask again.
                    LLog.e("###############　ApiException message: " + e.getCode());
                    ToastMySystem.makeText(ResetPasswordNewActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(RegisterVerifyCodeEntity sendRegisterVerifyCodeEntity) {
                    LLog.w("sendRegisterVerify:  " + sendRegisterVerifyCodeEntity);
                    // On success the link is hidden and the countdown label shown, so no second
                    // request can be made until onFinish restores the link.
                    tv_getverificationcode.setVisibility(View.GONE);
                    tv_send_second.setVisibility(View.VISIBLE);
                    begnning_countDownTimer();
                }
            });
        }
    }

    private void begnning_countDownTimer() {

        // The null check keeps a second timer from starting while one is already running.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(
                    60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Stops view updates once the screen is closing.
                    if (isFinishing()) {
                        return;
                    }
                    // Ticks with under one second left are skipped, so the label keeps its last
                    // text until onFinish swaps the views back.
                    if (millisUntilFinished < 1 * 1000) {
                        return;
                    }
                    LLog.w("剩余时间  " + millisUntilFinished);
                    String countTime = StringUtils.getSurplussTime(millisUntilFinished);
                    tv_send_second.setText(countTime + "后重试");
                }

                @Override
                public void onFinish() {
                    if (isFinishing()) {
                        return;
                    }
                    tv_getverificationcode.setVisibility(View.VISIBLE);
                    tv_send_second.setVisibility(View.GONE);
                    // Clearing the field lets the next successful send create a new timer; on the
                    // isFinishing path it stays set and onDestroy clears it.
                    countDownTimer = null;
                }

            }.start();
        }
    }

    private void checkLoginButton() {
        // Blank means empty after trim, so a field holding only spaces keeps the button disabled;
        // the fill colour changes together with the enabled state.
        if (!TextUtils.isEmpty(et_telephone.getText().toString().trim()) && !TextUtils.isEmpty(et_verificationcode.getText().toString().trim()) && !TextUtils.isEmpty(et_password.getText().toString().trim()) && !TextUtils.isEmpty(et_second_password.getText().toString().trim())) {
            stv_resetpassword.setSolid(Color.parseColor("#1976D2"));
            stv_resetpassword.setEnabled(true);
        } else {
            stv_resetpassword.setSolid(Color.parseColor("#75ADE4"));
            stv_resetpassword.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks so they cannot touch views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
