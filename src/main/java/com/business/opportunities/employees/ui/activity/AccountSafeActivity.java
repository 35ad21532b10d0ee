/*
 * Shows the account-security screen and sends each row tap to another screen, based on two server
 * lookups. Every onResume fires getUserInfo and BaiduFace. Their success callbacks fill
 * muserInfoEntity and the mRegistered and mNeedValidate flags. The click listeners, set up once in
 * initview, read those values. Before the calls return, the flags are false and the entity is
 * null, so early taps take the fallback branches.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.business.opportunities.R;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.employees.entity.BaiduFaceVilidate;
import com.business.opportunities.entity.UserInfoEntity;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.example.com.statusbarutil.StatusBarUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public class AccountSafeActivity extends AppCompatActivity {
    LinearLayout ll_changepassword;
    LinearLayout ll_bindtelephone;
    TextView tv_telephone;
    View view_line;
    LinearLayout ll_pravicyagreement;
    TextView tv_faceopen;
    LinearLayout ll_cancelaccount;
    /**
     * Null until getUserInfo first succeeds; each later success replaces it, so listeners read the
     * latest response.
     */
    UserInfoEntity muserInfoEntity;
    /**
     * Written only by BaiduFace when the response reports success; any other outcome keeps the
     * earlier value.
     */
    private boolean mRegistered = false;
    /**
     * Only passed on to BindPhoneActivity; this class never branches on it.
     */
    private boolean mNeedValidate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountsafe);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        // initview must follow setContentView, because every findViewById lookup needs the
        // inflated layout.
        initview();
    }

    private void initview() {
        ll_changepassword = findViewById(R.id.ll_changepassword);
        ll_bindtelephone = findViewById(R.id.ll_bindtelephone);
        tv_telephone = findViewById(R.id.tv_telephone);
        view_line = findViewById(R.id.view_line);
        ll_pravicyagreement = findViewById(R.id.ll_pravicyagreement);
        tv_faceopen = findViewById(R.id.tv_faceopen);
        ll_cancelaccount = findViewById(R.id.ll_cancelaccount);
        ll_changepassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Before getUserInfo succeeds, both extras are empty strings rather than absent,
                // so the reset screen still opens.
                bundle.putString("mobilephone", muserInfoEntity != null ? muserInfoEntity.getData().getMobilePhone() : "");
                bundle.putString("wechat", muserInfoEntity != null ? muserInfoEntity.getData().getWechat() : "");
                AppTools.startForwardActivity(AccountSafeActivity.this, ResetPasswordActivity.class, bundle, false);
            }
        });
        ll_bindtelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the password row, a tap before getUserInfo succeeds does nothing here.
                if (muserInfoEntity == null) {
                    return;
                }
                // A non-empty phone means one is bound, so the tap leads to unbinding. Otherwise
                // it opens binding with the face flags plus a trailing true that the face row's
                // call leaves out.
                if (!TextUtils.isEmpty(muserInfoEntity.getData().getMobilePhone())) {

                    startActivity(new Intent(AccountSafeActivity.this, UnbindPhoneActivity.class).putExtra("mobilephone", muserInfoEntity.getData().getMobilePhone()));
                } else {
                    BindPhoneActivity.startToActivity(AccountSafeActivity.this, mRegistered, mNeedValidate, true);
                }
            }
        });
        ll_pravicyagreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Order matters: a registered face goes to its status screen first. Otherwise the
                // stored ISPHONE flag chooses between face capture and binding a phone first. For
                // example, mRegistered false and ISPHONE true opens FaceRecognitionActivity with
                // false.
                if (mRegistered) {
                    BaiduFaceStateActivity.startToActivity(AccountSafeActivity.this);
                } else if (SharePreUtil.getBooleanData("ISPHONE")) {
                    FaceRecognitionActivity.startToActivity(AccountSafeActivity.this, false);
                } else {
                    BindPhoneActivity.startToActivity(AccountSafeActivity.this, mRegistered, mNeedValidate);
                }
            }
        });
        ll_cancelaccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AccountSafeActivity.this, CancellationFirActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests are re-sent on every resume, so changes made on screens launched from here
        // show on return; the two responses may arrive in either order.
        getUserInfo();
        BaiduFace();
    }

    private void getUserInfo() {
        EasyHttp.get("/api/user/getUserInfo")
                .execute(new ExSimpleCallBack<UserInfoEntity>(AccountSafeActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(UserInfoEntity userInfoEntity) {
                        LLog.w("###############　userInfoEntity " + userInfoEntity);
                        muserInfoEntity = userInfoEntity;
                        // An empty or null phone shows the bind prompt instead of a number, and
                        // the phone row's listener uses the same emptiness test to choose unbind
                        // or bind.
                        if (!TextUtils.isEmpty(muserInfoEntity.getData().getMobilePhone())) {
                            tv_telephone.setText(muserInfoEntity.getData().getMobilePhone());
                        } else {
                            tv_telephone.setText("去绑定");
                        }

                    }
                });
    }

    public void BaiduFace() {
        EasyHttp.get("/api/user/needFaceValidate")
                .execute(new ExSimpleCallBack<BaiduFaceVilidate>(AccountSafeActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        // Unlike getUserInfo, errors here skip the superclass handler and only
                        // toast the message.
                        Toast.makeText(AccountSafeActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaiduFaceVilidate baiduFaceVilidate) {
                        // Only a response flagged as successful updates the flags and label.
                        if (baiduFaceVilidate.isSuccess()) {
                            mRegistered = baiduFaceVilidate.getData().isRegistered();
                            mNeedValidate = baiduFaceVilidate.getData().isNeedValidate();
                            tv_faceopen.setText(mRegistered ? "已启用" : "未启用");
                        }

                    }
                });
    }
}
