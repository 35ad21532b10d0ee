/*
 * Lets the user filter a list of schools passed in by intent and log in to the chosen school's own
 * host. A search action fills a shared result list by substring match on school name and hands
 * that list to the adapter, and tapping a row picks from the same list. If a token and a domain
 * are already stored, the old session is cleared and logged out first, and login follows either
 * way. A successful login stores the domain and token in preferences and posts message 291 to the
 * handler. The handler then sets up the HTTP client's base URL and headers, opens MainActivity and
 * usually closes this screen.
 */
package com.business.opportunities.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.AESECBPKCS7Padding;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.adapter.SelectSchoolAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.LoginEntity;
import com.business.opportunities.entity.LoginForSchoolsEntity;
import com.business.opportunities.eventbus.MainActivityFlashEvent;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.setting.Interface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SearchSchoolActivity extends BaseEyeActivity {
    ImageView ic_back;
    EditText et_search;
    TextView ic_cancel;
    ImageView iv_nodata;
    /**
     * Credentials from the launching intent, kept for the login request made after a school is
     * picked.
     */
    private String password;
    private String username;
    RecyclerView choose_school_list;
    LinearLayoutManager linearLayoutManager;
    SelectSchoolAdapter selectSchoolAdapter;
    /**
     * The full school list to search, supplied as the "loginforschoolsentity" extra; search
     * iterates it directly, so it is expected to be present.
     */
    private LoginForSchoolsEntity loginForSchoolsEntity;
    /**
     * Current search results. The adapter is given this same list, so a clicked row position
     * indexes into it.
     */
    List<LoginForSchoolsEntity.DataBean> getsearchschoollist = new ArrayList<>();
    /**
     * Launch mode from the "entertype" extra, 0 when absent; the handler keeps this screen open
     * only when it is 1.
     */
    private int entertype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchschool);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        initgetintent();
        initview();
    }

    /**
     * Reads all launch extras once; until then the fields hold their defaults (null entity and
     * credentials, entertype 0).
     */
    private void initgetintent() {
        Intent startintent = getIntent();
        if (startintent != null) {
            loginForSchoolsEntity = (LoginForSchoolsEntity) startintent.getSerializableExtra("loginforschoolsentity");
            password = startintent.getStringExtra("password");
            username = startintent.getStringExtra("username");
            entertype = startintent.getIntExtra("entertype", 0);
        }
        Log.i("Dev", "initgetintent");
    }

    private void initview() {
        ic_back = findViewById(R.id.ic_back);
        et_search = findViewById(R.id.et_search);
        ic_cancel = findViewById(R.id.ic_cancel);
        iv_nodata = findViewById(R.id.iv_nodata);
        choose_school_list = findViewById(R.id.recyc_school_list);
        selectSchoolAdapter = new SelectSchoolAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);//纵向布局 默认
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        choose_school_list.setAdapter(selectSchoolAdapter);
        choose_school_list.setLayoutManager(linearLayoutManager);

        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ic_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing empties the text box and the adapter, but the result list and the
                // no-data image keep their state until the next search.
                et_search.setText("");
                selectSchoolAdapter.setDatas(null);
            }
        });
        selectSchoolAdapter.setMyonitemclicklistener(new SelectSchoolAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View v, int position) {
                LoginForSchoolsEntity.DataBean dataBean = getsearchschoollist.get(position);
                String tokenString = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
                String alldomainstring = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "");
                // A stored domain and a stored token together mean an existing session, so it is
                // logged out before logging in to the new school. If either is missing, login goes
                // ahead directly.
                if (!TextUtils.isEmpty(alldomainstring) && !TextUtils.isEmpty(tokenString)) {
                    onExitLogin(dataBean);
                } else {
                    onLogin(username, password, dataBean);
                }

            }
        });
        //编辑框的键盘回车搜索
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's search action is consumed; other editor actions return false
                // and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box leaves the previous results on screen, though the action is
                    // still reported as handled.
                    if (!"".equals(et_search.getText().toString())) {
                        getsearchschoollist.clear();
                        for (int i = 0; i < loginForSchoolsEntity.getData().size(); i++) {
                            // Matching is a case-sensitive substring test on the name, so the
                            // query "School" matches "North School" but not "north school".
                            if (loginForSchoolsEntity.getData().get(i).getSchoolName().contains(
                                    et_search.getText())) {
                                getsearchschoollist.add(loginForSchoolsEntity.getData().get(i));
                            }
                        }
                        // The no-data image shows exactly when nothing matched.
                        if (getsearchschoollist != null && getsearchschoollist.size() > 0) {
                            iv_nodata.setVisibility(View.GONE);
                        } else {
                            iv_nodata.setVisibility(View.VISIBLE);
                        }
                        selectSchoolAdapter.setDatas(getsearchschoollist);
                    }
                    handled = true;
                }
                return handled;
            }
        });
    }

    private void onExitLogin(LoginForSchoolsEntity.DataBean dataBean) {
        // Clears the stored token and domain and commits before calling logout, so the preferences
        // no longer describe the old session. Login to the picked school starts from either
        // callback, so a failed logout never blocks it.
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, "");
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, "");
        MyApplication.getInstance().getEditor().commit();
        EasyHttp.get("/api/jwt/logout")
                .execute(new ExSimpleCallBack<String>(this) {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        onLogin(username, password, dataBean);
                    }

                    @Override
                    public void onSuccess(String response) {
                        HttpLog.i("###############　message " + response);
                        onLogin(username, password, dataBean);

                    }
                });
    }

    private synchronized void onLogin(String username, String password, LoginForSchoolsEntity.DataBean dataBean) {// 登录
        String domainString = dataBean.getSecondLevelDomain();
        String domainStringForCompared = "";
        if (TextUtils.isEmpty(domainString)) {
            domainStringForCompared = dataBean.getTopLevelDomain();
        } else {
            domainStringForCompared = domainString;

        }
        final String domainStringForComparedFinal =  domainStringForCompared;
        String encryptedPwd = password;
        try {
            encryptedPwd = AESECBPKCS7Padding.Encrypt(password);//加密密码
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The base URL is switched before the POST so the login request goes to the chosen
        // school's host. The school's name, logo and id are saved now, before the login result is
        // known.
        EasyHttp.getInstance().setBaseUrl("https://" + domainStringForComparedFinal);
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_SCHOOLNAME, dataBean.getSchoolName());
        MyApplication.getInstance().getEditor().putString(AppConstant.schoolAvatar, dataBean.getLogo());
        MyApplication.getInstance().getEditor().putInt(AppConstant.schoolId, dataBean.getSchoolId());
        MyApplication.getInstance().getEditor().commit();

        // Interface.LOGIN resolves against the base URL just set; the password is sent in
        // encrypted form with the encrypted flag set.
        EasyHttp.post(Interface.LOGIN)
                .json("username", username)
                .json("password", encryptedPwd)
                .json("encrypted", true)
                .json("saveCookie", true)
                .json("allowPartner", "1")
                 .params("projectid", "45")
                .headers("resolution", PUtil.getPhoneSize(this))
                .retryCount(1)
                .execute(new ExSimpleCallBack<LoginEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the error message is shown as a toast and nothing is stored,
                        // so the user stays on this screen and can pick again.
                        ToastMySystem.makeText(SearchSchoolActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        if (!"证书验证失败".equals(e.getMessage())) {
                            ToastMySystem.makeText(SearchSchoolActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        }

                    }

                    @Override
                    public void onSuccess(LoginEntity loginEntity) {

                        EasyHttp.getInstance().setBaseUrl("https://" + domainStringForComparedFinal);// 设置项目域

                        // SP_ALLDOMAIN stores the host with the https scheme for use as a base
                        // URL, while DOMAIN stores the bare host.
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, "https://" + domainStringForComparedFinal);
                        MyApplication.getInstance().getEditor().putString(AppConstant.DOMAIN, domainStringForComparedFinal);
                        MyApplication.getInstance().getEditor().commit();

                        // An empty token is not written, so whatever token value was stored before
                        // is kept; after onExitLogin that value is already empty.
                        if (!TextUtils.isEmpty(loginEntity.getData().getToken())) {
                            MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, loginEntity.getData().getToken());
                            Log.i("Dev", "onSuccess:登录token");
                            MyApplication.getInstance().getEditor().commit();
                        }
                        // A zero-delay message hands the post-login steps to the handler, which
                        // runs them on the main looper.
                        mhandler.sendEmptyMessageDelayed(291, 0);
                    }
                });
    }

    private synchronized void reLogin(String username, String password, String domain) {// 登录
        String encryptedPwd = password;
        try {
            encryptedPwd = AESECBPKCS7Padding.Encrypt(password);//加密密码
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post(Interface.LOGIN)
                .json("username", username)
                .json("password", encryptedPwd)
                .json("encrypted", true)
                .json("saveCookie", true)
                .json("allowPartner", "1")
                .params("projectid", "45")
                .headers("resolution", PUtil.getPhoneSize(this))
                .retryCount(1)
                .execute(new ExSimpleCallBack<LoginEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(SearchSchoolActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(LoginEntity loginEntity) {
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, domain);
                        MyApplication.getInstance().getEditor().commit();

                        if (!TextUtils.isEmpty(loginEntity.getData().getToken())) {
                            MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, loginEntity.getData().getToken());
                            MyApplication.getInstance().getEditor().commit();
                        }
                        mhandler.sendEmptyMessageDelayed(291, 0);
                    }
                });
    }

    /**
     * Reapplies the stored domain as the base URL and adds the token and a client-type header as
     * common headers, each only when its stored value is non-empty. It then posts
     * MainActivityFlashEvent for subscribers.
     */
    private void initeasyhead() {
        if (!"".equals(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, ""))) {
            EasyHttp.getInstance().setBaseUrl(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, ""));// 设置项目域
        }
        if (!"".equals(MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""))) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.put("token", MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
            httpHeaders.put("client-type", "3");
            EasyHttp.getInstance().addCommonHeaders(httpHeaders);//添加
        }

        EventBus.getDefault().post(new MainActivityFlashEvent(""));
    }

    /**
     * Created on the main thread during field initialisation, so it uses the main looper; 291 is
     * the only message code it acts on.
     */
    private Handler mhandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 291) {
                initeasyhead();
                startActivity(new Intent(SearchSchoolActivity.this, MainActivity.class));
                // With entertype 1 this screen stays on the back stack under MainActivity; any
                // other value closes it.
                if (entertype != 1) {
                    finish();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Hands this activity to MyApplication.closeactivity before the base teardown runs.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }
}
