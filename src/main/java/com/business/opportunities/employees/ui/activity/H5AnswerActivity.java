/*
 * Shows one answer's detail page from the web app in a WebView, sending the login token both as a
 * cookie and in the URL. The page can also ask the app to record a voice answer. It calls
 * callAndroidForAnswer through the JavaScript bridge named "android" to open the recording panel.
 * Tapping save requests microphone and storage permissions, then starts an MP3 recorder while a
 * background loop counts seconds. A manual stop, or reaching 60 seconds, uploads the file and
 * passes the returned source ID back to the page through appCalljsWithAnswer. Page loads that land
 * on the answer list or a login redirect end this screen.
 */
package com.business.opportunities.employees.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.activity.LoginActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.MainActivity;
import com.business.opportunities.employees.WelcomeActivity;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.entity.AnswerAudioEntity;
import com.business.opportunities.employees.ui.listener.OnDeleteItemAnswerEvent;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.Util.FileUtils;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.business.opportunities.employees.web.X5Util;
import com.czt.mp3recorder.AudioRecordBean;
import com.czt.mp3recorder.MP3Recorder;
import com.czt.mp3recorder.util.TimeUtils;
import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks on the recording panel's buttons itself. The back icon gets its own listener in
 * onCreate.
 */
public class H5AnswerActivity extends BaseEyeActivity implements View.OnClickListener {

    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    @BindView(R.id.ic_back)
    ImageView ic_back;
    @BindView(R.id.fl_webContainer)
    FrameLayout fl_webContainer;
    @BindView(R.id.web_answer_detail)
    WebView web_answer_detail;
    private ImageView iv_audio_delete, iv_audio_save, iv_audio_stop, iv_record_flash;
    private LinearLayout ll_audio_begging, ll_audio_reconning;
    /**
     * commonCommentId selects which detail page is loaded. commonCommentPosition is only passed on
     * in the delete event.
     */
    private int commonCommentPosition, commonCommentId;

    /**
     * Holds the active recording, or null when none runs. The counting loop keeps running only
     * while this is non-null, so every stop path clears it.
     */
    private AudioRecordBean mRecorder;
    /**
     * Seconds captured at the last manual or automatic stop. A manual stop checks it against the
     * one-second minimum before uploading.
     */
    private double audioDuration;
    private String audioPath;
    private FrameLayout fl_record_container;
    private TextView tv_record_durance;
    private LiveHelper liveHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees_activity_h5_answer);
        CrashHandler.getInstance().addActivity(this); //注册崩溃退出程序
        liveHelper = new LiveHelper(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if(intent!=null){
            commonCommentPosition=intent.getIntExtra("commonCommentPosition",0);
            // When the intent lacks the extra, this fixed ID is used as the default.
            commonCommentId=intent.getIntExtra("commonCommentId",90003);
        }
        initView();
        // The cookie is set before loadUrl so the first page request already carries the token.
        GloableWebUtils.setCookieHeader(H5AnswerActivity.this, SharePreUtil.getData(H5AnswerActivity.this, AppConstant.TOKEN, ""));
        String token= SharePreUtil.getData(H5AnswerActivity.this, AppConstant.TOKEN, "");
        // For ID 7 and token abc this gives the base URL followed by
        // /myroom/#/simplify/Answers/detail/7?token=abc.
        String url = EasyHttp.getBaseUrl()+"/myroom/#/simplify/Answers/detail/"+commonCommentId+"?token=" + token;
        GloableWebUtils.initWebViewSettings(web_answer_detail);
        web_answer_detail.setWebViewClient(new AnswerWebViewClient());
        // Exposes this activity's @JavascriptInterface methods to the page as window.android.
        web_answer_detail.addJavascriptInterface(this, "android");
        web_answer_detail.loadUrl(url, X5Util.setHeaders(this));
        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The loading overlay stays up until the first onPageFinished hides it.
        fl_lodding.setVisibility(View.VISIBLE);
    }

    private void initView() {
        fl_record_container = (FrameLayout) findViewById(R.id.fl_record_container);
        iv_record_flash = (ImageView) findViewById(R.id.iv_record_flash);
        tv_record_durance = (TextView) findViewById(R.id.tv_record_durance);
        ll_audio_begging = (LinearLayout) findViewById(R.id.ll_audio_begging);
        iv_audio_save = (ImageView) findViewById(R.id.iv_audio_save);
        ll_audio_reconning = (LinearLayout) findViewById(R.id.ll_audio_reconning);
        iv_audio_stop = (ImageView) findViewById(R.id.iv_audio_stop);
        iv_audio_delete = (ImageView) findViewById(R.id.iv_audio_delete);
        iv_audio_delete.setOnClickListener(this);
        iv_audio_save.setOnClickListener(this);
        iv_audio_stop.setOnClickListener(this);
        fl_record_container.setOnClickListener(this);//防止穿透
    }

    @Override
    protected void onDestroy() {
        if (web_answer_detail != null) {
            // The WebView is detached from its parent before destroy() so no layout still holds
            // it.
            ViewParent parent = web_answer_detail.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(web_answer_detail);
            }
            web_answer_detail.stopLoading();
            web_answer_detail.getSettings().setJavaScriptEnabled(false);
            web_answer_detail.clearHistory();
            web_answer_detail.clearView();
            web_answer_detail.removeAllViews();
            web_answer_detail.destroy();
            // Nulling the field lets a late upload callback see that the page is gone and skip
            // calling into it.
            web_answer_detail = null;
        }
        CrashHandler.getInstance().removeActivity(this);//销毁
        super.onDestroy();
    }

    private class AnswerWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("url  shouldOverrideUrlLoading   " + url);
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Any certificate error cancels the request instead of proceeding with the load.
            sslErrorHandler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LLog.w("url  onPageFinished   " + url);
            // Every finished page, including the final redirects, swaps the overlay for the
            // WebView.
            fl_lodding.setVisibility(View.GONE);
            web_answer_detail.setVisibility(View.VISIBLE);
            // Reaching the answer list means the flow is done.
            if(url.contains("Answer/List")){
                setResult(RESULT_OK);
                finish();
            }else if(url.contains("redirectUrl=/myroom")){
                SharePreUtil.saveData(H5AnswerActivity.this, AppConstant.TOKEN, "");
                onExitLogin();
                ActivityManager.destoryActivity(LoginActivity.class.getSimpleName());
                ActivityManager.destoryActivity(WelcomeActivity.class.getSimpleName());
                ActivityManager.destoryActivity(MainActivity.class.getSimpleName());
                ToastMySystem.makeText(H5AnswerActivity.this, "账号信息验证失败", Toast.LENGTH_SHORT).show();
                AppTools.startForwardActivity(H5AnswerActivity.this, LoginActivity.class, true);
            }else {
                // Ordinary detail pages get their images adjusted once loaded.
                GloableWebUtils.imgReset(web_answer_detail);
            }
        }
    }

    /**
     * 推出登录
     */
    private void onExitLogin() {
        // The logout result is only logged, and nothing depends on it succeeding.
        EasyHttp.get("/api/jwt/logout")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String msg) {
                        HttpLog.i("###############　message " + msg);
                    }
                });
    }

    /**
     * Uploads the recorded file as multipart form data tagged with busType ask_audio, then reports
     * the stored source ID back to the page. The local file is deleted whether the upload succeeds
     * or fails.
     */
    private void postVoiceFile(final String path) {
        final File voicefile = new File(path);
        EasyHttp.post("/api/common/upload")
                .params("busType", "ask_audio")
                .params("file", voicefile, voicefile.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<AnswerAudioEntity>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.w("commonUpload onError: " + e.getMessage());
                        // A failed upload removes the recording, so the user has to record again.
                        FileUtils.deleteDirWihtFile(voicefile);
                    }

                    @Override
                    public void onSuccess(AnswerAudioEntity response) {

                        LLog.w("commonUpload response: " + response);
                        int commonSourceId = response.getData().getCommonSourceId();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("success", "true");
                            jsonObject.put("data", "" + commonSourceId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // For source ID 42 this loads
                        // javascript:appCalljsWithAnswer('{"success":"true","data":"42"}'), which
                        // calls the page function with the JSON as one string argument.
                        String jsonString = "javascript:appCalljsWithAnswer('" + jsonObject.toString() + "')";
                        if (web_answer_detail != null) {
                            web_answer_detail.loadUrl(jsonString);
                        }
                        FileUtils.deleteDirWihtFile(voicefile);
                    }
                });
    }

    @JavascriptInterface
    public void callAndroidForAnswer() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LLog.w("callAndroidForAnswer------");
                fl_record_container.setVisibility(View.VISIBLE);
                // Resets the panel to its start state (the duration reads 00:00 and the start
                // controls are shown) each time the page asks for a new recording.
                tv_record_durance.setText("00:00");
                ll_audio_begging.setVisibility(View.VISIBLE);
                ll_audio_reconning.setVisibility(View.GONE);
            }
        });

    }

    /**
     * 删除我的提问成功
     */
    @JavascriptInterface
    public void androidDeleteSuccess() {
        // Sends the position received in the intent so a subscriber can tell which item was
        // deleted.
        EventBus.getDefault().post(new OnDeleteItemAnswerEvent(commonCommentPosition));
        finish();
    }

    /**
     * Runs on a pool thread for as long as mRecorder is non-null. It ends when stop, delete or the
     * 60-second cap sets the field to null.
     */
    private Runnable mCountTime = new Runnable() {
        @Override
        public void run() {
            while (mRecorder != null) {
                try {
                    // Ticks every 100 ms. Time is added only while the recorder reports that it is
                    // recording.
                    Thread.sleep(100); // 0.1秒钟刷新一次
                    if (mRecorder != null && mRecorder.getmRecorder().isRecording()) {
                        // Each tick adds 0.1, so about ten ticks make one second and about 600
                        // reach the 60-second cap.
                        mRecorder.setRecordSeconds(mRecorder.getRecordSeconds() + 0.1);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mRecorder == null) {
                                    return;
                                }
                                // The fraction is dropped, so 12.7 seconds shows as 12.
                                int time = Double.valueOf(mRecorder.getRecordSeconds()).intValue(); // 只要整数部分
                                tv_record_durance.setText(TimeUtils.formatSeconds(time));
                                // At 60 whole seconds recording stops automatically, and the same
                                // steps as the manual stop run here.
                                if (time >= 60) {
                                    ll_audio_begging.setVisibility(View.VISIBLE);
                                    ll_audio_reconning.setVisibility(View.GONE);
                                    fl_record_container.setVisibility(View.GONE);
                                    if (mRecorder != null) {
                                        mRecorder.getmRecorder().stopRecording();
                                        String endTime = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
                                        mRecorder.setEndTime(endTime);
                                        audioDuration = mRecorder.getRecordSeconds();
                                        if (mRecorder.getmRecorder().isRecording()) {
                                            ((AnimationDrawable) iv_record_flash.getDrawable()).stop();
                                            iv_record_flash.setImageResource(R.mipmap.img_flash_01);
                                        }
                                        mRecorder = null;
                                    }
                                    // Unlike the manual stop, this path uploads without the
                                    // one-second minimum check.
                                    postVoiceFile(audioPath);
                                    iv_record_flash.setVisibility(View.GONE);
                                }
                            }
                        });

                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public void requestAudio() {
        // The recordings folder sits under external storage, which is why write and read storage
        // permissions are requested.
        String dirPath = Environment.getExternalStorageDirectory().getPath() + "//AudioRecord";
        com.czt.mp3recorder.util.FileUtils.createFolder(dirPath);
        // The current time in milliseconds gives each recording its own file name.
        String audioName = dirPath + "/" + TimeUtils.getCurrentMillis() + ".mp3";
        AudioRecordPopWindow(this, audioName);
    }

    /**
     * 申请麦克风和存储权限，获准后开始录音
     */
    public void requestOpenAudio() {
        XXPermissions.with(H5AnswerActivity.this)
                .permission(Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is true only when every requested permission was granted. A partial
                        // grant shows a failure toast instead.
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    requestAudio();
                                }
                            });
                        } else {
                            ToastMySystem.makeText(H5AnswerActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void AudioRecordPopWindow(Context context, String filepath) {
        // Deletes any file already at the path, so the recorder starts from empty.
        audioPath = filepath;
        try {
            if (!TextUtils.isEmpty(audioPath)) {
                com.czt.mp3recorder.util.FileUtils.deleteFile(audioPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String stratTime = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
        try {
            mRecorder = new AudioRecordBean();
            mRecorder.setmRecorder(new MP3Recorder(new File(audioPath)));
            mRecorder.setFilePath(audioPath);
            mRecorder.setRecordSeconds(0);
            mRecorder.setBeginTime(stratTime);
            // Errors from creating or starting the recorder are only printed. The counting loop
            // and animation are still started below.
            mRecorder.getmRecorder().startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The counter is started only after mRecorder is assigned, because the loop exits at once
        // if the field is null.
        ThreadUtils.CachedThreadPool().execute(mCountTime);
        iv_audio_stop.setImageResource(R.drawable.volume_recoding_list);
        ((AnimationDrawable) iv_audio_stop.getDrawable()).start();
    }


    @Override
    public void onClick(View v) {
        // Delete stops any recording, removes its file and closes the panel without uploading.
        if (v.getId() == R.id.iv_audio_delete) {
            if (mRecorder != null) {
                mRecorder.getmRecorder().stopRecording();
                String endTime = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
                mRecorder.setEndTime(endTime);
                if (mRecorder.getmRecorder().isRecording()) {
                    ((AnimationDrawable) iv_record_flash.getDrawable()).stop();
                    iv_record_flash.setImageResource(R.mipmap.img_flash_01);
                }
                mRecorder = null;
            }
            try {
                if (!TextUtils.isEmpty(audioPath)) {
                    com.czt.mp3recorder.util.FileUtils.deleteFile(audioPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            iv_record_flash.setVisibility(View.GONE);
            fl_record_container.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_audio_save) {
            // Save switches the panel to its recording controls before asking for permissions,
            // which then starts recording.
            ll_audio_begging.setVisibility(View.GONE);
            ll_audio_reconning.setVisibility(View.VISIBLE);
            requestOpenAudio();
        } else if (v.getId() == R.id.iv_audio_stop) {
            // Stop closes the panel, records the duration and clears mRecorder, which ends the
            // counting loop.
            ll_audio_begging.setVisibility(View.VISIBLE);
            ll_audio_reconning.setVisibility(View.GONE);
            fl_record_container.setVisibility(View.GONE);
            if (mRecorder != null) {
                mRecorder.getmRecorder().stopRecording();
                String endTime = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
                mRecorder.setEndTime(endTime);
                audioDuration = mRecorder.getRecordSeconds();
                if (mRecorder.getmRecorder().isRecording()) {
                    ((AnimationDrawable) iv_record_flash.getDrawable()).stop();
                    iv_record_flash.setImageResource(R.drawable.ic_record_volume1);
                }
                mRecorder = null;
            }
            // A recording of exactly 1.0 second or less is rejected with a toast, while 1.1
            // seconds is uploaded.
            if (audioDuration <= 1) {
                ToastMySystem.makeText(H5AnswerActivity.this, "录制时长过短", Toast.LENGTH_LONG).show();
            } else {

                postVoiceFile(audioPath);
            }
            iv_record_flash.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_record_flash) {

        }
    }
}
