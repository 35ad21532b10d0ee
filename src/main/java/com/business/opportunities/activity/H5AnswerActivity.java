/*
 * Shows a question-detail web page in a WebView and adds native features the page can call. The
 * page gets the login token both as a cookie and in its URL, and it can open a share/follow/delete
 * sheet or start a voice answer through the "android" bridge. A voice answer moves through a fixed
 * sequence: the page opens the record panel, the save tap asks for permissions and starts an MP3
 * recorder plus a counter thread, and a stop tap or the 60-second limit stops it and uploads the
 * file. The upload's id is then passed back to the page by a JavaScript call. The UI thread and
 * the counter thread share mRecorder, and setting it to null ends the counter loop.
 */
package com.business.opportunities.activity;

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

import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.GloableWebUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastCenter;
import com.business.opportunities.entity.AnswerAudioEntity;
import com.business.opportunities.entity.AnswerCareEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopUpWindowShare;
import com.business.opportunities.popupwindows.PopupAnswerDetail;
import com.business.opportunities.setting.AppConstant;
import com.czt.mp3recorder.AudioRecordBean;
import com.czt.mp3recorder.MP3Recorder;
import com.czt.mp3recorder.util.FileUtils;
import com.czt.mp3recorder.util.TimeUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 问答详情
 */
public class H5AnswerActivity extends BaseEyeActivity implements View.OnClickListener {

    /**
     * Views taken from the detail sheet; they are only valid after popupinit has run.
     */
    TextView tv_share, tv_care, tv_delete, tv_cancel;


    PopUpWindowShare popUpWindowShare;
    ImageView ic_back;
    WebView web_answer_detail;
    LinearLayout btn_share_wechat, btn_share_friendcircle, btn_share_qq, btn_share_qqzone, btn_share_xinlang;
    TextView btn_share_cancel;
    PopupAnswerDetail popupAnswerDetail;
    View view_line_one;
    /**
     * Comment id used in the page URL, the share link, and the follow and delete requests.
     */
    private int commonCommentId;
    private String mCourseWareName = "";
    /**
     * Whether the user currently follows this comment; putcare flips it only after the server
     * confirms.
     */
    private boolean booleancare;
    FrameLayout fl_lodding;
    private static final int ANSWER_ADD_CODE = 0x184;
    /**
     * When it equals 1, a successful delete sets result code 999 before finishing.
     */
    int getentertype;
    FrameLayout fl_webContainer;
    private FrameLayout fl_record_container;
    private ImageView iv_record_flash, iv_audio_save, iv_audio_delete, iv_audio_stop;
    private TextView tv_record_durance;
    private LinearLayout ll_audio_begging, ll_audio_reconning;
    /**
     * Path of the MP3 for the current recording, used by delete, stop and upload.
     */
    private String audioPath;
    /**
     * Seconds counted by mCountTime for the last stopped recording; stop compares it against the
     * 1-second minimum.
     */
    private double audioDuration;
    /**
     * Current recorder and its elapsed time. A non-null value keeps mCountTime looping, and null
     * stops it, so every stop path clears it.
     */
    private AudioRecordBean mRecorder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_answer);
        MyApplication.getInstance().addactivity(this);
        fl_lodding = findViewById(R.id.fl_lodding);
        ic_back = findViewById(R.id.ic_back);
        fl_webContainer = findViewById(R.id.fl_webContainer);
        web_answer_detail = findViewById(R.id.web_answer_detail);


        StatusBarUtil.setImmersiveStatusBar(this, true);


        //获取传入的参数
        Intent intent = getIntent();
        if (null != intent) {
            // If the extra is missing, the fixed default shown here is used; if the intent is
            // null, the id stays 0, which shareContent rejects.
            commonCommentId = intent.getIntExtra("commonCommentId", 90003);
            booleancare = intent.getBooleanExtra("booleancare", false);
            mCourseWareName = intent.getStringExtra("courseWareName");
            getentertype = intent.getIntExtra("entertype", 0);
        }

        // Record-panel views must be bound before the page can call callAndroidForAnswer, which
        // touches them.
        initView();
        popupinit();

        // An empty string comes back when no token is stored; the page is then requested with an
        // empty token.
        String token = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
        // The cookie is set before loadUrl so the first page request already carries it.
        GloableWebUtils.setCookieHeader(this, token);
        // The id goes into the hash route and the token into the query. For example, id 42 gives
        // base + "/aroom/#/simplify/question/details/42?token=...".
        String url = EasyHttp.getBaseUrl() + "/aroom/#/simplify/question/details/" + commonCommentId + "?token=" + token;
        GloableWebUtils.initWebViewSettings(web_answer_detail);
        web_answer_detail.setWebViewClient(new AnswerWebViewClient());
        // Exposes this activity to page JavaScript as "android"; only its @JavascriptInterface
        // methods are callable from there.
        web_answer_detail.addJavascriptInterface(this, "android");
        web_answer_detail.loadUrl(url, GloableWebUtils.setHeaders(this));

        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The loading overlay stays visible until onPageFinished hides it.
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

        fl_record_container.setOnClickListener(this);
    }

    /**
     * Opens the system share chooser with an invitation text holding the course-ware name and the
     * detail link. The link has no token, unlike the URL loaded into the WebView.
     */
    public void shareContent() {

        // Zero means no id was available, so nothing is shared.
        if (commonCommentId == 0) {
            ToastCenter.makeText(this, "课程ID为空", Toast.LENGTH_SHORT).show();
            return;
        }

        String url = String.format("%s/aroom/#/simplify/question/details/%d", EasyHttp.getBaseUrl(), commonCommentId);

        Intent textIntent = new Intent(Intent.ACTION_SEND);
        textIntent.setType("text/plain");
        textIntent.putExtra(Intent.EXTRA_TEXT, String.format("我邀请您一起参与讨论——— 《%s》%s", mCourseWareName, url));
        startActivity(Intent.createChooser(textIntent, AppConstant.appName()));


    }

    //收藏删除等弹窗初始化
    private void popupinit() {
        // The sheet is created once here and reused for every show triggered by the page.
        tv_share = (popupAnswerDetail = new PopupAnswerDetail(this)).getTv_share();
        view_line_one = popupAnswerDetail.getView_line_one();
        tv_care = popupAnswerDetail.getTv_care();
        tv_delete = popupAnswerDetail.getTv_delete();
        tv_cancel = popupAnswerDetail.getTv_cancel();


        // The label shows the action a tap will take: "取消关注" when already followed, "关注"
        // otherwise.
        if (booleancare) {
            tv_care.setText("取消关注");
        } else {
            tv_care.setText("关注");
        }


        view_line_one.setVisibility(View.GONE);
        // Each sheet button dismisses the sheet first, then runs its action.
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupAnswerDetail.getPopupWindow().dismiss();
                shareContent();
            }
        });

        tv_care.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupAnswerDetail.getPopupWindow().dismiss();
                putcare();

            }
        });

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupAnswerDetail.getPopupWindow().dismiss();
                putdelete();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupAnswerDetail.getPopupWindow().dismiss();

            }
        });

        popUpWindowShare = new PopUpWindowShare(this, 4);

        btn_share_wechat = popUpWindowShare.getBtn_share_wechat();
        btn_share_friendcircle = popUpWindowShare.getBtn_share_friendcircle();
        btn_share_qq = popUpWindowShare.getBtn_share_qq();
        btn_share_qqzone = popUpWindowShare.getBtn_share_qqzone();
        btn_share_xinlang = popUpWindowShare.getBtn_share_xinlang();
        btn_share_cancel = popUpWindowShare.getBtn_share_cancel();
    }


    //关注取消关注

    private void putcare() {
        // Sends the opposite of the current follow state. If booleancare is true, isCollection is
        // 0, which unfollows; if false, it is 1. Local state and label change only when the
        // response reports success, so a failed request leaves them as they were.
        EasyHttp.post("/api/common/saveCollectionOrUpdate")
                .json("commonCommentId", "" + commonCommentId)
                .json("isCollection", booleancare ? 0 : 1)
                .execute(new ExSimpleCallBack<AnswerCareEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(AnswerCareEntity answerCareEntity) {
                        if (answerCareEntity.isSuccess()) {
                            booleancare = !booleancare;
                            if (booleancare) {
                                tv_care.setText("取消关注");
                                Toast.makeText(H5AnswerActivity.this, "关注成功", Toast.LENGTH_SHORT).show();
                            } else {
                                tv_care.setText("关注");
                                Toast.makeText(H5AnswerActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    //删除
    private void putdelete() {
        // Asks the server to set this comment's state to 3. On success it shows a toast and
        // finishes, setting result code 999 only when entertype was 1; errors are only logged and
        // the screen stays open.
        EasyHttp.put("/api/common/updateState")
                .json("commonCommentId", "" + commonCommentId)
                .json("state", 3)
                .execute(new ExSimpleCallBack<String>(this) {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String answerCareEntity) {

                        LLog.w("updateState  response: " + answerCareEntity);
                        Toast.makeText(H5AnswerActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                        if (getentertype == 1) {
                            setResult(999, new Intent(H5AnswerActivity.this, AnswerListActivity.class));
                        }
                        finish();
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy, with JavaScript turned off and
        // history cleared first.
        if (web_answer_detail != null) {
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
            web_answer_detail = null;
        }
        // Stopping and clearing the recorder here also ends the mCountTime loop on its next check.
        if (mRecorder != null) {
            mRecorder.getmRecorder().stopRecording();
            mRecorder = null;
        }
        super.onDestroy();
    }

    /**
     * Logs navigations, clears the loading overlay when a page finishes, and closes the screen
     * when the page reaches the answer list.
     */
    private class AnswerWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("url  shouldOverrideUrlLoading   " + url);

            // Delegates to the default, so the WebView keeps loading navigations itself.
            return super.shouldOverrideUrlLoading(view, url);


        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every finished page load, including in-page navigations, so the overlay
            // is hidden on each one.
            GloableWebUtils.imgReset(web_answer_detail);
            LLog.w("url  onPageFinished   " + url);
            fl_lodding.setVisibility(View.GONE);
            web_answer_detail.setVisibility(View.VISIBLE);
            // Reaching a URL containing "Answer/List" ends this screen with RESULT_OK, so the
            // caller gets an OK result instead of the list page loading here.
            if (url.contains("Answer/List")) {
                setResult(RESULT_OK);
                finish();
            }
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every SSL error cancels the load, so a page with a bad certificate is not shown.
            handler.cancel();
        }

    }


    /**
     * Requests microphone and storage permissions together. Recording starts only when both are
     * granted. A partial grant shows a failure toast and opens the app's settings page, and no
     * recording is started.
     */
    public void requestOpenAudio() {
        XXPermissions.with(this)
                .permission(Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            // Posted to the UI thread because the next step changes views and
                            // starts the animation.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    requestAudio();
                                }
                            });
                        } else {
                            Toast.makeText(H5AnswerActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                            AppTools.getAppDetailSettingIntent(H5AnswerActivity.this);
                        }
                    }
                });
    }

    public void requestAudio() {

        // Recordings go into an AudioRecord folder on external storage. The folder is created if
        // needed, and each file is named by the current milliseconds, e.g. 1700000000000.mp3.
        String audio_mp3 = Environment.getExternalStorageDirectory().getPath() + "//AudioRecord";
        FileUtils.createFolder(audio_mp3);
        AudioRecordPopWindow(H5AnswerActivity.this, audio_mp3 + "/" + TimeUtils.getCurrentMillis() + ".mp3");


    }

    /**
     * Starts a new recording at strPath. Any existing file there is deleted first, a fresh
     * AudioRecordBean is built with 0 seconds and the start time, and then the counter thread is
     * launched. If startRecording throws, mRecorder stays set but isRecording is false, so the
     * counter only sleeps and adds no time.
     */
    public void AudioRecordPopWindow(Context context, String strPath) {
        audioPath = strPath;

        //删除未用文件内容
        try {
            if (!TextUtils.isEmpty(audioPath)) {
                FileUtils.deleteFile(audioPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //开始录音
        String curTime = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
        try {
            mRecorder = new AudioRecordBean();
            mRecorder.setmRecorder(new MP3Recorder(new File(audioPath)));
            mRecorder.setFilePath(audioPath);
            mRecorder.setRecordSeconds(0.0);
            mRecorder.setBeginTime(curTime);

            mRecorder.getmRecorder().startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs on a cached pool thread; the loop lasts until mRecorder is set to null.
        ThreadUtils.CachedThreadPool().execute(mCountTime);


        // The stop button shows an animated drawable while recording; the cast relies on that
        // resource being an animation list.
        iv_audio_stop.setImageResource(R.drawable.volume_recoding_list);
        AnimationDrawable rocketAnimation = (AnimationDrawable)
                iv_audio_stop.getDrawable();
        rocketAnimation.start();

    }

    @Override
    public void onClick(View view) {
        // Delete discards the recording: it stops the recorder, clears mRecorder so the counter
        // ends, deletes the file and hides the panel without uploading.
        if (view.getId() == R.id.iv_audio_delete) {

            if (mRecorder != null) {
                mRecorder.getmRecorder().stopRecording();
                String curTime = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
                mRecorder.setEndTime(curTime);
                if (mRecorder.getmRecorder().isRecording()) {
                    AnimationDrawable rocketAnimation = (AnimationDrawable)
                            iv_record_flash.getDrawable();
                    rocketAnimation.stop();
                    iv_record_flash.setImageResource(R.mipmap.img_flash_01);
                }
                mRecorder = null;
            }
            //删除未用文件内容
            try {
                if (!TextUtils.isEmpty(audioPath)) {
                    FileUtils.deleteFile(audioPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            iv_record_flash.setVisibility(View.GONE);
            fl_record_container.setVisibility(View.GONE);

        } else if (view.getId() == R.id.iv_audio_save) {
            ll_audio_begging.setVisibility(View.GONE);
            ll_audio_reconning.setVisibility(View.VISIBLE);

            requestOpenAudio();
        } else if (view.getId() == R.id.iv_audio_stop) {

            ll_audio_begging.setVisibility(View.VISIBLE);
            ll_audio_reconning.setVisibility(View.GONE);
            fl_record_container.setVisibility(View.GONE);

            // Stop reads the counted seconds into audioDuration before clearing mRecorder. If
            // mRecorder is already null, audioDuration keeps its previous value.
            if (mRecorder != null) {
                mRecorder.getmRecorder().stopRecording();
                String curTime = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
                mRecorder.setEndTime(curTime);
                audioDuration = mRecorder.getRecordSeconds();
                if (mRecorder.getmRecorder().isRecording()) {
                    AnimationDrawable rocketAnimation = (AnimationDrawable)
                            iv_record_flash.getDrawable();
                    rocketAnimation.stop();
                    iv_record_flash.setImageResource(R.drawable.ic_record_volume1);

                }
                mRecorder = null;

            }
            // Recordings of 1 second or less are not uploaded. For example, 0.8 s shows "录制时长过短",
            // while 12.3 s is uploaded.
            if (audioDuration <= 1) {
                Toast.makeText(this, "录制时长过短", Toast.LENGTH_LONG).show();
            } else {
                postVoiceFile(audioPath);
            }
            iv_record_flash.setVisibility(View.GONE);


        } else if (view.getId() == R.id.fl_record_container) {


        }
    }

    /**
     * Uploads the MP3 as a multipart file with busType "ask_audio" and a timestamp. On success it
     * passes the returned source id to the page by calling appCalljsWithAnswer.
     */
    private void postVoiceFile(String filePath) {
        final File voicefile = new File(filePath);
        EasyHttp.post("/api/common/upload").params("busType", "ask_audio")
                .params("file", voicefile, voicefile.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<AnswerAudioEntity>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.w("commonUpload onError: " + e.getMessage());
                        // Removes nothing unless voicefile is an existing directory, since
                        // deleteDirWihtFile returns early for anything else.
                        deleteDirWihtFile(voicefile);
                    }

                    @Override
                    public void onSuccess(AnswerAudioEntity audioBean) {
                        LLog.w("commonUpload response: " + audioBean);
                        int commonSourceId = audioBean.getData().getCommonSourceId();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("success", "true");
                            // The id is sent as a string, e.g. id 17 gives
                            // {"success":"true","data":"17"}. The JSON is placed inside single
                            // quotes in the script, so the page receives it as a string.
                            jsonObject.put("data", "" + commonSourceId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        String js = "javascript:appCalljsWithAnswer('" + jsonObject.toString() + "')";
                        // The activity may have been destroyed before the upload finished, in
                        // which case the WebView is null and the call is skipped.
                        if (web_answer_detail != null) {
                            web_answer_detail.loadUrl(js);
                        }
                        deleteDirWihtFile(voicefile);
                    }
                });
    }


    @JavascriptInterface
    public void callAndroidForAnswer() {
        H5AnswerActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LLog.w("callAndroidForAnswer------");
                H5AnswerActivity.this.fl_record_container.setVisibility(View.VISIBLE);
                H5AnswerActivity.this.tv_record_durance.setText("00:00");

                H5AnswerActivity.this.ll_audio_begging.setVisibility(View.VISIBLE);
                H5AnswerActivity.this.ll_audio_reconning.setVisibility(View.GONE);


            }
        });
    }

    @JavascriptInterface
    public void callAndroiOpenQuesDetailBottomDraw() {
        popupAnswerDetail.show(H5AnswerActivity.this.getWindow().getDecorView());
    }

    /**
     * @param file 删除指定目录下的所有文件夹及文件目录
     */
    public static void deleteDirWihtFile(File file) {
        // Anything that is not an existing directory, including a plain file, makes this return
        // without deleting.
        if (file == null || !file.exists() || !file.isDirectory()) {
            return;
        }

        // Contents are removed depth-first so each directory is empty before its own delete call.
        for (File file1 : file.listFiles()) {
            if (file1.isFile()) {
                file1.delete();
            } else if (file1.isDirectory()) {
                deleteDirWihtFile(file1);
            }
        }
        file.delete();
    }


    /**
     * Counts recording time in 100 ms steps on a pool thread. Each tick adds 0.1 s to the recorder
     * while it records, then updates the timer on the UI thread.
     */
    private Runnable mCountTime = new Runnable() {
        @Override
        public void run() {
            while (mRecorder != null) {
                try {
                    Thread.sleep(100);

                    if (mRecorder != null && mRecorder.getmRecorder().isRecording()) {
                        mRecorder.setRecordSeconds(mRecorder.getRecordSeconds() + 0.1);
                        H5AnswerActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // mRecorder can be cleared on the UI thread between the tick and
                                // this post, so it is checked again before use.
                                if (mRecorder == null) {
                                    return;
                                }
                                // Fractions are dropped, so 59.9 s shows as 59 and the limit
                                // triggers only once the whole-second value reaches 60.
                                int time = Double.valueOf(mRecorder.getRecordSeconds()).intValue();
                                tv_record_durance.setText(TimeUtils.formatSeconds(time));
                                // At 60 s, which takes about 600 ticks, the recording is stopped
                                // and uploaded as the stop button would do it, but without the
                                // minimum-length check. Clearing mRecorder also ends this loop.
                                if (time >= 60) {

                                    ll_audio_begging.setVisibility(View.VISIBLE);
                                    ll_audio_reconning.setVisibility(View.GONE);
                                    fl_record_container.setVisibility(View.GONE);

                                    if (mRecorder != null) {
                                        mRecorder.getmRecorder().stopRecording();
                                        String curTime = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
                                        mRecorder.setEndTime(curTime);
                                        audioDuration = mRecorder.getRecordSeconds();
                                        if (mRecorder.getmRecorder().isRecording()) {
                                            AnimationDrawable rocketAnimation = (AnimationDrawable)
                                                    iv_record_flash.getDrawable();
                                            rocketAnimation.stop();
                                            iv_record_flash.setImageResource(R.mipmap.img_flash_01);
                                        }
                                        mRecorder = null;

                                    }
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


}
