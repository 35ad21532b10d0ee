/*
 * Runs an account-cancellation check as a three-row status list: account identity, unfinished
 * items and wallet balance, followed by the cancellation request itself. Identity is checked in
 * one of three ways, chosen from stored preference flags: a WeChat authorization, an SMS code or
 * the password. On success, each of these marks row one passed and posts message 4 to the handler.
 * The handler then chains UnHaveThing, WalletCheck and Cancell through delayed messages 6 and 8.
 * Each step redraws the rows through SetAdapterList, and any failed row shows the retry button,
 * which restarts from identity verification.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.business.opportunities.R;
import com.business.opportunities.activity.LoginActivity;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.CancellOne;
import com.business.opportunities.employees.entity.ReturnDate;
import com.business.opportunities.employees.ui.adapter.CancellationAdapter;
import com.business.opportunities.employees.ui.dialog.ComClickDialog;
import com.business.opportunities.Util.AESECBPKCS7Padding;
import com.business.opportunities.employees.utils.MyCountDownTimer;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.myapplication.MyApplication;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;
import com.zhouyou.http.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every network callback reports back into the same shared state: the row list, the adapter,
 * LeadToSetp and the handler queue.
 */
public class CancellationSecActivity extends BaseEyeActivity {


    /**
     * Bound by ButterKnife in onCreate, so it is null until ButterKnife.bind has run after
     * setContentView.
     */
    @BindView(R.id.rv_slide)
    RecyclerView rvSlide;
    /**
     * Shown or hidden only by SetAdapterList, according to whether any row state is 3.
     */
    @BindView(R.id.tv_retry)
    TextView tv_retry;
    /**
     * Loaded from preferences under key Setp_To in onCreate. Failure callbacks overwrite it with 7
     * for the identity step, 8 for the unfinished-items step and 9 for the wallet step.
     */
    private int LeadToSetp = 0;
    private String Setp_To = "Cancell_Setp";

    private CancellationAdapter adapter;
    /**
     * Replaced by a fresh list on every SetAdapterList call and handed to the adapter through
     * setList.
     */
    private List<ReturnDate> list;
    /**
     * Created and registered in onCreate, then used by the WeChat button in the third-party dialog
     * to send the authorization request.
     */
    private IWXAPI api;
    /**
     * Reassigned each time a phone dialog builds its view, because the timer needs that dialog's
     * countdown TextView.
     */
    private MyCountDownTimer myCountDownTimer;

    /**
     * Shared for encoding the WeChat login map and for parsing every response into CancellOne.
     */
    private Gson gson = new Gson();

    /**
     * Uses the application instance as the context, so the activity need not be passed in from the
     * callbacks.
     */
    public void showToast(String toast) {
        ToastMySystem.makeText(MyApplication.getInstance(), toast, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancellation_sec);
        ButterKnife.bind(this);

        // The app ID is registered before any dialog can call sendReq or isWXAppInstalled on this
        // api.
        api = WXAPIFactory.createWXAPI(MyApplication.getInstance(), AppConstant.WECHAT_APPID, true);
        api.registerApp(AppConstant.WECHAT_APPID);
        // Only warns; the verification flow still starts and its requests fail through their
        // onError callbacks.
        if (!Utils.isNetworkAvailable(this)) {
            showToast("网络连接不可用,请检查您的网络!");
        }
        LeadToSetp = SharePreUtil.getIntData(Setp_To);
        // Retry resets the rows to (1, 0, 0) and reopens the identity dialog, so the whole chain
        // runs again from step one, whichever row failed.
        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetAdapterList(1, 0, 0);
                OnDerectCancell();
            }
        });
        InitView();

    }

    private void InitView() {
        list = new ArrayList<>();
        adapter = new CancellationAdapter(this, list);
        rvSlide.setAdapter(adapter);
        // SetAdapterList needs the adapter assigned just above. The first state shows row one as
        // checking and the other rows as not yet handled.
        SetAdapterList(1, 0, 0);
        rvSlide.setLayoutManager(new LinearLayoutManager(this));
        // The identity dialog opens as soon as the page is built, so the user cannot skip
        // verification.
        OnDerectCancell();
        // The observer is tied to this activity's lifecycle and receives the WeChat authorization
        // result posted under WXLOGIN. The cast requires events on this key to be SendAuth.Resp.
        LiveEventBus.get("WXLOGIN", BaseResp.class)
                .observe(this, new Observer<BaseResp>() {
                    @Override
                    public void onChanged(BaseResp resp) {
                        String code = ((SendAuth.Resp) resp).code;
                        // Builds {"loginType":3,"code":<auth code>} and JSON-encodes it with Gson.
                        // Encrypt_ then encrypts it, and the result becomes the key parameter. If
                        // encryption throws, only a stack trace is printed, no request goes out
                        // and the rows stay at the checking state.
                        Map<String, Object> map = new HashMap<>();
                        map.put("loginType", 3);
                        map.put("code", code);
                        try {
                            ThirdHttp(AESECBPKCS7Padding.Encrypt_(gson.toJson(map)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends the encrypted key by GET. The data flag of the parsed CancellOne decides between
     * passed and failed; a transport error also marks row one failed and sets step 7.
     */
    private void ThirdHttp(String key) {
        EasyHttp.get("/api/user/otherLogin/checkUserIsSafe")
                .params("key", key)
                .bindLife(this)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e("onError", e.getMessage());
                        showToast("授权失败，请重新再试!");
                        SetAdapterList(3, 0, 0);
                        LeadToSetp = 7;
                    }

                    @Override
                    public void onSuccess(Object o) {
                        Log.e("onSuccess", " third = " + o);
                        // The response object is turned back into text with toString and parsed
                        // into CancellOne; only its isData flag is consulted.
                        CancellOne one = gson.fromJson(o.toString(), CancellOne.class);
                        if (one.isData()) {
                            showToast("第三方验证成功");
                            SetAdapterList(2, 1, 0);
                            // Row one is now passed and row two checking. After 1500 ms the
                            // handler runs UnHaveThing.
                            handler.sendEmptyMessageDelayed(4, 1500);
                        } else {
                            SetAdapterList(3, 0, 0);
                            showToast("第三方验证失败,请重试!");
                        }
                    }
                });

    }

    /**
     * Picks the verification method. Any of the ISQQ, ISWX or ISWB flags means third-party;
     * otherwise ISPHONE means SMS; otherwise the password is used. Example: all three social flags
     * false and ISPHONE true opens the SMS dialog.
     */
    private void OnDerectCancell() {
        boolean isQq = SharePreUtil.getBooleanData("ISQQ");
        boolean isWx = SharePreUtil.getBooleanData("ISWX");
        boolean isWb = SharePreUtil.getBooleanData("ISWB");
        if (isQq || isWx || isWb) {
            showThirdDetec();
        } else {
            boolean isPhone = SharePreUtil.getBooleanData("ISPHONE");
            if (isPhone) {
                showPhoneDialog();
            } else {
                showPsdDialog();
            }
        }
    }

    /**
     * 第三方验证
     */
    private void showThirdDetec() {
        // Like the other verification dialogs, it cannot be closed by Back or an outside touch, so
        // the user must pass or tap the give-up button.
        new ComClickDialog(this, R.layout.dialog_thirdses) {
            ImageView qq, wechat, wb;
            TextView td;

            @Override
            public void initView() {
                View contentView = getContentView();
                qq = contentView.findViewById(R.id.img_qq);
                wechat = contentView.findViewById(R.id.img_wx);
                wb = contentView.findViewById(R.id.img_wb);
                td = contentView.findViewById(R.id.tv_enter);
                // Each icon is shown only when its stored flag is true, using the same flags that
                // sent control here.
                qq.setVisibility(SharePreUtil.getBooleanData("ISQQ") ? View.VISIBLE : View.GONE);
                wechat.setVisibility(SharePreUtil.getBooleanData("ISWX") ? View.VISIBLE : View.GONE);
                wb.setVisibility(SharePreUtil.getBooleanData("ISWB") ? View.VISIBLE : View.GONE);
            }

            @Override
            public void initEvent() {
                // Checks that WeChat is installed, then sends an authorization request with scope
                // snsapi_userinfo. The result arrives asynchronously at the WXLOGIN observer while
                // this dialog stays open.
                wechat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!api.isWXAppInstalled()) {
                            showToast("请安装微信客户端之后重试!");
                            return;
                        }
                        final SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo";
                        // sendReq returns false when the request could not be handed to WeChat;
                        // only a toast follows.
                        if (!api.sendReq(req)) {
                            ToastMySystem.makeText(CancellationSecActivity.this, "打开微信失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Acts as the give-up button: closes the dialog, marks row one failed (which
                // reveals retry) and records step 7.
                td.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        showToast("验证失败,请重试!");
                        SetAdapterList(3, 0, 0);
                        LeadToSetp = 7;
                    }
                });
            }
        }
                .setCanCLickBackOut(false)
                .setCanDismissOnOut(false)
                .show();
    }

    /**
     * Opens a code-entry dialog and then requests an SMS code. The 60000 ms timer ticks every 1000
     * ms on the countdown view.
     */
    private void showPhoneDialog() {
        new ComClickDialog(this, R.layout.dialog_input) {
            TextView time, dismiss, enter;
            EditText input;

            @Override
            public void initView() {
                View contentView = getContentView();
                input = contentView.findViewById(R.id.et_yzm);
                time = contentView.findViewById(R.id.tv_record);
                dismiss = contentView.findViewById(R.id.tv_dismiss);
                enter = contentView.findViewById(R.id.tv_enter);
                myCountDownTimer = new MyCountDownTimer(60000, 1000, time);
            }

            @Override
            public void initEvent() {
                // Starting the countdown as the dialog opens matches the send at the end of
                // showPhoneDialog.
                myCountDownTimer.start();
                dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        showToast("验证失败,请重试!");
                        SetAdapterList(3, 0, 0);
                        LeadToSetp = 7;
                    }
                });
                enter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty input only shows a toast and keeps the dialog open for another
                        // attempt.
                        if (TextUtils.isEmpty(input.getText().toString())) {
                            showToast("请输入验证码!");
                            return;
                        }
                        // The check request runs asynchronously, so the dialog closes before the
                        // result arrives.
                        CatchCode(input.getText().toString());
                        dismiss();
                    }
                });
                // Tapping the countdown view sends a new code and restarts the timer.
                time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        发送验证码();
                        myCountDownTimer.start();
                    }
                });
            }
        }
                .setCanCLickBackOut(false)
                .setCanDismissOnOut(false)
                .show();
        // Runs after show, so the first code is requested once the dialog is on screen.
        发送验证码();
    }

    /**
     * 接口 => 校验验证码
     *
     * @param code
     */
    private void CatchCode(String code) {
        // Posts the entered code under key code. Like the other identity checks, success marks row
        // one passed and posts message 4 after 1500 ms; a false flag or an error marks row one
        // failed.
        PostRequest post = EasyHttp.post("/api/user/checkCode");
        post.json("code", code)
                .bindLife(this)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e("onError", e.getMessage());
                        showToast("验证失败,请重试!");
                        SetAdapterList(3, 0, 0);
                        LeadToSetp = 7;
                    }

                    @Override
                    public void onSuccess(Object o) {
                        Log.e("onSuccess", "date = " + o);
                        CancellOne one = gson.fromJson(o.toString(), CancellOne.class);
                        if (one.isData()) {
                            showToast("手机验证成功!");
                            SetAdapterList(2, 1, 0);
                            handler.sendEmptyMessageDelayed(4, 1500);
                        } else {
                            showToast("验证码错误!请检查验证码之后重试!");
                            SetAdapterList(3, 0, 0);
                        }
                    }
                });
    }

    //接口  ==>  发送验证码
    private void 发送验证码() {
        // Posts type 2 to request an SMS code. Success only shows a toast and leaves the rows
        // unchanged; an error marks row one failed and records step 7.
        PostRequest post = EasyHttp.post("/api/school/sendPhoneBinding");
        post.json("type", 2)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e("onError", e.getMessage());
                        showToast("验证失败,请重试!");
                        SetAdapterList(3, 0, 0);
                        LeadToSetp = 7;
                    }

                    @Override
                    public void onSuccess(Object o) {
                        Log.e("onSuccess", "date = " + o);
                        showToast("验证码发送成功!");
                    }
                });
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that built
     * the activity. Codes 4, 6 and 8 start the three later checks in order, and any other code is
     * ignored.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 4:
                    UnHaveThing();
                    break;
                case 6:
                    WalletCheck();
                    break;
                case 8:
                    Cancell();
                    break;
            }
        }
    };

    /**
     * state  0  -> 不做处理 1 -> 检验中 2-> 通过 3 -> 失败
     */
    private void SetAdapterList(int first, int second, int thi) {
        // Rebuilds all three rows on every call; each row gets a title, its state and two drawable
        // ids. Example: (2, 3, 0) shows row one passed, row two failed and row three untouched.
        list = new ArrayList<>();
        list.add(new ReturnDate("账户安全验证", first, new int[]{R.mipmap.bg_default_portrait, R.mipmap.bg_default_portrait}));
        list.add(new ReturnDate("未完成事项检索", second, new int[]{R.mipmap.zx_message_up, R.mipmap.zx_message_down}));
        list.add(new ReturnDate("钱包余额正常结算", thi, new int[]{R.mipmap.zx_wallet_up, R.mipmap.zx_wallet_down}));
        adapter.setList(list);
        // Any failed row shows retry. For example, (2, 2, 1) hides it and (2, 2, 3) shows it.
        if (first == 3 || second == 3 || thi == 3) {
            tv_retry.setVisibility(View.VISIBLE);
        } else {
            tv_retry.setVisibility(View.GONE);
        }
    }

    /**
     * Password path: the user types the password, which OnChange encrypts and checks on the
     * server.
     */
    private void showPsdDialog() {
        new ComClickDialog(this, R.layout.dialog_comments) {
            View dismiss, enter;
            EditText input;
            TextView title;

            @Override
            public void initView() {
                View contentView = getContentView();
                input = contentView.findViewById(R.id.et_input);
                dismiss = contentView.findViewById(R.id.tv_dismiss);
                enter = contentView.findViewById(R.id.tv_enter);
            }

            @Override
            public void initEvent() {
                // Cancelling marks row one failed, which reveals the retry button.
                dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        showToast("验证失败,请重试!");
                        SetAdapterList(3, 0, 0);
                    }
                });
                enter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty input keeps the dialog open; otherwise it closes before the
                        // asynchronous check starts.
                        if (TextUtils.isEmpty(input.getText().toString())) {
                            showToast("请输入正确的密码!");
                            return;
                        }
                        dismiss();
                        OnChange(input.getText().toString());
                    }
                });
            }
        }
                .setCanCLickBackOut(false)
                .setCanDismissOnOut(false)
                .show();

    }


    /**
     * 接口 ===>  校验密码
     */
    private void OnChange(String old) {
        // Encrypts the password with AESECBPKCS7Padding.Encrypt and posts it under key password.
        // If encryption throws, the catch prints the error, no request is sent and the rows stay
        // at the checking state.
        try {
            PostRequest post = EasyHttp.post("/api/jwt/checkPwd");
            post.json("password", AESECBPKCS7Padding.Encrypt(old))
                    .bindLife(this)
                    .execute(new SimpleCallBack<Object>() {
                        @Override
                        public void onError(ApiException e) {
                            Log.e("onError", e.getMessage());
                            showToast("验证失败,请重试!");
                            SetAdapterList(3, 0, 0);
                            LeadToSetp = 7;
                        }

                        @Override
                        public void onSuccess(Object o) {
                            Log.e("onSuccess", "date = " + o);
                            CancellOne one = gson.fromJson(o.toString(), CancellOne.class);
                            if (one.isData()) {
                                showToast("密码验证成功");
                                SetAdapterList(2, 1, 0);
                                // Same hand-off as the other identity paths: message 4 after 1500
                                // ms starts the unfinished-items check.
                                handler.sendEmptyMessageDelayed(4, 1500);
                            } else {
                                SetAdapterList(3, 0, 0);
                                showToast("密码验证失败,请重试!");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs from message 8 as the last step. A true data flag shows the success dialog (mode 0),
     * whose button logs out. Otherwise only a toast appears, and the rows keep their all-passed
     * state, so retry stays hidden.
     */
    private void Cancell() {
        EasyHttp.post("/api/user/cancelUser")
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        showToast("注销失败!");
                    }

                    @Override
                    public void onSuccess(Object o) {
                        Log.e("onSuccess", "cancelUser = " + o);
                        CancellOne one = gson.fromJson(o.toString(), CancellOne.class);
                        if (one.isData()) {
                            showLocalDialog("注销成功", "", "如需恢复该账号请于60天内联系官方客服找回。", 0);
                        } else {
                            showToast("注销失败!");
                        }
                    }
                });
    }

    /**
     * Runs from message 4. A true flag gives (2, 2, 1) and message 6 after 1500 ms. A false flag
     * shows a failure dialog with the server message and marks row two failed. An error marks row
     * two failed and records step 8.
     */
    private void UnHaveThing() {
        EasyHttp.post("/api/user/checkUnfinished")
                .bindLife(this)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        Log.e("onError", "Error=" + e.getMessage());
                        showToast("验证失败,请重试!");
                        SetAdapterList(2, 3, 0);
                        LeadToSetp = 8;
                    }

                    @Override
                    public void onSuccess(Object o) {
                        Log.e("onSuccess", "response=" + o);
                        CancellOne one = gson.fromJson(o.toString(), CancellOne.class);
                        if (one.isData()) {
                            // Row three is now checking; WalletCheck follows after 1500 ms.
                            SetAdapterList(2, 2, 1);
                            handler.sendEmptyMessageDelayed(6, 1500);
                        } else {
                            showLocalDialog("注销失败", "以下网校存在未完成订单", one.getMessage(), 1);
                            SetAdapterList(2, 3, 0);
                        }
                    }
                });
    }

    /**
     * Runs from message 6. A true flag marks all rows passed and sends message 8 after 500 ms. A
     * false flag shows a failure dialog and marks row three failed. An error marks row three
     * failed and records step 9.
     */
    private void WalletCheck() {
        EasyHttp.post("/api/user/checkBalance")
                .bindLife(this)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        Log.e("onError", "Error=" + e.getMessage());
                        showToast("验证失败,请重试!");
                        SetAdapterList(2, 2, 3);
                        LeadToSetp = 9;
                    }

                    @Override
                    public void onSuccess(Object o) {
                        Log.e("success", "otc =" + o);
                        CancellOne one = gson.fromJson(o.toString(), CancellOne.class);
                        if (one.isData()) {
                            SetAdapterList(2, 2, 2);
                            handler.sendEmptyMessageDelayed(8, 500);
                        } else {
                            showLocalDialog("注销失败", "以下网校钱包未结清", one.getMessage(), 1);
                            SetAdapterList(2, 2, 3);
                        }
                    }
                });
    }

    //1 => failure
    private void showLocalDialog(String title, String tip, String content, int success_failure) {
        // success_failure 0 means success: the extra tip is hidden and the button goes on to
        // logout. Any value above 0 means failure: the tip is shown and the button only closes the
        // dialog.
        new ComClickDialog(this, R.layout.dialog_cancell_ty) {
            TextView tle, tv, click, tv_extra;

            @Override
            public void initView() {
                View contentView = getContentView();
                // The title id is resolved from com.wj.editimg.R, not from this app's R class.
                tle = contentView.findViewById(com.wj.editimg.R.id.tv_title);
                tv = contentView.findViewById(R.id.tv_content);
                click = contentView.findViewById(R.id.tv_enter);
                tv_extra = contentView.findViewById(R.id.tv_extra);
                tv.setTextColor(CancellationSecActivity.this.getResources().getColor(success_failure > 0 ? R.color.current_time_text : R.color.tes));
                tle.setText(title);
                tv.setText(content);
                // The content text is colored tes for failures and current_time_text for success.
                tv.setTextColor(CancellationSecActivity.this.getResources().getColor(success_failure > 0 ? R.color.tes : R.color.current_time_text));
                tv_extra.setText(tip);
                tv_extra.setVisibility(success_failure == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void initEvent() {
                click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        // Failure dialogs end here, leaving the user on this page with retry
                        // visible.
                        if (success_failure > 0) {
                            return;
                        }
                        // 提示注销成功 ===》点击 ==》退出应用
                        onExitLogin();
                    }
                });
            }
        }.show();
    }

    @Override
    protected void onDestroy() {
        // Drops pending messages 4, 6 and 8, so no later check or cancellation request starts
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // 接口 ==> 退出登录
    private void onExitLogin() {
        EasyHttp.get("/api/jwt/logout")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        HttpLog.i("###############　message " + s);
                        // clearAll must come before saveData, or the USERSERVER flag written next
                        // would be erased.
                        SharePreUtil.clearAll();
                        SharePreUtil.saveData(CancellationSecActivity.this, AppConstant.USERSERVER, true);
                        // Login is started before every activity is finished, so the app keeps a
                        // screen to land on.
                        startActivity(new Intent(CancellationSecActivity.this, LoginActivity.class));
                        ActivityUtils.finishAllActivities();
                    }
                });
    }
}
