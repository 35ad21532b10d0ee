/*
 * Shows the login screen and runs a two-stage sign-in. On creation and on re-entry it wipes the
 * previous session, resets shared static state, pre-fills the last username, and enables the login
 * button only when both fields hold text and the agreement box is ticked. The login click checks
 * the input and calls getschoollist, which asks the base server which schools match the
 * credentials. Several matches go to ChooseSchoolActivity, and exactly one continues into Login
 * against that school's domain. A successful Login saves the domain and token, then posts a
 * handler message whose handling installs them through initeasyhead and loads the profile with
 * getLoginUser. State is shared through static AppConstant fields, SPUtils and the MyApplication
 * preference editor.
 */
package com.business.opportunities.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.AESECBPKCS7Padding;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.CheckFaceUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.KeyBoardUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityNewapploginBinding;
import com.business.opportunities.dialog.UserServiceDialog;
import com.business.opportunities.entity.LoginEntity;
import com.business.opportunities.entity.LoginForSchoolsEntity;
import com.business.opportunities.employees.entity.LoginUserEntity;
import com.business.opportunities.entity.VCardInfoEntity;
import com.business.opportunities.eventbus.MainActivityFlashEvent;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.setting.Interface;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;

public class LoginActivity extends BaseEyeActivity implements View.OnClickListener {


    /**
     * Time of the last back press in milliseconds. Zero means no press has been seen yet, so the
     * first press only shows the warning toast.
     */
    private long lasttimepoint = 0;
    ActivityNewapploginBinding binding;
    UserServiceDialog.Builder dialog_userservicebuilder;
    UserServiceDialog dialog_userservice;
    /**
     * Button views taken from the agreement dialog's builder in dialoginit. Their listeners decide
     * whether the agreement checkbox stays ticked.
     */
    TextView dialog_tv_user_not, dialog_tv_user_true;

    /**
     * Continues a successful login. Login and reLogin both send message 0x123 with zero delay, so
     * header setup and the profile request run as a new message on this handler's looper, after
     * the network callback returns.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0x123) {
                // Order matters: initeasyhead installs the stored domain as base URL and the
                // stored token as a header, and the profile request in getLoginUser depends on
                // both.
                initeasyhead();
                getLoginUser();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_newapplogin);

        MyApplication.getInstance().addactivity(this);

        // Clears the stored token and domain so nothing from the previous session is reused. The
        // commit writes both pending values.
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, "");
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, "");
        MyApplication.getInstance().getEditor().commit();
        MyApplication.getInstance().setToken("");
        MyApplication.getInstance().setInfofragmentnum(0);

        StatusBarUtil.setImmersiveStatusBar(this, true);

        // Replaces the static user and card objects with empty instances, so other screens stop
        // seeing the previous user's data.
        AppConstant.userInfoEntity = new LoginUserEntity();
        AppConstant.vCardInfo = new VCardInfoEntity.DataBean.VCardInfoBean();
        // Points requests back at the default base URL and drops cached responses, because a
        // school domain may still be set from an earlier login.
        EasyHttp.getInstance().setBaseUrl(AppConstant.BASE_URL);
        EasyHttp.clearCache();
        //标记没有检查推送
        SPUtils.getInstance().put(AppConstant.CHECK_PUSH, false);
        // Runs after the session wipe, so the username read inside initview comes from preferences
        // that were not cleared here.
        initview();


        // Flags read elsewhere so that other screens reload their data after the next login.
        AppConstant.refreshRadar = true;
        AppConstant.refreshData = true;
        AppConstant.isConnect = false;
        AppConstant.sreId = "";
        AppConstant.routeId = "";
        AppConstant.refreshFormList = true;
        AppConstant.orderCount = 0;
        AppConstant.isLoginStart = true;
    }

    // result: 0测试环境 非0线上环境
    private void loginContextSwitch(int result, boolean isToast) {
        if (result == 0) {
            //测试环境
            EasyHttp.getInstance().setBaseUrl(AppConstant.TESTURL2);
            AppConstant.smallwebsocketHost = "wss://webchattest.school-test.example/api/smallclass/";
            AppConstant.WECHAT_MiniType = 2;
            AppConstant.CDN = "https://test-static.school-test.example";
            binding.etAccount.setText("YOUR_TEST_ACCOUNT");
            binding.etPassword.setText("YOUR_TEST_PASSWORD");
            AppConstant.websocketHost = AppConstant.websocketTest;
            if (isToast) ToastMySystem.makeText(this, "已切换到测试环境", Toast.LENGTH_LONG).show();
        } else {
            //线上环境
            EasyHttp.getInstance().setBaseUrl(AppConstant.REALURL);
            AppConstant.smallwebsocketHost = "wss://webchat.school-live.example/api/smallclass/";
            AppConstant.WECHAT_MiniType = 0;
            AppConstant.CDN = "https://static.school-cdn.example";
            binding.etAccount.setText("YOUR_LIVE_ACCOUNT");
            binding.etPassword.setText("YOUR_LIVE_PASSWORD");
            AppConstant.websocketHost = AppConstant.websocket;
            if (isToast)
                ToastMySystem.makeText(this, "已切换到线上环境", Toast.LENGTH_LONG).show();
        }
        // Persists the chosen value under LOGIN_CONTEXT, so the choice is recorded even when no
        // toast is shown.
        MyApplication.getInstance().getEditor().putInt(AppConstant.LOGIN_CONTEXT, result).commit();
    }

    /**
     * Repeats the onCreate reset when an existing instance receives a new intent, so a reused
     * screen also starts with no token or domain. Unlike onCreate, it leaves refreshFormList and
     * isLoginStart unchanged.
     */
    @Override
    protected void onNewIntent(Intent intent) {

        MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, "");
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, "");
        MyApplication.getInstance().getEditor().commit();
        MyApplication.getInstance().setToken("");
        MyApplication.getInstance().setInfofragmentnum(0);
        AppConstant.userInfoEntity = new LoginUserEntity();
        AppConstant.vCardInfo = new VCardInfoEntity.DataBean.VCardInfoBean();
        EasyHttp.getInstance().setBaseUrl(AppConstant.BASE_URL);
        EasyHttp.clearCache();
        //标记没有检查推送
        SPUtils.getInstance().put(AppConstant.CHECK_PUSH, false);
        initview();
        AppConstant.refreshRadar = true;
        AppConstant.refreshData = true;
        AppConstant.isConnect = false;
        AppConstant.sreId = "";
        AppConstant.routeId = "";
        AppConstant.orderCount = 0;
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        // Resets the base URL every time the screen becomes visible, undoing a school domain set
        // by getschoollist or Login before the user came back here.
        EasyHttp.getInstance().setBaseUrl(AppConstant.BASE_URL);
        SPUtils.getInstance().put(AppConstant.PartnerDisplayFlag, "");


        super.onResume();
    }

    private void initview() {


        MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, "").commit();

        // The username saved by a successful school lookup is shown again. An empty stored value
        // leaves the field as it is.
        String account = MyApplication.getInstance().getPref().getString(AppConstant.SP_USERNAME, "");
        if (account != null && !"".equals(account)) {
            binding.etAccount.setText(account);

        }
        // Restores the checkbox from checkLoginAgreement. The listener below stores every later
        // change under the same key.
        binding.ckLogin.setChecked(SPUtils.getInstance().getBoolean(AppConstant.checkLoginAgreement, false));
        binding.ckLogin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // A tick is stored only if USERSERVER was already recorded by the dialog's accept
                // button. Otherwise the dialog is shown, if it exists yet, and the box stays
                // visibly ticked until one of the dialog's buttons settles it.
                if (b) {
                    boolean userServer = SPUtils.getInstance().getBoolean(AppConstant.USERSERVER, false);
                    if (userServer) {
                        //已同意服务条款
                        SPUtils.getInstance().put(AppConstant.checkLoginAgreement, b);
                        checkLoginButton();
                    } else {
                        if (dialog_userservice != null) {
                            dialog_userservice.show();
                        }
                    }
                } else {
                    SPUtils.getInstance().put(AppConstant.checkLoginAgreement, false);
                    checkLoginButton();
                }

            }
        });


        /***显示数据**/
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString(AppConstant.vCardName, ""))) {
            // Greets the last card holder by name. For a stored name "Li" the text becomes 欢迎Li登录.
            // It is skipped when no name is stored.
            binding.TvWelcomeUser.setText(String.format("欢迎%s登录", SPUtils.getInstance().getString(AppConstant.vCardName, "")));

        }

        if (!TextUtils.isEmpty(SPUtils.getInstance().getString(AppConstant.vCardAvatar, ""))) {
            GlideUtils.loadHeaderIcon(this, SPUtils.getInstance().getString(AppConstant.vCardAvatar, ""), binding.ImgAvatar);
        }
        // Both fields re-run checkLoginButton after every edit, so the button state always follows
        // the current text.
        binding.etAccount.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkLoginButton();
            }
        });
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkLoginButton();
            }
        });

        // Unbinds the push alias so this device no longer receives pushes addressed to the
        // previous user. The result is only logged.
        boolean resulk = PushManager.getInstance().unBindAlias(this, AppConstant.Alias, true);
        LLog.d("unBindAlias", resulk);
        binding.ivSeePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches between the two input types by comparing against the bare password
                // variation, and swaps the eye icon to match each state.
                if (binding.etPassword.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.ivSeePassword.setImageResource(R.drawable.ic_look_nums);
                } else {
                    binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.ivSeePassword.setImageResource(R.drawable.ic_look_nums_open);
                }
            }
        });

        binding.tvUserAgreement.setOnClickListener(new View.OnClickListener() {//用户协议
            @Override
            public void onClick(View view) {
                // The same agreement screen serves both links. The type extra is 1 for the user
                // agreement and 2 for the privacy policy.
                LoginActivity.this.startActivity(new Intent(LoginActivity.this, H5AgreementActivity.class).putExtra("type", 1));
            }
        });

        binding.tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {//隐私政策
            @Override
            public void onClick(View view) {
                LoginActivity.this.startActivity(new Intent(LoginActivity.this, H5AgreementActivity.class).putExtra("type", 2));
            }
        });
        binding.tvForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.this.startActivity(new Intent(LoginActivity.this, ResetPasswordNewActivity.class));
            }
        });
        // Posted so it runs after layout, when the video icon has layout params to copy. It moves
        // the icon below the status bar and aligns it to the right.
        binding.ImgVideo.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(binding.ImgVideo.getLayoutParams());
                layoutParams.topMargin = ScreenUtils.getBarHeight(LoginActivity.this);
                layoutParams.gravity = Gravity.RIGHT;
                binding.ImgVideo.setLayoutParams(layoutParams);
            }
        });
        binding.stvLogin.setOnClickListener(new View.OnClickListener() {//立即登录
            @Override
            public void onClick(View view) {
                // Validation order: agreement box, then account, then password. Each length must
                // be 3 to 22 characters inclusive, so "ab" (2) fails, 22 characters pass and 23
                // fail. Only input that passes every check reaches getschoollist.
                if (!binding.ckLogin.isChecked()) {
                    ToastMySystem.showToast(LoginActivity.this, "请阅读并同意《服务条款》和《隐私政策》");
                } else {
                    KeyBoardUtils.closeKeybord(binding.etAccount, LoginActivity.this);
                    KeyBoardUtils.closeKeybord(binding.etPassword, LoginActivity.this);
                    String account = binding.etAccount.getText().toString();
                    String passWord = binding.etPassword.getText().toString();
                    if (TextUtils.isEmpty(account)) {
                        ToastMySystem.makeText(LoginActivity.this, "请输入您的账号", Toast.LENGTH_LONG).show();
                    } else if (account.length() < 3 || account.length() > 22) {
                        ToastMySystem.makeText(LoginActivity.this, "账号格式不正确", Toast.LENGTH_LONG).show();
                    } else {
                        if (TextUtils.isEmpty(passWord)) {
                            ToastMySystem.makeText(LoginActivity.this, "请输入您的密码", Toast.LENGTH_LONG).show();
                        } else if (passWord.length() < 3 || passWord.length() > 22) {
                            ToastMySystem.makeText(LoginActivity.this, "密码格式不正确", Toast.LENGTH_LONG).show();
                        } else {
                            // Repeats the agreement check already made at the top of this handler.
                            if (!binding.ckLogin.isChecked()) {
                                ToastMySystem.makeText(LoginActivity.this, "请先同意服务条款和隐私政策", Toast.LENGTH_SHORT).show();
                            } else {
                                getschoollist(Interface.SCHOOL_LIST, account, passWord);
                            }

                        }
                    }
                }
            }
        });
        binding.TvApply.setOnClickListener(this);
        binding.ImgVideo.setOnClickListener(this);
        // The dialog is built last. Until it exists, the checkbox listener finds
        // dialog_userservice null and shows nothing.
        dialoginit();
    }

    /**
     * Builds the agreement dialog as non-cancelable, so it closes only through one of its two
     * buttons.
     */
    private void dialoginit() {

        dialog_userservicebuilder = new UserServiceDialog.Builder(this);
        dialog_userservice = dialog_userservicebuilder.create();
        dialog_userservice.setCancelable(false);
        dialog_tv_user_not = dialog_userservicebuilder.getTv_user_not();
        dialog_tv_user_true = dialog_userservicebuilder.getTv_user_true();


        dialog_tv_user_not.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining unticks the box. setChecked(false) fires the checkbox listener, which
                // stores false again and refreshes the button.
                dialog_userservice.dismiss();
                SPUtils.getInstance().put(AppConstant.checkLoginAgreement, false);
                binding.ckLogin.setChecked(false);
            }
        });

        dialog_tv_user_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accepting records USERSERVER, so later ticks store the agreement directly
                // without showing this dialog again.
                SPUtils.getInstance().put(AppConstant.USERSERVER, true);
                SPUtils.getInstance().put(AppConstant.checkLoginAgreement, true);
                checkLoginButton();
                dialog_userservice.dismiss();
            }
        });
    }

    /**
     * Enables the button only when both trimmed fields are non-empty. A password of only spaces
     * keeps it disabled, although the click handler measures untrimmed length.
     */
    private void checkLoginButton() {
        if (!TextUtils.isEmpty(binding.etAccount.getText().toString().trim()) &&
                !TextUtils.isEmpty(binding.etPassword.getText().toString().trim())) {
            binding.stvLogin.setSolid(Color.parseColor("#1976D2"));
            binding.stvLogin.setEnabled(true);
        } else {
            binding.stvLogin.setSolid(Color.parseColor("#75ADE4"));
            binding.stvLogin.setEnabled(false);
        }
    }

    private void getLoginUser() {

        // Loads the signed-in user's profile through the base URL and headers set by initeasyhead.
        // On success it stores the entity in AppConstant, saves the exact user type and user id,
        // and sets the administrator flag only for SCHOOL_MANAGER. It then hands control to
        // CheckFaceUtils.BaiduFace. Both outcomes close the progress tip opened in getschoollist.
        EasyHttp.get(Interface.LOGINUSERINFO).params("projectid", "45").execute(new ExSimpleCallBack<LoginUserEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dismissTip();
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(LoginUserEntity userInfoEntity) {
                AppConstant.userInfoEntity = userInfoEntity;
                dismissTip();

                LLog.d(new Gson().toJson(userInfoEntity));

                MyApplication.getInstance().getEditor().putString(AppConstant.SP_IDentity, userInfoEntity.getData().getUserTypeExact()).commit();
                MyApplication.getInstance().setUserId(userInfoEntity.getData().getMyUserId());

                //获取用户权限（管理员）
                if ("SCHOOL_MANAGER".equals(userInfoEntity.getData().getUserTypeExact())) {
                    MyApplication.getInstance().setIsadministrator(true);
                } else {
                    MyApplication.getInstance().setIsadministrator(false);
                }
                new CheckFaceUtils(LoginActivity.this).BaiduFace();
            }
        });

    }

    /**
     * Each setting is applied only when its stored value is non-empty. With no stored token, no
     * token or client-type header is added. The event is posted in every case.
     */
    private void initeasyhead() {
        if (!"".equals(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, ""))) {
            EasyHttp.getInstance().setBaseUrl(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, ""));
        }
        if (!"".equals(MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""))) {
            HttpHeaders headers = new HttpHeaders();
            headers.put("token", MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
            headers.put("client-type", "3");
            EasyHttp.getInstance().addCommonHeaders(headers);
        }
        EventBus.getDefault().post(new MainActivityFlashEvent(""));
    }

    // 用户查询基地院校列表
    public void getschoollist(String url, final String username, final String password) {
        // If encryption throws, the plain password is used as the value of the password field.
        String encrypted = "";
        try {
            encrypted = AESECBPKCS7Padding.Encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
            encrypted = password;
        }
        // On the single-school path this tip stays up through Login and getLoginUser. Every other
        // branch and error closes it earlier.
        showTip();

        PostRequest request = EasyHttp.post(url)
                .json("allowPartner", "1")
                .json("username", username)
                .json("password", encrypted)
                .json("encrypted", true);
        request.execute(new SimpleCallBack<LoginForSchoolsEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                ToastMySystem.makeText(LoginActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(LoginForSchoolsEntity loginForSchoolsEntity) {
                // Credentials are saved before the list is checked, so even an empty result keeps
                // the typed username for pre-filling next time.
                MyApplication.getInstance().getEditor().putString(AppConstant.SP_ACCOUNT, username);
                MyApplication.getInstance().getEditor().putString(AppConstant.SP_USERNAME, username);
                MyApplication.getInstance().getEditor().putString(AppConstant.SP_PASSWORD, password).commit();

                // Branches on the number of schools: more than one opens the chooser with the
                // entity, raw password and entertype 1; exactly one logs in directly; zero shows a
                // wrong-credentials toast.
                if (loginForSchoolsEntity.getData().size() > 1) {
                    dismissTip();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("loginforschoolsentity", loginForSchoolsEntity);
                    bundle.putString("password", password);
                    bundle.putString("username", username);
                    bundle.putInt("entertype", 1);
                    AppTools.startForwardActivity(LoginActivity.this, ChooseSchoolActivity.class,
                            bundle, false);
                } else if (loginForSchoolsEntity.getData().size() == 1) {//只有一个的情况就登录
                    LoginForSchoolsEntity.DataBean dataBean = loginForSchoolsEntity.getData().get(0);
                    // The second-level domain is preferred. If it is null or empty, the top-level
                    // domain is used, so "" plus a top-level "a.example" yields "a.example".
                    String domain = dataBean.getSecondLevelDomain();
                    if (TextUtils.isEmpty(domain)) {
                        domain = dataBean.getTopLevelDomain();
                    }
                    MyApplication.getInstance().getEditor().putString(AppConstant.SP_SCHOOLNAME, dataBean.getSchoolName());
                    MyApplication.getInstance().getEditor().putString(AppConstant.schoolAvatar, dataBean.getLogo());
                    MyApplication.getInstance().getEditor().putInt(AppConstant.schoolId, dataBean.getSchoolId());
                    MyApplication.getInstance().getEditor().putString(AppConstant.SP_SchoolLogo, dataBean.getLogo()).commit();
                    // The base URL is switched before Login so that the login request goes to the
                    // chosen school's host.
                    EasyHttp.getInstance().setBaseUrl("https://" + domain);
                    Login(username, password, domain);
                } else {
                    dismissTip();
                    ToastMySystem.makeText(LoginActivity.this, "用户名、密码不正确!", Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    public void Login(String username, String password, String domain) {
        String encrypted = "";
        try {
            encrypted = AESECBPKCS7Padding.Encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
            encrypted = password;
        }
        PostRequest request = EasyHttp.post(Interface.LOGIN).json("username", username)
                .json("password", encrypted).json("encrypted", true).json("saveCookie", true).json("allowPartner", "1").params("projectid", "45")
                .headers("resolution", PUtil.getPhoneSize(this));
        request.execute(new SimpleCallBack<LoginEntity>() {
            @Override
            public void onError(ApiException e) {
                ToastMySystem.makeText(LoginActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                dismissTip();
            }

            @Override
            public void onSuccess(LoginEntity s) {
                Log.i("Lin", "onSuccess:登录成功");

                EasyHttp.getInstance().setBaseUrl("https://" + domain);
                MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, "https://" + domain);
                MyApplication.getInstance().getEditor().putString(AppConstant.DOMAIN, domain);
                MyApplication.getInstance().getEditor().putString(AppConstant.IMUSERNAME, "");
                MyApplication.getInstance().getEditor().putString(AppConstant.IMPASSWORD, "").commit();
                if (!TextUtils.isEmpty(s.getData().getToken())) {
                    MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, s.getData().getToken()).commit();
                }
                mhandler.sendEmptyMessageDelayed(0x123, 0);
            }
        });
    }

    private synchronized void reLogin(String username, String password, String domain) {

        try {
            password = AESECBPKCS7Padding.Encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post(Interface.LOGIN).json("username", username)
                .json("password", password).json("encrypted", true).json("saveCookie", true).json("allowPartner", "1").params("projectid", "45")
                .headers("resolution", PUtil.getPhoneSize(this)).retryCount(1);
        request.execute(new SimpleCallBack<LoginEntity>() {
            @Override
            public void onError(ApiException e) {
                ToastMySystem.makeText(LoginActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(LoginEntity s) {
                MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, domain);
                MyApplication.getInstance().getEditor().putString(AppConstant.IMUSERNAME, "");
                MyApplication.getInstance().getEditor().putString(AppConstant.IMPASSWORD, "").commit();
                if (!TextUtils.isEmpty(s.getData().getToken())) {
                    MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, s.getData().getToken()).commit();
                }
                mhandler.sendEmptyMessageDelayed(0x123, 0);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Exits only on two presses within 1000 ms. A press at t followed by one at t+800 closes
        // all activities. A second press at t+1500 warns again and restarts the window from that
        // time.
        if (lasttimepoint <= 0) {
            ToastMySystem.makeText(LoginActivity.this, "确定要退出吗", Toast.LENGTH_SHORT).show();
            lasttimepoint = System.currentTimeMillis();
        } else {
            long curtime = System.currentTimeMillis();
            if (curtime - lasttimepoint <= 1000) {
                ActivityUtils.finishAllActivities();
            } else {
                ToastMySystem.makeText(LoginActivity.this, "确定要退出吗", Toast.LENGTH_SHORT).show();
                lasttimepoint = curtime;
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Drops a pending 0x123 message so no profile request starts after the screen is gone.
        mhandler.removeCallbacksAndMessages(null);
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The video icon and the apply text each open a fixed web page in MyWebViewActivity. Other
        // view ids do nothing.
        switch (v.getId()) {
            case R.id.Img_video:
                MyWebViewActivity.startToActivity(this, "https://www.school-portal.example");
                break;
            case R.id.Tv_apply:
                MyWebViewActivity.startToActivity(this, "https://www.school-portal.example/portal/form.html?formId=450093");
                break;
        }
    }
}
