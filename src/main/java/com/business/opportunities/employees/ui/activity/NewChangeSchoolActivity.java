package com.business.opportunities.employees.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.LoginActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.MainActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.BaiduFaceVilidate;
import com.business.opportunities.entity.LoginEntity;
import com.business.opportunities.employees.entity.LoginForSchoolsEntity;
import com.business.opportunities.employees.entity.SchoolDetailBean;
import com.business.opportunities.entity.UserInfoEntity;
import com.business.opportunities.employees.entity.WxLoginThempauth;
import com.business.opportunities.employees.ui.adapter.SearchSchoolAdapter;
import com.business.opportunities.Util.AESECBPKCS7Padding;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.customview.AlertDialogManager;
import com.example.com.statusbarutil.StatusBarUtil;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 新搜索页面
 */
public class NewChangeSchoolActivity extends AppCompatActivity implements TextView.OnEditorActionListener {
    /**
     * View references are bound in initview(), so they are null until onCreate has called it.
     */
    EditText et_search;
    RecyclerView rv_choose_school_list;
    LinearLayout ic_content_no_data;
    ImageView iv_search_back;
    /**
     * Sole source of search candidates; getmessagelist dereferences it and its getData() without
     * checks, so the intent must carry this extra before any search runs.
     */
    private LoginForSchoolsEntity loginForSchoolsEntity;
    /**
     * A value of 3 selects the tempAuth based paths and any other value the username/password
     * path; a missing extra gives 0.
     */
    private int logintype;
    private String password;
    private String username;
    private String tempAuth;
    /**
     * Reused across searches: cleared and refilled on each keyword, then handed to a new adapter,
     * so it always holds only the latest matches.
     */
    private List<SchoolDetailBean> getsearchlist = new ArrayList<>();
    /**
     * Item clicks are ignored while this is true; it is set true only in onLogin and cleared in
     * the login callbacks.
     */
    private boolean onLogging = false;
    SearchSchoolAdapter adapter;
    /**
     * Both flags start false and are overwritten only when the needFaceValidate response reports
     * success, so a failed check leaves the defaults and goes to the main screen.
     */
    private boolean mNeedValidate = false;
    private boolean mRegistered = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newchangeschool);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ActivityManager.addDestoryActivity(this, NewChangeSchoolActivity.class.getSimpleName());
        getintentdata();
        initview();
    }

    /**
     * Missing extras leave the String fields null and logintype 0; username and password are only
     * used later by onLogin.
     */
    private void getintentdata(){
        loginForSchoolsEntity= (LoginForSchoolsEntity) getIntent().getSerializableExtra("loginforschoolsentity");
        logintype = getIntent().getIntExtra("logintype", 0);
        password=getIntent().getStringExtra("password");
        username=getIntent().getStringExtra("username");
        tempAuth = getIntent().getStringExtra("tempAuth");
    }

    private void initview(){
        et_search=findViewById(R.id.et_search);
        rv_choose_school_list=findViewById(R.id.rv_choose_school_list);

        ic_content_no_data=findViewById(R.id.ic_content_no_data);
        iv_search_back=findViewById(R.id.iv_search_back);

        // The search IME action gives the keyboard a search key, which onEditorAction below treats
        // as submitting the query.
        et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_search.setInputType(InputType.TYPE_CLASS_TEXT);

        et_search.setOnEditorActionListener(this);

        iv_search_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            String keyword = et_search.getText().toString().trim();
            if (!TextUtils.isEmpty(keyword)) {
               getmessagelist(keyword);
            }
            return true;
        }
        return false;
    }
    /**
     * Matching is a case-sensitive substring test with String.contains, so the keyword "一中" keeps
     * every school whose name contains it. A school with a null name would throw here.
     */
    private void getmessagelist(String keyword){
        if (getsearchlist!=null){
            getsearchlist.clear();
        }
        for (int i = 0; i < loginForSchoolsEntity.getData().size(); i++) {
            if (loginForSchoolsEntity.getData().get(i).getSchoolName().contains(keyword)) {
                getsearchlist.add(loginForSchoolsEntity.getData().get(i));
            }
        }

        // A new adapter and layout manager are attached on every search; with zero matches the
        // list is hidden and the no-data view shown instead.
        if (getsearchlist != null && getsearchlist.size() > 0) {
            ic_content_no_data.setVisibility(View.GONE);
            rv_choose_school_list.setVisibility(View.VISIBLE);
            adapter = new SearchSchoolAdapter(this, getsearchlist);
            rv_choose_school_list.setLayoutManager(new LinearLayoutManager(this));
            rv_choose_school_list.setAdapter(adapter);
            adapter.setOnItemClickListener(new SearchSchoolAdapter.OnItemClickListener() {
                @Override
                public void onItemClickListener(int positon) {
                    // The route is chosen as follows: logintype 3 with no stored token uses
                    // wxLogin, logintype 3 with a token uses wxLogined, and every other type logs
                    // out first through onExitLogin.
                    if (!onLogging) {
                        if (logintype == 3) {
                            // An empty stored TOKEN is read as having no current session.
                            if ("".equals((String) SharePreUtil.getData(NewChangeSchoolActivity.this, AppConstant.TOKEN, ""))) {
                                wxLogin(adapter.getdata().get(positon).getTempAuth(), adapter.getdata().get(positon));
                            } else {
                                wxLogined(adapter.getdata().get(positon).getTempAuth(), getsearchlist.get(positon));
                            }
                        }else {
                            onExitLogin(getsearchlist.get(positon));
                        }
                    }
                }
            });
        }else {
            rv_choose_school_list.setVisibility(View.GONE);
            ic_content_no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Serializes a WxLoginThempauth holding only tempAuth with Gson, encrypts it with Encrypt_,
     * and posts it as "key". If encryption throws, the plain JSON string is sent unchanged.
     */
    private void wxLogin(String gettempAuth, SchoolDetailBean dataBean) {
        WxLoginThempauth wxLoginThempauth = new WxLoginThempauth();
        wxLoginThempauth.setTempAuth(gettempAuth);
        String wxlogin = new Gson().toJson(wxLoginThempauth, WxLoginThempauth.class);
        try {
            wxlogin = AESECBPKCS7Padding.Encrypt_(wxlogin);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The top-level domain is preferred, and the second-level domain is used only when the
        // top-level one is null or empty.
        String domain = dataBean.getTopLevelDomain();
        if (TextUtils.isEmpty(domain)) {
            domain = dataBean.getSecondLevelDomain();
        }
        // School name and id are written before the request, so they stay changed even if the
        // login fails.
        SharePreUtil.saveData(getApplicationContext(), AppConstant.schoolName, dataBean.getSchoolName());

        SharePreUtil.saveData(getApplicationContext(), AppConstant.schoolId, dataBean.getSchoolId());

        // The base URL is global, so the next request and any other EasyHttp call made meanwhile
        // go to this school until a callback restores it.
        EasyHttp.getInstance().setBaseUrl("https://" + domain);
        // Copies are needed because the anonymous callback can only capture effectively final
        // locals, and domain is reassigned above.
        String finalDomain = domain;
        String finalEncPassword = wxlogin;

        PostRequest postRequest = EasyHttp.post("/api/user/otherLogin/appWxLogin")
                .json("key", finalEncPassword);
        postRequest.headers("resolution", PUtil.getPhoneSize(this)).retryCount(1).execute(new ExSimpleCallBack<LoginEntity>(this) {
            @Override
            public void onError(ApiException e) {
                // On failure the whole stored session is wiped, LOGINTYPE is set to 0, the base
                // URL is restored, and taps are allowed again.
                SharePreUtil.saveData(NewChangeSchoolActivity.this, AppConstant.TOKEN, "");
                SharePreUtil.saveData(NewChangeSchoolActivity.this, AppConstant.DOMAIN, "");
                SharePreUtil.saveData(NewChangeSchoolActivity.this, AppConstant.USERNAME, "");
                SharePreUtil.saveData(NewChangeSchoolActivity.this, AppConstant.PASSWORD, "");
                SharePreUtil.saveData(getApplicationContext(), AppConstant.LOGINTYPE, 0);
                EasyHttp.getInstance().setBaseUrl(AppConstant.getBaseUrl(getApplicationContext()));
                onLogging = false;
                ToastMySystem.makeText(NewChangeSchoolActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(LoginEntity authModel) {
                LLog.w("###############　authModel " + authModel);
                // DOMAIN, SP_ALLDOMAIN and ISHTTPS are written before getBaseUrl is called, so any
                // base URL it derives from them already reflects the new school.
                SharePreUtil.saveData(NewChangeSchoolActivity.this, AppConstant.DOMAIN, finalDomain);
                SharePreUtil.saveData(NewChangeSchoolActivity.this, AppConstant.SP_ALLDOMAIN, "https://" + finalDomain);
                SharePreUtil.saveData(NewChangeSchoolActivity.this, AppConstant.ISHTTPS, 1);
                SharePreUtil.saveData(getApplicationContext(), AppConstant.LOGINTYPE, 1);
                EasyHttp.getInstance().setBaseUrl(AppConstant.getBaseUrl(getApplicationContext()));
                // The token is replaced only when the response carries a non-empty one; otherwise
                // the previous TOKEN stays. A null getData() would throw here.
                if (!TextUtils.isEmpty(authModel.getData().getToken())) {
                    SharePreUtil.saveData(NewChangeSchoolActivity.this, AppConstant.TOKEN, authModel.getData().getToken());//登录成功后 保存token
                }
                // Runs after the base URL has been restored, so the face check goes to the host
                // that getBaseUrl returns.
                BaiduFace();

            }
        });
    }

    /**
     * Moves an existing session to the chosen school by sending the current DOMAIN as
     * fromServerName, the current TOKEN and AppConstant.USERID to the school's enterOtherByToken
     * endpoint.
     */
    private void wxLogined(String gettempAuth, SchoolDetailBean dataBean) {
        String domain = dataBean.getTopLevelDomain();
        if (TextUtils.isEmpty(domain)) {
            domain = dataBean.getSecondLevelDomain();
        }
        SharePreUtil.saveData(getApplicationContext(), AppConstant.schoolName, dataBean.getSchoolName());

        SharePreUtil.saveData(getApplicationContext(), AppConstant.schoolId, dataBean.getSchoolId());

        EasyHttp.getInstance().setBaseUrl("https://" + domain);//传入基本地址
        String finalDomain = domain;
        // DOMAIN and TOKEN are read while the request is built, before onSuccess overwrites them,
        // so the server receives the old session's values.
        PostRequest postRequest = EasyHttp.post("/api/jwt/enterOtherByToken")
                .json("fromServerName", (String) SharePreUtil.getData(this, AppConstant.DOMAIN, ""))
                .json("token", (String) SharePreUtil.getData(this, AppConstant.TOKEN, ""))
                .json("userId", AppConstant.USERID);
        postRequest.headers("resolution", PUtil.getPhoneSize(this)).retryCount(1).execute(new ExSimpleCallBack<LoginEntity>(this) {
            @Override
            public void onError(ApiException e) {
                SharePreUtil.saveData(NewChangeSchoolActivity.this, AppConstant.TOKEN, "");
                SharePreUtil.saveData(NewChangeSchoolActivity.this, AppConstant.DOMAIN, "");
                SharePreUtil.saveData(NewChangeSchoolActivity.this, AppConstant.USERNAME, "");
                SharePreUtil.saveData(NewChangeSchoolActivity.this, AppConstant.PASSWORD, "");
                SharePreUtil.saveData(getApplicationContext(), AppConstant.LOGINTYPE, 0);
                EasyHttp.getInstance().setBaseUrl(AppConstant.getBaseUrl(getApplicationContext()));
                onLogging = false;
                ToastMySystem.makeText(NewChangeSchoolActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(LoginEntity authModel) {
                LLog.w("###############　authModel " + authModel);
                SharePreUtil.saveData(NewChangeSchoolActivity.this, AppConstant.DOMAIN, finalDomain);
                SharePreUtil.saveData(NewChangeSchoolActivity.this, AppConstant.SP_ALLDOMAIN, "https://" + finalDomain);
                SharePreUtil.saveData(NewChangeSchoolActivity.this, AppConstant.ISHTTPS, 1);
                SharePreUtil.saveData(getApplicationContext(), AppConstant.LOGINTYPE, 1);
                EasyHttp.getInstance().setBaseUrl(AppConstant.getBaseUrl(getApplicationContext()));
                if (!TextUtils.isEmpty(authModel.getData().getToken())) {
                    SharePreUtil.saveData(NewChangeSchoolActivity.this, AppConstant.TOKEN, authModel.getData().getToken());//登录成功后 保存token
                }
                BaiduFace();
            }
        });
    }

    /**
     * Logs out against whatever base URL is current, then clears TOKEN and continues to login in
     * both callbacks, so a failed logout never blocks switching schools.
     */
    private void onExitLogin(SchoolDetailBean dataBean) {
        EasyHttp.get("/api/jwt/logout")
                .execute(new ExSimpleCallBack<String>(this) {
                    @Override
                    public void onError(ApiException apiException) {
                        HttpLog.e("###############　ApiException message: " + apiException.getMessage());
                        SharePreUtil.saveData(NewChangeSchoolActivity.this, AppConstant.TOKEN, "");
                        // Branches on logintype the same way the item click does, passing the
                        // tapped school's own tempAuth.
                        if (logintype == 3) {
                            wxLogin(dataBean.getTempAuth(), dataBean);
                        } else {
                            onLogin(username, password, dataBean);
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        HttpLog.i("###############　message " + s);
                        SharePreUtil.saveData(NewChangeSchoolActivity.this, AppConstant.TOKEN, "");
                        if (logintype == 3) {
                            wxLogin(dataBean.getTempAuth(), dataBean);
                        } else {
                            onLogin(username, password, dataBean);
                        }
                    }
                });
    }

    /**
     * Switches the base URL to the school's domain, sets onLogging before the request, and posts
     * the username with the password encrypted by Encrypt. If encryption throws, the unencrypted
     * password is sent, matching what the "encrypted" flag does not reflect.
     */
    private synchronized void onLogin(String username, String password, SchoolDetailBean dataBean) {
        String domain = dataBean.getTopLevelDomain();
        if (TextUtils.isEmpty(domain)) {
            domain = dataBean.getSecondLevelDomain();
        }
        SharePreUtil.saveData(getApplicationContext(), AppConstant.schoolName, dataBean.getSchoolName());

        SharePreUtil.saveData(getApplicationContext(), AppConstant.schoolId, dataBean.getSchoolId());

        EasyHttp.getInstance().setBaseUrl("https://" + domain);
        LLog.w("domain:  " + domain);
        onLogging = true;
        String finalDomain = domain;
        String encPassword = password;
        try {
            encPassword = AESECBPKCS7Padding.Encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Credentials go in the JSON body, while projectid is added with params() rather than
        // json().
        PostRequest postRequest = EasyHttp.post("/api/jwt/login")
                .json("allowPartner", "1")
                .json("username", username)
                .json("password", encPassword)
                .json("encrypted", true)
                .json("saveCookie", true).params("projectid", "45");
        postRequest.headers("resolution", PUtil.getPhoneSize(this)).retryCount(1).execute(new ExSimpleCallBack<LoginEntity>(this) {
            @Override
            public void onError(ApiException e) {
                // Unlike the tempAuth paths, a failure here only shows a dialog and restores the
                // base URL; stored prefs are left as they are, apart from TOKEN, which onExitLogin
                // already emptied.
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                AlertDialogManager.showCheckFailDiaglog(NewChangeSchoolActivity.this,
                        "确定", e.getMessage(), null, false);

                onLogging = false;
                EasyHttp.getInstance().setBaseUrl(AppConstant.getBaseUrl(getApplicationContext()));
            }

            @Override
            public void onSuccess(LoginEntity apiResult) {
                onLogging = false;
                HttpLog.i("###############　onSuccess " + apiResult);
                // Stores the password argument as given, not encPassword, and leaves LOGINTYPE
                // unchanged, unlike the tempAuth paths that set it to 1.
                SharePreUtil.saveData(getApplicationContext(), AppConstant.DOMAIN, finalDomain);
                SharePreUtil.saveData(getApplicationContext(), AppConstant.SP_ALLDOMAIN, "https://" + finalDomain);
                SharePreUtil.saveData(getApplicationContext(), AppConstant.USERNAME, username);
                SharePreUtil.saveData(getApplicationContext(), AppConstant.PASSWORD, password);
                SharePreUtil.saveData(getApplicationContext(), AppConstant.ISHTTPS, 1);
                EasyHttp.getInstance().setBaseUrl(AppConstant.getBaseUrl(getApplicationContext()));
                if (!TextUtils.isEmpty(apiResult.getData().getToken())) {
                    SharePreUtil.saveData(NewChangeSchoolActivity.this, AppConstant.TOKEN, apiResult.getData().getToken());//登录成功后 保存token
                }
                BaiduFace();
            }
        });
    }

    /**
     * Posts the same login body as onLogin but never changes the base URL, so it goes to the
     * current host, and it stores ISHTTPS as 0. On failure it forwards to LoginActivity through
     * AppTools.startForwardActivity.
     */
    private synchronized void reLogin(String username, String password, String domain) {
        String encPassword = password;
        try {
            encPassword = AESECBPKCS7Padding.Encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest postRequest = EasyHttp.post("/api/jwt/login")// 这个POST请求会把参数转换成Json提交
                .json("allowPartner", "1")
                .json("username", username)
                .json("password", encPassword)
                .json("encrypted", true)
                .json("saveCookie", true).params("projectid", "45");
        postRequest.headers("resolution", PUtil.getPhoneSize(this)).retryCount(1).execute(new ExSimpleCallBack<LoginEntity>(this) {
            @Override
            public void onError(ApiException e) {
                LLog.e("###############　ApiException message: " + e.getMessage());
                ToastMySystem.makeText(NewChangeSchoolActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                AppTools.startForwardActivity(NewChangeSchoolActivity.this, LoginActivity.class, true);
            }

            @Override
            public void onSuccess(LoginEntity authModel) {
                LLog.w("###############　authModel " + authModel);

                SharePreUtil.saveData(getApplicationContext(), AppConstant.DOMAIN, domain);
                SharePreUtil.saveData(getApplicationContext(), AppConstant.USERNAME, username);
                SharePreUtil.saveData(getApplicationContext(), AppConstant.PASSWORD, password);
                SharePreUtil.saveData(getApplicationContext(), AppConstant.ISHTTPS, 0);
                EasyHttp.getInstance().setBaseUrl(AppConstant.getBaseUrl(getApplicationContext()));
                if (!TextUtils.isEmpty(authModel.getData().getToken())) {
                    SharePreUtil.saveData(NewChangeSchoolActivity.this, AppConstant.TOKEN, authModel.getData().getToken());//登录成功后 保存token
                }
                BaiduFace();
            }
        });
    }
    /**
     * Asks the current base URL whether face validation is needed. On a network error it only
     * shows a toast and the user stays on this screen with the new session already saved.
     */
    public void BaiduFace() {
        EasyHttp.get("/api/user/needFaceValidate").execute(new ExSimpleCallBack<BaiduFaceVilidate>(this) {
            @Override
            public void onError(ApiException e) {
                Toast.makeText(NewChangeSchoolActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaiduFaceVilidate baiduFaceVilidate) {
                if (baiduFaceVilidate.isSuccess()) {
                    mNeedValidate = baiduFaceVilidate.getData().isNeedValidate();
                    mRegistered = baiduFaceVilidate.getData().isRegistered();
                }
                // mNeedValidate false, including when the response reported no success, opens
                // MainActivity directly; otherwise the user info decides the next screen.
                if (!mNeedValidate) {//直接跳转到主页
                    AppTools.startForwardActivity(NewChangeSchoolActivity.this, MainActivity.class, true);
                } else {//继续调用接口，查询是否绑定过手机号，
                    getUserInfo();
                }
            }
        });
    }

    /**
     * Fetches the user profile with the stored TOKEN sent as a header. On error it only logs, so
     * the user remains on the search page.
     */
    private void getUserInfo() {
        Log.i("Wen", "onSuccess我的接口: ");
        GetRequest getRequest = EasyHttp.get("/api/user/getUserInfo")
                .headers("token", SharePreUtil.getData(this, AppConstant.TOKEN, ""));
        getRequest.execute(new ExSimpleCallBack<UserInfoEntity>(this) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());

            }

            @Override
            public void onSuccess(UserInfoEntity userInfoEntity) {
                LLog.w("###############　userInfoEntity " + userInfoEntity);
                // Each binding flag is true exactly when the matching profile field is non-empty,
                // and the phone number itself is stored for later screens.
                SharePreUtil.saveBooleanData("ISQQ", !TextUtils.isEmpty(userInfoEntity.getData().getQq()));
                SharePreUtil.saveBooleanData("ISWX", !TextUtils.isEmpty(userInfoEntity.getData().getWechat()));
                SharePreUtil.saveBooleanData("ISWB", !TextUtils.isEmpty(userInfoEntity.getData().getWeibo()));
                SharePreUtil.saveBooleanData("ISPHONE", !TextUtils.isEmpty(userInfoEntity.getData().getMobilePhone()));
                SharePreUtil.saveStringData("USERPHONE", userInfoEntity.getData().getMobilePhone());
                // With no mobile phone the user must bind one first; otherwise face validation
                // opens, told through mRegistered whether a face is already registered.
                if (TextUtils.isEmpty(userInfoEntity.getData().getMobilePhone())) {
                    BindPhoneActivity.startToActivity(NewChangeSchoolActivity.this);
                } else {
                    BaiduFaceActivity.startToActivity(NewChangeSchoolActivity.this, mRegistered);
                }
            }
        });
    }
}
