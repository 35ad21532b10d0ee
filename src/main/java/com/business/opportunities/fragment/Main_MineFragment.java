/*
 * Builds the "mine" tab: it shows the signed-in user's profile, school, cache size and app
 * version, and routes each row tap to settings, about, school switching, cache clearing, upgrade
 * checks, logout or a camera-gated scanner. It also finishes a pending scan-to-login handshake
 * over a WebSocket. onResume starts that handshake when the application flags it, sending a
 * "confirm" message; the server's reply opens the confirm dialog, whose ensure button sends
 * "auth". The server's answer to that ends the session. The subscription and socket live in shared
 * fields, so every exit path unsubscribes and cancels both. The dialogs are all built once in
 * onCreateView, before any handler can show them.
 */
package com.business.opportunities.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.jpush.im.android.api.JMessageClient;

import com.business.opportunities.R;
import com.business.opportunities.Util.AESECBPKCS7Padding;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.DataCleanManager;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.activity.AboutActivity;
import com.business.opportunities.activity.ChooseSchoolActivity;
import com.business.opportunities.activity.LoginActivity;
import com.business.opportunities.activity.PersonalInfoActivity;
import com.business.opportunities.employees.ui.activity.SettingActivity;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.dialog.Dialog_twobutton_notitle;
import com.business.opportunities.employees.entity.TVLoginEntity;
import com.business.opportunities.employees.ui.activity.ScanActivity;
import com.business.opportunities.employees.ui.dialog.Dialog_TVLoginFail;
import com.business.opportunities.employees.ui.dialog.Dialog_ensureTV;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.employees.utils.FastBlurUtil;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.utils.ToastUtils;
import com.business.opportunities.entity.LoginForSchoolsEntity;
import com.business.opportunities.entity.UserInfoEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.setting.Interface;
import com.dhh.websocket.RxWebSocketUtil;
import com.dhh.websocket.WebSocketSubscriber;
import com.google.gson.Gson;
import com.pixplicity.sharp.Sharp;
import com.tencent.bugly.beta.Beta;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.WebSocket;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * @module 我的  Main_MineFragment
 */
public class Main_MineFragment extends Fragment implements View.OnClickListener {
    private static final int REQUEST_CODE_APP_INSTALL = 100;
    RelativeLayout rl_change_personaldata;

    RoundImageView rig_person;
    TextView tv_name;
    TextView tv_account;
    LinearLayout ll_changeschool;
    TextView tv_schol_name;
    LinearLayout ll_cache;
    TextView tv_cache;
    LinearLayout ll_upgrade;
    TextView tv_upgrade;
    TextView tv_exit_login;
    Switch switch_protected_eye;
    //设置
    View ll_set;
    //关于
    LinearLayout ll_about;
    private LinearLayout mLLTop;
    /**
     * Clear-cache confirmation dialog and its title and buttons, built in dialoginit and shown
     * from the ll_cache row.
     */
    private Dialog_twobutton_notitle.Builder Dialog_twobutton_notitlebuilder;
    private Dialog_twobutton_notitle Dialog_twobutton_notitle;
    private TextView dialog_title;
    private TextView btn_one;
    private TextView btn_two;



    /**
     * Logout confirmation dialog; confirming it calls onExitLogin.
     */
    private Dialog_twobutton_notitle.Builder Dialog_loginoutbuilder;
    private Dialog_twobutton_notitle Dialog_loginout;
    private TextView Dialog_loginout_title;
    private TextView Dialog_loginout_btn_one;
    private TextView Dialog_loginout_btn_two;


    /**
     * Dialog asking the user to confirm a scanned login; it is not cancelable, so it only closes
     * through its close, cancel or ensure handlers or a server reply.
     */
    private Dialog_ensureTV.Builder dialog_ensureTVbuilder;
    private Dialog_ensureTV dialog_ensureTV;
    /**
     * The live scan-login stream and its socket, shared by contectLink and the dialog buttons;
     * both are torn down together on every exit path.
     */
    public Subscription subscription;
    public WebSocket mWebSocket;



    /**
     * Waiting dialog, built in dialoginit2 and not dismissable by an outside touch.
     */
    private Dialog_waiting.Builder dialog_waitingbuilder;
    private Dialog_waiting dialog_waiting;
    private TextView tv_title;
    private TextView tv_close;
    private TextView tv_ensure;
    private TextView tv_cancel;

    /**
     * Host activity captured in onAttach; the null checks below guard callbacks that arrive after
     * it is gone.
     */
    private  Activity mCtx;

    /**
     * The argument bundle is empty; the fragment reads everything it needs from MyApplication and
     * preferences.
     */
    public static Main_MineFragment newInstance() {
        Bundle args = new Bundle();
        Main_MineFragment fragment = new Main_MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params from XML are not applied against
        // the container.
        View view = inflater.inflate(R.layout.fragment_main_mine, null);
        // All four dialogs must exist before onResume can run contectLink, which writes into
        // dialog_ensureTV's views.
        initview(view);
        dialoginit();
        dialoginit2();
        return view;
    }

    /**
     * Binds the views, fills the static texts and wires every row to this fragment's onClick. It
     * relies on onAttach having already set mCtx.
     */
    private void initview(View view) {
        rl_change_personaldata = (RelativeLayout) view.findViewById(R.id.rl_change_personaldata);
        mLLTop = (LinearLayout) view.findViewById(R.id.LL_Top);
        rig_person = (RoundImageView) view.findViewById(R.id.rig_person);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_account = (TextView) view.findViewById(R.id.tv_account);
        ll_changeschool = (LinearLayout) view.findViewById(R.id.ll_changeschool);
        tv_schol_name = (TextView) view.findViewById(R.id.tv_schol_name);
        ll_cache = (LinearLayout) view.findViewById(R.id.ll_cache);
        tv_cache = (TextView) view.findViewById(R.id.tv_cache);
        ll_upgrade = (LinearLayout) view.findViewById(R.id.ll_upgrade);
        tv_upgrade= (TextView) view.findViewById(R.id.tv_upgrade);
        tv_exit_login= (TextView) view.findViewById(R.id.tv_exit_login);
        switch_protected_eye= (Switch) view.findViewById(R.id.switch_protected_eye);
        ll_set= view.findViewById(R.id.ll_set);
        ll_about= (LinearLayout) view.findViewById(R.id.ll_about);

        //扫描二维码授权 LiveHelper初始化
        liveHelper = new LiveHelper(mCtx);
        try {
            // Cache size is computed synchronously on the UI thread; a failure only leaves the
            // placeholder text.
            tv_cache.setText(DataCleanManager.getTotalCacheSize(mCtx));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Waits for the first layout pass, because the layout params of mLLTop are only meaningful
        // once it is attached.
        mLLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the margin is applied once and later layouts do not keep adding
                // listeners.
                mLLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Copies the current params into FrameLayout params and pushes the header below
                // the status bar by the bar's height.
                FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(mLLTop.getLayoutParams());
                linearParams.topMargin = ScreenUtils.getBarHeight(getActivity());
                mLLTop.setLayoutParams(linearParams);
            }
        });

        tv_upgrade.setText("v  " + AppTools.getVersionName(mCtx));


        rl_change_personaldata.setOnClickListener(this);
        ll_changeschool.setOnClickListener(this);
        ll_cache.setOnClickListener(this);
        view.findViewById(R.id.iv_info_arrow).setOnClickListener(this);
        ll_upgrade.setOnClickListener(this);
        tv_exit_login.setOnClickListener(this);
        ll_set.setOnClickListener(this);
        ll_about.setOnClickListener(this);

        // Without a host activity the eye-protection switch is left unwired, because its handler
        // casts mCtx.
        if (mCtx == null) {
            return;
        }
        // Eye protection counts as on only when the stored value is exactly "1"; a missing or
        // empty value means off.
        String shareName = MyApplication.getInstance().getPref().getString(AppConstant.UESR_SET_EYE, "");
        if (!TextUtils.isEmpty(shareName) && shareName.equals("1")) {
            switch_protected_eye.setChecked(true);
        } else {
            switch_protected_eye.setChecked(false);
        }

        //开启和关闭护眼模式
        switch_protected_eye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isShow) {
                // The host must be a BaseEyeActivity; the casts below throw for any other
                // activity.
                if (mCtx == null) {
                    return;
                }
                // commit writes synchronously, so the activity reads the new value when openEye or
                // closeEye runs.
                if (isShow) {
                    //与Activity里面的switch_protected_eye控件同步
                    MyApplication.getInstance().getEditor().putString(AppConstant.UESR_SET_EYE, "1").commit();
                    ((BaseEyeActivity) mCtx).openEye();
                } else {
                    // Off is stored as an empty string rather than removed, matching the read
                    // above.
                    MyApplication.getInstance().getEditor().putString(AppConstant.UESR_SET_EYE, "").commit();
                    ((BaseEyeActivity) mCtx).closeEye();
                }
            }
        });

    }
    /**
     * Builds the waiting, scan-confirm and login-failure dialogs and keeps references to their
     * inner views, which contectLink and the socket callbacks later fill in.
     */
    private void dialoginit2() {
        dialog_waitingbuilder = new Dialog_waiting.Builder(getActivity());
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);

        dialog_ensureTVbuilder = new Dialog_ensureTV.Builder(getActivity());
        dialog_ensureTV = dialog_ensureTVbuilder.create();
        dialog_ensureTV.setCancelable(false);
        dialog_ensureTV.setCanceledOnTouchOutside(false);

        // Root view of the confirm dialog; applyBlur paints the blurred snapshot onto it as its
        // background.
        dialog_allitem = dialog_ensureTVbuilder.getDialog_allitem();

        iv_ensuretv = dialog_ensureTVbuilder.getIv_ensuretv();
        tv_title = dialog_ensureTVbuilder.getTv_title();
        tv_close = dialog_ensureTVbuilder.getTv_close();
        tv_ensure = dialog_ensureTVbuilder.getTv_ensure();
        tv_cancel = dialog_ensureTVbuilder.getTv_cancel();

        // Closing abandons the handshake: the dialog goes away and the subscription and socket are
        // released so no late message reopens a dialog.
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog_ensureTV.dismiss();
                // The isUnsubscribed check makes a second teardown harmless, since cancel and
                // close paths can overlap with a server reply.
                if (subscription != null && !subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
                if (mWebSocket != null) {
                    mWebSocket.cancel();
                }
            }
        });

        // Sends the "auth" step of the handshake on the socket opened by contectLink; the server's
        // "auth" reply is handled in onMessage.
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject object = new JSONObject();
                try {
                    object.put("action", "auth");
                    String resulturl = EasyHttp.getBaseUrl();
                    object.put("serverName", resulturl.substring(resulturl.indexOf("://") + 3, resulturl.length()));
                    object.put("msgType", "appScanLogin");
                    object.put("token", (String) SharePreUtil.getData(getActivity(), com.business.opportunities.employees.constant.AppConstant.TOKEN, ""));


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.i("孙", "确认登录: " + object.optString("action"));
                // If the socket has not opened yet, nothing is sent and the dialog stays up.
                if (mWebSocket != null) {
                    mWebSocket.send(object.toString());
                }
            }
        });

        // Cancel behaves exactly like close.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_ensureTV.dismiss();
                if (subscription != null && !subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
                if (mWebSocket != null) {
                    mWebSocket.cancel();
                }
            }
        });
        // Failure dialog shared by expired-code and failed-login outcomes; its title is set right
        // before each show.
        dialog_tvLoginFailbuilder = new Dialog_TVLoginFail.Builder(getActivity());
        dialog_tvLoginFail = dialog_tvLoginFailbuilder.create();
        mytitle = dialog_tvLoginFailbuilder.getMytitle();
        dialog_ensure = dialog_tvLoginFailbuilder.getDialog_ensure();
        dialog_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_tvLoginFail.dismiss();

            }
        });
    }

    /**
     * Created in initview with the host activity; requestCameraStorage uses its rxPermissions.
     */
    private LiveHelper liveHelper;//直播流程辅助类
    private ImageView iv_ensuretv;
    private Dialog_TVLoginFail.Builder dialog_tvLoginFailbuilder;
    private Dialog_TVLoginFail dialog_tvLoginFail;
    private TextView mytitle;
    private TextView dialog_ensure;
    private RelativeLayout dialog_allitem;

    /**
     * Builds the clear-cache and logout confirmation dialogs from the same two-button builder
     * type, each with its own instance and handlers.
     */
    private void dialoginit() {
        Dialog_twobutton_notitlebuilder = new Dialog_twobutton_notitle.Builder(getActivity());
        Dialog_twobutton_notitle = Dialog_twobutton_notitlebuilder.create();
        dialog_title = Dialog_twobutton_notitlebuilder.getDialog_title();
        btn_one = Dialog_twobutton_notitlebuilder.getBtn_one();
        btn_two = Dialog_twobutton_notitlebuilder.getBtn_two();
        dialog_title.setText("确定要清除缓存?");
        btn_one.setText("取消");
        btn_two.setText("确认");
        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_twobutton_notitle.dismiss();
            }
        });
        btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears first and then recomputes, so the label shows what is left after
                // clearing.
                DataCleanManager.clearAllCache(getActivity());
                try {
                    // If recomputing throws, the dialog stays open because dismiss is skipped.
                    tv_cache.setText(DataCleanManager.getTotalCacheSize(getActivity()));
                    Dialog_twobutton_notitle.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        Dialog_loginoutbuilder = new Dialog_twobutton_notitle.Builder(getActivity());
        Dialog_loginout = Dialog_loginoutbuilder.create();
        Dialog_loginout_title = Dialog_loginoutbuilder.getDialog_title();
        Dialog_loginout_btn_one = Dialog_loginoutbuilder.getBtn_one();
        Dialog_loginout_btn_two = Dialog_loginoutbuilder.getBtn_two();
        Dialog_loginout_title.setText("确定要退出吗?");
        Dialog_loginout_btn_one.setText("取消");
        Dialog_loginout_btn_two.setText("确认");
        Dialog_loginout_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_loginout.dismiss();
            }
        });
        Dialog_loginout_btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the request so the dialog is gone even while logout is in
                // flight.
                Dialog_loginout.dismiss();
                //退出登录
                onExitLogin();
            }
        });
    }

    /**
     * Profile data is fetched on every resume, so edits made in PersonalInfoActivity show up when
     * the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
        // The flag is cleared right after use, so a scanned code starts one handshake even if the
        // fragment resumes again.
        if (MyApplication.getInstance().isShowLogin()) {
            contectLink();
            MyApplication.getInstance().setShowLogin(false);
        }
    }

    /**
     * Opens the scan-login socket for the key held by MyApplication and sends "confirm" once
     * connected. A null or empty key does nothing.
     */
    protected void contectLink() {

        String tVkey = MyApplication.getInstance().getTVkey();
        if (tVkey != null && tVkey.length() > 0) {
            // The key's last character picks the dialog variant: "t" and "w" set different images
            // and titles, and any other ending keeps whatever the dialog last showed.
            if (tVkey.substring(tVkey.length() - 1, tVkey.length()).equals("t")) {//扫码登录
                iv_ensuretv.setImageResource(R.drawable.ic_ensuretv);
                tv_title.setText("确认登录");
            } else if (tVkey.substring(tVkey.length() - 1, tVkey.length()).equals("w")) {//扫码登录Web版
                iv_ensuretv.setImageResource(R.drawable.ic_ensureweb);
                tv_title.setText("登录确认");
            }

            Log.i("孙", "socket连接域名: " + com.business.opportunities.employees.constant.AppConstant.websocketHost + "api/webchat/scanLogin/" + tVkey);
            // The key is appended to the websocketHost path; the returned Subscription is kept so
            // any exit path can stop the stream.
            subscription = RxWebSocketUtil.getInstance().getWebSocketInfo(com.business.opportunities.employees.constant.AppConstant.websocketHost + "common/scanLogin/" + tVkey, getActivity())
                    .subscribe(new WebSocketSubscriber() {
                        @Override
                        public void onOpen(WebSocket webSocket) {
                            Log.i("孙", "socket连接: ");
                            mWebSocket = webSocket;
                            JSONObject object = new JSONObject();
                            try {
                                String resulturl = EasyHttp.getBaseUrl();
                                object.put("action", "confirm");
                                object.put("serverName", resulturl.substring(resulturl.indexOf("://") + 3, resulturl.length()));
                                object.put("msgType", "appScanLogin");
                                object.put("token", (String) SharePreUtil.getData(getActivity(), com.business.opportunities.employees.constant.AppConstant.TOKEN, ""));

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Log.i("孙", "socket连接 : " + object.optString("action"));
                            if (mWebSocket != null) {
                                mWebSocket.send(object.toString());

                            }
                        }

                        @Override
                        public void onMessage(String text) {
                            // Every text frame must parse into TVLoginEntity with a non-null code
                            // and action; otherwise the equals calls throw.
                            TVLoginEntity tvLoginEntity = new Gson().fromJson(text, TVLoginEntity.class);
                            // An expired-code reply, code "601", shows the failure dialog whatever
                            // the action.
                            if (tvLoginEntity.getCode().equals("601")) {
                                mytitle.setText("二维码已失效");
                                dialog_tvLoginFail.show();
                            }

                            Log.i("孙", "socket连接onmessage: " + text);

                            // The reply to "confirm": code "200" means the user may approve, so
                            // the blurred confirm dialog appears. Any other code shows the failure
                            // dialog and ends the session.
                            if (tvLoginEntity.getAction().equals("confirm")) {
                                if (tvLoginEntity.getCode().equals("200")) {
                                    // The blur runs before show so the screenshot captures the
                                    // page without the dialog on top.
                                    applyBlur();
                                    dialog_ensureTV.show();
                                } else {

                                    dialog_ensureTV.dismiss();
                                    if (tvLoginEntity.getCode().equals("601")) {
                                        mytitle.setText("二维码已失效");
                                        dialog_tvLoginFail.show();
                                    } else {
                                        mytitle.setText("登录失败");
                                        dialog_tvLoginFail.show();
                                    }
                                    if (subscription != null && !subscription.isUnsubscribed()) {
                                        subscription.unsubscribe();
                                    }
                                    if (mWebSocket != null) {
                                        mWebSocket.cancel();
                                    }
                                }
                            } else if (tvLoginEntity.getAction().equals("auth")) {
                                if (tvLoginEntity.getCode().equals("200")) {
                                    dialog_ensureTV.dismiss();
                                    ToastUtils.makeText(mCtx, "登录成功", Toast.LENGTH_SHORT).show();

                                } else {
                                    dialog_ensureTV.dismiss();
                                    if (tvLoginEntity.getCode().equals("601")) {
                                        mytitle.setText("二维码已失效");
                                        dialog_tvLoginFail.show();
                                    } else {
                                        mytitle.setText("登录失败");
                                        dialog_tvLoginFail.show();
                                    }

                                }
                                if (subscription != null && !subscription.isUnsubscribed()) {
                                    subscription.unsubscribe();
                                }
                                if (mWebSocket != null) {
                                    mWebSocket.cancel();
                                }
                            }
                        }

                        @Override
                        public void onMessage(ByteString bytes) {

                        }

                        @Override
                        public void onError(Throwable t) {
                            Log.i("孙", "socket连接onError:  " + t.getMessage());
                            super.onError(t);
                        }
                    });
        }
    }


    /**
     * Snapshots the window's decor view, crops a strip from the bottom of the snapshot and hands
     * it to blur to become the confirm dialog's background.
     */
    private void applyBlur() {
        //获取当前窗口快照，相当于截屏
        View view = getActivity().getWindow().getDecorView();
        // The drawing cache must be enabled and built before getDrawingCache returns a bitmap of
        // the current frame.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        Bitmap bmp = view.getDrawingCache();

        int statusBarHeight = com.business.opportunities.employees.widget.piechart.ScreenUtils.getScreenH(getActivity());
        // The strip starts at the snapshot height minus the value from getScreenH and uses the
        // full width. Bitmap.createBitmap throws if that height is larger than the snapshot.
        Bitmap bitmap= Bitmap.createBitmap(bmp, 0, bmp.getHeight() - statusBarHeight, bmp.getWidth(), statusBarHeight);

        blur(bitmap, dialog_allitem);
    }
    /**
     * Draws the background into a bitmap a quarter of the screen's size and blurs that. For a
     * 1080x1920 screen the overlay is 270x480, and the radius of 50 acts on the reduced pixels, so
     * the visible blur is about four times wider.
     */
    private void blur(Bitmap bkg, View view) {
        long startMs = System.currentTimeMillis();
        float scaleFactor = 4;
        float radius = 50;
        //适当压缩的目的是为了降低模糊计算时的耗时
        Bitmap overlay = Bitmap.createBitmap((int) (com.business.opportunities.employees.widget.piechart.ScreenUtils.getScreenW(getActivity()) / scaleFactor), (int) (com.business.opportunities.employees.widget.piechart.ScreenUtils.getScreenH(getActivity()) / scaleFactor), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        //按视图位置平移模糊背景
        canvas.translate(-view.getLeft() / scaleFactor, -view.getTop() / scaleFactor);

        // Scaling the canvas by 1/4 makes the full-size bitmap land inside the reduced overlay.
        canvas.scale(1 / scaleFactor, 1 / scaleFactor);
        Paint paint = new Paint();
        // Bitmap filtering smooths the downscale so the blur starts from averaged pixels rather
        // than skipped ones.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bkg, 0, 0, paint);

        //开始模糊
        overlay = FastBlurUtil.doBlur(overlay, (int) radius, true);
        // The blurred bitmap becomes the dialog root's background and stretches back to the view's
        // size.
        view.setBackground(new BitmapDrawable(getResources(), overlay));
        Log.i("jerome", "blur time:" + (System.currentTimeMillis() - startMs));
    }

    /**
     * Only onSuccess updates the UI; on failure the previous name, account and avatar stay on
     * screen.
     */
    private void getUserInfo() {
        EasyHttp.get("/api/user/getUserInfo").execute(new SimpleCallBack<UserInfoEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                Log.i("孙", "我的首页少的地方: " + e.getMessage());

            }

            @Override
            public void onSuccess(UserInfoEntity userInfoEntity) {
                setUserInfo(userInfoEntity);
            }
        });
    }

    /**
     * Fills the name, account, avatar and school name. It stops early when the response, its data
     * or the host activity is missing.
     */
    private void setUserInfo(UserInfoEntity userInfoEntity) {

        if (userInfoEntity == null) {
            return;
        }
        if (userInfoEntity.getData() == null) {
            return;
        }

        if (mCtx == null) {
            return;
        }
        String name = "";

        // Real name wins; the nickname is used only when the real name is null or empty.
        if (!TextUtils.isEmpty(userInfoEntity.getData().getRealName())) {
            name = userInfoEntity.getData().getRealName();
        } else {
            name = userInfoEntity.getData().getNickname();
        }
        tv_name.setText(name);
        tv_account.setText("账号: " + userInfoEntity.getData().getLoginName());


        // The avatar path is the stored domain prefix followed by the relative portrait path.
        // Because of the prefix the string is never empty here, even when the domain is blank.
        String imgpath = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + userInfoEntity.getData().getHeadPortrait();
        Log.i("孙", "头像: " + imgpath);
        // Any path containing "svg" is rendered with Sharp. A cached SVG string is used directly;
        // otherwise it is downloaded off the UI thread.
        if (imgpath != null && !imgpath.equals("") && imgpath.contains("svg")) {
            if (MyApplication.getDate(false, imgpath) != null) {
                Sharp.loadString((String) MyApplication.getDate(false, imgpath)).into(rig_person);
            } else {
                getdownloadsvgstr(imgpath, rig_person);
            }
        } else if (imgpath != null && !imgpath.equals("") && imgpath.contains("gif")) {
                // The gif branch and the default branch both load through Glide.
                GlideUtils.load(mCtx, imgpath).into(rig_person);
            } else {
            GlideUtils.load(mCtx, imgpath).into(rig_person);

            }
            // The school name comes from preferences, not from the user-info response.
            String string = MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME, "");

            tv_schol_name.setText(string);
        }



        //获取学校列表
        private void getUserSchoolForLogin (String username, String password){
            // Asks the server for this user's schools. At least one school opens
            // ChooseSchoolActivity with the credentials; an empty or missing list is treated as an
            // expired login.
            String inputpsw;
            try {
                inputpsw = AESECBPKCS7Padding.Encrypt(password);
            } catch (Exception e) {
                e.printStackTrace();
                inputpsw = password;
            }
            EasyHttp.post(Interface.SCHOOL_LIST).params("projectid", "45").json("username", username).json("password", inputpsw).json("encrypted", true).json("forTeacher", true).execute(new ExSimpleCallBack<LoginForSchoolsEntity>(getActivity()) {
                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    HttpLog.e("###############　ApiException message: " + e.getMessage());


                }


                @Override
                public void onSuccess(LoginForSchoolsEntity loginForSchoolsEntity) {
                    // The response can arrive after the fragment has detached; without a host
                    // there is nothing to start an activity from.
                    if (mCtx == null) {
                        return;
                    }
                    if (loginForSchoolsEntity.getData() != null && loginForSchoolsEntity.getData().size() > 0) {
                        try {
                            // Any open ChooseSchoolActivity is destroyed first so only one copy is
                            // on the stack.
                            ActivityManager.destoryActivity(ChooseSchoolActivity.class.getSimpleName());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("loginforschoolsentity", loginForSchoolsEntity);
                            bundle.putString("password", password);
                            bundle.putString("username", username);

                            startActivity(new Intent(mCtx, ChooseSchoolActivity.class).putExtras(bundle));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // An empty school list sends the user back to LoginActivity with an
                        // expired-login toast.
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        ToastMySystem.makeText(getActivity(), getActivity(), "登录已失效", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        //退出登录
        private void onExitLogin () {
            // Local credentials are cleared only after the server confirms logout; on error the
            // user stays signed in and nothing is shown.
            EasyHttp.get("/api/jwt/logout").execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    HttpLog.e("###############　ApiException message: " + e.getMessage());

                }

                @Override
                public void onSuccess(String message) {
                    HttpLog.i("###############　message " + message);

                    //退出成功
                    MyApplication.getInstance().getEditor().putString(AppConstant.SP_USERNAME, "");
                    // Each key is set to an empty string, which reads the same as missing for
                    // callers that use an empty default.
                    MyApplication.getInstance().getEditor().putString(AppConstant.SP_PASSWORD, "");
                    MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, "");
                    MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, "");
                    MyApplication.getInstance().getEditor().commit();
                    // Resets the info-fragment counter kept by MyApplication, and
                    // JMessageClient.logout ends the messaging session along with the app session.
                    MyApplication.getInstance().setInfofragmentnum(0);

                    //极光推出登录
                    JMessageClient.logout();

                    // Uses getActivity rather than mCtx, so this assumes the fragment is still
                    // attached when the response arrives.
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            });
        }



    /**
     * Runs before onCreateView, which is why initview can hand mCtx to LiveHelper.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mCtx = activity;
    }
    /**
     * Routes taps by view id, because this fragment is the one listener for every row wired in
     * initview.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            //个人信息
            case R.id.rl_change_personaldata:
                startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                break;
            // The arrow beside the profile opens the scanner, but only after the camera permission
            // is granted.
            case R.id.iv_info_arrow:
                requestCameraStorage();
                break;
            case R.id.ll_changeschool:
                // School switching needs both stored account and password; if either is empty the
                // user is sent to log in again.
                String username = MyApplication.getInstance().getPref().getString(AppConstant.SP_ACCOUNT, "");
                String password = MyApplication.getInstance().getPref().getString(AppConstant.SP_PASSWORD, "");
                if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                    getUserSchoolForLogin(username, password);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.ll_cache:
                // Tapping the cache row only asks; clearing happens in the dialog's confirm
                // handler.
                Dialog_twobutton_notitle.show();

                break;
            case R.id.ll_upgrade:
                Beta.checkUpgrade();//调用手动升级插件中的方法，立即检查更新
                break;
            //退出登录
            case R.id.tv_exit_login:
                Dialog_loginout.show();
                break;
            case R.id.ll_set:
                //设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.ll_about:
                //关于
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;

        }
    }

    /**
     * Requests the camera permission through RxPermissions and opens ScanActivity only if it is
     * granted; a denial shows a toast and nothing else.
     */
    public void requestCameraStorage() {
        liveHelper.rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {
                            ToastUtils.makeText(mCtx, "权限申请失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        LLog.w("++++++++++++++++++++++++++++++++");
                        Intent intent = new Intent(mCtx, ScanActivity.class);

                        startActivity(intent);
                    }
                });
    }

    /**
     * Fetches an SVG on a new thread, caches the text under its URL in MyApplication, then renders
     * it on the view's UI thread. A failed fetch is only logged and the view keeps its current
     * image.
     */
    private void getdownloadsvgstr(final String svgpath, final ImageView mImageView) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    final String response = getFromUrl(svgpath);
                    // Cached under the full URL, the same key setUserInfo checks, so later resumes
                    // skip the download.
                    MyApplication.getInstance().putData(svgpath, response);
                    // Sharp has to draw on the UI thread, so rendering is posted back through the
                    // view.
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            Sharp.loadString(response).into(mImageView);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();

    }

    /**
     * Reads the whole response body as text with the platform default charset, ending every line
     * with "\n". For example, "a\r\nb" becomes "a\nb\n".
     */
    public String getFromUrl(String urlstr) throws Exception {
        URL url = new URL(urlstr);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        InputStream inputStream = conn.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line).append("\n");
        }
        return sb.toString();
    }

}
