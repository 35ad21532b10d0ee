/*
 * HTTP callback base that reacts to a 401 error by logging in again with the account and password
 * kept in the application's preferences. After a successful login it stores the new token and sets
 * it as a common request header for later EasyHttp calls. A failed login shows the server message,
 * and a wrong-credentials reply also clears the saved session and opens LoginActivity. Subclasses
 * override onSuccess, and onError when they need more than the 401 handling.
 */
package com.business.opportunities.callback;

import static com.business.opportunities.employees.constant.AppConstant.DOMAIN;
import static com.business.opportunities.employees.constant.AppConstant.PASSWORD;
import static com.business.opportunities.employees.constant.AppConstant.TOKEN;
import static com.business.opportunities.employees.constant.AppConstant.USERNAME;
import static com.business.opportunities.setting.AppConstant.SP_ACCOUNT;
import static com.business.opportunities.setting.AppConstant.SP_PASSWORD;
import static com.business.opportunities.setting.AppConstant.SP_TOKEN;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.business.opportunities.Util.AESECBPKCS7Padding;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.activity.LoginActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.entity.LoginEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.Interface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;

public abstract class ExSimpleCallBack<T> extends SimpleCallBack<T> {

    private final Activity activity;

    public ExSimpleCallBack(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        // Only code 401 is acted on; any other error is silently dropped unless a subclass
        // overrides onError. Nothing happens when the callback was built with a null activity.
        if (e.getCode() == 401) {//重新登录
            if (activity != null)
                reLogin(MyApplication.getInstance().getPref().getString(SP_ACCOUNT, ""),
                        MyApplication.getInstance().getPref().getString(SP_PASSWORD, ""));
        }
    }

    /**
     * synchronized locks only this callback instance, so re-logins started from different
     * callbacks are not serialized against each other.
     */
    private synchronized void reLogin(String username,String password) {
        Log.i("Chen", "username2: " + username);
        Log.i("Chen", "newpass2: ***");

        // If encryption throws, the unencrypted password is sent while the request still reports
        // encrypted as true.
        String encrypt=password;
        try {
            encrypt = AESECBPKCS7Padding.Encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post(Interface.LOGIN)
                .json("username", username)
                .json("password", encrypt)
                .json("encrypted", true)
                .json("saveCookie", true)
                .json("allowPartner", "1")
                .params("projectid", "45")
                .headers("resolution", PUtil.getPhoneSize(activity))
                .retryCount(3)
                .execute(new ExSimpleCallBack<LoginEntity>(activity) {

                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.showToast(activity, e.getMessage());
                        Log.i("Chen", "onError: 进入1"+e.getMessage());
                    }

                    @Override
                    public void onSuccess(LoginEntity loginEntity) {
                        Log.i("Chen", "onError: 进入2"+loginEntity.toString());
                        // Only this exact server message counts as bad credentials. It clears the
                        // stored token, domain, username and password and returns to the login
                        // screen; any other failure only shows the message.
                        if (!loginEntity.isSuccess() && "账号或密码不正确".equals(loginEntity.getMessage())){
                            ToastMySystem.showToast(activity, loginEntity.getMessage());
                            SharePreUtil.saveData(activity,TOKEN, "");
                            SharePreUtil.saveData(activity, DOMAIN, "");
                            SharePreUtil.saveData(activity, USERNAME, "");
                            SharePreUtil.saveData(activity, PASSWORD, "");
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                        }else if (!loginEntity.isSuccess()) {
                            ToastMySystem.showToast(activity, loginEntity.getMessage());
                        }else {
                            // Saves the password argument as given, which is the value read from
                            // preferences, not the encrypted form.
                            MyApplication.getInstance().getEditor().putString(SP_PASSWORD, password).commit();
                            // An empty token leaves the previously stored one in place, and the
                            // header below then reuses that older value.
                            if (!TextUtils.isEmpty(loginEntity.getData().getToken())) {
                                MyApplication.getInstance().getEditor()
                                        .putString(SP_TOKEN, loginEntity.getData().getToken());
                                MyApplication.getInstance().getEditor().commit();
                            }
                            HttpHeaders headers = new HttpHeaders();
                            headers.put("token", MyApplication.getInstance().getPref().getString(SP_TOKEN, ""));
                            EasyHttp.getInstance().addCommonHeaders(headers);
                        }

                    }
                });
    }
}
