/*
 * Shows one courseware item and tracks study time for it. onCreate reads the courseware entity
 * from the launching Intent and asks the server whether the user may view it. initStatus then
 * shows a "not started" or "ended" notice, or builds the viewer and schedules the timed handler
 * messages. After the storage permissions are granted, disPlay picks a video or mp3 player, a
 * WebView page that renders office and PDF files through JavaScript, an image view, or a fallback
 * notice, based on the source suffix. Play positions, server-clock time, favourites and
 * study-reminder dialogs are handled alongside and are shared with BaseCourseActivity through
 * inherited fields.
 */
package com.business.opportunities.employees.ui.activity;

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
import android.view.Display;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseCourseActivity;
import com.business.opportunities.entity.CheckUserViewRightEntity;
import com.business.opportunities.entity.CollectCourseWareListEntity;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.entity.StudyWarnBean;
import com.business.opportunities.employees.entity.StudyWarnBean2;
import com.business.opportunities.employees.ijkplayer.control.Mp3Controller;
import com.business.opportunities.employees.ijkplayer.control.VideoController;
import com.business.opportunities.employees.ui.listener.OnGetAnswerMessageEvent;
import com.business.opportunities.employees.ui.listener.OnSummaryMessageEvent;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.StringUtils;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.business.opportunities.employees.websocket.entity.AnswersheetEntity;
import com.business.opportunities.customview.AlertDialogManager;
import com.business.opportunities.employees.widget.ConfirmAlertDialog;
import com.example.com.statusbarutil.StatusBarUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.sdk.TbsReaderView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements TbsReaderView.ReaderCallback only as an empty onCallBackAction. All content rendering
 * goes through the players, the WebView and Glide.
 */
public class DocCourseActivity extends BaseCourseActivity implements TbsReaderView.ReaderCallback {

    /**
     * Kept as an explicit Activity reference so that anonymous callbacks below can pass the
     * activity to dialogs, players and Glide.
     */
    private Activity mActivity = this;
    private VideoController videoController;
    private Mp3Controller mp3Controller;
    /**
     * Filled by initStudyWain with one entry per usable reminder window, each holding a randomly
     * chosen trigger offset in milliseconds.
     */
    private List<StudyWarnBean2> studyWarnBean2s;

    @BindView(R.id.iv_document_type)
    ImageView iv_document_type;
    @BindView(R.id.multi_media_container)
    FrameLayout multi_media_container;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.doc_container)
    LinearLayout doc_container;

    @BindView(R.id.tv_document_name)
    TextView tv_document_name;

    @BindView(R.id.iv_pictures)
    ImageView iv_pictures;
    @BindView(R.id.tv_course_title)
    TextView tv_course_title;

    @BindView(R.id.bt_document_download)
    Button bt_document_download;

    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;

    @BindView(R.id.ll_cant_look_container)
    LinearLayout ll_cant_look_container;

    @BindView(R.id.ll_title_layout)
    LinearLayout ll_title_layout;

    @BindView(R.id.rl_doc_not_allow_look)
    RelativeLayout rl_doc_not_allow_look;

    @BindView(R.id.web_ppt_container)
    WebView web_ppt_container;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_retry)
    TextView tv_retry;

    @BindView(R.id.iv_course_share)
    ImageView iv_course_share;

    @BindView(R.id.iv_course_collect)
    ImageView iv_course_collect;
    @BindView(R.id.iv_doc_fullscreen)
    ImageView iv_doc_fullscreen;

    /**
     * Course start and end times from the server entity, in milliseconds. startTimeStamp is the
     * zero point getCurrentTime uses when no player exists.
     */
    private long startTimeStamp;
    private long endTimeStamp;
    /**
     * Offset between the server clock and the device clock in milliseconds. It is zero when the
     * server sent no timestamp, so server time then falls back to device time.
     */
    private long d_ValueTimeStamp;
    /**
     * Sent as "isLive" in the reminder requests and passed to LiveStudyWarnActivity. initStudyWain
     * sets it to 0.
     */
    private int isFinishLive;

    @Override
    protected int getplayStart() {
        // Returns the position last stored by getplayEnd, in seconds, so the base class resumes
        // from where the previous measurement left off.
        return lastPlayTimes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_course);
        CrashHandler.getInstance().addActivity(mActivity);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Without the "courseDetailEntity" extra, nothing below the null check runs, so no view
        // right check, timers or content are started.
        Intent intent = getIntent();
        if (intent != null) {
            mCourseDetailEntity = (CourseWareInfoEntity) intent.getSerializableExtra("courseDetailEntity");
        }
        if (mCourseDetailEntity != null) {
            cwid = mCourseDetailEntity.getData().getCourseWareId();
            startTimeStamp = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp();
            endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEndTimeStamp();
            // Example: a server timestamp of 1,000,000 read at device time 995,000 gives an offset
            // of 5,000 ms, which getServicetTimeStamp adds to every later device reading.
            d_ValueTimeStamp = mCourseDetailEntity.getData().getTimeStamp() == 0 ? 0 : mCourseDetailEntity.getData().getTimeStamp() - System.currentTimeMillis();
            liveHelper = new LiveHelper(this);
            initView();
            LLog.w("DocCourseActivity");
            // The homework list, the favourites list and the view right check are independent
            // requests. Only a positive view right answer leads on to initStatus and the content.
            getUserHomeworkList(mCourseDetailEntity.getData().getCourseWareId());
            getCollectCourseWareList();
            checkUserViewRight();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending 528, 532 and 535 messages first so none of them fires into an activity
        // whose players and views are being torn down.
        mHandler.removeCallbacksAndMessages(null);
        CrashHandler.getInstance().removeActivity(this);
        try {
            if (multi_media_container != null) {
                multi_media_container = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (videoController != null) {
                videoController.destroy();
                videoController = null;
            }

            if (mp3Controller != null) {
                mp3Controller.destroy();
                mp3Controller = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        // The WebView is stopped, has JavaScript turned off and is emptied before destroy, after
        // super.onDestroy has run.
        if (web_ppt_container != null) {

            web_ppt_container.stopLoading();
            web_ppt_container.getSettings().setJavaScriptEnabled(false);
            web_ppt_container.clearHistory();
            web_ppt_container.clearView();
            web_ppt_container.removeAllViews();
            web_ppt_container.destroy();
        }

    }


    @Override
    protected void onStop() {
        super.onStop();
        // Pauses both players when the activity is no longer visible. onResume resumes them unless
        // the device dialog is open.
        if (videoController != null)
            videoController.pause();
        if (mp3Controller != null)
            mp3Controller.pause();
    }

    /**
     * Asks the server whether the user may open this courseware. Only userType 1 without the view
     * right is blocked with a dialog. Every other answer goes on to initStatus, and a request
     * error only shows a toast.
     */
    protected void checkUserViewRight() {
        EasyHttp.get("/api/course/checkUserViewRight")
                .params("courseWareId", "" + cwid)
                .params("courseId", "" + mCourseDetailEntity.getData().getCourseId())
                .params("projectid", "12")
                .execute(new SimpleCallBack<CheckUserViewRightEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        ToastMySystem.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(CheckUserViewRightEntity rightEntity) {
                        LLog.w("rightEntity:   " + rightEntity);
                        if (rightEntity.getData().getUserType() == 1 && !rightEntity.getData().isCheckViewRight())
                            AlertDialogManager.showCheckUserViewRightIOSDiaglog(mActivity);
                        else {
                            initStatus();
                        }
                    }
                });
    }

    /**
     * Chooses between a "not started" notice, an "ended" notice, or loading the content with
     * timers. Each zero millisecond timestamp is replaced by its fallback field, and the device
     * clock is used when no server time was sent. contectLink runs in all three cases.
     */
    private void initStatus() {
        long gmtCourseStartTimeStamp = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp();
        if (gmtCourseStartTimeStamp == 0)
            gmtCourseStartTimeStamp = mCourseDetailEntity.getData().getGmtCourseStart();
        long timeStamp = 0;
        if (mCourseDetailEntity.getData().getTimeStamp() == 0) {
            timeStamp = System.currentTimeMillis();
        } else
            timeStamp = mCourseDetailEntity.getData().getTimeStamp();
        long endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEndTimeStamp();
        if (endTimeStamp == 0) {
            endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEnd();
        }
        LLog.w("timeStamp:  " + timeStamp);
        LLog.w("endTimeStamp:  " + endTimeStamp);
        LLog.w("getAllowBackView:  " + mCourseDetailEntity.getData().getAllowBackView());
        // Example: a start of 10,000 and a current time of 8,000 show "not started". An end time
        // of 0 means no end, so the "ended" branch can never match it.
        if (timeStamp < gmtCourseStartTimeStamp) {
            rl_doc_not_allow_look.setVisibility(View.VISIBLE);
            LLog.w("----------------------2");
            //未开始
            String formateTime = StringUtils.formateTime(gmtCourseStartTimeStamp);
            tv_retry.setText("本课程于" + formateTime + "开始");
            LLog.w("----------------------1");
        } else if (timeStamp >= endTimeStamp && endTimeStamp != 0) {
            //已结束
            rl_doc_not_allow_look.setVisibility(View.VISIBLE);
            LLog.w("----------------------2");
            String formateTime = StringUtils.formateTime(endTimeStamp);
            tv_retry.setText("本课程已于" + formateTime + "结束");
        } else {
            initContent();
            // Study time is measured from server-clock time, so the local clock offset does not
            // skew it.
            startPlayTimeMillis = getServicetTimeStamp();
            // Message 528 fires after 10 s. Message 535 fires after the course's live length,
            // given in seconds. Message 532 fires after a random whole number of seconds from 0 to
            // 29. Only 535 is handled in this class; the others go to the base class handler.
            mHandler.sendEmptyMessageDelayed(528, 10 * 1000);
            mHandler.sendEmptyMessageDelayed(535, mCourseDetailEntity.getData().getLiveLength() * 1000);
            LLog.w("(long) (mCourseDetailEntity.getData().getLiveLength() * 1000):  " + (long) (mCourseDetailEntity.getData().getLiveLength() * 1000));
            LLog.w("----------------------1");
            mHandler.sendEmptyMessageDelayed(532, (int) (Math.random() * 30) * 1000);//30秒以内的随机整秒数

        }
        contectLink();
    }


    /**
     * Creates the player for media suffixes before the storage permission is asked for. disPlay
     * later only feeds a source into whichever controller exists, so suffixes not listed here get
     * no player.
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
                videoController = new VideoController(multi_media_container, mActivity);
                videoController.init();
                multi_media_container.setVisibility(View.VISIBLE);
                ll_title_layout.setVisibility(View.GONE);
                // Only the video branch sets up video mapping and device search and hides the
                // title bar, so the player takes the whole container.
                initVideoMapping(mActivity);
                searchDevices();
                videoController.setOnPlayerEventListener(new PlayerEventListener(true));
                break;
            case "mp3":
                setVisible();
                mp3Controller = new Mp3Controller(multi_media_container, mActivity);
                mp3Controller.init();
                mp3Controller.hideBack();
                multi_media_container.setVisibility(View.VISIBLE);
                mp3Controller.setOnPlayerEventListener(new PlayerEventListener(true));
                break;
            case "":
            default:
                break;
        }
        // Runs for every suffix, so images, documents and the fallback notice are also shown only
        // after the permission grant.
        requestExternalStorage();
    }

    /**
     * Only when both storage permissions are granted is disPlay called. A partial grant shows a
     * toast and leaves the content hidden.
     */
    public void requestExternalStorage() {
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            disPlay();
                        } else {
                            ToastMySystem.makeText(mActivity, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Shows the content for the source suffix. Video streams from sourceUrl, while mp3, images and
     * the fallback notice use downloadUrl, each prefixed with the EasyHttp base URL. Office, PDF
     * and text files are not loaded directly; they are rendered by a server page inside the
     * WebView.
     */
    private void disPlay() {

        String downUrl = EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getDownloadUrl();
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
                //视频播放
                setVisible();
                multi_media_container.setVisibility(View.VISIBLE);
                // The controller is null when initContent did not create one, and then the
                // container is shown empty.
                if (videoController != null) {
                    videoController.setDataSource(EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getSourceUrl(), mCourseDetailEntity.getData().getCourseWareName());
                    videoController.play();
                }

                break;
            case "doc":
            case "docx":
            case "ppt":
            case "pptx":
            case "xls":
            case "xlsx":
            case "pdf":
            case "pps":
            case "txt":
                web_ppt_container.setVisibility(View.VISIBLE);
                iv_doc_fullscreen.setVisibility(View.VISIBLE);
                InitGloableWebview();
                //web 框架
                break;
            case "mp3":
                //mp3播放框架
                setVisible();
                multi_media_container.setVisibility(View.VISIBLE);
                downloadMP3(downUrl);
                break;
            case "jpg":
            case "png":
            case "jpeg":
            case "gif":
                iv_pictures.setVisibility(View.VISIBLE);
                // GIFs skip dontAnimate so that Glide can play their animation. Other images load
                // without the transition animation. Both show bg_no_content if loading fails.
                if ("gif".equals(mCourseDetailEntity.getData().getSourceSuffix())) {
                    GlideUtils.load(mActivity, downUrl)
                            .fitCenter()
                            .error(R.drawable.bg_no_content)
                            .into(iv_pictures);
                } else {
                    GlideUtils.load(mActivity, downUrl)
                            .dontAnimate()
                            .fitCenter()
                            .error(R.drawable.bg_no_content)
                            .into(iv_pictures);

                }
                break;
            // Any suffix not listed, including an empty one, shows the file name in the "can't
            // view" container instead of content.
            default:
                ll_cant_look_container.setVisibility(View.VISIBLE);
                tv_document_name.setText(mCourseDetailEntity.getData().getFileName());
                break;
        }
    }

    /**
     * Plays the mp3 from the app cache, downloading it first if needed. The cache key is the last
     * path segment of the file name, so two courseware files with the same base name share one
     * cache entry.
     */
    private void downloadMP3(String downUrl) {
        File file = new File(mCourseDetailEntity.getData().getFileName());
        String name = file.getName();
        File localFile = new File(getCacheDir().getAbsolutePath() + "/" + name);
        if (localFile.exists()) {
            LLog.w("localFile.exists():  " + localFile.getAbsolutePath());
            if (mp3Controller != null) {
                mp3Controller.setDataSource(localFile.getAbsolutePath(), " ");
                mp3Controller.play();
            }
            return;
        }
        // The download is written to "<name>.tmp" and renamed only on success, so an interrupted
        // download never passes the localFile.exists check above.
        OkGo.<File>get(downUrl).tag(this).execute(new FileCallback(getCacheDir().getAbsolutePath(), name + ".tmp") {
            @Override
            public void onSuccess(final Response<File> response) {//下载成功
                LLog.e("localFile onSuccess: 下载成功" + response.body().getAbsolutePath());
                // If the rename fails, nothing plays and no error is shown. The player calls are
                // posted to the UI thread from the download callback.
                if (response.body().exists() && response.body().renameTo(localFile)) {
                    if (mp3Controller != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mp3Controller.setDataSource(localFile.getAbsolutePath(), " ");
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
            public void downloadProgress(Progress progress) {//下载中
                LLog.e("onError:downloadProgress ---" + progress.currentSize);

            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the video player reacts to rotation. The mp3 player and the WebView are left as
        // they are.
        if (videoController != null)
            videoController.configurationChanged(newConfig);
    }

    /**
     * JavaScript document type code passed to playPpt and used by the fullscreen screen. Suffixes
     * without a mapping, such as txt, keep the previous value, which starts at 1.
     */
    private int type = 1;// ppt-1，doc-2，pdf-3,excel-4
    private SuperWebViewClient webViewClient;
    /**
     * Makes executJS run only on the first finished page load, so later loads in the same WebView
     * do not call playPpt again.
     */
    private boolean isload = false;

    /**
     * Loads the server's creatPptBox.html page. Once that page finishes, SuperWebViewClient calls
     * executJS, which asks the page to render the actual file.
     */
    private void InitGloableWebview() {

        GloableWebUtils.initWebViewSettings(web_ppt_container);
        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        web_ppt_container.setWebViewClient(webViewClient);
        String path = EasyHttp.getBaseUrl() + "/views/common/creatPptBox.html";
        web_ppt_container.loadUrl(path);
    }

    /**
     * Hides every content view and pauses both players. Each display path calls it before making
     * its own view visible. The fullscreen button is not reset here.
     */
    private void setVisible() {
        iv_pictures.setVisibility(View.GONE);
        multi_media_container.setVisibility(View.GONE);
        ll_cant_look_container.setVisibility(View.GONE);
        iv_no_content.setVisibility(View.GONE);
        web_ppt_container.setVisibility(View.GONE);
        if (videoController != null)
            videoController.pause();
        if (mp3Controller != null)
            mp3Controller.pause();
    }

    /**
     * Maps the suffix to the type code and calls the page's playPpt function with the preview URL.
     * The URL is form-encoded in UTF-8, which also turns an apostrophe into %27 so it cannot end
     * the quoted JavaScript string.
     */
    public void executJS() throws UnsupportedEncodingException {
        //type: ppt-1，word-2，pdf-3,execl-4
        if (mCourseDetailEntity == null)
            return;
        switch (mCourseDetailEntity.getData().getSourceSuffix()) {
            case "doc":
            case "docx":
                type = 2;
                break;
            case "ppt":
            case "pps":
            case "pptx":
                type = 1;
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
        web_ppt_container.loadUrl("javascript:playPpt(" + type + ", '" + URLEncoder.encode(mCourseDetailEntity.getData().getPptPreviewUrl(), "UTF-8") + "')");
    }


    @Override
    protected void sHandleMessage(int message) {
        switch (message) {
            case 535:
                // Teachers get no end-of-course study handling. For students, the pending 10 s
                // message 528 is dropped first so it does not run after the study is stopped.
                if (isTeacher) return;
                mHandler.removeMessages(528);
                // stopStudyNew works out the study time in server time.
                stopStudyNew();
                LLog.w("when play complete");
                // The feedback questionnaire is requested 500 ms after stopStudyNew is called.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getFeedbackQuestionnaire();
                    }
                }, 500);
                break;
        }

    }

    @Override
    protected void onGetMessage(String errorMsg, Object data) {
        switch (errorMsg) {
            // On "init", hands the courseware entity to the summary and answer subscribers through
            // EventBus.
            case "init":
                EventBus.getDefault().post(new OnSummaryMessageEvent(mCourseDetailEntity));
                EventBus.getDefault().post(new OnGetAnswerMessageEvent(mCourseDetailEntity));
                break;
        }
    }


    /**
     * Returns 0 when there is no window manager or default display. It is used only in the
     * onResume log.
     */
    private int getScreenWidthPX() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        if (null != wm && null != wm.getDefaultDisplay()) {
            Display display = wm.getDefaultDisplay();
            display.getMetrics(metrics);
            LLog.w("heightPixels()：  " + metrics.heightPixels);
            return metrics.widthPixels;
        }
        return 0;
    }

    @OnClick({R.id.iv_back, R.id.iv_course_share, R.id.iv_course_collect})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_course_share:
                // Share is bound but does nothing.
                break;
            case R.id.iv_course_collect:
                // Toggles the favourite based on the last known state. Each request refreshes the
                // list on success, which updates the flag and the icon, so a failed request leaves
                // both unchanged.
                if (bool_CollectCourse) {
                    cancelCollectCourseWare();
                } else {
                    collectCourseWare();
                }

                break;
        }

    }

    /**
     * Rebuilds bool_CollectCourse from the server list by looking for the current cwid. A null or
     * empty list means not collected. The result sets the icon and is passed to the video player's
     * own collect button.
     */
    private void getCollectCourseWareList() {
        EasyHttp.get("/api/course/getCollectCourseWareList")
                .execute(new SimpleCallBack<CollectCourseWareListEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(CollectCourseWareListEntity response) {
                        LLog.w("response: " + response);
                        bool_CollectCourse = false;
                        if (response.getData() != null && response.getData().size() > 0) {
                            for (int i = 0; i < response.getData().size(); i++) {
                                CollectCourseWareListEntity.DataBean dataBean = response.getData().get(i);
                                if (dataBean.getCourseWareId() == cwid) {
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

                        if (videoController != null) videoController.setCollectSrc(bool_CollectCourse);

                    }
                });

    }

    /**
     * Favourite state for this courseware. It stays false until the first list response arrives.
     */
    public boolean bool_CollectCourse;

    private void cancelCollectCourseWare() {
        EasyHttp.get("/api/course/cancelCollectCourseWare")
                .params("courseWareId", "" + cwid)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        LLog.w("response: " + response);
                        getCollectCourseWareList();
                    }
                });
    }

    private void collectCourseWare() {
        EasyHttp.get("/api/course/collectCourseWare")
                .params("courseWareId", "" + cwid)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        LLog.w("response: " + response);
                        getCollectCourseWareList();
                    }
                });

    }

    @OnClick(R.id.iv_doc_fullscreen)
    public void onViewClicked() {
        switch (mCourseDetailEntity.getData().getSourceSuffix()) {
            case "doc":
            case "docx":
                type = 2;
                break;
            case "ppt":
            case "pps":
            case "pptx":
                type = 1;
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
        AppTools.startForwardActivity(mActivity, DocCourDialogActivity2.class, bundle, false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the device dialog is showing, the players are left paused.
        if (diviceDialog != null && diviceDialog.isShowing())
            return;

        if (videoController != null) videoController.resume();
        if (mp3Controller != null) mp3Controller.resume();

        LLog.w("getScreenWidthPX()：  " + getScreenWidthPX());
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o2) {

    }


    private class SuperWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            LLog.w("---onPageStarted ----");
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("url  shouldOverrideUrlLoading   " + url);
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * Any certificate error cancels the request, so the page is not loaded over that
         * connection.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        /**
         * A failure inside executJS is caught and printed so the page load callback itself does
         * not throw.
         */
        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            try {
                if (!isload) {
                    isload = true;
                    executJS();
                }
            } catch (Exception err) {
                err.printStackTrace();
            }
            LLog.w("--onPageFinished---");
        }
    }

    @Override
    protected int getplayEnd() {

        if (videoController != null) {
            lastPlayTimes = videoController.mAssist.getCurrentPosition() / 1000;
            return lastPlayTimes;
        }

        if (mp3Controller != null) {
            lastPlayTimes = mp3Controller.mAssist.getCurrentPosition() / 1000;
            return lastPlayTimes;
        }
        lastPlayTimes = (int) getCurrentTime();
        LLog.w("lastPlayTimes:  " + lastPlayTimes);
        return lastPlayTimes;
    }

    /**
     * Example for a document: an offset of 5,000 ms, a device time of 1,000,000 and a course start
     * of 885,000 give (1,005,000 − 885,000) / 1000 = 120 seconds.
     */
    @Override
    public long getCurrentTime() {
        if (videoController != null && videoController.mAssist != null) {
            return videoController.mAssist.getCurrentPosition() / 1000;
        }

        if (mp3Controller != null && mp3Controller.mAssist != null) {
            return mp3Controller.mAssist.getCurrentPosition() / 1000;
        }

        return (getServicetTimeStamp() - startTimeStamp) / 1000;
    }

    @Override
    public long getServicetTimeStamp() {
        // Device time adjusted by the offset computed in onCreate.
        return d_ValueTimeStamp + System.currentTimeMillis();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request 23 returns selected photo paths under "keyOfEasyPhotosResultPaths", and
                // a non-empty list is compressed. Request 257 sends the chosen answer as an
                // "answersheet" message over the socket, using an empty string when no choice came
                // back.
                case 23:
                    ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                    if (resultPaths.size() != 0)
                        compressWithLs(resultPaths);
                    break;
                case 257:
                    String answerBody = data.getStringExtra("choice");
                    answerBody = TextUtils.isEmpty(answerBody) ? "" : answerBody;
                    AnswersheetEntity answersheetEntity = new AnswersheetEntity("answersheet", answerBody);
                    if (mWebSocket != null) {
                        mWebSocket.send(answersheetEntity.toJSONObj().toString());
                    }
                    break;
            }
        }
    }


    @Override
    public void onBackPressed() {
        // The video player can consume the back press. Only when it does not is the activity
        // closed normally.
        if (videoController != null && videoController.backPressed())
            return;
        super.onBackPressed();
    }

    /**
     * Turns the studyWarn JSON array into reminder trigger times. The course length in seconds is
     * the live length, else the play length, else end minus start. Windows are in minutes, and any
     * entry with no usable length or a non-positive end is skipped.
     */
    private void initStudyWain() throws Exception {
        List<StudyWarnBean> studyWarnBeans = null;
        studyWarnBean2s = new ArrayList<>();
        String jsonStr = mCourseDetailEntity.getData().getStudyWarn();
        Gson gson = new Gson();
        LLog.w("jsonStr = " + jsonStr);
        studyWarnBeans = gson.fromJson(jsonStr, new TypeToken<ArrayList<StudyWarnBean>>() {
        }.getType());

        if (studyWarnBeans == null || studyWarnBeans.size() == 0)
            return;

        for (int i = 0; i < studyWarnBeans.size(); i++) {
            StudyWarnBean studyWarnBean = studyWarnBeans.get(i);
            LLog.w("studyWarnBean: " + studyWarnBean);
            int liveLength = mCourseDetailEntity.getData().getLiveLength();//live时间
            LLog.w("liveLength1: " + liveLength);
            if (liveLength <= 0)
                liveLength = mCourseDetailEntity.getData().getPlayLength();//play时间
            LLog.w("liveLength2: " + liveLength);
            if (liveLength <= 0)
                liveLength = (int) ((mCourseDetailEntity.getData().getGmtCourseEnd() - mCourseDetailEntity.getData().getGmtCourseStart()) / 1000);
            LLog.w("liveLength3: " + liveLength);
            if (liveLength <= 0) continue;
            int start = studyWarnBean.getMinutes();
            int end = studyWarnBean.getEnd();
            LLog.w("start: " + start);
            LLog.w("end: " + end);
            // Example: a length of 1800 s with a window of 10 to 40 minutes satisfies 600 < 1800 <
            // 2400, so the end becomes 30. gapTimes is then a random second from 600 up to 1800
            // and is stored as milliseconds.
            if (start * 60 < liveLength && liveLength < end * 60) {
                end = liveLength / 60;
            }
            if (end <= 0) continue;
            int gapTimes = (int) ((Math.random() * ((end - start) * 60)) + start * 60);
            LLog.w("gapTimes:  " + gapTimes);
            isFinishLive = 0;
            studyWarnBean2s.add(new StudyWarnBean2(studyWarnBeans.get(i), gapTimes * 1000, i));
        }


    }

    /**
     * The shared static isShowStudyWarn flag lets only one reminder be in progress at a time. The
     * first reminder (i == 0) is shown directly when remindState is "1". Any other reminder first
     * asks the server through popupStudyRemind.
     */
    protected void getUserStudyRemindState(long remindTime, int type, int i, String msg) {
        if (isShowStudyWarn) return;
        isShowStudyWarn = true;
        if (i == 0 && "1".equals(mCourseDetailEntity.getData().getRemindState())) {
            // Type 1 uses a confirm dialog. Any other type opens LiveStudyWarnActivity with the
            // entity, isFinishLive and the remind time.
            if (type == 1)
                showStudyWarnDiaglog(mActivity, remindTime, msg);
            else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseDetailEntity", mCourseDetailEntity);
                bundle.putInt("isFinishLive", isFinishLive);
                bundle.putLong("remindTime", remindTime);
                AppTools.startForwardActivity(mActivity, LiveStudyWarnActivity.class, bundle, false);
            }

        } else
            popupStudyRemind(remindTime, type, msg);
    }

    /**
     * The show time is recorded when the dialog is built, so confirming can report how long the
     * dialog stayed open. Confirming clears the shared flag before reporting.
     */
    public void showStudyWarnDiaglog(Activity context, long remindTime, String msg) {
        long startTimeStamp = System.currentTimeMillis();
        new ConfirmAlertDialog(context).builder().setMsg(msg).setTitle("学习提醒").
                setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseCourseActivity.isShowStudyWarn = false;
                        doneStudy(startTimeStamp, remindTime);
                    }
                }).show();
    }

    private void doneStudy(long startTimeStamp, long remindTime) {
        String url = String.format("/api/course/doneStudyRemind?courseWareId=%s", "" + mCourseDetailEntity.getData().getCourseWareId());
        long stopTime = System.currentTimeMillis();
        // Example: a remindTime of 600,000 ms with the dialog open for 15,000 ms reports 615,000
        // ms, sent as "615" seconds.
        long remindTime2 = stopTime - startTimeStamp + remindTime;
        EasyHttp.post(url)
                .json("courseWareId", mCourseDetailEntity.getData().getCourseWareId())
                .json("isLive", isFinishLive)
                .json("remindTime", remindTime2 / 1000 + "")
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String o) {
                        LLog.w("popupStudyRemind:   " + o);
                    }
                });

    }

    /**
     * Lets the server decide whether to show the reminder. An error, or any body containing
     * "false", clears the shared flag so a later reminder can try again. Otherwise the reminder is
     * shown the same way as in getUserStudyRemindState.
     */
    protected void popupStudyRemind(long remindTime, int type, String msg) {
        EasyHttp.post(String.format("/api/course/popupStudyRemind?courseWareId=%s", "" + cwid))
                .json("courseWareId", mCourseDetailEntity.getData().getCourseWareId())
                .json("isLive", isFinishLive)
                .json("remindTime", remindTime / 1000 + "")
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        BaseCourseActivity.isShowStudyWarn = false;
                    }

                    @Override
                    public void onSuccess(String o) {
                        LLog.w("popupStudyRemind:   " + o);
                        if (o.contains("false")) {
                            BaseCourseActivity.isShowStudyWarn = false;
                            return;
                        }
                        if (type == 1)
                            showStudyWarnDiaglog(mActivity, remindTime, msg);
                        else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("courseDetailEntity", mCourseDetailEntity);
                            bundle.putInt("isFinishLive", isFinishLive);
                            bundle.putLong("remindTime", remindTime);
                            AppTools.startForwardActivity(mActivity, LiveStudyWarnActivity.class, bundle, false);
                        }
                    }
                });

    }
}
