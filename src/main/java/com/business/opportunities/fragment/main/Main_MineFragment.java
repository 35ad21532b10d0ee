/*
 * Backs the "mine" tab: it shows the user's business card, role-dependent menu rows and the app
 * version, and routes row taps to other screens, dialogs and network calls. Every onResume
 * re-fetches user info, card info and the wallet badge flag, and toggles rows by role. When the
 * application-wide show-login flag is set, it opens a scan-login WebSocket keyed by the stored TV
 * key. That socket and its subscription live in shared fields that the socket callbacks and the
 * confirm dialog's buttons both use to send the "auth" step or tear the connection down. It also
 * builds the logout dialog and offers helpers for WeChat wallet launch, payment binding and bitmap
 * shrinking.
 */
package com.business.opportunities.fragment.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.business.opportunities.R;
import com.business.opportunities.Util.AESECBPKCS7Padding;
import com.business.opportunities.Util.ApkUtil;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.activity.AboutActivity;
import com.business.opportunities.activity.ChooseSchoolActivity;
import com.business.opportunities.activity.LoginActivity;
import com.business.opportunities.activity.MainTeachActivity;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.employees.ui.activity.NewSettingActivity;
import com.business.opportunities.activity.card.CardEditActivity;
import com.business.opportunities.activity.data.BossActivity;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentMainMineBinding;
import com.business.opportunities.dialog.CardQrCodeDialog;
import com.business.opportunities.dialog.Dialog_twobutton_notitle;
import com.business.opportunities.dialog.RecursiveCardDialog;
import com.business.opportunities.dialog.ShareCardDialog;
import com.business.opportunities.dialog.SwitchCardStyleDialog;
import com.business.opportunities.employees.entity.GFetTotalByIdEntity;
import com.business.opportunities.employees.entity.TVLoginEntity;
import com.business.opportunities.employees.ui.activity.ScanActivity;
import com.business.opportunities.employees.ui.dialog.Dialog_TVLoginFail;
import com.business.opportunities.employees.ui.dialog.Dialog_ensureTV;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.employees.utils.FastBlurUtil;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.entity.AuthKeyEntity;
import com.business.opportunities.entity.LoginForSchoolsEntity;
import com.business.opportunities.entity.MiniAppForAppEntity;
import com.business.opportunities.entity.UserInfoEntity;
import com.business.opportunities.entity.VCardInfoEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.setting.Interface;
import com.dhh.websocket.RxWebSocketUtil;
import com.dhh.websocket.WebSocketSubscriber;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.bugly.beta.Beta;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * 我的页面
 */
public class Main_MineFragment extends Fragment implements View.OnClickListener {

    private static final int REQUEST_CODE_APP_INSTALL = 100;
    LinearLayout ll_changeschool;
    LinearLayout ll_openWeb;
    TextView tv_schol_name;
    LinearLayout ll_upgrade;
    TextView tv_upgrade;
    TextView tv_exit_login;
    View ll_set;
    LinearLayout ll_about;
    private FrameLayout mLLTop;
    /**
     * Bound in onCreateView to the same inflated view that initview also searches with
     * findViewById, so both access styles reach the same widgets.
     */
    FragmentMainMineBinding binding;


    private LinearLayout ll_mycard;
    private LinearLayout mBusiness_card;
    private LinearLayout mLLSwitchCard;
    private LinearLayout mLLShare;
    /**
     * Set in onOpen of the scan-login socket and read by the confirm, close and cancel buttons; it
     * stays null until a connection opens, which is why every use is null-checked.
     */
    public WebSocket mWebSocket;
    /**
     * Holds the RxWebSocketUtil subscription from contectLink; unsubscribing it together with
     * cancelling mWebSocket is the teardown done on every terminal scan-login outcome.
     */
    public Subscription subscription;

    //收到消息的对话框
    private Dialog_ensureTV dialog_ensureTV;
    private RelativeLayout dialog_allitem;
    private ImageView iv_ensuretv;
    private TextView tv_title;
    private TextView tv_close;
    private TextView tv_ensure;
    private TextView tv_cancel;
    private Dialog_ensureTV.Builder dialog_ensureTVbuilder;
    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;

    private Dialog_TVLoginFail dialog_tvLoginFail;
    private Dialog_TVLoginFail.Builder dialog_tvLoginFailbuilder;
    private TextView mytitle;
    private TextView dialog_ensure;

    private LiveHelper liveHelper;
    TextView mTvSchoolType;

    RecursiveCardDialog mRecursiveCardDialog;
    ShareCardDialog mShareCardDialog;
    private Dialog_twobutton_notitle Dialog_loginout;
    private TextView Dialog_loginout_title;
    private TextView Dialog_loginout_btn_one;
    private TextView Dialog_loginout_btn_two;
    private Dialog_twobutton_notitle.Builder Dialog_loginoutbuilder;
    CardQrCodeDialog mCardQrCodeDialog;
    SwitchCardStyleDialog mSwitchCardStyleDialog;

    /**
     * Assigned in onAttach, before onCreateView runs, and used as the context for toasts, intents,
     * WeChat API creation and the BaseEyeActivity tip calls.
     */
    private Activity mCtx;


    /**
     * Attaches an empty argument Bundle; nothing in this fragment reads arguments.
     */
    public static Main_MineFragment newInstance() {
        Bundle args = new Bundle();
        Main_MineFragment fragment = new Main_MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent and then binds the resulting view, so layout params are not
        // taken from the container; the returned view is what Fragment attaches.
        View view = inflater.inflate(R.layout.fragment_main_mine, null);
        binding = DataBindingUtil.bind(view);

        initview(view);
        dialoginit();
        dialoginit2();

        //改变企业职业的提示文字
        LiveEventBus.get(AppConstant.LiveSchoolType).observeSticky(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // The sticky observer delivers the last posted value as soon as it registers, so
                // the labels are refreshed even if the school type was posted before this view
                // existed; the payload itself is ignored and both labels are re-read through
                // AppConstant.getText.
                if (mTvSchoolType != null) {
                    mTvSchoolType.setText(AppConstant.getText("企业"));
                    binding.TvTeachName.setText(AppConstant.getText("培训"));
                }
            }
        });
        return view;
    }

    /**
     * Looks up the views that are wired by id rather than through the binding, stretches the top
     * header under the status bar, fills the version label and routes every tappable row to this
     * fragment's onClick.
     */
    private void initview(View view) {
        mLLTop = view.findViewById(R.id.LL_Top);
        ll_changeschool = view.findViewById(R.id.ll_changeschool);
        ll_openWeb = view.findViewById(R.id.ll_openWeb);
        tv_schol_name = view.findViewById(R.id.tv_schol_name);
        ll_upgrade = view.findViewById(R.id.ll_upgrade);
        tv_upgrade = view.findViewById(R.id.tv_upgrade);
        tv_exit_login = view.findViewById(R.id.tv_exit_login);
        ll_set = view.findViewById(R.id.ll_set);
        ll_about = view.findViewById(R.id.ll_about);
        mBusiness_card = view.findViewById(R.id.business_card);
        mLLSwitchCard = view.findViewById(R.id.LL_switch_card);
        mLLShare = view.findViewById(R.id.LL_share);
        mTvSchoolType = view.findViewById(R.id.Tv_school_type);
        // mCtx is already set here because onAttach precedes onCreateView.
        liveHelper = new LiveHelper(mCtx);

        // Runs once after the first layout pass, when mLLTop has real layout params to copy.
        mLLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first keeps the adjustment to one pass; without it every
                // later layout would add the bar height again and the header would keep growing.
                mLLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // The header's height is raised by the status-bar height, e.g. a 200 px header
                // with a 63 px bar becomes 263 px, so its content sits below the bar.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mLLTop.getLayoutParams());
                params.height = params.height + ScreenUtils.getBarHeight(getActivity());
                mLLTop.setLayoutParams(params);
            }
        });


        // Shows the version name with a "v" prefix and two spaces, e.g. a version name of 1.2.0
        // becomes "v  1.2.0".
        tv_upgrade.setText("v  " + AppTools.getVersionName(mCtx));

        binding.llScan.setOnClickListener(this);
        ll_changeschool.setOnClickListener(this);
        ll_openWeb.setOnClickListener(this);
        ll_upgrade.setOnClickListener(this);
        tv_exit_login.setOnClickListener(this);
        ll_set.setOnClickListener(this);
        ll_about.setOnClickListener(this);
        binding.layout.llMycard.setOnClickListener(this);
        mLLSwitchCard.setOnClickListener(this);
        mLLShare.setOnClickListener(this);
        binding.llTeach.setOnClickListener(this);
        binding.llBoss.setOnClickListener(this);
        binding.llMyWallet.setOnClickListener(this);


        // Stops here when the fragment is not attached; the preference read below has no effect on
        // the UI since its result is not stored.
        if (mCtx == null) return;

        MyApplication.getInstance().getPref().getString(AppConstant.UESR_SET_EYE, "");

    }

    /**
     * 扫码登录的确认与失败对话框
     */
    private void dialoginit2() {
        // The waiting dialog cannot be closed by touching outside it; the confirm dialog cannot be
        // closed by back or outside touch, so the user must pick close, confirm or cancel.
        dialog_waitingbuilder = new Dialog_waiting.Builder(getActivity());
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
        dialog_ensureTVbuilder = new Dialog_ensureTV.Builder(getActivity());
        dialog_ensureTV = dialog_ensureTVbuilder.create();
        dialog_ensureTV.setCancelable(false);
        dialog_ensureTV.setCanceledOnTouchOutside(false);

        // Keeps direct handles to the confirm dialog's views so contectLink can switch its icon
        // and title and applyBlur can paint a blurred background on its root item.
        dialog_allitem = dialog_ensureTVbuilder.getDialog_allitem();
        iv_ensuretv = dialog_ensureTVbuilder.getIv_ensuretv();
        tv_title = dialog_ensureTVbuilder.getTv_title();
        tv_close = dialog_ensureTVbuilder.getTv_close();
        tv_ensure = dialog_ensureTVbuilder.getTv_ensure();
        tv_cancel = dialog_ensureTVbuilder.getTv_cancel();

        // Close and cancel do the same teardown: hide the dialog, unsubscribe the socket stream if
        // still active and cancel the socket, which ends the scan login without confirming it.
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_ensureTV.dismiss();
                if (subscription != null && !subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
                if (mWebSocket != null) {
                    mWebSocket.cancel();
                }
            }
        });
        // Sends the second step of scan login over the already-open socket; the dialog stays
        // visible until the server's "auth" reply arrives in onMessage.
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject object = new JSONObject();
                try {
                    object.put("action", "auth");
                    String baseUrl = EasyHttp.getBaseUrl();
                    object.put("serverName", baseUrl.substring(baseUrl.indexOf("://") + 3, baseUrl.length()));
                    object.put("msgType", "appScanLogin");
                    object.put("token", (String) SharePreUtil.getData(getActivity(),
                            com.business.opportunities.employees.constant.AppConstant.TOKEN, ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.i("Dev", "确认登录: " + object.toString());
                // If the socket never opened, the tap does nothing and the dialog stays up.
                if (mWebSocket != null)
                    mWebSocket.send(object.toString());
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_ensureTV.dismiss();
                if (subscription != null && !subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
                if (mWebSocket != null) {
                    mWebSocket.cancel();
                }
            }
        });
        // The failure dialog's title is set by onMessage just before it is shown, distinguishing
        // an expired code from a generic failure; its single button only dismisses it.
        dialog_tvLoginFailbuilder = new Dialog_TVLoginFail.Builder(getActivity());
        dialog_tvLoginFail = dialog_tvLoginFailbuilder.create();
        mytitle = dialog_tvLoginFailbuilder.getMytitle();
        dialog_ensure = dialog_tvLoginFailbuilder.getDialog_ensure();
        dialog_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_tvLoginFail.dismiss();
            }
        });
    }


    /**
     * Builds the exit-confirmation dialog once; it is shown later from the tv_exit_login tap.
     */
    private void dialoginit() {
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
        // Confirming logout wipes stored credentials and token, jumps to LoginActivity, finishes
        // the host activity and then notifies the server.
        Dialog_loginout_btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_loginout.dismiss();
                // Each getEditor call is followed by putString, and the single commit below writes
                // all four cleared values at once, synchronously, before the login screen starts.
                MyApplication.getInstance().getEditor().putString(AppConstant.SP_USERNAME, "");
                MyApplication.getInstance().getEditor().putString(AppConstant.SP_PASSWORD, "");
                MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, "");
                MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, "");
                MyApplication.getInstance().getEditor().commit();
                // Also clears the in-memory token and resets the info fragment counter to 0, so
                // nothing cached in the application object survives the logout.
                MyApplication.getInstance().setToken("");
                MyApplication.getInstance().setInfofragmentnum(0);
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();

                // The server logout request is issued after local state is cleared; its result is
                // only logged, so a failed request does not block leaving.
                onExitLogin();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //如果有扫码信息，获取出来，连webSocket
        getUserInfo();
        // The application-wide flag is consumed here: the socket is opened once per set, and
        // resetting the flag keeps later resumes from reconnecting.
        if (MyApplication.getInstance().isShowLogin()) {
            contectLink();
            MyApplication.getInstance().setShowLogin(false);
        }
        // Students and partners see no edit, share or switch rows for the card; everyone else gets
        // all three, re-evaluated on every resume in case the role changed.
        if (AppConstant.isStudent() || MyApplication.getInstance().isIspartner()) {
            binding.layout.LLEditCard.setVisibility(View.GONE);
            binding.layout.LLShare.setVisibility(View.GONE);
            binding.layout.LLSwitchCard.setVisibility(View.GONE);
        } else {
            binding.layout.LLEditCard.setVisibility(View.VISIBLE);
            binding.layout.LLShare.setVisibility(View.VISIBLE);
            binding.layout.LLSwitchCard.setVisibility(View.VISIBLE);
        }

        // The boss row is visible only for administrators.
        binding.llBoss.setVisibility(MyApplication.getInstance().isIsadministrator() ? View.VISIBLE : View.GONE);
        // Card info and the wallet badge are re-fetched on every resume, so edits made in
        // CardEditActivity appear when returning to this tab.
        getCardInfo();
        getTotalById();
    }

    /**
     * Asks the server whether to show the wallet badge; errors are ignored, leaving the badge as
     * it was.
     */
    private void getTotalById() {
        EasyHttp.get("/api/user/getTotalById")
                .params("projectid", "39")
                .execute(new SimpleCallBack<GFetTotalByIdEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(GFetTotalByIdEntity gFetTotalByIdEntity) {
                        // Only a displayFlag of exactly "1" shows the badge; any other value,
                        // including null, hides it.
                        binding.ViewWalletPoint.setVisibility("1".equals(gFetTotalByIdEntity.getData().getDisplayFlag()) ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * Opens the scan-login WebSocket for the stored TV key and drives the two-step exchange:
     * onOpen sends "confirm", the server's confirm reply opens the confirm dialog, the user's tap
     * sends "auth", and the auth reply ends the session.
     */
    protected void contectLink() {
        String tvKey = MyApplication.getInstance().getTVkey();
        // With a null or empty key nothing happens, no socket is opened and the dialog is left
        // untouched.
        if (tvKey != null && tvKey.length() > 0) {
            // The key's last character chooses the dialog style, e.g. a key ending in "t" gets the
            // ic_ensuretv icon and title "确认登录", one ending in "w" gets ic_ensureweb and "登录确认";
            // any other ending keeps whatever icon and title were set before.
            String substring = tvKey.substring(tvKey.length() - 1, tvKey.length());
            if ("t".equals(substring)) {
                iv_ensuretv.setImageResource(R.drawable.ic_ensuretv);
                tv_title.setText("确认登录");
            } else if ("w".equals(substring)) {
                iv_ensuretv.setImageResource(R.drawable.ic_ensureweb);
                tv_title.setText("登录确认");
            }
            Log.i("Dev", "socket连接域名: " + com.business.opportunities.employees.constant.AppConstant.websocketHost + "api/webchat/scanLogin/" + tvKey);
            // The socket URL is websocketHost + "common/scanLogin/" + the full key, including its
            // trailing character; the returned subscription is kept so it can be unsubscribed on
            // any terminal reply or dialog dismissal.
            subscription = RxWebSocketUtil.getInstance().getWebSocketInfo(com.business.opportunities.employees.constant.AppConstant.websocketHost + "common/scanLogin/" + tvKey, getActivity()).subscribe(new WebSocketSubscriber() {
                @Override
                public void onOpen(WebSocket webSocket) {
                    Log.i("Dev", "socket连接: ");
                    // Storing the socket here is what lets the confirm button send "auth" later on
                    // the same connection.
                    mWebSocket = webSocket;
                    JSONObject object = new JSONObject();
                    Log.i("Dev", "socket连接(String) SharePreUtil.getData(getActivity(), AppConstant.TOKEN, \"\"): " + SharePreUtil.getData(getActivity(), com.business.opportunities.employees.constant.AppConstant.TOKEN, ""));
                    try {
                        String baseUrl = EasyHttp.getBaseUrl();
                        object.put("action", "confirm");
                        // serverName strips the scheme from the base URL the same way the "auth"
                        // message does, and the token is read from SharePreUtil rather than from
                        // MyApplication.
                        object.put("serverName", baseUrl.substring(baseUrl.indexOf("://") + 3, baseUrl.length()));
                        object.put("msgType", "appScanLogin");
                        object.put("token", (String) SharePreUtil.getData(getActivity(), com.business.opportunities.employees.constant.AppConstant.TOKEN, ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Log.i("Dev", "socket连接 : " + new Gson().toJson(object));
                    if (mWebSocket != null)
                        mWebSocket.send(object.toString());
                }

                @Override
                public void onMessage(ByteString bytes) {
                }

                @Override
                public void onMessage(String text) {
                    // Every text frame is parsed as TVLoginEntity; binary frames are ignored by
                    // the overload above.
                    Gson gson = new Gson();
                    TVLoginEntity tvLoginEntity = gson.fromJson(text, TVLoginEntity.class);
                    String code = tvLoginEntity.getCode();
                    // A 601 code shows the expired-code dialog before the action is examined, so
                    // it is shown for any action.
                    if ("601".equals(code)) {
                        mytitle.setText("二维码已失效");
                        dialog_tvLoginFail.show();
                    }
                    Log.i("Dev", "socket连接onmessage: " + text);
                    // A "confirm" reply with code 200 means the server accepted the scanned key:
                    // the background is blurred and the confirm dialog shown; any other code
                    // closes the dialog, shows the failure dialog and tears down the socket.
                    if ("confirm".equals(tvLoginEntity.getAction())) {
                        if ("200".equals(tvLoginEntity.getCode())) {
                            // The blur is applied before show so the dialog appears with its
                            // blurred background already set.
                            applyBlur();
                            dialog_ensureTV.show();
                        } else {
                            dialog_ensureTV.dismiss();
                            if ("601".equals(tvLoginEntity.getCode())) {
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
                    } else if ("auth".equals(tvLoginEntity.getAction())) {
                        // An "auth" reply is always terminal: on 200 a success toast is shown,
                        // otherwise the failure dialog with the expired or generic title, and in
                        // both cases the subscription and socket are closed below.
                        if ("200".equals(tvLoginEntity.getCode())) {
                            dialog_ensureTV.dismiss();
                            ToastMySystem.makeText(mCtx, "登录成功", Toast.LENGTH_SHORT).show();
                        } else {
                            dialog_ensureTV.dismiss();
                            if ("601".equals(tvLoginEntity.getCode())) {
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

                // Errors are only logged before the default handling; the dialog and fields are
                // left as they are.
                @Override
                public void onError(Throwable t) {
                    Log.i("Dev", "socket连接onError:  " + t.getMessage());
                    super.onError(t);
                }
            });
        }
    }

    /**
     * Captures the current window into a bitmap and hands it to blur so the confirm dialog's root
     * item gets a blurred copy of the screen behind it.
     */
    private void applyBlur() {
        View rootView = getActivity().getWindow().getDecorView();
        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache(true);
        // Drawing cache is enabled on the decor view first so getDrawingCache returns the rendered
        // window.
        Bitmap bitmap = rootView.getDrawingCache();
        int statusBarHeight = com.business.opportunities.employees.widget.piechart.ScreenUtils.getScreenH(getActivity());
        // Crops a strip of full width whose height is the value from getScreenH, taken from the
        // bottom of the captured bitmap.
        bitmap = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() - statusBarHeight, bitmap.getWidth(), statusBarHeight);
        blur(bitmap, dialog_allitem);
    }

    /**
     * 高斯模糊
     */
    private void blur(Bitmap bkg, View view) {
        long startMs = System.currentTimeMillis();
        // Drawing at a quarter size means the blur runs on 1/16 of the pixels, e.g. a 1080x2340
        // screen gives a 270x585 overlay, and the 50 radius spreads further once the result is
        // stretched back over the view.
        float scaleFactor = 4f;
        float radius = 50f;
        // The overlay is sized from the screen dimensions divided by scaleFactor, independent of
        // the cropped bitmap's size.
        Bitmap overlay = Bitmap.createBitmap((int) (com.business.opportunities.employees.widget.piechart.ScreenUtils.getScreenW(getActivity()) / scaleFactor), (int) (com.business.opportunities.employees.widget.piechart.ScreenUtils.getScreenH(getActivity()) / scaleFactor), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        // Translating by the view's negative left and top (scaled) before scaling shifts the
        // screenshot so the region under the view lands at the overlay's origin.
        canvas.translate(-view.getLeft() / scaleFactor, -view.getTop() / scaleFactor);
        canvas.scale(1 / scaleFactor, 1 / scaleFactor);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bkg, 0, 0, paint);
        // FILTER_BITMAP_FLAG smooths the downscaled draw; the blurred overlay is then set as the
        // view's background drawable, which stretches it back to the view's size.
        overlay = FastBlurUtil.doBlur(overlay, (int) radius, true);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), overlay);
        view.setBackground(bitmapDrawable);

        Log.i("Tester", "blur time:" + (System.currentTimeMillis() - startMs));
    }

    /**
     * Requests user info network-first, falling back to the copy cached under the same key; the
     * success handler is empty, so the call only refreshes that cache and reports errors to the
     * log.
     */
    private void getUserInfo() {
        EasyHttp.get("/api/user/getUserInfo")
                .cacheKey("/api/user/getUserInfo")
                .cacheMode(CacheMode.FIRSTREMOTE)
                .execute(new ExSimpleCallBack<UserInfoEntity>(getActivity()) {

                    @Override
                    public void onSuccess(UserInfoEntity response) {
                    }

                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        Log.i("Dev", "我的首页少的地方: " + e.getMessage());
                    }
                });
    }

    /**
     * Fetches the card network-first with a cache fallback, then fills the completion bar and
     * text, stores the card in the static AppConstant.vCardInfo, applies the card layout and fills
     * name, school and avatar.
     */
    public void getCardInfo() {
        EasyHttp.get("/api/vcard/getVCardInfo")
                .cacheKey("/api/vcard/getVCardInfo")
                .cacheMode(CacheMode.FIRSTREMOTE)
                .execute(new ExSimpleCallBack<VCardInfoEntity>(getActivity()) {
                    @Override
                    public void onSuccess(VCardInfoEntity vCardInfoEntity) {
                        // When isSuccess is false nothing on screen changes.
                        if (vCardInfoEntity.isSuccess()) {
                            // Both rates are integers placed into the text with literal percent
                            // signs, e.g. finishRate 80 and beatRate 65 give "名片完善度 80% 超过 65%
                            // 用户".
                            String text = String.format("名片完善度 %d%% 超过 %d%% 用户",
                                    vCardInfoEntity.getData().getVCardInfo().getFinishRate(),
                                    vCardInfoEntity.getData().getVCardInfo().getBeatRate());
                            binding.layout.PbFinish.setProgress(vCardInfoEntity.getData().getVCardInfo().getFinishRate());
                            binding.layout.TvRate.setText(text);

                            // The card is kept in a static field, shared by anything else that
                            // reads AppConstant.vCardInfo, and also handed to the card view before
                            // its style method runs.
                            AppConstant.vCardInfo = vCardInfoEntity.getData().getVCardInfo();
                            binding.cardStyle.setvCardInfo(AppConstant.vCardInfo);

                            // Layout codes map to style methods: "0" and "6" both use
                            // cardStyle1_1, "3" uses cardStyle4, "4" uses cardStyle6 and "5" uses
                            // cardStyle5; an unlisted code leaves the current style in place.
                            switch (vCardInfoEntity.getData().getVCardInfo().getLayout()) {
                                case "0":
                                case "6":
                                    binding.cardStyle.cardStyle1_1();
                                    break;
                                case "1":
                                    binding.cardStyle.cardStyle2();
                                    break;
                                case "2":
                                    binding.cardStyle.cardStyle3();
                                    break;
                                case "3":
                                    binding.cardStyle.cardStyle4();
                                    break;
                                case "4":
                                    binding.cardStyle.cardStyle6();
                                    break;
                                case "5":
                                    binding.cardStyle.cardStyle5();
                                    break;

                            }
                            //设置用户信息
                            setUserInfo(vCardInfoEntity.getData().getVCardInfo());
                        }

                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Shows the card name, the school name saved in preferences and the avatar; it returns without
     * changes when the card is null or the fragment is detached.
     */
    private void setUserInfo(VCardInfoEntity.DataBean.VCardInfoBean vCardInfo) {
        // mCtx is checked because this runs from a network callback that may arrive after the
        // fragment was detached.
        if (vCardInfo == null || mCtx == null) return;

        String cardName = !TextUtils.isEmpty(vCardInfo.getCardName()) ? vCardInfo.getCardName() : "";
        binding.layout.TvName.setText(cardName);

        // The school name comes from preferences rather than from the card, so it reflects the
        // school chosen at login.
        String schoolName = MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME, "");
        tv_schol_name.setText(schoolName);

        GlideUtils.loadHeaderIcon(getContext(), vCardInfo.getAvatar(), binding.layout.ImgAvatar);
    }

    /**
     * 获取学校列表
     *
     * @param username 用户名
     * @param password 密码
     */
    private void getUserSchoolForLogin(final String username, final String password) {
        // temp starts as the raw password and is replaced only when Encrypt succeeds; the request
        // then sends temp with the encrypted flag set to true.
        String temp = password;
        try {
            temp = AESECBPKCS7Padding.Encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // forTeacher is the inverse of the student role, and projectid is added as a query
        // parameter rather than a JSON field.
        PostRequest postRequest = EasyHttp.post(Interface.SCHOOL_LIST)
                .json("username", username)
                .json("password", temp)
                .json("allowPartner", "1")
                .json("encrypted", true)
                .json("forTeacher", !AppConstant.isStudent());
        // A non-empty school list opens ChooseSchoolActivity with the list and the unencrypted
        // credentials; an empty or missing list is treated as an expired session and returns to
        // login.
        postRequest.params("projectid", "45").execute(new ExSimpleCallBack<LoginForSchoolsEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(LoginForSchoolsEntity loginForSchoolsEntity) {
                // Skips all navigation if the fragment was detached while the request was in
                // flight.
                if (mCtx == null) return;
                if (loginForSchoolsEntity.getData() != null && loginForSchoolsEntity.getData().size() > 0) {

                    try {
                        // Called with ChooseSchoolActivity's simple name before starting a new
                        // one, and the whole block is wrapped so an exception while building or
                        // starting the intent is only printed.
                        ActivityManager.destoryActivity(ChooseSchoolActivity.class.getSimpleName());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("loginforschoolsentity", loginForSchoolsEntity);
                        // The original password, not the encrypted temp, is what the next screen
                        // receives.
                        bundle.putString("password", password);
                        bundle.putString("username", username);
                        startActivity(new Intent(mCtx, ChooseSchoolActivity.class).putExtras(bundle));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // Unlike the success path, this finishes the host activity, so the user cannot
                    // navigate back to the main screen.
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    getActivity().finish();
                    ToastMySystem.makeText(getActivity(), "登录已失效", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Tells the server to end the session; both outcomes are only logged.
     */
    private void onExitLogin() {
        EasyHttp.get("/api/jwt/logout").execute(new ExSimpleCallBack<String>(getActivity()) {
            @Override
            public void onSuccess(String s) {
                HttpLog.i("###############　message " + s);
            }

            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }
        });
    }

    /**
     * Uses the Activity overload so mCtx is typed as Activity.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        this.mCtx = context;
    }

    /**
     * Single dispatcher for every row registered in initview; ids not listed fall through to the
     * empty default.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.LL_share:
                // The share and style dialogs are created on first tap and reused afterwards, so
                // listeners are attached only once.
                if (mShareCardDialog == null) {
                    mShareCardDialog = new ShareCardDialog(getActivity());
                }
                mShareCardDialog.show();
                break;
            case R.id.LL_switch_card:
                Log.i("Dev", "切换名片点击: ");
                if (mSwitchCardStyleDialog == null) {
                    mSwitchCardStyleDialog = new SwitchCardStyleDialog(getContext());
                    mSwitchCardStyleDialog.setOnItemClickListener(new SwitchCardStyleDialog.OnItemClickListener() {
                        @Override
                        public void OnItem(String name) {

                        }

                        @Override
                        public void switchCard() {
                            // After the user switches style the card is re-fetched so the new
                            // layout code is applied through getCardInfo's switch.
                            getCardInfo();
                        }
                    });
                }
                mSwitchCardStyleDialog.show();
                break;
            case R.id.ll_about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.ll_scan:
                requestCameraStorage();
                break;
            case R.id.ll_teach:
                MainTeachActivity.start(getContext());
                break;
            case R.id.ll_mycard:
                Log.i("Dev", "完善名片点击: ");
                // Students and partners cannot open the card editor; the early return mirrors the
                // hidden edit row from onResume.
                if (AppConstant.isStudent() || MyApplication.getInstance().isIspartner())
                    return;

                startActivity(new Intent(getActivity(), CardEditActivity.class));
                break;
            case R.id.ll_changeschool:
                // Switching school needs both a saved account and password to re-query the school
                // list; if either is empty the login screen opens instead, without finishing the
                // host.
                String mSP_ACCOUNT = MyApplication.getInstance().getPref().getString(AppConstant.SP_ACCOUNT, "");
                String mSP_PASSWORD = MyApplication.getInstance().getPref().getString(AppConstant.SP_PASSWORD, "");

                if (!TextUtils.isEmpty(mSP_ACCOUNT) && !TextUtils.isEmpty(mSP_PASSWORD)) {
                    getUserSchoolForLogin(mSP_ACCOUNT, mSP_PASSWORD);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.ll_openWeb:
                MyWebViewActivity.startToActivity(getContext(), EasyHttp.getBaseUrl());
                break;
            // The update check runs only when Beta.autoInit is true; otherwise tapping this row
            // does nothing.
            case R.id.ll_upgrade:
                //版本更新
                if (Beta.autoInit) {
                    ApkUtil.getInstance().checkUpdate(getActivity(), true);
                }
                break;
            case R.id.tv_exit_login:
                // Only shows the confirmation; the actual logout lives in the dialog's confirm
                // button built in dialoginit.
                Dialog_loginout.show();
                break;
            case R.id.ll_set:
                startActivity(new Intent(getActivity(), NewSettingActivity.class));
                break;
            case R.id.ll_my_wallet:
                getAppUserName();
                break;
            case R.id.ll_boss:
                BossActivity.start(getContext());
                break;
            default:
                break;
        }
    }

    /**
     * Shows the waiting tip, fetches the mini-program user name from the server and passes it to
     * openMiniWallet, which makes a second request and dismisses the tip on its own result.
     */
    public void getAppUserName() {
        if (mCtx != null && mCtx instanceof BaseEyeActivity) {
            ((BaseEyeActivity) mCtx).showTip();
        }
        EasyHttp.get("/api/welink/miniApp/getForApp")
                .execute(new ExSimpleCallBack<MiniAppForAppEntity>(mCtx) {

                    @Override
                    public void onSuccess(MiniAppForAppEntity miniAppForAppEntity) {
                        // A missing data object still continues with a null name, so
                        // openMiniWallet falls back to its default user name instead of aborting.
                        if (miniAppForAppEntity.getData() == null) {
                            openMiniWallet(null);
                        } else {
                            openMiniWallet(miniAppForAppEntity.getData().getAppUserName());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the server message is toasted and the tip dismissed here,
                        // because openMiniWallet never runs.
                        super.onError(e);
                        ToastMySystem.makeText(mCtx, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                        if (mCtx != null && mCtx instanceof BaseEyeActivity)
                            ((BaseEyeActivity) mCtx).dismissTip();
                    }
                });
    }

    /**
     * Fetches an auth key, then asks WeChat to open the wallet page of the mini program with that
     * key in the path; the tip shown before the request is dismissed on both success and failure.
     */
    public void openMiniWallet(String appUserName) {
        if (mCtx instanceof BaseEyeActivity && mCtx != null) {
            ((BaseEyeActivity) mCtx).showTip();
        }
        // bindLife ties the request to this fragment so it is not left running against a destroyed
        // view.
        EasyHttp.get("/api/vcard/getAccountCardMiniKey")
                .bindLife(this)
                .execute(new ExSimpleCallBack<AuthKeyEntity>(mCtx) {

                    @Override
                    public void onSuccess(AuthKeyEntity s) {
                        if (mCtx instanceof BaseEyeActivity && mCtx != null) {
                            ((BaseEyeActivity) mCtx).dismissTip();
                        }
                        IWXAPI api = WXAPIFactory.createWXAPI(mCtx, AppConstant.WECHAT_APPID);
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        // The path carries authKey and isApp=1; a missing data object gives an
                        // empty authKey rather than skipping the launch.
                        String mUrl = String.format("packageA/pages/user-balance/user-balance?authKey=%s&isApp=1", s.getData() == null ? "" : s.getData().getAuthKey());
                        req.path = mUrl;
                        // 未配置小程序原始ID时使用默认值
                        req.userName = TextUtils.isEmpty(appUserName) ? "YOUR_MINI_PROGRAM_USERNAME" : appUserName;
                        req.miniprogramType = AppConstant.WECHAT_MiniType;
                        // sendReq returns false when the WeChat app cannot take the request, which
                        // is reported with a toast.
                        boolean sendResult = api.sendReq(req);
                        if (!sendResult)
                            ToastMySystem.showToast(mCtx, "打开微信小程序失败");
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastMySystem.showToast(mCtx, e.getMessage() + "");
                        if (mCtx instanceof BaseEyeActivity && mCtx != null) {
                            ((BaseEyeActivity) mCtx).dismissTip();
                        }
                    }
                });
    }


    /**
     * Starts a WeChat OAuth request with the userinfo scope and a fixed state string; the result
     * is delivered outside this fragment, and the return value of sendReq is not checked.
     */
    public void wxLogin() {
        IWXAPI api = WXAPIFactory.createWXAPI(mCtx, AppConstant.DEFAULT_WECHAT_APPID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    /**
     * Posts a fixed JSON body with the user's token header, then opens the "url" field of the JSON
     * reply in a browser via ACTION_VIEW; network failures are silently ignored.
     */
    public void bindWx() {
        OkHttpClient client = new OkHttpClient().newBuilder().build();
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, "{\"objectId\":\"11\",\"type\":\"3\"}");
        Request request = new Request.Builder()
                .url(EasyHttp.getBaseUrl() + "/api/user/wxpayH5Bingding")
                .method("POST", body)
                .addHeader("token", MyApplication.getInstance().getToken())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The response body is read once into a string; parsing errors and a missing
                    // "url" key are printed and nothing is opened.
                    String body = response.body().string();
                    LLog.d(body);
                    try {
                        String url = new JSONObject(body).getString("url");

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 绑定支付宝
     */
    public void bindAliPay() {
        // Builds a GET request for Alipay binding with the school id from preferences as objId (0
        // when none is stored, e.g. objId=0), an empty redirectUrl and type=3, sent with the
        // stored token header.
        OkHttpClient client = new OkHttpClient().newBuilder().build();
        MediaType.parse("application/json");
        //应用中id ，当前为学校id
        String objectId = MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0) + "";
        String url = "?isApp=1" +
                "&objId=" + objectId +
                "&redirectUrl=" +
                "&type=3";

        Request request = new Request.Builder()
                .url(EasyHttp.getBaseUrl() + "/api/user/bindingAlipay" + url)
                .get()
                .addHeader("token", MyApplication.getInstance().getToken())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body().string();
                    LLog.d(body);
                    // Any failure, from reading the body through parsing to starting the activity,
                    // falls into the single catch and is only printed.
                    String url = new JSONObject(body).getString("url");

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests only the camera permission and opens ScanActivity when everything asked for is
     * granted; a partial grant shows a failure toast.
     */
    public void requestCameraStorage() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            Intent intent = new Intent(mCtx, ScanActivity.class);
                            startActivity(intent);
                        } else {
                            ToastMySystem.makeText(mCtx, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Re-encodes the bitmap as JPEG, lowering quality until the output is at most 128 KB, then
     * decodes the bytes back into a new Bitmap.
     */
    public static Bitmap compressImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);  //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 90;
        // Size is checked in whole kilobytes by integer division, so anything under 129 KB passes;
        // e.g. a 300 KB first pass is retried at quality 90, then 80, and so on, each pass
        // replacing the previous bytes.
        while (baos.toByteArray().length / 1024 > 128) {  //循环判断如果压缩后图片是否大于128kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }
        // The returned bitmap is decoded from the final JPEG bytes, so it carries the compression
        // artefacts, while the input bitmap is left unchanged.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap newBitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片

        return newBitmap;
    }

    /**
     * Decodes the file at half width and half height; a missing or unreadable file makes
     * decodeFile return null.
     */
    public Bitmap fileToBitmap(String aFilePath) {
        File filePath = new File(aFilePath);
        BitmapFactory.Options op = new BitmapFactory.Options();
        op.inPurgeable = true;
        // A sample size of 2 keeps every second pixel in each direction, e.g. a 4000x3000 image
        // decodes to 2000x1500, a quarter of the memory.
        op.inSampleSize = 2;
        Bitmap bmp = BitmapFactory.decodeFile(aFilePath, op);
        return bmp;
    }

}
