/*
 * Lets a user set a new password in one of two ways: after a WeChat authorization that the server
 * accepts, or with a mobile number, an SMS code and the new password. The intent extras
 * "mobilephone" and "wechat" decide which panels show first. onClick then switches between the
 * WeChat panel (ll_wx), the new-password panel (ll_reset) and the phone panel (ll_phone). Text
 * watchers copy each input into fields as the user types, so the submit handlers read those fields
 * and not the views. For WeChat, sendReq runs first, then onResume checks the code held in
 * MyApplication and reveals ll_reset. On success, both routes clear the saved login, call logout
 * and open LoginActivity.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.business.opportunities.R;
import com.business.opportunities.activity.LoginActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.MainActivity;
import com.business.opportunities.employees.PersonInfoActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.ThirdLoginEntity;
import com.business.opportunities.Util.AESECBPKCS7Padding;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.utils.StringUtils;
import com.business.opportunities.Util.Validator;
import com.business.opportunities.myapplication.MyApplication;
import com.example.com.statusbarutil.StatusBarUtil;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

/**
 * One activity listens for every clickable view registered in initview, and onClick tells them
 * apart by view id.
 */
public class ResetPasswordActivity extends AppCompatActivity implements View.OnClickListener {

    LinearLayout ll_thirdreset, ll_phonereset, ll_wx, ll_reset, ll_phone;
    TextView tv_thirdreset, tv_phonereset, tv_register_phone, bt_et_register_validate, tv_phone_reset;
    View underline_thirdreset, underline_phonereset;
    ImageView iv_login_weixing;
    EditText et_register_passward, et_register_confirm_passward, et_phone_register_passward;
    TextView tv_phone_login, bt_et_register_second;

    /**
     * Created and registered with AppConstant.WECHAT_APPID in initview, and used only by the
     * WeChat icon click.
     */
    IWXAPI api;//微信api
    LinearLayout ll_little_title;
    /**
     * Length of the first new-password field only, set by its watcher; tv_phone_login rejects
     * values below 6.
     */
    int Thirdnewpasswordnum;
    /**
     * Copies of the two WeChat-route password fields; they start empty so the equality check is
     * valid before any typing.
     */
    String Thirdnewpassword_one = "", Thirdnewpassword_two = "";   //密码

    EditText et_register_phone, et_register_validate;
    /**
     * True while the SMS code field holds text that Validator.isNumeric accepts; sending a new
     * code sets it to false, so the field must be edited again before the phone reset goes ahead.
     */
    private boolean register_validate; //确保验证码符合规则

    /**
     * Starts as the intent extra, then follows the phone field on every edit; both
     * sendforgetPassword and changepassword send this value.
     */
    private String mobilePhone="";
    /**
     * Only compared with the empty string in initview, to choose the starting panels.
     */
    private String wechat = "";/////微信
    private String smsCode="";//验证码
    /**
     * Holds the last Validator.isMobile result for the phone field and gates both sending a code
     * and the phone reset.
     */
    private boolean register_phone;
    /**
     * Non-null only while a countdown runs; onFinish sets it back to null so the next successful
     * send builds a new timer.
     */
    private CountDownTimer countDownTimer;
    /**
     * New password for the phone route, kept up to date by the watcher on
     * et_phone_register_passward.
     */
    String Phonenewpassword="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetpassword);
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        // All view lookups, listeners and the WeChat api are set up here, so the view fields stay
        // null until this returns.
        initview();
    }

    private void initview() {
        ll_little_title = (LinearLayout) findViewById(R.id.ll_little_title);

        ll_thirdreset = (LinearLayout) findViewById(R.id.ll_thirdreset);
        tv_thirdreset = (TextView) findViewById(R.id.tv_thirdreset);
        underline_thirdreset = findViewById(R.id.underline_thirdreset);

        ll_phonereset = (LinearLayout) findViewById(R.id.ll_phonereset);
        tv_phonereset = (TextView) findViewById(R.id.tv_phonereset);
        underline_phonereset = findViewById(R.id.underline_phonereset);

        ll_wx = (LinearLayout) findViewById(R.id.ll_wx);
        iv_login_weixing = (ImageView) findViewById(R.id.iv_login_weixing);

        ll_reset = (LinearLayout) findViewById(R.id.ll_reset);
        et_register_passward = (EditText) findViewById(R.id.et_register_passward);
        tv_register_phone = (TextView) findViewById(R.id.tv_register_phone);
        et_register_confirm_passward = (EditText) findViewById(R.id.et_register_confirm_passward);
        tv_phone_login = (TextView) findViewById(R.id.tv_phone_login);

//        手机号重置密码
        ll_phone = (LinearLayout) findViewById(R.id.ll_phone);
        et_register_phone = (EditText) findViewById(R.id.et_register_phone);
        et_register_validate = (EditText) findViewById(R.id.et_register_validate); //验证码输入框
        bt_et_register_validate = (TextView) findViewById(R.id.bt_et_register_validate); //获取验证码
        bt_et_register_second = (TextView) findViewById(R.id.bt_et_register_second); //验证码倒计时

        et_phone_register_passward = (EditText) findViewById(R.id.et_phone_register_passward);
        tv_phone_reset = (TextView) findViewById(R.id.tv_phone_reset);

        // A missing extra gives null, and "".equals(null) is false, so the checks below treat a
        // missing value like a non-empty one.
        mobilePhone = getIntent().getStringExtra("mobilephone");
        wechat = getIntent().getStringExtra("wechat");

//        -------------------微信登录-----------------
//        创建微信api
        api = WXAPIFactory.createWXAPI(MyApplication.getAppContext(), AppConstant.WECHAT_APPID, true);
//        将应用的appid注册到微信
        api.registerApp(AppConstant.WECHAT_APPID);

        // A non-empty wechat value shows the WeChat panel, and the phone tab with its title row is
        // added only when mobilePhone is also non-empty; otherwise the phone form shows directly.
        // Example: wechat "x" with mobilePhone "" leaves only ll_wx visible.
        if (!"".equals(wechat)) {
            ll_wx.setVisibility(View.VISIBLE);
            if (!"".equals(mobilePhone)) {
                ll_little_title.setVisibility(View.VISIBLE);
                ll_phonereset.setVisibility(View.VISIBLE);
            }else {
                ll_phonereset.setVisibility(View.GONE);
            }
        }else {

            ll_phone.setVisibility(View.VISIBLE);
        }


        // Every listener here is this activity, so adding a clickable view means adding a case to
        // onClick.
        ll_thirdreset.setOnClickListener(this);
        ll_phonereset.setOnClickListener(this);
        iv_login_weixing.setOnClickListener(this);
        tv_phone_login.setOnClickListener(this);
        bt_et_register_validate.setOnClickListener(this);
        tv_phone_reset.setOnClickListener(this);

        et_register_passward.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the first field's length is tracked; the confirm field is compared by its
                // content and not by its length.
                Thirdnewpasswordnum = s.length();
                Thirdnewpassword_one = s.toString();
            }
        });

        et_register_confirm_passward.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                Thirdnewpassword_two = s.toString();

            }
        });


//        ----手机号重置密码----

        //手机号码监听器
        et_register_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Validity is worked out again on every edit, and tv_register_phone shows as a
                // hint while the number fails Validator.isMobile.
                String number = et_register_phone.getText().toString();
                if (Validator.isMobile(number)) {
                    tv_register_phone.setVisibility(View.INVISIBLE);
                    register_phone = true;
                } else {
                    tv_register_phone.setVisibility(View.VISIBLE);
                    register_phone = false;
                }
                // Stored even when invalid; the send and submit paths check register_phone before
                // using it.
                mobilePhone = number;
            }
        });


        //手机 验证码监听器
        et_register_validate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String validate = et_register_validate.getText().toString();
                // Only the numeric form is checked here; the exact length of 6 is checked at
                // submit.
                if (Validator.isNumeric(validate)) {
                    register_validate = true;
                } else {
                    register_validate = false;
                }
                smsCode = validate;
            }
        });

        et_phone_register_passward.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                Phonenewpassword = s.toString();

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_thirdreset:
                // Highlights the WeChat tab, greys the phone tab and shows only the WeChat panel;
                // ll_reset stays hidden until a later getThirdCheck success shows it again.
                tv_thirdreset.setTextColor(getResources().getColor(R.color.mystyle_blue));
                underline_thirdreset.setBackground(getResources().getDrawable(R.color.mystyle_blue));
                tv_phonereset.setTextColor(getResources().getColor(R.color.textColor666));
                underline_phonereset.setBackground(getResources().getDrawable(R.color.textColor666));

                ll_wx.setVisibility(View.VISIBLE);
                ll_reset.setVisibility(View.GONE);
                ll_phone.setVisibility(View.GONE);
                break;

            case R.id.ll_phonereset:
                // Mirror of the case above: the phone tab turns blue and only ll_phone stays
                // visible.
                tv_thirdreset.setTextColor(getResources().getColor(R.color.textColor666));
                underline_thirdreset.setBackground(getResources().getDrawable(R.color.textColor666));
                tv_phonereset.setTextColor(getResources().getColor(R.color.mystyle_blue));
                underline_phonereset.setBackground(getResources().getDrawable(R.color.mystyle_blue));

                ll_wx.setVisibility(View.GONE);
                ll_reset.setVisibility(View.GONE);
                ll_phone.setVisibility(View.VISIBLE);
                break;

            case R.id.iv_login_weixing:
                // Stops with a toast when the WeChat client is not installed, so sendReq only runs
                // when the client is present.
                if (!api.isWXAppInstalled()) {
                    ToastMySystem.makeText(this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Authorization request with the snsapi_userinfo scope. Its result reaches this
                // screen only through the code stored in MyApplication, which onResume reads; a
                // false return from sendReq means the request was not sent.
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo";
                boolean flag = api.sendReq(req);
                if (!flag) {
                    ToastMySystem.makeText(this, "打开微信失败", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.tv_phone_login:  ////提交三方强制修改密码

                // Hides the keyboard before validation so the toasts below are not covered.
                closeKeybord(et_register_passward, this);
                closeKeybord(et_register_confirm_passward, this);

                // Example: "abc12" gives 5 and is rejected; "abc123" moves on to the equality
                // check, which needs the confirm field to match exactly.
                if (Thirdnewpasswordnum < 6) {
                    Toast.makeText(this, "密码格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!Thirdnewpassword_one.equals(Thirdnewpassword_two)) {
                    Toast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    //提交三方登录修改密码
                    getThirdChangePsw(Thirdnewpassword_one);

                }
                break;

            case R.id.bt_et_register_validate:
                // Sends only when the phone watcher last found a valid number; an invalid number
                // is ignored with no message.
                if (register_phone) {
                    sendforgetPassword();
                }
                break;

            case R.id.tv_phone_reset: //手机修改密码
                closeKeybord(et_register_phone, this);
                closeKeybord(et_phone_register_passward, this);

                // Checks run in the order phone, code, password, and only the first failure is
                // reported. Example: a valid 11-digit phone with code "12345" fails the 6-length
                // check and shows the code-format toast even if the password is also short.
                if (register_phone && mobilePhone.length() == 11) {
                    if (register_validate && smsCode.length() == 6) {
                        if (Phonenewpassword.length() < 6) {
                            Toast.makeText(this, "密码格式不正确", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        changepassword();
                    } else {
                        Toast.makeText(this, "验证码格式不正确", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    //微信登录详情返回之后！
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate and the return from the
        // WeChat client. A non-empty code starts getThirdCheck with loginType 3. An error clears
        // the code so the check is not repeated, while success keeps it until the password change
        // ends.
        if (!"".equals(MyApplication.getInstance().getWxcode())) {
            //检查三方登录
            getThirdCheck(3, MyApplication.getInstance().getWxcode());
        }
    }

    /**
     * 第三方登录校验
     *
     * @param loginType 登录类型
     */
    private void getThirdCheck(int loginType, String code) {

        // Builds a ThirdLoginEntity from the type and code, turns it into JSON with Gson and
        // passes the result through AESECBPKCS7Padding.Encrypt_ before it is sent as the key query
        // parameter.
        ThirdLoginEntity thirdLoginEntity = new ThirdLoginEntity();
        thirdLoginEntity.setLoginType(loginType);
        thirdLoginEntity.setCode(code);

        String json = new Gson().toJson(thirdLoginEntity, ThirdLoginEntity.class);
        String encKey = json;
        try {
            encKey = AESECBPKCS7Padding.Encrypt_(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("ThirdLogin", "第三方登录encKey: " + encKey);


        // The response body is not read. Success alone reveals ll_reset, and an error brings back
        // the WeChat panel.
        EasyHttp.get("/api/user/modify/checkUserChangeSafe")
                .params("key", "" + encKey)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("ThirdLogin", "第三方登录onError: " + e.getMessage());
                        ToastMySystem.makeText(ResetPasswordActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        //出错重置状态
                        MyApplication.getInstance().setWxcode("");
                        ll_wx.setVisibility(View.VISIBLE);
                        ll_reset.setVisibility(View.GONE);

                    }

                    @Override
                    public void onSuccess(String getdata) {

                        //成功后再显示重置密码
                        ll_wx.setVisibility(View.GONE);
                        ll_reset.setVisibility(View.VISIBLE);

                    }

                });

    }


    //提交三方登录修改密码
    private void getThirdChangePsw(String newpassword) {

        // Sends only the new password, as a JSON body field.
        EasyHttp.post("/api/user/modify/updatePwd")
                .json("pwd", newpassword)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the stored WeChat code is cleared, so onResume will not check
                        // again, and the reset panel stays as it was.
                        Log.i("ThirdLogin", "第三方登录onError: " + e.getMessage());
                        ToastMySystem.makeText(ResetPasswordActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        //出错重置状态
                        MyApplication.getInstance().setWxcode("");

                    }

                    @Override
                    public void onSuccess(String getdata) {

                        Toast.makeText(ResetPasswordActivity.this, "密码重置成功", Toast.LENGTH_LONG).show();

                        // Clearing the code stops onResume from running the check again. The
                        // stored username, password, token and domain are set to empty and the
                        // login type to 0.
                        MyApplication.getInstance().setWxcode("");
                        SharePreUtil.saveData(ResetPasswordActivity.this, AppConstant.USERNAME, "");
                        SharePreUtil.saveData(ResetPasswordActivity.this, AppConstant.PASSWORD, "");
                        SharePreUtil.saveData(ResetPasswordActivity.this, AppConstant.TOKEN, "");
                        SharePreUtil.saveData(ResetPasswordActivity.this, AppConstant.DOMAIN, "");
                        SharePreUtil.saveData(ResetPasswordActivity.this, AppConstant.LOGINTYPE, 0);

                        // Closes the activities that ActivityManager holds under these simple
                        // names before the logout request and the new LoginActivity.
                        ActivityManager.destoryActivity(ResetPasswordActivity.class.getSimpleName());
                        ActivityManager.destoryActivity(PersonInfoActivity.class.getSimpleName());
                        ActivityManager.destoryActivity(MainActivity.class.getSimpleName());

                        // onExitLogin runs without waiting. Its result is only logged, and
                        // navigation goes on at once.
                        onExitLogin();
                        LLog.w("---exit Login---");

                        MyApplication.getInstance().setInfofragmentnum(0);

                        Intent intent = new Intent(ResetPasswordActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();

                    }

                });

    }


    /////忘记密码发送验证接口▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽▽

    private void sendforgetPassword() {

        // Asks for an SMS code for mobilePhone. The body also sets forCourseShare to true, and the
        // query adds projectid "45".
        EasyHttp.post("/api/school/sendforgetPassword")
                .json("mobilePhone", mobilePhone)
                .json("forCourseShare", true)
                .params("projectid", "45")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        Toast.makeText(ResetPasswordActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(String message) {
                        HttpLog.i("###############　onSuccess " + message);
                        // Swaps the send button for the countdown label and clears
                        // register_validate, so a code typed before this send must be edited
                        // before the reset is allowed.
                        bt_et_register_second.setVisibility(View.VISIBLE);
                        bt_et_register_validate.setVisibility(View.GONE);
                        register_validate = false;
                        // Starts the 60-second lock only after the server accepts the send; a
                        // failed send leaves the button usable.
                        begnning_countDownTimer();

                    }
                });

    }

    private void changepassword() {

        // PUT with the SMS code, the phone number under detail and the new password, plus the same
        // projectid query as the send call.
        EasyHttp.put("/api/user/setPwd")
                .json("code", smsCode)
                .json("detail", mobilePhone)
                .json("password", Phonenewpassword)
                .params("projectid", "45")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        Toast.makeText(ResetPasswordActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(String message) {
                        HttpLog.i("###############　onSuccess " + message);
                        Toast.makeText(ResetPasswordActivity.this, "密码重置成功", Toast.LENGTH_LONG).show();

                        // Same sign-out steps as the WeChat route, except that the WeChat code in
                        // MyApplication is left as it is.
                        SharePreUtil.saveData(ResetPasswordActivity.this, AppConstant.USERNAME, "");
                        SharePreUtil.saveData(ResetPasswordActivity.this, AppConstant.PASSWORD, "");
                        SharePreUtil.saveData(ResetPasswordActivity.this, AppConstant.TOKEN, "");
                        SharePreUtil.saveData(ResetPasswordActivity.this, AppConstant.DOMAIN, "");
                        SharePreUtil.saveData(ResetPasswordActivity.this, AppConstant.LOGINTYPE, 0);

                        ActivityManager.destoryActivity(ResetPasswordActivity.class.getSimpleName());
                        ActivityManager.destoryActivity(PersonInfoActivity.class.getSimpleName());
                        ActivityManager.destoryActivity(MainActivity.class.getSimpleName());

                        onExitLogin();
                        LLog.w("---exit Login---");

                        MyApplication.getInstance().setInfofragmentnum(0);

                        Intent intent = new Intent(ResetPasswordActivity.this, LoginActivity.class);

                        startActivity(intent);
                        finish();



                    }
                });
    }

    //验证码联动（60秒倒计时）
    private void begnning_countDownTimer() {
        // Does nothing while a timer is still running; the send button is hidden during that time
        // anyway.
        if (countDownTimer == null){
        // Counts down 60000 ms in 1000 ms ticks. The label shows the remaining time, and the send
        // button comes back in onFinish.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Stops updating views once the activity is finishing.
                if (isFinishing()) return;
                // Ticks with less than 1000 ms left are skipped; onFinish handles the end.
                if (millisUntilFinished < 1000) return;
                LLog.w("剩余时间  " + millisUntilFinished);
                // Example: 45000 ms left is formatted by StringUtils.getSurplussTime and shown
                // inside 已发送(...).
                String time = StringUtils.getSurplussTime(millisUntilFinished);
                bt_et_register_second.setText("已发送(" + time + ")");
            }

            @Override
            public void onFinish() {
                // An early return here also leaves countDownTimer set, which does not matter once
                // the activity is finishing.
                if (isFinishing()) return;   //页面关闭后不再更新界面
                bt_et_register_second.setVisibility(View.GONE);
                bt_et_register_validate.setVisibility(View.VISIBLE);
                // Reset so that the next successful send makes and starts a new timer.
                countDownTimer = null;
            }

        };
        countDownTimer.start();}
    }

    //登出
    private void onExitLogin() {

        // Logout request whose two outcomes are only logged; callers do not wait for it.
        EasyHttp.get("/api/jwt/logout")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String message) {
                        HttpLog.i("###############　message " + message);


                    }
                });
    }



    /**
     * Hides the soft keyboard for the window that holds mEditText. It is static and needs no
     * instance, and any EditText in the same window gives the same token.
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

}
