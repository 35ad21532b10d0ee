/*
 * Shows the companies a user may log into and logs them into the one they tap. The list arrives in
 * the launching intent along with the username and password. A tap stores the company's logo and
 * calls onLogin, which points EasyHttp's shared base URL at that company's domain and posts the
 * credentials. On success the domain, name, logo, id and token are saved to preferences and
 * message 291 is posted to the handler. The handler then rebuilds the base URL and common headers
 * from preferences, fetches the user profile and hands off to CheckFaceUtils.
 */
package com.business.opportunities.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.AESECBPKCS7Padding;
import com.business.opportunities.Util.CheckFaceUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.adapter.SelectSchoolAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.LoginEntity;
import com.business.opportunities.entity.LoginForSchoolsEntity;
import com.business.opportunities.employees.entity.LoginUserEntity;
import com.business.opportunities.eventbus.MainActivityFlashEvent;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.setting.Interface;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;

/**
 * Relies on MyApplication's shared preferences and EasyHttp's global base URL and headers, so a
 * login here changes the target of every later request in the app.
 */
public class ChooseSchoolActivity extends BaseEyeActivity {
    /**
     * 学校列表
     */
    RecyclerView choose_school_list;

    BaseTitle_Layout mBaseTitleLayout;

    LinearLayoutManager linearLayoutManager;

    SelectSchoolAdapter selectSchoolAdapter;

    /**
     * Must be present in the intent, because initview reads its data without a null check and the
     * click handler indexes into the same list.
     */
    private LoginForSchoolsEntity loginForSchoolsEntity;
    /**
     * Read from the intent with a default of 0.
     */
    private int entertype;
    /**
     * Kept in plain form from the intent; onLogin encrypts the password only when building the
     * request.
     */
    private String username;
    private String password;

    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs on the main thread. Any `what` other than 291 is ignored.
     */
    private Handler mhandler = new Handler(){
        public void handleMessage(Message msg){
            switch (msg.what){
                // initeasyhead must run before getLoginUser so that the profile request already
                // carries the new token header and base URL.
                case 291:
                    initeasyhead();
                    getLoginUser();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chooseschool);
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initgetintent();
        initview();
        // These shared AppConstant flags are set every time the screen opens, whether or not a
        // login later succeeds.
        AppConstant.refreshRadar = true;
        AppConstant.refreshData = true;
        AppConstant.refreshFormList = true;
    }

    private void initgetintent() {
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing this stays null, and initview then fails on getData().
            loginForSchoolsEntity = (LoginForSchoolsEntity) intent.getSerializableExtra("loginforschoolsentity");
            password = intent.getStringExtra("password");
            username = intent.getStringExtra("username");
            entertype = intent.getIntExtra("entertype",0);
        }
        Log.i("Dev", "initgetintent");
    }

    private void initview() {
        choose_school_list = findViewById(R.id.choose_school_list);
        mBaseTitleLayout = findViewById(R.id.LL_title);
        mBaseTitleLayout.setTitle("选择"+AppConstant.getText("企业"));
        selectSchoolAdapter = new SelectSchoolAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        choose_school_list.setAdapter(selectSchoolAdapter);
        choose_school_list.setLayoutManager(linearLayoutManager);
        // The adapter is given the same list the click handler indexes, so an item's position maps
        // directly to its DataBean.
        selectSchoolAdapter.setDatas(loginForSchoolsEntity.getData());
        selectSchoolAdapter.setMyonitemclicklistener(new SelectSchoolAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int pos) {
                LoginForSchoolsEntity.DataBean dataEntity = loginForSchoolsEntity.getData().get(pos);
                String sptoken = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
                String spdomain = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "");
                // The logo is committed before the login request, so it stays stored even if that
                // login fails.
                MyApplication.getInstance().getEditor().putString(AppConstant.SP_SchoolLogo, dataEntity.getLogo());
                MyApplication.getInstance().getEditor().commit();
                onLogin(username,password,dataEntity);
            }
        });
    }

    //退出旧的登录，进行新的登录
    private void onExitLogin(LoginForSchoolsEntity.DataBean dataEntity) {
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, "");
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, "");
        MyApplication.getInstance().getEditor().commit();
        showTip();
        EasyHttp.get("/api/jwt/logout").execute(new ExSimpleCallBack<String>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dismissTip();
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(String message) {
                HttpLog.i("###############　message " + message);
                onLogin(username,password,dataEntity);
            }
        });
    }

    /**
     * Uses the second-level domain when it is non-empty and otherwise the top-level domain.
     * `synchronized` covers only the setup, because execute returns at once and the callbacks run
     * after the lock is released.
     */
    private synchronized void onLogin(final String username, final String password, LoginForSchoolsEntity.DataBean dataBean) {
        String schooldomain;
        if (!TextUtils.isEmpty(dataBean.getSecondLevelDomain())){
            schooldomain = dataBean.getSecondLevelDomain();
        }else {
            schooldomain = dataBean.getTopLevelDomain();
        }
        String encryPassword;
        try {
            // The request sets "encrypted" to true alongside this value.
            encryPassword = AESECBPKCS7Padding.Encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
            encryPassword = password;
        }

        // A final copy is needed so the anonymous callback can capture the chosen domain.
        final String finalschooldomain = schooldomain;
        // The base URL is switched globally before the request so that Interface.LOGIN resolves
        // against the chosen company. Every other EasyHttp call made meanwhile also goes there.
        EasyHttp.getInstance().setBaseUrl("https://" +schooldomain);
        showTip();
        // The credentials and flags go in the JSON body, projectid goes as a request parameter,
        // and the screen-size header is added. retryCount(1) allows one retry.
        EasyHttp.post(Interface.LOGIN)
                .json("username", username)
                .json("password", encryPassword)
                .json("encrypted", true)
                .json("saveCookie", true)
                .json("allowPartner","1")
                .params("projectid","45")
                .headers("resolution", PUtil.getPhoneSize(this))
                .retryCount(1)
                .execute(new ExSimpleCallBack<LoginEntity>(this) {

                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(ChooseSchoolActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        // Points EasyHttp back at the domain stored before this attempt, so later
                        // requests do not target the company that just failed.
                        String spalldomain = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "");
                        EasyHttp.getInstance().setBaseUrl(spalldomain);
                        ToastMySystem.makeText(ChooseSchoolActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(final LoginEntity loginEntity) {
                        String urldomain = "https://"+finalschooldomain;
                        EasyHttp.getInstance().setBaseUrl(urldomain);
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, urldomain);
                        MyApplication.getInstance().getEditor().putString(AppConstant.DOMAIN, finalschooldomain);
                        // The stored IM credentials are reset to empty on every company switch.
                        MyApplication.getInstance().getEditor().putString(AppConstant.IMUSERNAME, "");
                        MyApplication.getInstance().getEditor().putString(AppConstant.IMPASSWORD, "");
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_SCHOOLNAME, dataBean.getSchoolName());
                        MyApplication.getInstance().getEditor().putString(AppConstant.schoolAvatar, dataBean.getLogo());
                        MyApplication.getInstance().getEditor().putInt(AppConstant.schoolId, dataBean.getSchoolId());
                        MyApplication.getInstance().getEditor().commit();
                        // The stored token is replaced only when the response carries a non-empty
                        // one; otherwise the previous token remains. getData() must not be null
                        // here.
                        if (!TextUtils.isEmpty(loginEntity.getData().getToken())) {
                            MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, loginEntity.getData().getToken());
                            Log.i("Dev", "onSuccess:登录token");
                            MyApplication.getInstance().getEditor().commit();
                        }
                        // A zero delay still queues the message, so header setup and the profile
                        // fetch run on a later main-loop pass after this callback returns.
                        mhandler.sendEmptyMessageDelayed(291,0);
                    }
                });
    }

    /**
     * Logs in against whatever base URL is current, without switching domains. It stores
     * schooldomain as given into SP_ALLDOMAIN, and initeasyhead uses that value directly as a base
     * URL, so callers must pass it with its scheme.
     */
    private synchronized void reLogin(String username, String password, String schooldomain) {
        try {
            password = AESECBPKCS7Padding.Encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post(Interface.LOGIN)
                .json("username", username)
                .json("password", password)
                .json("encrypted", true)
                .json("saveCookie", true)
                .json("allowPartner","1")
                .params("projectid","45")
                .headers("resolution", PUtil.getPhoneSize(this))
                .retryCount(1)
                .execute(new ExSimpleCallBack<LoginEntity>(this) {

                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(ChooseSchoolActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(final LoginEntity loginEntity) {
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, schooldomain);
                        MyApplication.getInstance().getEditor().putString(AppConstant.IMUSERNAME, "");
                        MyApplication.getInstance().getEditor().putString(AppConstant.IMPASSWORD, "");
                        MyApplication.getInstance().getEditor().commit();
                        if (!TextUtils.isEmpty(loginEntity.getData().getToken())) {
                            MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, loginEntity.getData().getToken());
                            MyApplication.getInstance().getEditor().commit();
                        }
                        mhandler.sendEmptyMessageDelayed(291,0);
                    }
                });
    }

    /**
     * Depends on the token header that initeasyhead installed. Profile data is stored only when
     * the code is "200" and isSuccess() is true; any other response just dismisses the progress
     * tip.
     */
    private void getLoginUser() {
        showTip();
        // 获取用户信息
        EasyHttp.get(Interface.LOGINUSERINFO)
                .params("projectid","45")
                .execute(new ExSimpleCallBack<LoginUserEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dismissTip();
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(LoginUserEntity userInfoEntity) {
                        dismissTip();
                        if ("200".equals(userInfoEntity.getCode())) {
                            if (userInfoEntity.isSuccess()) {
                                // The profile is kept in a static field on AppConstant, where it
                                // is shared app-wide until the next successful profile fetch
                                // replaces it.
                                AppConstant.userInfoEntity = userInfoEntity;
                                LLog.d(new Gson().toJson(userInfoEntity));
                                MyApplication.getInstance().getEditor().putString(AppConstant.SP_IDentity, userInfoEntity.getData().getUserTypeExact());
                                MyApplication.getInstance().getEditor().commit();
                                MyApplication.getInstance().setUserId(userInfoEntity.getData().getMyUserId());
                                // Only an exact, case-sensitive "SCHOOL_MANAGER" user type grants
                                // the administrator flag; every other value, including null,
                                // clears it.
                                if ("SCHOOL_MANAGER".equals(userInfoEntity.getData().getUserTypeExact())) {
                                    MyApplication.getInstance().setIsadministrator(true);
                                } else {
                                    MyApplication.getInstance().setIsadministrator(false);
                                }
                                // 清空合伙人显示标记
                                SPUtils.getInstance().put(AppConstant.PartnerDisplayFlag,"");
                                // Runs last, after the identity, user id and admin flag are saved.
                                new CheckFaceUtils(ChooseSchoolActivity.this).BaiduFace();
                            }
                        }
                    }
                });
    }

    // 按已保存的域名和token设置请求基地址与公共请求头
    private void initeasyhead() {
        // An empty stored domain leaves the current base URL unchanged.
        String spdomain = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "");
        if (!"".equals(spdomain)){
            EasyHttp.getInstance().setBaseUrl(spdomain);
        }
        String sptoken1 = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
        // Common headers are added only when a token is stored, so a failed or token-less login
        // adds no token header.
        if (!"".equals(sptoken1)){
            HttpHeaders headers = new HttpHeaders();
            headers.put("token", MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
            headers.put("client-type", "3");
            EasyHttp.getInstance().addCommonHeaders(headers);
        }
        // Posted whether or not the base URL or headers changed, so subscribers are notified after
        // every pass through this method.
        EventBus.getDefault().post(new MainActivityFlashEvent(""));
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from MyApplication's tracked activities before the framework
        // teardown.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }
}
