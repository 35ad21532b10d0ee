/*
 * Drives a two-request phone binding. sendCode posts the number with type 1 to
 * Params.getPhoneBinding.PATH and starts a 60-second countdown on the get-code button when the
 * reply reports success. bindPhone posts the number and the code to BINDPATH. Both requests send
 * the stored token as a header. The four boolean extras, read once in onCreate, decide both where
 * a successful bind leads and what back does. A successful bind stores ISPHONE and USERPHONE in
 * SharePreUtil before moving on. The countdown is cancelled on destroy.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.activity.LoginActivity;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.constant.Params;
import com.business.opportunities.employees.entity.CancellOne;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.MyCountDownTimer;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.example.com.statusbarutil.StatusBarUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * Binds a phone number to the account: the user types the number, gets an SMS code and submits
 * both. From the login path (no number, face validation needed) it goes on to the face screen;
 * from the face row of the account screen it goes on to face collection; with onlyBind it just
 * closes.
 */
public class BindPhoneActivity extends BaseEyeActivity {

    BaseTitle_Layout mTbTitleBar;
    EditText mEtPhone;
    EditText mEtCode;
    TextView mTvGetCode;
    TextView mTvSubmit;
    /**
     * Counts 60000 ms in 1000 ms ticks on mTvGetCode; it is started only after a successful send
     * and is cancelled in onDestroy.
     */
    MyCountDownTimer myCountDownTimer;

    /**
     * Only passed on unchanged to the face screen that is started after a successful bind.
     */
    private boolean mRegistered;
    /**
     * Together with mFromLogin, decides whether back returns to the login screen.
     */
    private boolean mNeedValidate;
    /**
     * Checked first on success: when set, the screen just closes, whatever mFromLogin says.
     */
    private boolean mOnlyBind;
    /**
     * Set only by the one-argument startToActivity; it picks BaiduFaceActivity over
     * FaceRecognitionActivity after binding.
     */
    private boolean mFromLogin;

    /**
     * From the login path: the face check is required and the number is missing.
     */
    public static void startToActivity(Context context) {
        // registered is not put here, so it reads false in onCreate and the face screen is later
        // started with false.
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("needValidate", true);
        intent.putExtra("fromLogin", true);
        context.startActivity(intent);
    }

    /**
     * Delegates with onlyBind false; fromLogin is never set on this path, so success leads to
     * FaceRecognitionActivity.
     */
    public static void startToActivity(Context context, boolean registered, boolean needValidate) {
        startToActivity(context, registered, needValidate, false);
    }

    /**
     * fromLogin is never put here, so for these callers back always just finishes.
     */
    public static void startToActivity(Context context, boolean registered, boolean needValidate, boolean onlyBind) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("registered", registered);
        intent.putExtra("needValidate", needValidate);
        intent.putExtra("onlyBind", onlyBind);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ActivityManager.addDestoryActivity(this, BindPhoneActivity.class.getSimpleName());
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        mRegistered = getIntent().getBooleanExtra("registered", false);
        mNeedValidate = getIntent().getBooleanExtra("needValidate", false);
        mOnlyBind = getIntent().getBooleanExtra("onlyBind", false);
        mFromLogin = getIntent().getBooleanExtra("fromLogin", false);

        mTbTitleBar = findViewById(R.id.tb_title_bar);
        mEtPhone = findViewById(R.id.Et_phone);
        mEtCode = findViewById(R.id.Et_code);
        mTvGetCode = findViewById(R.id.Tv_getCode);
        mTvSubmit = findViewById(R.id.Tv_submit);
        mTbTitleBar.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String operation) {
                if ("back".equals(operation)) {
                    back();
                }
            }
        });
        // Built once and reused: each successful send restarts the same 60-second countdown on the
        // get-code button.
        myCountDownTimer = new MyCountDownTimer(60000, 1000, mTvGetCode);
        mTvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness after trimming is checked; the number's format is left to the
                // server.
                String phone = mEtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastMySystem.makeText(BindPhoneActivity.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                sendCode(phone);
            }
        });
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mEtPhone.getText().toString().trim();
                String code = mEtCode.getText().toString().trim();
                // The phone is checked before the code, so with both fields empty only the phone
                // prompt shows.
                if (TextUtils.isEmpty(phone)) {
                    ToastMySystem.makeText(BindPhoneActivity.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastMySystem.makeText(BindPhoneActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                bindPhone(phone, code);
            }
        });
    }

    /**
     * Where the face check is required, leaving without a number goes back to login, as the face
     * screen does.
     */
    private void back() {
        // Both flags are set together only by the one-argument startToActivity; every other entry
        // point just finishes.
        if (mNeedValidate && mFromLogin) {
            AppTools.startForwardActivity(this, LoginActivity.class, true);
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed and routed through back(), so it behaves like the
        // title bar's back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void sendCode(String phone) {
        // The countdown starts only when the reply is marked successful, so a rejected send leaves
        // the get-code button usable at once.
        EasyHttp.post(Params.getPhoneBinding.PATH)
                .headers("token", SharePreUtil.getData(this, AppConstant.TOKEN, ""))
                .json(Params.getPhoneBinding.mobilePhone, phone)
                .json(Params.getPhoneBinding.type, 1)
                .execute(new SimpleCallBack<CancellOne>() {
                    @Override
                    public void onError(ApiException e) {
                        // Prefixing an empty string always hands the toast a String, which reads
                        // "null" when the exception has no message.
                        ToastMySystem.makeText(BindPhoneActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(CancellOne date) {
                        if (date.isSuccess()) {
                            ToastMySystem.makeText(BindPhoneActivity.this, "验证码发送成功!", Toast.LENGTH_SHORT).show();
                            myCountDownTimer.start();
                        } else {
                            ToastMySystem.makeText(BindPhoneActivity.this, "验证码发送失败!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void bindPhone(final String phone, String code) {
        EasyHttp.post(Params.getPhoneBinding.BINDPATH)
                .headers("token", SharePreUtil.getData(this, AppConstant.TOKEN, ""))
                .json(Params.getPhoneBinding.mobilePhone, phone)
                .json(Params.getPhoneBinding.code, code)
                .execute(new SimpleCallBack<CancellOne>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(BindPhoneActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(CancellOne date) {
                        // A reply marked unsuccessful stops here and keeps the screen open for
                        // another try.
                        if (!date.isSuccess()) {
                            ToastMySystem.makeText(BindPhoneActivity.this, "手机号绑定失败!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Saved before navigating, so the next screen already sees the phone as
                        // bound.
                        SharePreUtil.saveBooleanData("ISPHONE", true);
                        SharePreUtil.saveStringData("USERPHONE", phone);
                        ToastMySystem.makeText(BindPhoneActivity.this, "手机号绑定成功!", Toast.LENGTH_SHORT).show();
                        // The order of checks matters: onlyBind wins over fromLogin, and every
                        // remaining case goes to FaceRecognitionActivity. Each branch finishes
                        // this screen.
                        if (mOnlyBind) {
                            finish();
                        } else if (mFromLogin) {
                            BaiduFaceActivity.startToActivity(BindPhoneActivity.this, mRegistered);
                            finish();
                        } else {
                            FaceRecognitionActivity.startToActivity(BindPhoneActivity.this, mRegistered);
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy before onCreate assigned the timer; cancelling stops
        // ticks on the destroyed screen's button.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
