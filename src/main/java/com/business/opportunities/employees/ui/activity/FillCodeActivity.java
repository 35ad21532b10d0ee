/*
 * Collects an SMS verification code and submits it with a base64 face image to bind that face to
 * the account identified by the stored token. onCreate reads the phone number and image from the
 * launching Intent and closes the screen if either is missing. Otherwise it requests a code at
 * once through getCode. The submit click reads the typed code into sCode and calls
 * BaiduFaceRegister, which posts the image and code and then moves to a result screen or back to
 * face recognition. Both requests send the token header and share one non-cancelable waiting
 * dialog, which is shown before each request and dismissed in each callback.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.activity.LoginActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.MainActivity;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.MyCountDownTimer;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.example.com.statusbarutil.StatusBarUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

public class FillCodeActivity extends BaseEyeActivity {

    @BindView(R.id.tb_title_bar)
    BaseTitle_Layout mTbTitleBar;
    @BindView(R.id.Tv_phone)
    TextView mTvPhone;
    @BindView(R.id.Et_code)
    EditText mEtCode;
    @BindView(R.id.Tv_getCode)
    TextView mTvGetCode;
    @BindView(R.id.Tv_submit)
    TextView mTvSubmit;
    private String mPhone;
    /**
     * Base64 face image from the "imgBase64" extra, sent unchanged as the image field; onCreate
     * finishes the screen when it is null.
     */
    private String mImgBase64;
    /**
     * Trimmed text of mEtCode, set by the submit click just before BaiduFaceRegister reads it as
     * smsCode.
     */
    private String sCode;
    /**
     * Single waiting dialog reused by getCode and BaiduFaceRegister; dialoginit must create it
     * before either request calls show.
     */
    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;
    /**
     * Created in onCreate only after both the phone and the image are present, and started only
     * from getCode's success callback.
     */
    MyCountDownTimer myCountDownTimer;

    /**
     * The extra keys "phone" and "imgBase64" must match the ones onCreate reads; a null value for
     * either makes onCreate show a toast and finish.
     */
    public static void startToActivity(Context mContext, String phone,String imgBase64) {
        Intent intent = new Intent(mContext, FillCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("imgBase64", imgBase64);
        mContext.startActivity(intent);
    }


    /**
     * Dialog_waitingbuilder 等待的对话框
     */
    private void dialoginit() {
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        // 等待框不能取消
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (!ActivityManager.activityIsLive(MainActivity.class.getSimpleName())&&!ActivityManager.activityIsLive(com.business.opportunities.activity.MainActivity.class.getSimpleName())) {
                    AppTools.startForwardActivity(this, LoginActivity.class, true);
                } else {
                    finish();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_code);
        ButterKnife.bind(this);
        // Registered with CrashHandler here and removed again in onDestroy, so the two calls stay
        // paired.
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // The dialog must exist before getCode, called further down, shows it.
        dialoginit();
        mPhone=getIntent().getStringExtra("phone");
        mImgBase64=getIntent().getStringExtra("imgBase64");

        // The title bar's "back" uses the same rule as the back key in onKeyDown; other title
        // types are ignored.
        mTbTitleBar.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String type) {
                switch (type) {
                    case "back":
                        if (!ActivityManager.activityIsLive(MainActivity.class.getSimpleName())&&!ActivityManager.activityIsLive(com.business.opportunities.activity.MainActivity.class.getSimpleName())) {
                            AppTools.startForwardActivity(FillCodeActivity.this, LoginActivity.class, true);
                        } else {
                            finish();
                        }
                        break;
                }
            }
        });
        // The phone check comes first and the image check second, so a missing image still ends
        // the screen before any request is sent, even though the prompt text has already been set.
        if (mPhone!=null){
            String phone = String.format("我们已给您的手机号码 %s 发送了一条验证短信",mPhone);
            mTvPhone.setText(phone);
            if (mImgBase64==null){
                ToastMySystem.makeText(FillCodeActivity.this, "人脸识别图像为空", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            // 60000 ms total with a 1000 ms step gives 60 ticks shown on mTvGetCode. The timer is
            // created before getCode because getCode's success callback calls start on it.
            myCountDownTimer = new MyCountDownTimer(60000, 1000, mTvGetCode);
            getCode();

        }else {
            ToastMySystem.makeText(FillCodeActivity.this, "手机号码为空", Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    /**
     * 绑定百度人脸
     */
    public void BaiduFaceRegister() {
        dialog_waiting.show();
        // The token header falls back to "" when none is stored; the same header is built in
        // getCode.
        PostRequest post = EasyHttp.post("/api/user/faceRegisterBD")
                .headers("token", SharePreUtil.getData(this, AppConstant.TOKEN, ""));
             post
             .json("image",mImgBase64)
                    .json("smsCode",sCode)
                    .json("imageType","BASE64")
                     .execute(new ExSimpleCallBack<BaseEntity>(FillCodeActivity.this) {
                // Any failed request sends the user back to FaceRecognitionActivity with true and
                // closes this screen.
                @Override
                public void onError(ApiException e) {
                    dialog_waiting.dismiss();
                    ToastMySystem.makeText(FillCodeActivity.this, "人脸绑定失败", Toast.LENGTH_SHORT).show();
                    FaceRecognitionActivity.startToActivity(FillCodeActivity.this, true);
                    finish();
                    Log.d("BaiduFaceRegisterError", e.getMessage() + " ");
                }

                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    Log.d("BaiduFaceRegisterSucces", baseEntity.toString() + " ");
                    dialog_waiting.dismiss();
                    // The response is checked on two levels. If isSuccess and isData are both
                    // true, mIsRegisted is set and BaiduResultActivity opens. If isSuccess is true
                    // but isData is false, the user goes back to face recognition. If isSuccess is
                    // false, only a toast is shown and the screen stays open, so the code can be
                    // submitted again.
                    if (baseEntity.isSuccess()){
                        if (baseEntity.isData()){
                            BaiduFaceActivity.mIsRegisted=true;
                            BaiduResultActivity.startToActivity(FillCodeActivity.this,false,false);
                            finish();
                        }else {
                            ToastMySystem.makeText(FillCodeActivity.this, "人脸绑定失败", Toast.LENGTH_SHORT).show();
                            FaceRecognitionActivity.startToActivity(FillCodeActivity.this, true);
                            finish();
                        }
                    }else {
                        ToastMySystem.makeText(FillCodeActivity.this, "人脸绑定失败", Toast.LENGTH_SHORT).show();
                    }

                }
            });
    }

    /**
     * 获取验证码
     */
    public void getCode() {
        // The request carries only the token header and no body.
        dialog_waiting.show();
        PostRequest post = EasyHttp.post("/api/user/sendSmsCodeForBindFace")
                .headers("token", SharePreUtil.getData(this, AppConstant.TOKEN, ""));
        post.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                dialog_waiting.dismiss();
                Log.d("发送验证码onError", e.getMessage() + " ");
                ToastMySystem.makeText(FillCodeActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                dialog_waiting.dismiss();
                // The countdown starts only on a successful response. An unsuccessful one just
                // dismisses the dialog, with no message.
                if (baseEntity.isSuccess()) {
                    myCountDownTimer.start();
                    ToastMySystem.makeText(FillCodeActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Tv_getCode can be tapped again to request another code. Submit stops at an empty trimmed
     * code with a toast, before any request is made.
     */
    @OnClick({R.id.Tv_getCode, R.id.Tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_getCode:
                getCode();
                break;
            case R.id.Tv_submit:
                // Kept in a field rather than passed as an argument, because BaiduFaceRegister
                // reads sCode directly.
                sCode = mEtCode.getText().toString().trim();
                if (TextUtils.isEmpty(sCode)){
                    ToastMySystem.makeText(FillCodeActivity.this, "请输入收到的验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                BaiduFaceRegister();
                break;
        }
    }
}
