/*
 * Runs the second step of removing the phone number bound to the account. It reads the number from
 * the "mobilephone" extra and shows it masked. A tap on Tv_getCode posts a code request, and a
 * 60-second countdown starts only when the server reports success. A tap on Tv_submit sends the
 * typed code in a PUT request with the saved token. On success it clears the local "ISPHONE" flag,
 * opens UnbindPhoneFinishActivity, and closes both UnbindPhoneActivity and this screen.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.business.opportunities.R;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.CancellOne;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.employees.utils.MyCountDownTimer;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.example.com.statusbarutil.StatusBarUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class UnbindPhoneAuthcodeActivity extends AppCompatActivity {

    TextView tv_titletext;
    EditText Et_code;
    TextView Tv_getCode;
    TextView Tv_submit;
    MyCountDownTimer myCountDownTimer;
    /**
     * Set once by getintentdata, which must run before initview because initview reads this value
     * to build the title.
     */
    String getmobilephone;
    /**
     * Refreshed from the input box on every submit tap, then read by unbindPhone as the "code"
     * field.
     */
    private String sCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unbindphoneauthcode);
        ActivityManager.addDestoryActivity(this, UnbindPhoneAuthcodeActivity.class.getSimpleName());
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this,0xffffffff);
        getintentdata();
        initview();
    }
    private void getintentdata() {
        getmobilephone = getIntent().getStringExtra("mobilephone");
    }
    private void initview() {
        tv_titletext = (TextView) findViewById(R.id.tv_titletext);
        Et_code = (EditText) findViewById(R.id.Et_code);
        Tv_getCode = (TextView) findViewById(R.id.Tv_getCode);
        Tv_submit = (TextView) findViewById(R.id.Tv_submit);
        // The extra must be non-null and at least 11 characters long, or substring throws. For
        // example, an 11-digit number keeps its first three digits and its last two (indices 9 and
        // 10), with six asterisks in between.
        tv_titletext.setText("我们已给您的手机号码 "+getmobilephone.substring(0, 3)+"******"+getmobilephone.substring(9,11)+"发送了一条验证短信。");
        //设置倒计时
        myCountDownTimer = new MyCountDownTimer(60000,1000, Tv_getCode);
        Tv_getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendCode();
            }
        });
        Tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input of only spaces counts as empty and is rejected before any
                // request is sent.
                sCode = Et_code.getText().toString().trim();
//      判断是否有短信验证码
                if (TextUtils.isEmpty(sCode)) {
                    ToastMySystem.makeText(UnbindPhoneAuthcodeActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }else{
                    unbindPhone();
                }
            }
        });
    }
    /**
     *验证码发送
     */
    private void SendCode() {
        // Falls back to an empty token if none is saved, and the request is still sent.
        String token = SharePreUtil.getData(this, AppConstant.TOKEN, "");
        EasyHttp.post("/api/school/sendPhoneBinding")
                .headers("token", token)
                .json("type", 2)
                .execute(new SimpleCallBack<CancellOne>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e("onError", e.getMessage());
                        ToastMySystem.makeText(UnbindPhoneAuthcodeActivity.this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onSuccess(CancellOne date) {
                        Log.e("onSuccess", "date = " + date);
                        // A failure flag in the response body only shows a toast and leaves the
                        // countdown stopped, so the code can be requested again.
                        if (date.isSuccess()) {
                            ToastMySystem.makeText(UnbindPhoneAuthcodeActivity.this, "验证码发送成功!", Toast.LENGTH_SHORT).show();
                            myCountDownTimer.start();
                        } else {
                            ToastMySystem.makeText(UnbindPhoneAuthcodeActivity.this, "验证码发送失败!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     *解绑手机号码
     *
     */
    private void unbindPhone() {
        String token = SharePreUtil.getData(this, AppConstant.TOKEN, "");
        // Sends the trimmed code with type 1. The code request uses type 2.
        EasyHttp.put("/api/user/cancelSecuritySetting")
                .headers("token", token)
                .json("code",sCode)
                .json("type",1)
                .execute(new SimpleCallBack<CancellOne>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e("onError", e.getMessage());
                        ToastMySystem.makeText(UnbindPhoneAuthcodeActivity.this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onSuccess(CancellOne date) {
                        Log.e("onSuccess", "date = " + date);
                        if (date.isSuccess()) {
                            // Records locally that no phone is bound any more, so later reads of
                            // "ISPHONE" see false.
                            SharePreUtil.saveBooleanData("ISPHONE",false);
                            ToastMySystem.makeText(UnbindPhoneAuthcodeActivity.this, "手机号解绑成功!", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(UnbindPhoneAuthcodeActivity.this,UnbindPhoneFinishActivity.class));
//                            销毁activity
                            ActivityManager.destoryActivity(UnbindPhoneActivity.class.getSimpleName());
                            finish();
                        } else {
                            ToastMySystem.makeText(UnbindPhoneAuthcodeActivity.this, "手机号解绑失败!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


}
