/*
 * Lets a signed-in user change their password. A click handler checks three text fields, and
 * modifyPassword sends the old and new values in a PUT request. When that request succeeds, the
 * new password is saved in MyApplication's preferences and the screen closes. When the request
 * ends in onError with a message containing the success text, reLogin logs in again with the saved
 * account name and the encrypted new password. It then stores the returned token and installs it
 * as a common EasyHttp header for later requests. The activity registers with MyApplication in
 * onCreate and unregisters in onDestroy.
 */
package com.business.opportunities.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.Util.AESECBPKCS7Padding;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.LoginEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.setting.Interface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;

public class ModifyPasswordActivity extends BaseEyeActivity {
    /**
     * The click handler reads the old password from et_register_phone, the new password from
     * et_register_passward and its repeat from et_register_confirm_passward.
     */
    EditText et_register_confirm_passward, et_register_phone, et_register_passward;
    TextView tv_phone_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifypassword);
        // Adds this screen to the application's activity list; onDestroy removes it with
        // closeactivity, so the two calls must stay paired.
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initview();
    }

    private void initview() {
        et_register_phone = findViewById(R.id.et_register_phone);
        et_register_passward = findViewById(R.id.et_register_passward);
        et_register_confirm_passward = findViewById(R.id.et_register_confirm_passward);
        tv_phone_login = findViewById(R.id.tv_phone_login);
        // tv_phone_login is the submit control: nothing is sent until it is clicked and every
        // check below passes.
        tv_phone_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first failure, showing one toast each.
                // Every value is trimmed first, so input made only of spaces counts as empty.
                String oldpassword = et_register_phone.getText().toString().trim();
                if (TextUtils.isEmpty(oldpassword)) {
                    ToastMySystem.makeText(ModifyPasswordActivity.this, "原密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                String newpassward = et_register_passward.getText().toString().trim();
                if (TextUtils.isEmpty(newpassward)) {
                    ToastMySystem.makeText(ModifyPasswordActivity.this, "新密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Rejects a trimmed new password of five characters or fewer: "abc12" is refused
                // and "abc123" passes. No maximum length is checked here.
                if (newpassward.length() <= 5) {
                    ToastMySystem.makeText(ModifyPasswordActivity.this, "请输入6-24位密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                String confirmpassward = et_register_confirm_passward.getText().toString().trim();
                if (TextUtils.isEmpty(confirmpassward)) {
                    ToastMySystem.makeText(ModifyPasswordActivity.this, "确定密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both values were trimmed before this comparison, so "abc123 " and "abc123" count
                // as equal.
                if (!confirmpassward.equals(newpassward)) {
                    ToastMySystem.makeText(ModifyPasswordActivity.this, "两次密码不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                modifyPassword(oldpassword, newpassward);
            }
        });
    }

    //修改密码及重新登陆逻辑处理
    private void modifyPassword(final String oldpassword, final String newpassword) {
        // The old and new passwords go in the JSON body under "password" and "newPassword", with
        // projectid sent as a separate parameter.
        EasyHttp.put("/api/user/modifyPwd").
                json("password", oldpassword).json("newPassword", newpassword).
                params("projectid", "38").
                execute(new ExSimpleCallBack<String>(this) {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(ModifyPasswordActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        // An error message containing the success text is treated as a completed
                        // change. The account name comes from preferences and defaults to an empty
                        // string when none is saved.
                        if (e.getMessage().contains("成功")) {
                            // 用新密码重新登陆，需要用户名
                            String username = MyApplication.getInstance().getPref().getString(AppConstant.SP_ACCOUNT, "");
                            String pass = newpassword;
                            reLogin(username, pass);
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        // On this path only the new password is saved before closing; no new login
                        // is made and the token is left as it was.
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_PASSWORD, newpassword);
                        MyApplication.getInstance().getEditor().commit();
                        finish();
                    }
                });
    }

    /**
     * Synchronized on the activity instance, so two calls on the same screen cannot run this
     * method at once.
     */
    private synchronized void reLogin(String username, final String pass) {
        Log.i("Lin", "username2: " + username);
        String encryptedPass;
        try {
            // The password is encrypted with AESECBPKCS7Padding before sending, and the request
            // flags it with "encrypted" set to true.
            encryptedPass = AESECBPKCS7Padding.Encrypt(pass);
        } catch (Exception e) {
            e.printStackTrace();
            encryptedPass = pass;
        }
        // retryCount(1) lets EasyHttp retry the login once before onError is called.
        EasyHttp.post(Interface.LOGIN).
                json("username", username).
                json("password", encryptedPass).
                json("encrypted", true).
                json("saveCookie", true).
                json("allowPartner", "1").
                params("projectid", "45").
                headers("resolution", PUtil.getPhoneSize(this)).
                retryCount(1).
                execute(new ExSimpleCallBack<LoginEntity>(this) {

                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(ModifyPasswordActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        Log.i("Lin", "onError: 进入1" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(LoginEntity loginEntity) {
                        Log.i("Lin", "onError: 进入2");
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_PASSWORD, pass).commit();
                        // The stored token is replaced only when the response carries a non-empty
                        // one; otherwise the earlier saved token stays and is installed below.
                        if (!TextUtils.isEmpty(loginEntity.getData().getToken())) {
                            MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, loginEntity.getData().getToken());
                            MyApplication.getInstance().getEditor().commit();
                        }
                        HttpHeaders headers = new HttpHeaders();
                        // The header value is read back from preferences rather than from the
                        // response, so either the new token or the old one is used.
                        String token = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
                        headers.put("token", token);
                        EasyHttp.getInstance().addCommonHeaders(headers);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Removes this screen from the application's activity list before the normal teardown
        // runs.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }
}
