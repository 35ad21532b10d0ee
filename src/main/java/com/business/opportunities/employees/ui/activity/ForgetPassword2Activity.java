/*
 * Final step of password recovery. It takes the phone number and SMS code passed in the Intent and
 * lets the user type a new password twice. Two text watchers keep register_passward (length 6 to
 * 22) and register_confirm_passward (both fields non-empty and equal) up to date, and they show or
 * hide the matching hint views. register(View) sends a PUT to the set-password endpoint only when
 * both flags are true. On success the earlier ForgetPasswordActivity is destroyed and the login
 * screen opens; the title back and the system back both lead to login as well.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.employees.utils.AppTools;
import com.example.com.statusbarutil.StatusBarUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PutRequest;
import com.zhouyou.http.utils.HttpLog;

public class ForgetPassword2Activity extends BaseEyeActivity {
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
    /**
     * Changed only by the watchers; both flags start false, so register(View) does nothing until
     * valid text has been typed.
     */
    private boolean register_passward;
    private boolean register_confirm_passward;
    private String loginName = "";
    private String mobilePhone="";
    private String password="";
    private String smsCode="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foget_password2);
        CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        Intent intent = getIntent();
        // getStringExtra returns null for an absent extra, which replaces the "" defaults of
        // mobilePhone and smsCode.
        if (intent!=null){
            mobilePhone=intent.getStringExtra("mobilePhone");
            smsCode=intent.getStringExtra("smsCode");
        }
        et_register_passward.addTextChangedListener(new PasswordTextWatcher());//监听
        et_register_confirm_passward.addTextChangedListener(new ConfirmTextWatcher());
        tb_title_bar.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String type) {
                switch (type) {
                    case "back":
                        AppTools.startForwardActivity(ForgetPassword2Activity.this, LoginActivity.class, true);
                        break;

                }
            }
        });

    }


    /**
     * 设置完成
     */

    public void register(View view) {
        if (!register_passward || !register_confirm_passward) {
            return;
        }
        password=et_register_passward.getText().toString().trim();
        register();
    }

    /**
     * 找回密码
     */

    private void register() {
        // code, detail and password go in the JSON body, while projectid is sent as a request
        // parameter with a fixed value.
        PutRequest put = EasyHttp.put("/api/user/setPwd")
                .json("code", smsCode)
                .json("detail", mobilePhone)
                .json("password", password).params("projectid","45");
        put.execute(new ExSimpleCallBack<String>(this) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############\u3000ApiException message: " + e.getMessage());
                ToastMySystem.makeText(ForgetPassword2Activity.this, e.getMessage() + "...", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String loginResults) {
                HttpLog.i("###############\u3000onSuccess "+loginResults);
                ToastMySystem.makeText(ForgetPassword2Activity.this, "密码成功找回", Toast.LENGTH_LONG).show();
                // ForgetPasswordActivity is closed by its simple name before the login screen is
                // started.
                ActivityManager.destoryActivity(ForgetPasswordActivity.class.getSimpleName());
                AppTools.startForwardActivity(ForgetPassword2Activity.this, LoginActivity.class,true);
            }
        });
    }
    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
    /**
     * 密码输入框内容监听
     */
    private class PasswordTextWatcher implements TextWatcher {

        public void afterTextChanged(Editable editText) {
            String password = et_register_passward.getText().toString();
            // Example: a 6-character password passes and a 23-character one fails, since the
            // length must be below 23. A valid password also re-checks the confirm field, because
            // editing this field can make an existing confirmation match or stop matching.
            if (!TextUtils.isEmpty(password) && password.length() >= 6 && password.length() < 23) {
                tv_register_passward.setVisibility(View.INVISIBLE);
                register_passward = true;
                String passward = et_register_passward.getText().toString();
                String comfirm = et_register_confirm_passward.getText().toString();
                if (!TextUtils.isEmpty(passward) && !TextUtils.isEmpty(passward) && passward.equals(comfirm)) {
                    tv_register_confirm_passward.setVisibility(View.INVISIBLE);
                    register_confirm_passward = true;

                } else {
                    //再次确认密码
                    tv_register_confirm_passward.setVisibility(View.VISIBLE);
                    register_confirm_passward = false;
                }

            } else {
                // Out of range, only the first flag and its hint change; register(View) still
                // refuses because register_passward is false.
                tv_register_passward.setVisibility(View.VISIBLE);
                register_passward = false;
            }
        }


        public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                      int i2) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }
    }

    /**
     * 确认两次输入的密码是否一致
     */
    private class ConfirmTextWatcher implements TextWatcher {

        /**
         * The same equality test as inside PasswordTextWatcher, without the length rule. The
         * confirm flag can be true for a short matching pair, because the length rule is enforced
         * only through register_passward.
         */
        public void afterTextChanged(Editable editText) {
            String passward = et_register_passward.getText().toString();
            String comfirm = et_register_confirm_passward.getText().toString();
            if (TextUtils.isEmpty(passward) || TextUtils.isEmpty(passward) || !passward.equals(comfirm)) {
                //再次确认密码
                tv_register_confirm_passward.setVisibility(View.VISIBLE);
                register_confirm_passward = false;
            } else {
                tv_register_confirm_passward.setVisibility(View.INVISIBLE);
                register_confirm_passward = true;
            }
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                      int i2) {
        }


        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }
    }
    @Override
    public void onBackPressed() {
        // The login screen is started first, and then super.onBackPressed finishes this activity.
        AppTools.startForwardActivity(ForgetPassword2Activity.this, LoginActivity.class, true);
        super.onBackPressed();
    }

}
