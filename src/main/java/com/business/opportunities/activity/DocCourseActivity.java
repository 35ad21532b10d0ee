/*
 * Shows one piece of course material, choosing a video player, audio player, document web page,
 * image view or a download notice by the file suffix of the course detail passed in the intent.
 * onCreate reads that detail, works out the gap between server and device clocks, and asks the
 * server for the collection state and the user's view right. If the right check passes, initStatus
 * compares server time with the course window and either shows a notice or calls initContent.
 * initContent builds the players and schedules handler messages, then asks for storage permission,
 * and only a full grant reaches disPlay, which loads the content. For documents, the first
 * finished load of a helper page in the WebView runs executJS, which passes the preview address to
 * the page's script.
 */
package com.business.opportunities.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.GloableWebUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.Util.StringUtils;
import com.business.opportunities.base.BaseCourseActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.AlertDialogManager;
import com.business.opportunities.customview.ConfirmAlertDialog;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.CheckUserViewRightEntity;
import com.business.opportunities.entity.CollectCourseWareListEntity;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.business.opportunities.entity.StudyWarnBean;
import com.business.opportunities.entity.StudyWarnBean2;
import com.business.opportunities.eventbus.OnGetAnswerMessageEvent;
import com.business.opportunities.eventbus.OnSummaryMessageEvent;
import com.business.opportunities.ijkplayer.control.Mp3Controller;
import com.business.opportunities.ijkplayer.control.VideoController;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.websocket.AnswersheetEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class DocCourseActivity extends BaseCourseActivity {

    ImageView iv_back;
    ImageView iv_course_collect;
    ImageView iv_course_share;
    TextView tv_course_title;
    LinearLayout doc_container;
    ImageView iv_pictures;
    FrameLayout multi_media_container;
    ImageView iv_document_type;
    TextView tv_document_name;
    Button bt_document_download;
    LinearLayout ll_cant_look_container;
    ImageView iv_no_content;
    ImageView iv_doc_fullscreen;
    ViewPager viewpager;
    WebView web_ppt_container;
    LinearLayout ll_title_layout;

    /**
     * type keeps its last value when a suffix matches no case, so "txt" is sent to the page as 1,
     * the default.
     */
    private int type = 1;//1ppt 2word 3pdf 4excel

    private VideoController videoController;
    private Mp3Controller mp3Controller;
    public boolean bool_CollectCourse;//true;收藏了
    RelativeLayout rl_doc_not_allow_look;
    TextView tv_retry;

    private boolean isload=false;  //判断web_ppt_container 是否加载完成

    private SuperWebViewClient webViewClient;

    /**
     * Course start and end from the detail, in ms; getCurrentTime counts document viewing time
     * from startTimeStamp.
     */
    private long startTimeStamp;
    private long endTimeStamp;
    /**
     * Server clock minus device clock, in ms; getServicetTimeStamp adds it back to the device
     * clock.
     */
    private long d_ValueTimeStamp;
    /**
     * Reset to 0 for every reminder built in initStudyWain and put into a bundle in
     * getUserStudyRemindState.
     */
    private int isFinishLive;
    /**
     * One entry per usable reminder from the detail's studyWarn JSON, each holding a random delay
     * in ms and its index.
     */
    private List<StudyWarnBean2> studyWarnBean2s;



    @Override
    protected int getplayStart() {
        // Resume point in seconds, as last stored by getplayEnd.
        return lastPlayTimes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resizes the window when the soft keyboard opens rather than letting the keyboard cover
        // it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_doc_course);
        // Registered with the application here and removed again with closeactivity in onDestroy.
        MyApplication.getInstance().addactivity(this);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_course_title = (TextView) findViewById(R.id.tv_course_title);
        iv_course_collect = (ImageView) findViewById(R.id.iv_course_collect);
        iv_course_share = (ImageView) findViewById(R.id.iv_course_share);
        doc_container = (LinearLayout) findViewById(R.id.doc_container);
        iv_pictures = (ImageView) findViewById(R.id.iv_pictures);
        multi_media_container = (FrameLayout) findViewById(R.id.multi_media_container);
        ll_title_layout = (LinearLayout) findViewById(R.id.ll_title_layout);
        iv_document_type = (ImageView) findViewById(R.id.iv_document_type);
        tv_document_name = (TextView) findViewById(R.id.tv_document_name);
        bt_document_download = (Button) findViewById(R.id.bt_document_download);
        ll_cant_look_container = (LinearLayout) findViewById(R.id.ll_cant_look_container);
        iv_no_content = (ImageView) findViewById(R.id.iv_no_content);
        iv_doc_fullscreen = (ImageView) findViewById(R.id.iv_doc_fullscreen);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        web_ppt_container = (WebView) findViewById(R.id.web_ppt_container);
        rl_doc_not_allow_look = (RelativeLayout) findViewById(R.id.rl_doc_not_allow_look);
        tv_retry = (TextView) findViewById(R.id.tv_retry);
        iv_doc_fullscreen.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_course_collect.setOnClickListener(this);
        iv_course_share.setOnClickListener(this);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        Intent intent = getIntent();
        // Without a course detail in the intent, only the views are bound: no requests are sent
        // and no content is shown.
        if (intent != null) {
            mCourseDetailEntity = (CourseWareInfoEntity) intent.getSerializableExtra("courseDetailEntity");
        }
        if (mCourseDetailEntity != null) {
            cwid = mCourseDetailEntity.getData().getCourseWareId();

            startTimeStamp = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp();
            endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEndTimeStamp();
            // Example: server time 1,000,600 and device time 1,000,000 give an offset of 600 ms. A
            // server time of 0 gives an offset of 0, so the device clock is used unchanged.
            d_ValueTimeStamp = mCourseDetailEntity.getData().getTimeStamp() == 0 ? 0 : mCourseDetailEntity.getData().getTimeStamp() - System.currentTimeMillis();
            liveHelper = new LiveHelper(this);
            initView();
            LLog.w("DocCourseActivity");
            getUserHomeworkList(mCourseDetailEntity.getData().getCourseWareId());
            // 获取收藏课件列表
            getCollectCourseWareList();
            checkUserViewRight();
        }
    }

    /**
     * Content loads only through onSuccess here. When userType is 1 and the view right is false, a
     * dialog is shown and initStatus never runs. A failed request also stops before initStatus.
     */
    protected void checkUserViewRight() {
        EasyHttp.get("/api/course/checkUserViewRight")
                .params("courseWareId", "" + cwid)
                .params("courseId", "" + mCourseDetailEntity.getData().getCourseId())
                .params("projectId", "" + 12)
                .execute(new ExSimpleCallBack<CheckUserViewRightEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############\u3000ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CheckUserViewRightEntity entity) {
                        LLog.w("rightEntity:   " + entity);
                        if (entity.getData().getUserType() == 1 && !entity.getData().isCheckViewRight()) {
                            AlertDialogManager.showCheckUserViewRightIOSDiaglog(DocCourseActivity.this);
                        } else {
                            initStatus();
                        }
                    }
                });
    }

    /**
     * Decides from server time whether the course window is open. Each bound falls back from the
     * timestamp field to the plain gmt field, and the current time falls back to the device clock
     * when the server sent 0.
     */
    private void initStatus() {
        long startTime = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp();
        if (startTime == 0) {
            startTime = mCourseDetailEntity.getData().getGmtCourseStart();
        }
        long timeStamp = mCourseDetailEntity.getData().getTimeStamp();
        if (timeStamp == 0) {
            timeStamp = System.currentTimeMillis();
        }

        long endTime = mCourseDetailEntity.getData().getGmtCourseEndTimeStamp();
        if (endTime == 0) {
            endTime = mCourseDetailEntity.getData().getGmtCourseEnd();
        }
        LLog.w("timeStamp:  " + timeStamp);
        LLog.w("endTimeStamp:  " + endTime);
        LLog.w("getAllowBackView:  " + mCourseDetailEntity.getData().getAllowBackView());
        // Before the start, a notice shows the formatted start time and nothing else loads.
        if (timeStamp < startTime) {
            rl_doc_not_allow_look.setVisibility(View.VISIBLE);
            LLog.w("----------------------2");
            String startTimeText = StringUtils.formateTime(startTime);
            tv_retry.setText("本课程于" + startTimeText + "开始");
            LLog.w("----------------------1");
        } else if (timeStamp >= endTime && endTime != 0) {
            rl_doc_not_allow_look.setVisibility(View.VISIBLE);
            LLog.w("----------------------2");
            String endText = StringUtils.formateTime(endTime);
            tv_retry.setText("本课程已于" + endText + "结束");
        } else {
            // The viewing start is recorded here so that message 535 can turn it into a study
            // time.
            initContent();
            startPlayTimeMillis = System.currentTimeMillis();
            mHandler.sendEmptyMessageDelayed(528, 10 * 1000);
            // 课程时长结束后发送播放结束消息
            mHandler.sendEmptyMessageDelayed(535, mCourseDetailEntity.getData().getLiveLength() * 1000);
            LLog.w("(long) (mCourseDetailEntity.getData().getLiveLength() * 1000):  " + (long) (mCourseDetailEntity.getData().getLiveLength() * 1000));
            LLog.w("----------------------1");
            // (int)(Math.random() * 30) gives 0 to 29, so this message fires after a random whole
            // number of seconds from 0 to 29.
            mHandler.sendEmptyMessageDelayed(532, ((int) (Math.random() * 30)) * 1000);
        }
        // Called on every path, including the ones that show a notice.
        contectLink();
    }

    /**
     * Builds only what must exist before permission is granted: the players for video and mp3.
     * Documents, images and an empty suffix do nothing here, because disPlay handles them after
     * the grant.
     */
    private void initContent() {
        tv_course_title.setText(mCourseDetailEntity.getData().getCourseWareName());

        switch (mCourseDetailEntity.getData().getSourceSuffix()) {
            case "flv":
            case "mp4":
            case "avi":
            case "swf":
            case "mov":
            case "wmv":
            case "mpg":
            case "rmvb":
                setVisible();
                // The controller is made here so that disPlay can later give it a data source.
                // disPlay skips the video source when this is null.
                videoController = new VideoController(multi_media_container, this);
                videoController.init();
                multi_media_container.setVisibility(View.VISIBLE);
                ll_title_layout.setVisibility(View.GONE);
                initVideoMapping(this);
                searchDevices();
                // For mp3, the title bar stays visible and only the controller's back button is
                // hidden. For video, the title bar itself is hidden.
                videoController.setOnPlayerEventListener(new PlayerEventListener(true));
                break;
            case "ppt":
            case "pptx":
            case "pdf":
            case "doc":
            case "docx":
            case "xls":
            case "xlsx":
            case "pps":
            case "txt":
                break;
            case "jpeg":
            case "jpg":
            case "png":
            case "gif":
                break;
            case "mp3":
                setVisible();
                mp3Controller = new Mp3Controller(multi_media_container, this);
                mp3Controller.init();
                mp3Controller.hideBack();
                multi_media_container.setVisibility(View.VISIBLE);
                mp3Controller.setOnPlayerEventListener(new PlayerEventListener(true));
                break;
            case "":
                break;
        }
        requestExternalStorage();
    }

    /**
     * Both storage permissions are needed before anything is displayed. With a partial grant only
     * a toast appears, and disPlay never runs.
     */
    public void requestExternalStorage() {
        XXPermissions.with(this)
                // 申请多个权限
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            disPlay();
                        } else {
                            ToastMySystem.makeText(DocCourseActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void disPlay() {
        // downloadUrl is the base URL joined with the relative download path. Images and mp3 use
        // it, while video uses sourceUrl instead.
        String downloadUrl = EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getDownloadUrl();
        // All content views are hidden and players paused before one view is shown again below.
        setVisible();
        switch (mCourseDetailEntity.getData().getSourceSuffix()) {
            case "flv":
            case "mp4":
            case "avi":
            case "swf":
            case "mov":
            case "wmv":
            case "mpg":
            case "rmvb":
                setVisible();
                multi_media_container.setVisibility(View.VISIBLE);
                if (videoController != null) {
                    videoController.setDataSource(EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getSourceUrl(),
                            mCourseDetailEntity.getData().getCourseWareName());
                    videoController.play();
                }
                break;
            case "ppt":
            case "pptx":
            case "pdf":
            case "doc":
            case "docx":
            case "pps":
            case "xls":
            case "xlsx":
            case "txt":
                web_ppt_container.setVisibility(View.VISIBLE);
                iv_doc_fullscreen.setVisibility(View.VISIBLE);
                // The document itself is not loaded here. The helper page loads first, and
                // SuperWebViewClient calls executJS when it finishes.
                InitGloableWebview();
                break;
            case "jpeg":
            case "jpg":
            case "png":
            case "gif":
                iv_pictures.setVisibility(View.VISIBLE);
                // A gif is loaded without dontAnimate so that its animation plays. Other image
                // types load as still images.
                if ("gif".equals(mCourseDetailEntity.getData().getSourceSuffix())) {
                    GlideUtils.load(this, downloadUrl)
                            .fitCenter()
                            .error(R.drawable.bg_no_content)
                            .into(iv_pictures);
                } else {
                    GlideUtils.load(this, downloadUrl)
                            .dontAnimate()
                            .fitCenter()
                            .error(R.drawable.bg_no_content)
                            .into(iv_pictures);
                }
                break;
            case "mp3":
                setVisible();
                multi_media_container.setVisibility(View.VISIBLE);
                downloadMP3(downloadUrl);
                break;
            default:
                // A suffix no case lists, such as one that is not a known media, image or document
                // type, falls back to a panel showing the file name.
                ll_cant_look_container.setVisibility(View.VISIBLE);
                tv_document_name.setText(mCourseDetailEntity.getData().getFileName());
        }
    }

    private void downloadMP3(String downloadUrl) {
        // Only the last path part of the file name is kept. Example: "a/b/song.mp3" gives
        // "song.mp3", cached as <cacheDir>/song.mp3.
        File file = new File(mCourseDetailEntity.getData().getFileName());
        String name = file.getName();
        String localFilePath = getCacheDir().getAbsolutePath() + "/" + name;

        File localFile = new File(localFilePath);
        // A cached copy is played straight away without downloading. Downloads are written under a
        // temporary name and renamed only when complete, so a partial file never counts as cached.
        if (localFile.exists()) {
            LLog.w("localFile.exists():  " + localFile.getAbsolutePath());
            if (mp3Controller != null) {
                mp3Controller.setDataSource(localFile.getAbsolutePath(),
                        " ");
                mp3Controller.play();
            }
            return;
        }

        // The request is tagged with the activity so it can be found by that tag later.
        OkGo.<File>get(downloadUrl)//
                .tag(this)//
                .execute(new FileCallback(getCacheDir().getAbsolutePath(), name + ".tmp") {  //文件下载时需要指定下载的文件目录和文件名

                    @Override
                    public void onSuccess(Response<File> response) {
                        LLog.e("localFile onSuccess: 下载成功" + response.body().getAbsolutePath());
                        // Playback starts only when the temporary file exists and the rename
                        // succeeds; otherwise nothing plays and nothing is reported.
                        if (response.body().exists() && response.body().renameTo(localFile)) {
                            if (mp3Controller != null) {
                                // Playback is switched to the UI thread before the controller is
                                // touched.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mp3Controller.setDataSource(localFile.getAbsolutePath(),
                                                " ");
                                        mp3Controller.play();
                                    }
                                });

                            }
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        LLog.e("onError:downloadProgress ---" + response.getException().getMessage());
                        LLog.e("onError: 下载失败");
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        //这里回调下载进度
                        LLog.e("onError:downloadProgress ---" + progress.currentSize);
                    }
                });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the video controller reacts to rotation; other content keeps its layout.
        if (videoController != null) {
            videoController.configurationChanged(newConfig);
        }
    }

    private void InitGloableWebview() {
        GloableWebUtils.initWebViewSettings(web_ppt_container);
        // The same client is reused when the WebView is set up again, so the isload flag it reads
        // is not reset.
        if (webViewClient==null){
            webViewClient = new SuperWebViewClient();
        }
        web_ppt_container.setWebViewClient(webViewClient);

        // The fixed helper page comes from the same base URL as the API.
        String pptBoxUrl = EasyHttp.getBaseUrl() + "/views/common/creatPptBox.html";
        web_ppt_container.loadUrl(pptBoxUrl);
    }

    /**
     * Connects the WebView's load events to the activity. It runs the document's script call once
     * and stops loads that meet an SSL error.
     */
    private class SuperWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LLog.w("---onPageStarted ----");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("url  shouldOverrideUrlLoading   " + url);
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LLog.w("url  onPageFinished   " + url);
            try {
                // The page can finish loading more than once, for example after a redirect. isload
                // makes sure playPpt is sent only after the first finish.
                if (!isload) {
                    isload = true;
                    executJS();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            LLog.w("--onPageFinished---");
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops the load on an SSL error, so the helper page and the document do
            // not show.
            handler.cancel();
        }
    }

    /**
     * Resets the content area to empty: every content view is hidden and any player is paused. The
     * fullscreen button is not touched and stays visible once shown.
     */
    private void setVisible() {
        iv_pictures.setVisibility(View.GONE);
        multi_media_container.setVisibility(View.GONE);
        ll_cant_look_container.setVisibility(View.GONE);
        iv_no_content.setVisibility(View.GONE);
        web_ppt_container.setVisibility(View.GONE);
        if (videoController != null) {
            videoController.pause();
        }
        if (mp3Controller != null) {
            mp3Controller.pause();
        }
    }

    /**
     * Maps the suffix to the page's numeric document type, using the same mapping as the
     * fullscreen button. It then runs playPpt in the page with that type and the preview address.
     */
    public void executJS() throws UnsupportedEncodingException {
        if (mCourseDetailEntity == null) {
            return;
        }
        switch (mCourseDetailEntity.getData().getSourceSuffix()) {
            case "ppt":
            case "pptx":
            case "pps":
                type = 1;
                break;
            case "doc":
            case "docx":
                type = 2;
                break;
            case "pdf":
                type = 3;
                break;
            case "xls":
            case "xlsx":
                type = 4;
                break;
        }
        // The preview address is URL-encoded so that quotes and spaces cannot end the
        // single-quoted script string early. Example: a space becomes "+" and ' becomes "%27".
        web_ppt_container.loadUrl("javascript:playPpt(" + type + ", '" + URLEncoder.encode(mCourseDetailEntity.getData().getPptPreviewUrl(), "UTF-8") + "')");
    }


    @Override
    protected void sHandleMessage(int what) {
        switch (what) {
            // 播放结束
            case 535: {
                // Teachers get no study record and no questionnaire.
                if (isTeacher) {
                    return;
                }
                // The cast happens before the division, so the result is whole seconds. Example:
                // 90,500 ms elapsed gives 90.
                studyTime = (int) (System.currentTimeMillis() - startPlayTimeMillis) / 1000;
                studyNew();

                // Message 528 is removed so that it no longer fires after playback has ended.
                mHandler.removeMessages(528);
                LLog.w("when play complete");
                // The questionnaire request is delayed by 500 ms, after the study record call has
                // been sent.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getFeedbackQuestionnaire();
                    }
                }, 500);
            }
            break;
        }
    }


    @Override
    protected void onGetMessage(String messageEvent, Object object) {

        switch (messageEvent) {
            case "init":
                // The summary event is sticky, so a subscriber that registers later still receives
                // the course detail. The answer event is not, so it reaches only subscribers
                // registered now.
                EventBus.getDefault().postSticky(new OnSummaryMessageEvent(mCourseDetailEntity));
                EventBus.getDefault().post(new OnGetAnswerMessageEvent(mCourseDetailEntity));
                break;
        }
    }

    /**
     * 获取屏幕宽度，单位为px
     *
     * @return
     */
    private int getScreenWidthPX() {

        // Returns 0 when there is no window manager or default display. Its only use is the log
        // line in onResume.
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (manager != null && manager.getDefaultDisplay() != null) {
            manager.getDefaultDisplay().getMetrics(dm);
        } else {
            return 0;
        }
        LLog.w("heightPixels()：  " + dm.heightPixels);
        return dm.widthPixels;
    }

    @Override
    protected void onDestroy() {
        // Pending handler messages, such as the delayed 528, 532 and 535, are dropped first so
        // that none runs against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        MyApplication.getInstance().closeactivity(this);
        try {
            if (multi_media_container != null) {
                multi_media_container=null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (videoController != null) {
                videoController.destroy();
                videoController=null;
            }
            if (mp3Controller != null) {
                mp3Controller.destroy();
                mp3Controller=null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        // The WebView is stopped, its script turned off, cleared and destroyed after
        // super.onDestroy, so it keeps no page or script running.
        if (web_ppt_container!=null){
            web_ppt_container.stopLoading();
            web_ppt_container.getSettings().setJavaScriptEnabled(false);
            web_ppt_container.clearHistory();
            web_ppt_container.clearView();
            web_ppt_container.removeAllViews();
            web_ppt_container.destroy();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_course_collect:
                // Both branches end by fetching the collection list again, so the icon reflects
                // the server state instead of a local toggle.
                if (bool_CollectCourse) {
                    cancelCollectCourseWare();
                } else {
                    collectCourseWare();
                }
                break;
            case R.id.iv_course_share:
                break;
            case R.id.iv_doc_fullscreen:
                // Uses the same suffix-to-type mapping as executJS. A suffix it does not list
                // keeps whatever type was set before.
                switch (mCourseDetailEntity.getData().getSourceSuffix()) {
                    case "ppt":
                    case "pptx":
                    case "pps":
                        type = 1;
                        break;
                    case "doc":
                    case "docx":
                        type = 2;
                        break;
                    case "pdf":
                        type = 3;
                        break;
                    case "xls":
                    case "xlsx":
                        type = 4;
                        break;
                    default:
                        break;
                }
                //只调到全屏播放控制器
                LLog.w("type--  " + type);
                LLog.w(":iv_doc_fullscreen");
                Bundle bundle = new Bundle();
                bundle.putString("filename", mCourseDetailEntity.getData().getFileName());
                bundle.putString("type", mCourseDetailEntity.getData().getSourceSuffix());

                if (type == 4 || type == 2) {
                    bundle.putInt("intOrientation", 1);
                } else {
                    bundle.putInt("intOrientation", 0);
                }
                bundle.putString("type", mCourseDetailEntity.getData().getSourceSuffix());
                bundle.putSerializable("courseDetailEntity", mCourseDetailEntity);
                // The new activity receives only the course detail as an extra.
                Intent intent = new Intent(DocCourseActivity.this, DocCourDialogActivity2.class).putExtra("courseDetailEntity", mCourseDetailEntity);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Players are not resumed while diviceDialog is showing.
        if (diviceDialog != null && diviceDialog.isShowing()) {
            return;
        }
        if (videoController != null) {
            videoController.resume();
        }
        if (mp3Controller != null) {
            mp3Controller.resume();
        }
        LLog.w("getScreenWidthPX()：  " + getScreenWidthPX());
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (videoController != null) {
            videoController.pause();
        }
        if (mp3Controller != null) {
            mp3Controller.pause();
        }
    }


    @Override
    public long getCurrentTime() {
        if (videoController != null && videoController.mAssist != null) {
            return videoController.mAssist.getCurrentPosition() / 1000;
        } else if (mp3Controller != null && mp3Controller.mAssist != null) {
            return mp3Controller.mAssist.getCurrentPosition() / 1000;
        } else {
            return (getServicetTimeStamp() - startTimeStamp) / 1000;
        }
    }

    @Override
    protected int getplayEnd() {
        if (videoController != null) {
            lastPlayTimes = videoController.mAssist.getCurrentPosition() / 1000;
            return lastPlayTimes;
        } else if (mp3Controller != null) {
            lastPlayTimes = mp3Controller.mAssist.getCurrentPosition() / 1000;
            return lastPlayTimes;
        } else {
            lastPlayTimes = (int) getCurrentTime();
        }
        LLog.w("lastPlayTimes:  " + lastPlayTimes);
        return lastPlayTimes;
    }

    @Override
    public long getServicetTimeStamp() {
        // Device time corrected by the offset taken from the course detail in onCreate.
        return d_ValueTimeStamp + System.currentTimeMillis();
    }

    private void getCollectCourseWareList() {
        EasyHttp.get("/api/course/getCollectCourseWareList")
                .execute(new ExSimpleCallBack<CollectCourseWareListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############\u3000ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(CollectCourseWareListEntity entity) {
                        LLog.w("response: " + entity);
                        // Reset before the scan, so a course ware missing from the list, or an
                        // empty list, shows as not collected.
                        bool_CollectCourse = false;
                        if (entity.getData() != null && entity.getData().size() > 0) {
                            for (int i = 0; i < entity.getData().size(); i++) {
                                if (entity.getData().get(i).getCourseWareId() == cwid) {
                                    LLog.w("收藏了");
                                    bool_CollectCourse = true;
                                    break;
                                }
                            }
                        }
                        if (bool_CollectCourse) {
                            iv_course_collect.setImageResource(R.drawable.ic_doc_collec_press);
                        } else {
                            iv_course_collect.setImageResource(R.drawable.ic_doc_collet);
                        }
                        // The video controller is told the state too, so its own collect icon
                        // matches the title bar.
                        if (videoController != null) {
                            videoController.setCollectSrc(bool_CollectCourse);
                        }
                    }
                });
    }

    private void cancelCollectCourseWare() {
        EasyHttp.get("api/course/cancelCollectCourseWare")
                .params("courseWareId", cwid + "")
                .execute(new ExSimpleCallBack<String>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############\u3000ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        LLog.w("response: " + response);
                        getCollectCourseWareList();
                    }
                });
    }

    private void collectCourseWare() {
        EasyHttp.get("api/course/collectCourseWare")
                .params("courseWareId", cwid + "")
                .execute(new ExSimpleCallBack<String>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############\u3000ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        LLog.w("response: " + response);
                        getCollectCourseWareList();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only when the result is OK; any other result is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 257:
                    String doneAnswer = data.getStringExtra("choice");
                    // A missing or empty "choice" is sent as an empty answer. It is sent only when
                    // a web socket is open.
                    AnswersheetEntity answersheetEntity = new AnswersheetEntity("answersheet", !TextUtils.isEmpty(doneAnswer) ? doneAnswer : "");
                    if (mWebSocket != null) {
                        mWebSocket.send(answersheetEntity.toJSONObj().toString());
                    }
                    break;
                case 23:
                    ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                    // The selected paths are compressed only when at least one path came back.
                    if (resultPaths.size() != 0) {
                        compressWithLs(resultPaths);
                    }

                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When the video controller reports that it handled back, the activity stays open.
        if (videoController != null && videoController.backPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Builds studyWarnBean2s from the JSON in the detail's studyWarn. An empty or null parse
     * leaves the list empty. Gson errors are passed to the caller, as the method throws Exception.
     */
    private void initStudyWain() throws Exception {
        studyWarnBean2s = new ArrayList<>();
        String studyWarnStr = mCourseDetailEntity.getData().getStudyWarn();
        Gson gson = new Gson();
        LLog.w("jsonStr = " + studyWarnStr);
        List<StudyWarnBean> studyWarnBeans = gson.fromJson(studyWarnStr, new TypeToken<ArrayList<StudyWarnBean>>() {
        }.getType());
        if (studyWarnBeans == null || studyWarnBeans.size() == 0) {
            return;
        }
        for (int i = 0; i < studyWarnBeans.size(); i++) {
            StudyWarnBean studyWarnBean = studyWarnBeans.get(i);
            LLog.w("studyWarnBean: " + studyWarnBean);
            int liveLength = mCourseDetailEntity.getData().getLiveLength();

            LLog.w("liveLength1: " + liveLength);
            // The course length falls back first to playLength, then to the course window in
            // seconds. Without a positive length the entry is skipped.
            if (liveLength <= 0) {
                liveLength = mCourseDetailEntity.getData().getPlayLength();
            }
            LLog.w("liveLength2: " + liveLength);
            if (liveLength <= 0) {
                liveLength = (int) ((mCourseDetailEntity.getData().getGmtCourseEnd() - mCourseDetailEntity.getData().getGmtCourseStart()) / 1000);
            }
            LLog.w("liveLength3: " + liveLength);
            if (liveLength <= 0) {
                continue;
            }

            int start = studyWarnBean.getMinutes();
            int end = studyWarnBean.getEnd();
            LLog.w("start: " + start);
            LLog.w("end: " + end);
            // When the course ends inside a reminder's window, the window is cut to the course
            // length. Example: start 5, end 20 and liveLength 600 s give 300 < 600 < 1200, so end
            // becomes 10 minutes.
            if (start * 60 < liveLength && liveLength < end * 60) {
                end = liveLength / 60;
            }
            if (end <= 0) {
                continue;
            }
            // Picks a random second in [start*60, end*60). Example: start 5 and end 10 give 300 to
            // 599 seconds, which is then turned into ms.
            int gapTimes = ((int) (Math.random() * ((end - start) * 60) + start * 60));
            LLog.w("gapTimes:  " + gapTimes);


            isFinishLive = 0;
            gapTimes *= 1000;
            studyWarnBean2s.add(new StudyWarnBean2(studyWarnBeans.get(i), gapTimes, i));


        }

    }

    protected void popupStudyRemind(long studyTime, int flag, String content) {

    }


    protected void getUserStudyRemindState(long liveHistoryId, int flag, int clickFlag, String content) {
        // isShowStudyWarn is a static field of BaseCourseActivity. While a reminder dialog is up
        // anywhere, new reminders are dropped, not queued.
        if (BaseCourseActivity.isShowStudyWarn) return;
        // A reminder goes to popupStudyRemind when it was triggered by a click or when remindState
        // is not "1". Only the dialog path sets isShowStudyWarn, since only it clears it again.
        if (clickFlag != 0 || !("1".equals(mCourseDetailEntity.getData().getRemindState()))) {
            popupStudyRemind(liveHistoryId, flag, content);
        } else {

            // Only flag 1 shows the confirm dialog here.
            if (flag == 1) {
                BaseCourseActivity.isShowStudyWarn = true;
                showStudyWarnDiaglog(this, liveHistoryId, content);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseDetailEntity", mCourseDetailEntity);
                bundle.putInt("isFinishLive", isFinishLive);
                bundle.putLong("remindTime", liveHistoryId);
            }

        }
    }

    public void showStudyWarnDiaglog(Activity context, long liveHistoryId, String content) {
        // The time is taken when the dialog is built, not when confirm is pressed. That build time
        // is what doneStudy receives.
        long clickTime = System.currentTimeMillis();
        new ConfirmAlertDialog(context).builder()
                .setMsg(content)
                .setTitle("学习提醒")
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The shared flag is cleared only by confirming, which lets the next
                        // reminder be shown.
                        isShowStudyWarn = false;
                        doneStudy(clickTime, liveHistoryId);
                    }
                }).show();
    }

    private void doneStudy(long clickTime, long liveHistoryId) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
