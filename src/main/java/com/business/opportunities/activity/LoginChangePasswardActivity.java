/*
 * Sets a new password in the login flow after an SMS check. The phone number and code arrive as
 * intent extras, two text watchers keep validity flags for the password and its confirmation, and
 * the submit button sends a PUT only when both flags are true. A successful reset shows a toast
 * and closes the screen, while a failure shows the server's message and leaves the screen open.
 * The activity is registered with the application on create and removed on destroy.
 */
package com.business.opportunities.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PutRequest;
import com.zhouyou.http.utils.HttpLog;

/**
 * 登陆页面忘记密码页面
 */
public class LoginChangePasswardActivity extends BaseEyeActivity {

    EditText et_register_passward, et_register_confirm_passward;
    TextView tv_register_passward, tv_register_confirm_passward, tv_phone_login;
    //接收传过来的电话和验证码
    private String loginName = "";
    /**
     * Phone and SMS code come from the previous screen and are sent unchanged as detail and code;
     * password is filled in only at submit time.
     */
    private String mobilePhone = "";
    private String password = "";
    private String smsCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginchangepassward);
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        getintentdata();
        initview();
    }

    /**
     * 获取上一个页面的数据
     */
    private void getintentdata() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields null, which replaces the empty default.
            mobilePhone = intent.getStringExtra("mobilePhone");
            smsCode = intent.getStringExtra("smsCode");
        }
    }

    /**
     * 初始化页面
     */
    private void initview() {
        et_register_passward = (EditText) findViewById(R.id.et_register_passward);
        tv_register_passward = (TextView) findViewById(R.id.tv_register_passward);
        et_register_confirm_passward = (EditText) findViewById(R.id.et_register_confirm_passward);
        tv_register_confirm_passward = (TextView) findViewById(R.id.tv_register_confirm_passward);
        tv_phone_login = (TextView) findViewById(R.id.tv_phone_login);
        et_register_passward.addTextChangedListener(new PasswordTextWatcher());
        et_register_confirm_passward.addTextChangedListener(new ConfirmTextWatcher());
        tv_phone_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changepassword();
            }
        });
    }

    /**
     * 修改密码
     */
    private void changepassword() {
        // Both flags start false and only the watchers set them, so tapping before both fields are
        // valid does nothing and shows no message.
        if (register_passward && register_confirm_passward) {
            // The trimmed text is what gets sent.
            password = et_register_passward.getText().toString().trim();
            register();
        }
    }

    /**
     * 登录时忘记密码修改密码
     */
    private void register() {
        // Sends the code, the phone (as detail) and the password as the JSON body, with projectid
        // as a query parameter.
        EasyHttp.put("/api/user/setPwd")
                .json("code", smsCode)
                .json("detail", mobilePhone)
                .json("password", password)
                .params("projectid", "45")
                .execute(new ExSimpleCallBack<String>(LoginChangePasswardActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        ToastMySystem.makeText(LoginChangePasswardActivity.this, e.getMessage() + "...", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(String responseString) {
                        HttpLog.i("###############　onSuccess " + responseString);
                        ToastMySystem.makeText(LoginChangePasswardActivity.this, "密码重置成功", Toast.LENGTH_LONG).show();
                        LoginChangePasswardActivity.this.finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Removes this screen from the application's activity list that onCreate added it to.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }

    /**
     * 注册密码的输入框
     */
    private class PasswordTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String passward = et_register_passward.getText().toString();
            // The accepted length is 6 to 22 characters: 5 fails, 22 passes, 23 fails. Error
            // labels are hidden with INVISIBLE, so the layout keeps their space.
            if (TextUtils.isEmpty(passward) || passward.length() < 6 || passward.length() >= 23) {
                tv_register_passward.setVisibility(View.VISIBLE);
                register_passward = false;
            } else {
                tv_register_passward.setVisibility(View.INVISIBLE);
                register_passward = true;
                // A valid password re-checks the confirmation too, because editing the password
                // can break an earlier match or fix a mismatch; an invalid password leaves the
                // confirmation flag as it was.
                String passward1 = et_register_passward.getText().toString();
                String confirm1 = et_register_confirm_passward.getText().toString();
                if (TextUtils.isEmpty(passward1) || TextUtils.isEmpty(passward1) || !passward1.equals(confirm1)) {
                    tv_register_confirm_passward.setVisibility(View.VISIBLE);
                    register_confirm_passward = false;
                } else {
                    tv_register_confirm_passward.setVisibility(View.INVISIBLE);
                    register_confirm_passward = true;
                }
            }
        }
    }

    /**
     * 注册密码的确认
     */
    private class ConfirmTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String passward = et_register_passward.getText().toString();
            String confirm = et_register_confirm_passward.getText().toString();
            // The confirmation is valid when the password is non-empty and equal to it; length is
            // not checked here, since submit also needs the password flag.
            if (TextUtils.isEmpty(passward) || TextUtils.isEmpty(passward) || !passward.equals(confirm)) {
                tv_register_confirm_passward.setVisibility(View.VISIBLE);
                register_confirm_passward = false;
            } else {
                tv_register_confirm_passward.setVisibility(View.INVISIBLE);
                register_confirm_passward = true;
            }
        }
    }

    /**
     * Validity flags written by the watchers and read by changepassword; both start false.
     */
    private boolean register_confirm_passward;
    private boolean register_passward;
}
