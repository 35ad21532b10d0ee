/*
 * The main screen after login: a four-tab bottom bar swaps fragments in a container, the shared
 * EasyHttp client gets its base URL and token and client-type headers, and several requests check
 * the user, load school, card and questionnaire data. The getLoginUser result decides the session:
 * user type 1 sets up a shared global WebView in the static fl_webContainer, while any other type
 * or a failed request clears the stored token and finishes the login-flow activities. onCreate,
 * onNewIntent and onResume each rebuild the base URL and headers before requesting again.
 * mStateSaved follows the lifecycle so that key and back events are swallowed once state has been
 * saved.
 */
package com.business.opportunities.employees;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.FragmentCheckUtils;
import com.business.opportunities.activity.ChooseSchoolActivity;
import com.business.opportunities.activity.LoginActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.LoginQuestionEntity;
import com.business.opportunities.employees.entity.SchoolPlatformInfo;
import com.business.opportunities.employees.ui.activity.BaiduFaceActivity;
import com.business.opportunities.employees.ui.activity.FaceRecognitionActivity;
import com.business.opportunities.employees.ui.activity.LiveDialogServerysActivity;
import com.business.opportunities.employees.ui.activity.NewChangeSchoolActivity;
import com.business.opportunities.activity.RegisterActivity;
import com.business.opportunities.activity.RegisterSearchSchoolActivity;
import com.business.opportunities.employees.ui.dialog.Dialog_FirstQuestionnaire;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.employees.ui.fragment.LoadElective2CenterFragment;
import com.business.opportunities.employees.ui.fragment.LoadLiveCourseFragment;
import com.business.opportunities.employees.ui.fragment.LoadMeFragment;
import com.business.opportunities.employees.ui.fragment.VpLearnningFragment;
import com.business.opportunities.employees.ui.fragment.bottomBar.BottomBar;
import com.business.opportunities.employees.ui.fragment.bottomBar.BottomBarTab;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.LogRouteIdEntity;
import com.business.opportunities.employees.entity.LoginUserEntity;
import com.business.opportunities.entity.VCardInfoEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.Interface;
import com.example.com.statusbarutil.StatusBarUtil;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.igexin.sdk.PushManager;
import com.tencent.bugly.beta.Beta;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseEyeActivity {

    /**
     * Filled by ButterKnife.bind in onCreate and null before it, so initBottom and the switchTo
     * methods rely on that bind having run.
     */
    @BindView(R.id.bottomBar)
    BottomBar mBottomBar;
    /**
     * Order must match the tab order added in initBottom, because a tab position is passed
     * straight to FragmentCheckUtils.getFragment as a list index.
     */
    List<Fragment> mFragments;
    /**
     * True after onSaveInstanceState or onStop and false again after onStart or a successful
     * onResume; onKeyDown and onBackPressed read it to ignore input in between.
     */
    private boolean mStateSaved;
    FragmentCheckUtils mFragmentCheckUtils;
    private TextView btn_cancel;
    private TextView btn_ensure;
    /**
     * Read only in onResume: when true, that resume selects the second tab and then resets the
     * flag to false, so it acts once.
     */
    public static boolean isJump1 = false;
    private Dialog_waiting.Builder dialog_waitingbuilder;
    private Dialog_waiting dialog_waiting;

    private Dialog_FirstQuestionnaire.Builder dialog_firstQuestionnairebuilder;
    private Dialog_FirstQuestionnaire dialog_firstQuestionnaire;
    /**
     * Set by the LoginQuestion success callback and read by the questionnaire ensure button to
     * build its URL. The dialog is shown only when data and its questionnaire id are present.
     */
    private LoginQuestionEntity loginQuestionEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees_activity_main);
        mStateSaved = false;
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // Registered here and unregistered in onDestroy. The sticky subscriber also receives the
        // last sticky event posted before registration.
        EventBus.getDefault().register(this);
        CrashHandler.getInstance().addActivity(this);
        // These extras are read here. onNewIntent stores the new intent and re-reads gocommit
        // from it.
        gocommit=getIntent().getBooleanExtra("gocommit",false);
        infotype=getIntent().getIntExtra("infotype",0);
        infoname=getIntent().getStringExtra("infoname");
        infogroupId=getIntent().getLongExtra("infogroupId",0);
        infoaddfriend=getIntent().getBooleanExtra("infoaddfriend",false);

        // Assigned before getLoginUser runs, so InitGloableWebview in the success callback has a
        // container to attach the shared WebView to.
        fl_webContainer=findViewById(R.id.fl_webContainer);
        // Must come before initBottom, which calls methods on the bound mBottomBar.
        ButterKnife.bind(this);
        ActivityManager.addDestoryActivity(this, MainActivity.class.getSimpleName());

        initBottom();
        // The base URL and common headers are set before any request below, so getLoginUser,
        // getphone and LoginQuestion all go to the configured host with the stored token.
        EasyHttp.getInstance().setBaseUrl(AppConstant.getBaseUrl(getApplicationContext()));
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", SharePreUtil.getData(getApplicationContext(), AppConstant.TOKEN, ""));
        headers.put("client-type", "3");
        // Only logs whether a token exists, never its value.
        LLog.w("token: " + (TextUtils.isEmpty((String) SharePreUtil.getData(getApplicationContext(), AppConstant.TOKEN, "")) ? "空" : "***"));
        EasyHttp.getInstance().addCommonHeaders(headers);
        dialoginit();

        // Its result decides whether this screen stays or the user is sent back to login.
        getLoginUser();
        getphone();
        Beta.checkUpgrade(false, false);
        Log.i("MainActivity", "测试token: "+(TextUtils.isEmpty((String)SharePreUtil.getData(this,AppConstant.TOKEN,"")) ? "空" : "***"));
        // Selects the starting tab from gocommit and then asks the server whether a questionnaire
        // should be shown.
        initStudentFragment();

    }

    private void initBottom() {
        mFragments = new ArrayList<>();
        mFragments.add(VpLearnningFragment.newInstance("learnning"));
        mFragments.add(LoadElective2CenterFragment.newInstance("elective2"));
        mFragments.add(LoadLiveCourseFragment.newInstance());
        mFragments.add(LoadMeFragment.newInstance("me"));

        // The helper shows fragments in main_framelayout by index; index 0 is shown now, before
        // any tab exists, so the first page appears even without a tab click.
        mFragmentCheckUtils = new FragmentCheckUtils(this, R.id.main_framelayout, mFragments);
        mFragmentCheckUtils.getFragment(0);
        mBottomBar.addItem(new BottomBarTab(this, R.drawable.selector_ic_tab_learnning, "学习"));
        mBottomBar.addItem(new BottomBarTab(this, R.drawable.selector_ic_tab_course_new, "课程"));
        mBottomBar.addItem(new BottomBarTab(this, R.drawable.selector_ic_tab_livecourse, "直播"));
        mBottomBar.addItem(new BottomBarTab(this, R.drawable.selector_ic_tab_me, getString(R.string.me)));

        // Selecting a tab passes its position straight to getFragment, so tab positions 0 to 3 map
        // one to one onto mFragments.
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                mFragmentCheckUtils.getFragment(position);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }

    public void requestOpenAudio() {
        // Asks for the microphone and both storage permissions together; the callback only logs,
        // and only when every requested permission was granted.
        XXPermissions.with(MainActivity.this)
                .permission(Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                        }
                    }
                });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The flag is set only on API 11 or higher; below that, onStop still sets it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mStateSaved = true;
        }
    }

    /**
     * Builds both dialogs once per activity. The questionnaire buttons come from the builder after
     * create so the listeners attach to the views the dialog shows.
     */
    private void dialoginit() {

        dialog_waitingbuilder = new Dialog_waiting.Builder(MainActivity.this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
        dialog_firstQuestionnairebuilder = new Dialog_FirstQuestionnaire.Builder(MainActivity.this);
        dialog_firstQuestionnaire = dialog_firstQuestionnairebuilder.create();

        btn_cancel = dialog_firstQuestionnairebuilder.getBtn_cancel();
        btn_ensure = dialog_firstQuestionnairebuilder.getBtn_ensure();

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_firstQuestionnaire.dismiss();
            }
        });

        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                // The page URL is base URL plus the questionnaire answer path plus the id from the
                // last LoginQuestion response, passed under the key urlStr.
                bundle.putString("urlStr", AppConstant.getBaseUrl(MainActivity.this) + "/myroom/#/simplify/questionnaire/answer/" + loginQuestionEntity.getData().getCommonQuestionnaireId());
                AppTools.startForwardActivity(MainActivity.this,LiveDialogServerysActivity.class,bundle,false);
                dialog_firstQuestionnaire.dismiss();
            }
        });

    }

    /**
     * Static so other code can reach the web container without an instance; onDestroy nulls it
     * only if it still points at this activity's container.
     */
    public static FrameLayout fl_webContainer;
    /**
     * Stores the user entity globally, records the user id and admin flag, and binds a push alias
     * built from the environment, user id and school id. Admin is true only when userTypeExact is
     * exactly SCHOOL_MANAGER; any other value, null included, gives false.
     */
    private void getLoginUser2() {
        EasyHttp.get(Interface.LOGINUSERINFO).params("projectid", "45").execute(new ExSimpleCallBack<LoginUserEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(LoginUserEntity userInfoEntity) {
                com.business.opportunities.setting.AppConstant.userInfoEntity = userInfoEntity;
                com.business.opportunities.Util.LLog.d(new Gson().toJson(userInfoEntity));
                MyApplication.getInstance().setUserId(userInfoEntity.getData().getMyUserId());
                // Example: isTest false, user id 812 and no stored school id (default 0) give the
                // alias pro_812_0.
                com.business.opportunities.setting.AppConstant.Alias =
                                String.format("%s_%s_%s", com.business.opportunities.setting.AppConstant.isTest ? "dev" : "pro", String.valueOf(userInfoEntity.getData().getMyUserId()), String.valueOf(MyApplication.getInstance().getPref().getInt(com.business.opportunities.setting.AppConstant.schoolId, 0)));
                PushManager.getInstance().bindAlias(MainActivity.this, com.business.opportunities.setting.AppConstant.Alias);
                if ("SCHOOL_MANAGER".equals(userInfoEntity.getData().getUserTypeExact())) {
                    MyApplication.getInstance().setIsadministrator(true);
                } else {
                    MyApplication.getInstance().setIsadministrator(false);
                }


            }
        });
    }
    /**
     * Runs from onResume until the server reports success once. The stored CHECK_PUSH flag then
     * stops further calls, and errors are ignored, so a failure is retried on the next resume.
     */
    public void checkPush() {
        EasyHttp.get("/api/operate/checkPushFirstRadarNews")
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        if (baseEntity.isSuccess()) SPUtils.getInstance().put(com.business.opportunities.setting.AppConstant.CHECK_PUSH, true);
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }




    /**
     * Verifies the token against the server. On error the token is cleared and the listed
     * login-flow activities, this one included, are finished. On success only user type 1
     * continues; any other type clears the saved credentials and domain and opens LoginActivity.
     */
    private void getLoginUser() {

        EasyHttp.get("/api/jwt/getLoginUser").params("projectid", "45").execute(new ExSimpleCallBack<com.business.opportunities.employees.entity.LoginUserEntity>(MainActivity.this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                LLog.e("###############　ApiException message: " + e.getMessage());
                // Emptying the token means headers built later send no valid token until the user
                // logs in again.
                SharePreUtil.saveData(MainActivity.this, AppConstant.TOKEN, "");
                ActivityManager.destoryActivity(WelcomeActivity.class.getSimpleName());
                ActivityManager.destoryActivity(LoginActivity.class.getSimpleName());
                ActivityManager.destoryActivity(NewChangeSchoolActivity.class.getSimpleName());
                ActivityManager.destoryActivity(RegisterSearchSchoolActivity.class.getSimpleName());
                ActivityManager.destoryActivity(ChooseSchoolActivity.class.getSimpleName());
                ActivityManager.destoryActivity(BaiduFaceActivity.class.getSimpleName());
                ActivityManager.destoryActivity(FaceRecognitionActivity.class.getSimpleName());
                ActivityManager.destoryActivity(RegisterActivity.class.getSimpleName());
                ActivityManager.destoryActivity(MainActivity.class.getSimpleName());
            }

            @Override
            public void onSuccess(com.business.opportunities.employees.entity.LoginUserEntity t) {
                // The face check screen is closed once the user is confirmed.
                ActivityManager.destoryActivity(BaiduFaceActivity.class.getSimpleName());
                LLog.w("###############　getLoginUser " + t);

                com.business.opportunities.employees.entity.LoginUserEntity.DataBean dataBean = t.getData();
                AppConstant.USERID=dataBean.getUserId();
                Log.i("MainActivity", "推送别名: "+t.getData().getSchoolId()+"_"+AppConstant.USERID);
                if (1 == dataBean.getUserType()) {
                    // The activity-level WebView setup runs first so the shared view is attached
                    // to this activity's container before the application-level setup and the 404
                    // page load.
                    InitGloableWebview();
                    MyApplication.getInstance().InitGloableWebview();
                    MyApplication.getInstance().setCurrentActivity(MainActivity.this, null, MainActivity.class.getSimpleName());
                    MyApplication.getInstance().load404();

                    AppConstant.usertype = 1;
                } else {

                    ToastMySystem.makeText(MainActivity.this, "账号不存在", Toast.LENGTH_SHORT).show();
                    SharePreUtil.saveData(getApplicationContext(), AppConstant.USERNAME, "");
                    SharePreUtil.saveData(getApplicationContext(), AppConstant.PASSWORD, "");
                    SharePreUtil.saveData(getApplicationContext(), AppConstant.TOKEN, "");
                    SharePreUtil.saveData(getApplicationContext(), AppConstant.DOMAIN, "");
                    ActivityManager.destoryActivity(WelcomeActivity.class.getSimpleName());
                    ActivityManager.destoryActivity(LoginActivity.class.getSimpleName());
                    ActivityManager.destoryActivity(RegisterSearchSchoolActivity.class.getSimpleName());
                    ActivityManager.destoryActivity(NewChangeSchoolActivity.class.getSimpleName());
                    ActivityManager.destoryActivity(ChooseSchoolActivity.class.getSimpleName());
                    ActivityManager.destoryActivity(RegisterActivity.class.getSimpleName());
                    ActivityManager.destoryActivity(MainActivity.class.getSimpleName());
                    AppTools.startForwardActivity(MainActivity.this, LoginActivity.class,true);
                }

            }

        });
    }

    /**
     * Uses a different project id than the other requests. The response is kept even when it holds
     * no questionnaire, but the dialog opens only when data exists and its questionnaire id is not
     * empty.
     */
    private void LoginQuestion(){

        EasyHttp.get("/api/common/loginQuestion").params("projectid", "15").execute(new SimpleCallBack<LoginQuestionEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(LoginQuestionEntity loginQuestionEntity) {
                LLog.w("loginQuestion entity:  " + loginQuestionEntity);
                MainActivity.this.loginQuestionEntity=loginQuestionEntity;
                if (null == loginQuestionEntity.getData() || TextUtils.isEmpty(loginQuestionEntity.getData().getCommonQuestionnaireId())) {

                }else {
                    dialog_firstQuestionnaire.show();
                }

            }
        });
    }

    /**
     * Loads host-specific school or platform info and saves its special-label flag and logo.
     * commit writes the logo preference synchronously; on error only the error code is logged and
     * nothing is saved.
     */
    private void getphone() {
        EasyHttp.get("/api/school/getSchoolorPlatformInfoByHostName").params("projectid", "40").execute(new SimpleCallBack<SchoolPlatformInfo>() {
            @Override
            public void onError(ApiException e) {
                LLog.e("###############　ApiException message: " + e.getCode());
            }

            @Override
            public void onSuccess(SchoolPlatformInfo schoolPlatformInfo) {
                LLog.w("getSchoolorPlatformInfoByHostName:  " + schoolPlatformInfo);
                SharePreUtil.saveData(MainActivity.this, AppConstant.DisplaySpecialLabel, schoolPlatformInfo.getData().getIsDisplaySpecialLabel());
                MyApplication.getInstance().getEditor().putString(com.business.opportunities.setting.AppConstant.SP_SchoolLogo, schoolPlatformInfo.getData().getLogo());
                MyApplication.getInstance().getEditor().commit();
            }
        });
    }

    /**
     * gocommit true selects the live tab (index 2) and anything else the learning tab (index 0).
     * The questionnaire check then runs on every create and on every new intent.
     */
    private void initStudentFragment() {


            if (gocommit) {
                switchTo2();
            } else {
                switchTo0();
            }
        LoginQuestion();
    }

    public void switchTo1() {
        // performClick goes through the bottom bar so its listener swaps the fragment; the null
        // check covers calls before ButterKnife has bound the view.
        if (mBottomBar != null)
            mBottomBar.getItem(1).performClick();
    }

    public void switchTo0() {
        if (mBottomBar != null)
            mBottomBar.getItem(0).performClick();
    }

    public void switchTo2() {
        if (mBottomBar != null)
            mBottomBar.getItem(2).performClick();
    }

    public void switch21() {
        // Any exception thrown while switching tabs is printed instead of reaching the caller;
        // switch20 and switch22 work the same way.
        try {
            switchTo1();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(sticky = true)
    public void switchToFragment(Object object) {
        if (object instanceof Integer) {
            int position = (int) object;
        }
    }

    public void switch20() {
        try {
            switchTo0();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void switch22() {
        try {
            switchTo2();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These fields are initialized before onCreate's body runs, so the reads from the intent in
     * onCreate overwrite these defaults.
     */
    boolean gocommit = false;
    String infoname;
    int infotype;
    long infogroupId;
    boolean infoaddfriend;
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent. Only gocommit is re-read; the
        // info* fields keep the values from onCreate.
        setIntent(intent);
        gocommit=intent.getBooleanExtra("gocommit",false);

        // Headers are rebuilt because the stored token may have changed since the activity was
        // created, and the user check and tab choice then run again.
        EasyHttp.getInstance().setBaseUrl(AppConstant.getBaseUrl(getApplicationContext()));
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", SharePreUtil.getData(MainActivity.this, AppConstant.TOKEN, ""));
        headers.put("client-type", "3");
        EasyHttp.getInstance().addCommonHeaders(headers);
        getLoginUser();
        initStudentFragment();
        LLog.w("--------onNewIntent-----------");
    }
    /**
     * The shared WebView is created and configured once, the first time it is null, and kept in a
     * static field across activities. Each call refreshes its cookie from the stored token, moves
     * it from any earlier container into this activity's one, and loads the SP_ALLDOMAIN address
     * (an empty string if none is stored).
     */
    private void InitGloableWebview() {

        //全局ui管理-----------------------------------------
        if (GloableWebUtils.SuperWebview == null) {
            GloableWebUtils.SuperWebview = (WebView) getLayoutInflater().inflate(R.layout.layout_answe_webview, null);
            GloableWebUtils.initWebViewSettings(GloableWebUtils.SuperWebview);
        }
        GloableWebUtils.setCookieHeader(this, SharePreUtil.getData(this, AppConstant.TOKEN, ""));

        GloableWebUtils.detachSuperContainer();
        GloableWebUtils.attachContainer(fl_webContainer);

        // One client per activity instance is kept and reused when this method runs again.
        if (webViewClient == null)
            webViewClient = new SuperWebViewClient();
        GloableWebUtils.SuperWebview.setWebViewClient(webViewClient);
        String s = MyApplication.getInstance().getPref().getString(com.business.opportunities.setting.AppConstant.SP_ALLDOMAIN, "");
        GloableWebUtils.SuperWebview.loadUrl(s);
        //全局ui管理-----------------------------------------
    }

    private SuperWebViewClient webViewClient;

    /**
     * Being a static nested class, it holds no reference to the activity even though the shared
     * WebView outlives it.
     */
    private static class SuperWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("shouldOverrideUrlLoading:  " + url);
            // Returning the default result lets the WebView load the URL itself; this only adds
            // logging.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error); //证书错误时取消加载
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LLog.w("onPageFinished:  " + url);
            super.onPageFinished(view, url);
            // Runs the image reset on every finished page.
            GloableWebUtils.imgReset(view);
        }
    }

    /**
     * True when the live tab (index 2) is the current one.
     */
    public boolean booleanIMisShow(){
        return mBottomBar.getCurrentItemPosition()==2;
    }
    /**
     * Sets the number shown on a tab's badge. An invalid position or a failure inside the tab is
     * printed, not thrown.
     */
    public void changeinfonum(int position, int number) {
        if (mBottomBar != null){
            try {
                mBottomBar.getItem(position).changenum(number);
            }catch (Exception e){e.printStackTrace();}
        }
    }
    /**
     * Starts at 0, so the first back press always exceeds the 2000 ms window and only shows the
     * toast.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500 (gap
            // 1500) exits; a press at 13000 instead (gap 3000) would show the toast again.
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {                                         //如果两次按键时间间隔大于2秒，则不退出
                ToastMySystem.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;//更新firstTime
                return true;
            } else {                                                    //两次按键小于2秒时，退出应用
                ActivityManager.destoryActivity(WelcomeActivity.class.getSimpleName());
                ActivityManager.destoryActivity(LoginActivity.class.getSimpleName());
                ActivityManager.destoryActivity(RegisterSearchSchoolActivity.class.getSimpleName());
                ActivityManager.destoryActivity(ChooseSchoolActivity.class.getSimpleName());
                ActivityManager.destoryActivity(RegisterActivity.class.getSimpleName());
                ActivityManager.destoryActivity(MainActivity.class.getSimpleName());
                this.finish();
            }
        }

        // Reached for every other key and after the exit branch; the first back press returns true
        // earlier and never gets here.
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Removes the shared WebView only if this activity's container is its current parent, and
        // clears the static container only if it is still this one. This leaves a newer instance's
        // attached view in place.
        CrashHandler.getInstance().removeActivity(this);
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        FrameLayout container = findViewById(R.id.fl_webContainer);
        if (GloableWebUtils.SuperWebview != null && container != null && GloableWebUtils.SuperWebview.getParent() == container)
            container.removeView(GloableWebUtils.SuperWebview);
        if (fl_webContainer == container) fl_webContainer = null;
        try {
            // Exceptions from the superclass teardown are printed rather than thrown.
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A non-student session is sent to login, and the return skips the rest, so mStateSaved
        // stays as it was and no requests start.
        if (!com.business.opportunities.setting.AppConstant.isStudent()) {
            ToastMySystem.makeText(this, "身份验证有误，请重新登录", Toast.LENGTH_SHORT ).show();
            AppTools.startForwardActivity(MainActivity.this, LoginActivity.class, true);
            return;
        }
        mStateSaved = false;
        if (isJump1) switchTo1();
        isJump1 = false;
        // Card info is fetched on every resume; it chains to getSreId and getRouteId only while
        // those values are still empty.
        getCardInfo();
        EasyHttp.getInstance().setBaseUrl(AppConstant.getBaseUrl(getApplicationContext()));
        if (!SPUtils.getInstance().getBoolean(com.business.opportunities.setting.AppConstant.CHECK_PUSH)) {
            checkPush();
        }
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", SharePreUtil.getData(MainActivity.this, AppConstant.TOKEN, ""));
        headers.put("client-type", "3");
        EasyHttp.getInstance().addCommonHeaders(headers);
        // The token check runs on every resume, so on first launch it runs from both onCreate and
        // here.
        getLoginUser();
        getLoginUser2();
        // Clears the count badge on the launcher icon whenever the screen comes back.
        ShortcutBadger.removeCount(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onStop() {
        super.onStop();
        // After onStop, key and back input is ignored until onStart clears the flag again.
        mStateSaved = true;
    }
    @Override
    protected void onStart() {
        super.onStart();
        mStateSaved = false;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //添加了mStateSaved的判断
        if (!mStateSaved) {
            // While the flag is false key handling is normal; otherwise every key down is consumed
            // by returning true.
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }
    @Override
    public void onBackPressed() {
//添加mStateSaved的判断
        if (!mStateSaved) {
            super.onBackPressed();
        }
    }

    /**
     * Needs vCardInfo already set, which getCardInfo does before calling it. Sends business type
     * 7, the card id string and a card detail URL on the current base URL, and stores the returned
     * sreId only on success.
     */
    public void getSreId() {
        EasyHttp.post("/api/vcard/requestSreId").json("busType", "7").json("busStr", com.business.opportunities.setting.AppConstant.vCardInfo.getVisitingCardIdStr()).json("url", EasyHttp.getBaseUrl() + "/pages/cardDetail/cardDetail").execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                if (baseEntity.isSuccess()) {
                    com.business.opportunities.setting.AppConstant.sreId = baseEntity.getData();
                }
            }
            @Override
            public void onError(ApiException e) {
            }
        });
    }
    /**
     * Needs vCardInfo already set. Requests a route id for business type 7 with busId 0 and stores
     * it as a string; a failed or unsuccessful reply leaves routeId empty, so the next getCardInfo
     * asks again.
     */
    public void getRouteId() {
        GetRequest getRequest = EasyHttp.get("/api/vcard/getLogRouteId");
        getRequest.params("busStr", com.business.opportunities.setting.AppConstant.vCardInfo.getVisitingCardIdStr());
        getRequest.params("busId", "0");
        getRequest.params("busType", "7");
        getRequest.execute(new SimpleCallBack<LogRouteIdEntity>() {
            @Override
            public void onSuccess(LogRouteIdEntity baseEntity) {
                if (baseEntity.isSuccess()) {
                    com.business.opportunities.setting.AppConstant.routeId = String.valueOf(baseEntity.getData().getRouteId());
                }
            }
            @Override
            public void onError(ApiException e) {
            }
        });
    }
    /**
     * Replaces the global card info on each successful response, then fills sreId and routeId only
     * if they are still empty, so once each succeeds it is not requested again. Errors are
     * ignored.
     */
    public void getCardInfo() {
        EasyHttp.get("/api/vcard/getVCardInfo").execute(new SimpleCallBack<VCardInfoEntity>() {
            @Override
            public void onSuccess(VCardInfoEntity vCardInfoEntity) {
                if (vCardInfoEntity.isSuccess()) {
                    com.business.opportunities.setting.AppConstant.vCardInfo = vCardInfoEntity.getData().getVCardInfo();
                    if (TextUtils.isEmpty(com.business.opportunities.setting.AppConstant.sreId)) {
                        getSreId();
                    }
                    if (TextUtils.isEmpty(com.business.opportunities.setting.AppConstant.routeId)) {
                        getRouteId();
                    }
                }
            }
            @Override
            public void onError(ApiException e) {
            }
        });
    }

}
