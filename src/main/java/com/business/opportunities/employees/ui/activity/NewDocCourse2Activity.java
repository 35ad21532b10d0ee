/*
 * Shows one course ware passed in the Intent as a CourseWareInfoEntity: documents in two web views
 * with page stepping, images through Glide, and audio or video through the player controllers,
 * with a grid of action buttons and the chapter's play list below. After the layout is built, a
 * view-right check leads to initStatus, which decides from server and device times whether the
 * content opens. initContent and a storage-permission grant then lead to disPlay, which picks the
 * viewer by file suffix. The page total maxNum is fed by a page-info request, the hidden web
 * view's alert messages and setControl(0) results. Button labels double as keys, so the text list
 * drives both clicks and badges.
 */
package com.business.opportunities.employees.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.ResourcesManager;
import com.business.opportunities.employees.base.BaseCourseActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.AudioItemVisibleEntity;
import com.business.opportunities.employees.entity.AudioNumEntity;
import com.business.opportunities.employees.entity.AudioTestpaperNumEntity;
import com.business.opportunities.entity.CheckUserViewRightEntity;
import com.business.opportunities.employees.entity.CourseByIdWaresEntity;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.FeedbackQuestionnaireEntity;
import com.business.opportunities.employees.entity.Wordtes;
import com.business.opportunities.employees.ijkplayer.control.Mp3Controller;
import com.business.opportunities.employees.ijkplayer.control.VideoController;
import com.business.opportunities.employees.jsbridge.BridgeWebView;
import com.business.opportunities.employees.jsbridge.ReWebChomeClient;
import com.business.opportunities.employees.ui.adapter.VideoCourseHorListAdapter;
import com.business.opportunities.employees.ui.adapter.VideoCourseListAdapter;
import com.business.opportunities.employees.ui.dialog.AlertDialogCommon;
import com.business.opportunities.employees.ui.dialog.CourseEndDialog;
import com.business.opportunities.employees.ui.dialog.CustomProgressDialog;
import com.business.opportunities.employees.ui.dialog.Dialog_audionotice;
import com.business.opportunities.employees.ui.listener.OnGetAnswerMessageEvent;
import com.business.opportunities.employees.ui.listener.OnSummaryMessageEvent;
import com.business.opportunities.employees.ui.popupwindows.VideoCourseAnnexPopupWindow;
import com.business.opportunities.employees.ui.popupwindows.VideoCourseAnswerPopupWindow;
import com.business.opportunities.employees.ui.popupwindows.VideoCourseCommentPopupWindow;
import com.business.opportunities.employees.ui.popupwindows.VideoCourseExamPopupWindow;
import com.business.opportunities.employees.ui.popupwindows.VideoCourseNotePopupWindow;
import com.business.opportunities.employees.ui.popupwindows.VideoCourseQuestionPopupWindow;
import com.business.opportunities.employees.utils.AnimationUtil;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.DownloadUtil;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.utils.StringUtils;
import com.business.opportunities.employees.utils.WindowUtils;
import com.business.opportunities.customview.AlertDialogManager;
import com.example.com.statusbarutil.StatusBarUtil;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.suke.widget.SwitchButton;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.ValueCallback;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends BaseCourseActivity, which supplies mCourseDetailEntity, cwid, mHandler, lastPlayTimes,
 * live_state_current and the study-tracking calls used here. The web views and popups created in
 * onCreate must exist before most methods run, and onDestroy releases them.
 */
public class NewDocCourse2Activity extends BaseCourseActivity {

    /**
     * Message codes for mTestHandler: 0 loads the next numbered test page when mNeedTestPage is
     * set, and 1 re-runs the set-up of both web views. The handler also takes the literal codes
     * 20, 99, 60000 and 1008.
     */
    public static final int MSG_OPEN_TEST_URL = 0;
    private static final int MSG_INIT_UI = 1;

    @BindView(R.id.iv_pictures)
    public ImageView iv_pictures;

    @BindView(R.id.multi_media_container)
    public FrameLayout multi_media_container;

    /**
     * Bound to ll_pop_parent despite its name; Layouts() subtracts its height from rlTops' height
     * to size the popup windows.
     */
    @BindView(R.id.ll_pop_parent)
    View fl_child_container;
    /**
     * Bound to fl_child_container; onCreate adds web_ppt_container to it, and that is the only web
     * view placed in the layout here.
     */
    @BindView(R.id.fl_child_container)
    FrameLayout frameLayout;
    /**
     * Bound to the same cb_click view that onCreate also looks up as cbClick; disPlay makes it
     * visible for document types.
     */
    @BindView(R.id.cb_click)
    CheckBox iv_doc_fullscreen;
    @BindView(R.id.ll_cant_look_container)
    public LinearLayout ll_cant_look_container;
    @BindView(R.id.iv_no_content)
    public ImageView iv_no_content;
    /**
     * A plain WebView that onCreate creates but does not add to any layout. It loads the same
     * preview URL, and its alert() messages carry page counts back through LiveEventBus.
     */
    WebView webView;
    /**
     * The visible document viewer, a BridgeWebView configured through the X5 WebSettings in OnWeb.
     */
    BridgeWebView web_ppt_container;
    ScrollView scrollView;
    CheckBox cbClick;
    @BindView(R.id.img_l_miss)
    ImageView imgLMiss;
    @BindView(R.id.tv_allnums)
    TextView tvAllnums;
    @BindView(R.id.tv_now_nums)
    TextView tvNowNums;

    @BindView(R.id.img_after)
    ImageView imgAfter;
    @BindView(R.id.img_before)
    ImageView imgBefore;
    @BindView(R.id.img_showit)
    ImageView imgShowit;
    @BindView(R.id.tv_document_name)
    public TextView tv_document_name;

    @BindView(R.id.ll_btms)
    LinearLayout llBtms;
    @BindView(R.id.title_layout)
    LinearLayout ll_title_layout;

    @BindView(R.id.lv_course_list)
    ExpandableListView lv_course_list;

    @BindView(R.id.tv_course_title)
    TextView tv_course_title;
    @BindView(R.id.tv_nofile)
    TextView tv_nofile;

    @BindView(R.id.rl_tops)
    RelativeLayout rlTops;
    @BindView(R.id.rl_bottom_bar)
    RelativeLayout rlBottomBar;

    private ImageView iv_video_detail_arrow;
    private TextView tv_video_detail;
    private GridView gv_controller_container;
    private TextView tv_list_title;

    private MyAdapter myAdapter;

    private VideoCourseExamPopupWindow examPopupWindow;
    private VideoCourseAnnexPopupWindow annexPopupWindow;
    private VideoCourseQuestionPopupWindow questionPopupWindow;
    private VideoCourseAnswerPopupWindow answerPopupWindow;
    private VideoCourseCommentPopupWindow commentPopupWindow;
    private VideoCourseNotePopupWindow notePopupWindow;

    private LinearLayout tv_video_coursename;
    private SwitchButton switch_protected_eye,switch_protected_eye2;

    /**
     * now is the 1-based number of the page shown and maxNum is the page total. The step buttons
     * keep now within 1..maxNum, and maxNum is replaced whenever a page count arrives.
     */
    private int now = 1;
    private int maxNum = 1;

    private CourseEndDialog mCourseEndDialog;

    private TextView tv_notice, btn_ensure;
    private Dialog_audionotice.Builder dialog_audionoticebuilder;
    private Dialog_audionotice dialog_audionotice;
    private VideoCourseHorListAdapter videoAdapter;
    private VideoCourseListAdapter adapter;

    private AlertDialogCommon typePop;
    private Dialog mDialog;
    private VideoController videoController;
    private Mp3Controller mp3Controller;

    private long startTimeStamp;
    private long endTimeStamp;
    private long d_ValueTimeStamp;

    private int playcoursebigpositon;
    private int playcourselittlepositon;

    String usr = "https://docs.example/pdfv/web/v.html?iparms=name=sample.pdf.swf&file=FILE_TOKEN_PLACEHOLDER";

    /**
     * Parallel arrays: images[i] is the icon for label text[i], with eight of each. Layouts()
     * copies them into imageResourceList and textList.
     */
    private int[] images = new int[]{R.drawable.ic_video_comment2, R.drawable.ic_video_fabulous2, R.drawable.ic_video_exams2, R.drawable.ic_video_attach2,
            R.drawable.ic_video_questionnaire2, R.drawable.ic_video_answer2, R.drawable.ic_video_works2, R.drawable.ic_video_notice};
    /**
     * The labels are matched literally in the grid click handler, in showButton, in getitemvisible
     * and in MyAdapter.getView, so renaming one here must be mirrored in those switches.
     */
    private String[] text = new String[]{"评论", "点赞", "试卷", "附件", "问卷", "问答", "作品", "公告"};

    /**
     * These two lists are kept index-aligned: every removal takes the same index from both, or
     * icons would shift onto the wrong labels.
     */
    private List<Integer> imageResourceList = new ArrayList<>();
    private List<String> textList = new ArrayList<>();
    /**
     * Praise state and count are seeded from the course ware in initViews and flipped locally
     * after each successful praise request; MyAdapter reads them for the 点赞 cell.
     */
    private boolean isparised = false;
    private int parisenum = 0;
    private Gson gson = new Gson();

    /**
     * isFullScreen tracks the landscape mode set by _toggleFullScreen. isShowDistance is true
     * while the bottom panel llBtms is slid up. finished() reads both to decide what back does.
     */
    public boolean isFullScreen = false;
    public boolean isShowDistance = false;

    /**
     * Set on the first onPageFinished seen by SuperWebViewClient, so executJS runs only once.
     */
    private boolean isload = false;

    /**
     * Obtained in onCreate. sendNotification and CancelNotify dereference it, so they depend on
     * onCreate having taken the non-null-entity path.
     */
    NotificationManager manager;

    SuperWebViewClient webViewClient;
    /**
     * Gates MSG_OPEN_TEST_URL; while it is false that message does nothing.
     */
    private boolean mNeedTestPage = false;
    private MyTimeTask timeTask;
    /**
     * Viewer type code set by executJS: 1 for pps/ppt/pptx, 2 for doc/docx, 3 for pdf, 4 for
     * xls/xlsx. Other suffixes leave the last value, which starts at 1.
     */
    private int type = 1;

    //开始的测试页面
    private final int mUrlStartNum = 0;
    /**
     * Index of the next test page file. MSG_OPEN_TEST_URL loads that number and then increments
     * it, starting from mUrlStartNum.
     */
    private int mCurrentUrl = mUrlStartNum;

    /**
     * CancelNotify cancels the literal id 100, so this value and that literal must stay equal.
     */
    private static final int NOTIFICATION_ID = 100;

    /**
     * Starts from the entity's favourite flag in onCreate and changes only after a collect or
     * cancel request succeeds; the more-menu star reads it each time the menu opens.
     */
    private boolean iscollected;
    private AudioNumEntity audioNumEntity;
    private AudioTestpaperNumEntity testpaperNumEntity;
    /**
     * Assigned in the constructor, so it is set before onCreate. It serves as the Context for
     * popups, dialogs, toasts and controllers.
     */
    private  Activity mActivity;

    public NewDocCourse2Activity() {
        mActivity = this;
    }

    private ValueCallback<Uri> mUploadMsg;
    public ValueCallback<Uri[]> mUploadMsgForAndroid5;

    /**
     * Back handling takes three steps: leave full screen first, else slide the bottom panel away,
     * else close the activity. Each press performs only one step, so from full screen with the
     * panel still open it takes three presses to leave.
     */
    private void finished() {
        if (isFullScreen) {
            _toggleFullScreen(NewDocCourse2Activity.this);
        } else {
            if (isShowDistance) {
                isShowDistance = false;
                AnimationUtil.moveToViewBottom(llBtms, 300);
            } else {
                finish();
            }
        }
    }

    /**
     * Back is consumed here and routed to finished(); other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            finished();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns the display width in pixels from the default display. The more-menu dialog uses it
     * to compute its x offset.
     */
    public static int getScreenWidth(Context act) {
        return ((WindowManager) act.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }

    /**
     * One handler for the toolbar and page controls bound by ButterKnife. cb_click is listed, but
     * onCreate replaces its click listener and this switch has no case for it.
     */
    @OnClick({R.id.img_after, R.id.img_before, R.id.img_showit, R.id.img_l_miss, R.id.cb_click,R.id.Img_more,R.id.back,R.id._iv_choose_shopping})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Next page: both web views get setControl(2), then now is increased and clamped. For
            // example, with maxNum 3 and now 2, now becomes 3, which reaches maxNum, so the next
            // arrow dims to 0.5. The previous arrow is set back to full alpha.
            case R.id.img_after:
                web_ppt_container.loadUrl("javascript:setControl(2)");
                webView.loadUrl("javascript:setControl(2)");

                imgBefore.setAlpha(1f);
                now = now + 1;
                if (now >= maxNum) {
                    now = maxNum;
                    imgAfter.setAlpha(0.5f);

                } else {
                    imgAfter.setAlpha(1f);
                }

                tvNowNums.setText("" + now);

                break;
            // Previous page: both views get setControl(1), then now is decreased. At 1 or below it
            // is clamped to 1 and the previous arrow dims; for example, now 2 becomes 1 and dims.
            // The next arrow returns to full alpha.
            case R.id.img_before:
                web_ppt_container.loadUrl("javascript:setControl(1)");
                webView.loadUrl("javascript:setControl(1)");

                now = now - 1;
                imgAfter.setAlpha(1f);
                if (now > 1) {
                    imgBefore.setAlpha(1f);
                } else {
                    now = 1;
                    imgBefore.setAlpha(0.5f);
                }
                tvNowNums.setText("" + now);
                break;
            case R.id.img_showit:
                //弹出层可显示的
                isShowDistance = true;
                // Slides llBtms up over 300 ms. isShowDistance is set first, so a back press now
                // hides the panel instead of finishing.
                AnimationUtil.bottomMoveToViewLocation(llBtms, 300);
                break;
            // Hides the panel and closes all six popup windows that may be open over it.
            case R.id.img_l_miss:
                isShowDistance = false;
                AnimationUtil.moveToViewBottom(llBtms, 300);
                DismissPopup();
                break;
            // The more menu is rebuilt from R.layout.pop_filter each time, with share and collect
            // entries; the star icon reflects iscollected at the moment of opening.
            case R.id.Img_more:
                typePop = new AlertDialogCommon(this, R.layout.pop_filter);
                View inflate = typePop.getView();
                ImageView ivCollection = inflate.findViewById(R.id.iv_collection);
                View llFx = inflate.findViewById(R.id.ll_fx);
                View llSc = inflate.findViewById(R.id.ll_sc);
                if (iscollected) {
                    ivCollection.setImageResource(R.drawable.ic_star_selected);
                } else {
                    ivCollection.setImageResource(R.drawable.ic_star_normal);
                }
                llFx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typePop.dismiss();
                        showShare1();
                    }
                });
                // Collect toggles on the current state: a collected ware is un-collected and the
                // reverse. The flag itself flips only in the request's success callback.
                llSc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typePop.dismiss();
                        if (iscollected) {
                            cancelCollectCourseWare(mCourseDetailEntity.getData().getCourseWareId());
                        } else {
                            collectCourseWare(mCourseDetailEntity.getData().getCourseWareId());
                        }
                    }
                });
                // Anchors the dialog at the top-left corner. x and y are offsets from that corner:
                // x is the screen width minus the dialog width minus 10, and y is the height of
                // the rlTops bar plus 25.
                Window window = typePop.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();
                window.setGravity(Gravity.TOP | Gravity.LEFT);
                wlp.x = getScreenWidth(NewDocCourse2Activity.this) - wlp.width - 10;
                wlp.y = rlTops.getHeight() + 25;

                window.setAttributes(wlp);
                // The dialog is shown through message 20 on mTestHandler. From full screen the
                // orientation is switched back first and the message is delayed by 1000 ms;
                // otherwise it is sent at once.
                if (isFullScreen) {
                    _toggleFullScreen(NewDocCourse2Activity.this);
                    mTestHandler.sendEmptyMessageDelayed(20, 1000);
                } else {
                    mTestHandler.sendEmptyMessage(20);
                }
                break;
                case R.id.back:
                    finished();
                    break;

            // Course file download. If storage permission is permanently denied, the download
            // starts straight away. Otherwise the permission is requested: the download starts
            // only if it is granted in full, and a partial grant opens the app's permission
            // settings page.
            case  R.id._iv_choose_shopping:
                if (XXPermissions.isPermanentDenied(this,Permission.WRITE_EXTERNAL_STORAGE)){
                    DownloadFiles(mCourseDetailEntity.getData().getPptPreviewUrl(),mCourseDetailEntity.getData().getFileName());
                }else {
                    XXPermissions.with(this)
                            .permission(Permission.WRITE_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        DownloadFiles(mCourseDetailEntity.getData().getPptPreviewUrl(),mCourseDetailEntity.getData().getFileName());
                                    } else {
                                        XXPermissions.startPermissionActivity(NewDocCourse2Activity.this);
                                    }

                                }});

                }
                break;
        }
    }

    /**
     * Shares a text link to the web view of this course ware, built from the HTTP base URL with
     * the ware id and the course id. It goes through the system chooser, titled with the site name
     * from ResourcesManager.
     */
    private void showShare1() {
        String string = String.format("%s/views/wap/course_wap.html?cwid=%s&courseId=%s", EasyHttp.getBaseUrl(), mCourseDetailEntity.getData().getCourseWareId(), mCourseDetailEntity.getData().getCourseId());
        ResourcesManager instace = ResourcesManager.getInstace(this);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        //添加分享内容
        shareIntent.putExtra(Intent.EXTRA_TEXT, string);
        shareIntent = Intent.createChooser(shareIntent, instace.getSite());
        startActivity(shareIntent);
    }

    /**
     * Un-collects on the server. Failures are only logged and leave iscollected true, so the menu
     * still shows the ware as collected.
     */
    private void cancelCollectCourseWare(int courseWareId) {
        EasyHttp.get("/api/course/cancelCollectCourseWare")
                .params("courseWareId", courseWareId + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        iscollected = false;
                        showToast("收藏已取消");
                    }
                });
    }

    /**
     * Collects on the server. iscollected becomes true only on success; failures are only logged.
     */
    private void collectCourseWare(int courseWareId) {
        EasyHttp.get("/api/course/collectCourseWare")
                .params("courseWareId", courseWareId + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        iscollected = true;
                        showToast("收藏成功");
                    }
                });
    }

    /**
     * All six popups are created in Layouts(), which must have run before this.
     */
    private void DismissPopup() {
        examPopupWindow.ClosePopup();
        annexPopupWindow.ClosePopup();
        questionPopupWindow.ClosePopup();
        answerPopupWindow.ClosePopup();
        commentPopupWindow.ClosePopup();
        notePopupWindow.ClosePopup();
    }

    /**
     * Everything after the Intent read depends on mCourseDetailEntity. When it is missing, the
     * activity only logs and shows the bare layout, and the remaining methods assume the other
     * path ran.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_doc_course2);
        // ButterKnife must bind before any @BindView field, such as frameLayout, is used below.
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Intent intent = getIntent();
        if (intent != null) {
            mCourseDetailEntity = (CourseWareInfoEntity) intent.getSerializableExtra("courseDetailEntity");

        }

        if (mCourseDetailEntity != null) {
            // cwid is BaseCourseActivity state and is the id sent with most requests here.
            cwid = mCourseDetailEntity.getData().getCourseWareId();
            iscollected = mCourseDetailEntity.getData().isFavorite();
            manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Both web views must exist before ReWebView and InitGloableWebview, which dereference
            // them. Only the BridgeWebView is added to the screen.
            web_ppt_container = new BridgeWebView(this);

            webView = new WebView(NewDocCourse2Activity.this);


            frameLayout.addView(web_ppt_container);

            // ReWebView runs before InitGloableWebview. Each mutes the music stream through
            // CLoseToZero(0), and only the first call stores the learner's volume.
            ReWebView();

            InitGloableWebview(web_ppt_container);
            iv_pictures = (ImageView) this.findViewById(R.id.iv_pictures);

            // A cancelable loading dialog; this method creates it but does not show it.
            mDialog = CustomProgressDialog.createLoadingDialog(this, "正在加载中...");
            mDialog.setCancelable(true);
            // Both views load the same preview URL. The visible one renders the document, and the
            // hidden one reports page data back through alert and setControl(0).
            web_ppt_container.loadUrl(mCourseDetailEntity.getData().getPptPreviewUrl());
            webView.loadUrl(mCourseDetailEntity.getData().getPptPreviewUrl());

            // Layouts() builds the header, grid and popups and starts the detail request.
            // initViews() then starts the view-right check that leads to the content itself.
            Layouts();
            initViews();

            // cbClick is the same view as iv_doc_fullscreen. Setting this click listener replaces
            // the one ButterKnife attached for cb_click.
            cbClick = (CheckBox) findViewById(R.id.cb_click);
            // The toggle runs first, then the box is forced to match isFullScreen, so its checked
            // state follows the real mode rather than the tap.
            cbClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _toggleFullScreen(NewDocCourse2Activity.this);
                    cbClick.setChecked(isFullScreen);
                }
            });
            // In full screen the show-panel arrow, fr_kt and the more button are hidden; leaving
            // full screen brings them back.
            cbClick.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    imgShowit.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                    findViewById(R.id.fr_kt).setVisibility(isChecked ? View.GONE : View.VISIBLE);
                    findViewById(R.id.Img_more).setVisibility(isChecked ? View.GONE : View.VISIBLE);
                }
            });
            // Page counts arrive here from the hidden WebView's alert(). The digits that end the
            // message are the count: "共12" gives 12. A message that does not end in a digit leaves
            // the count as it was.
            LiveEventBus.get("Webview", String.class).observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    Log.e("返回数据", "LiveEventBus走到了");
                    Matcher matcher = Pattern.compile("\\d+$").matcher(s);
                    if (matcher.find()) {
                        maxNum = Integer.parseInt(matcher.group());
                        tvAllnums.setText(maxNum + "");
                    }


                }
            });
            // Asks the preview server for page info, a third source of maxNum next to the alert
            // messages and OnRemand.
            GetPageSizes();

        } else {
            Log.e("TAG", "mCourseDetailEntity==null");
        }

    }

    /**
     * With no preview URL, the no-file notice is shown and nothing is requested. Otherwise info=0&
     * is inserted before the furl= parameter and every non-ASCII character is percent-encoded as
     * GBK before the GET. From the response, pageCount is used when positive, else slideCount,
     * else 1.
     */
    private void GetPageSizes() {
        String pptPreviewUrl = mCourseDetailEntity.getData().getPptPreviewUrl();
        if (TextUtils.isEmpty(pptPreviewUrl)) {
            tv_nofile.setVisibility(View.VISIBLE);
        } else {
            // For example, ...?a=b&furl=x becomes ...?a=b&info=0&furl=x. Only the literal text
            // furl= is matched, and every occurrence gets the prefix.
            String replace = pptPreviewUrl.replace("furl=", "info=0&furl=");
            StringBuffer sb = new StringBuffer();
            try {
                // split("") yields one string per char. isChinese flags any char that takes more
                // than one byte in the default charset, and toGBK percent-encodes just that char,
                // so ASCII such as / and ? stays as it is.
                String[] split = replace.split("");
                for (int i = 0; i < split.length; i++) {
                    //中文字符进行GBK编码
                    if (isChinese(split[i])) {
                        sb.append(toGBK(split[i]));
                    } else {
                        sb.append(split[i]);
                    }
                }
                Log.e("SimpleCallBack", "sb = " + sb.toString());
                // 602 is only echoed back to onSuccess as requestCode.
                GET(602, sb.toString(), new OkGoUtilsInterFace() {
                    @Override
                    public void onSuccess(Response<String> response, int requestCode) {
                        Log.e("SimpleCallBack", "onSuccess-" + response.body());
                        // For example, pageCount 0 with slideCount 12 gives maxNum 12, and both
                        // zero gives 1. Parsing happens inside this callback, so the catch below
                        // does not cover it.
                        Wordtes wordtes = gson.fromJson(response.body(), Wordtes.class);
                        if (wordtes.getPageCount()>0){
                            maxNum = wordtes.getPageCount();
                        }else if (wordtes.getSlideCount()>0){
                            maxNum = wordtes.getSlideCount();
                        }else {
                            maxNum = 1;
                        }
                        tvAllnums.setText(maxNum + "");
                    }

                    @Override
                    public void Error(Response<String> response) {
                        Log.e("SimpleCallBack", "onError-" + response.body());
                    }

                    @Override
                    public void onFinsh() {}

                    @Override
                    public void onNetWorkError() {}
                });
            } catch (Exception e) {
                // Encoding or request-building errors fall back to message 60000, which asks the
                // web views for the count through OnRemand.
                mTestHandler.sendEmptyMessage(60000);
                Log.e("SimpleCallBack", "catch-" + e.getMessage() + e.toString());
            }

        }

    }

    /**
     * 如果为true说明是中文
     */
    public static boolean isChinese(String str) {
        // Compares the byte count in the platform default charset, UTF-8 on Android, with the char
        // count; any char that needs more than one byte makes them differ. Despite the name, it is
        // true for any such char: both "é" and "中" give true, while "a" gives false.
        if (str.getBytes().length == str.length()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 进行GBK编码
     */
    public static String toGBK(String str) throws UnsupportedEncodingException {
        // Percent-encodes the string's GBK bytes in application/x-www-form-urlencoded form, so a
        // space would become +.
        return URLEncoder.encode(str, "GBK");
    }

    /**
     * Callback set for GET: onSuccess or Error for each response, onFinsh after either, and
     * onNetWorkError in place of a request when hasNet is false.
     */
    public interface OkGoUtilsInterFace {
        public void onSuccess(Response<String> response, int requestCode);

        public void Error(Response<String> response);

        public void onFinsh();

        public void onNetWorkError();
    }

    /**
     * Read by GET; while it is true, every call issues a real request.
     */
    private static boolean hasNet = true;

    /**
     * Static helper that issues an OkGo GET with a JSON Content-Type header and relays the results
     * to the given callbacks. requestCode is only echoed back to onSuccess.
     */
    public static void GET(final int requestCode, String url, final OkGoUtilsInterFace okGoUtilsInterFace) {
        if (hasNet) {
            com.lzy.okgo.request.GetRequest<String> stringGetRequest = OkGo.<String>get(url).headers("Content-Type", "application/json; charset=utf-8");

            stringGetRequest.execute(new StringCallback() {

                @Override
                public void onSuccess(Response<String> response) {
                    Log.i("执行了", "执行了");
                    okGoUtilsInterFace.onSuccess(response, requestCode);
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    okGoUtilsInterFace.Error(response);
                }

                @Override
                public void onFinish() {
                    // Calls the caller's onFinsh after OkGo's own finish handling, which follows
                    // onSuccess or onError.
                    super.onFinish();
                    okGoUtilsInterFace.onFinsh();
                }
            });
        } else {
            okGoUtilsInterFace.onNetWorkError();

        }

    }

    /**
     * Flips orientation based on what WindowUtils reports. Landscape goes to portrait and shows
     * rlTops; anything else goes to landscape and hides it. isFullScreen is updated to match, and
     * the checkbox is synced by its caller.
     */
    public void _toggleFullScreen(AppCompatActivity activity) {
        int screenOrientation = WindowUtils.getScreenOrientation(activity);
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            Log.e("Activity_screen", "SCREEN_ORIENTATION_PORTRAIT");
            isFullScreen = false;
            rlTops.setVisibility(View.VISIBLE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Log.e("Activity_screen", "SCREEN_ORIENTATION_LANDSCAPE");
            isFullScreen = true;
            rlTops.setVisibility(View.GONE);
        }
    }

    /**
     * Seeds the praise state, builds the adapters and the live helper, computes the server clock
     * offset and starts the view-right check. Layouts() runs before this in onCreate, so
     * tv_list_title exists when getWaresByCourseId's callback writes to it.
     */
    private void initViews() {
        isparised = mCourseDetailEntity.getData().isPraise();
        parisenum = mCourseDetailEntity.getData().getPraiseCount();
        videoAdapter = new VideoCourseHorListAdapter(this);
        liveHelper = new LiveHelper(this);
        adapter = new VideoCourseListAdapter(this);
        startTimeStamp = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp();
        endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEndTimeStamp();
        // Offset between the server and device clocks. For example, a server stamp of 1,000,500 ms
        // read when the device shows 1,000,000 gives 500, and getServicetTimeStamp then returns
        // device time plus 500.
        d_ValueTimeStamp = mCourseDetailEntity.getData().getTimeStamp() - System.currentTimeMillis();
        initVideoMapping(this);
        initListeners();
        checkUserViewRight();   //检测用户是否有权查看课件
    }

    /**
     * Asks the server whether the user may view this ware, sending the course id and a fixed
     * projectid. On success the play list is always loaded; for userType 1 without view right, a
     * dialog is shown and initStatus is skipped, so no content opens. On error the message is
     * toasted and nothing opens.
     */
    protected void checkUserViewRight() {
        EasyHttp.get("/api/course/checkUserViewRight")
                .params("courseWareId", cwid + "")
                .params("courseId", mCourseDetailEntity.getData().getCourseId() + "")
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

                        getWaresByCourseId(mCourseDetailEntity);  //获取同章节下的课程目录 用于弹出目录和播放列表使用
                        if (rightEntity.getData().getUserType() == 1) {
                            if (!rightEntity.getData().isCheckViewRight()) {
                                AlertDialogManager.showCheckUserViewRightIOSDiaglog(mActivity);
                                return;
                            }
                        }
                        initStatus();
                    }
                });
    }

    /**
     * Device time corrected by the offset from initViews, so time checks follow the server clock.
     */
    @Override
    public long getServicetTimeStamp() {
        return d_ValueTimeStamp + System.currentTimeMillis();
    }

    /**
     * Each time bound falls back when its stamp is 0: start and end to the plain gmt fields, and
     * the current time to the device clock. An ended ware shows CourseEndDialog and nothing else.
     * Otherwise content opens only when start <= time and, when end is non-zero, time < end.
     * contectLink runs in every non-ended case.
     */
    private void initStatus() {
        //确定好开始的状态
        long start = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp();
        if (start == 0) {
            start = mCourseDetailEntity.getData().getGmtCourseStart();
        }
        long time = mCourseDetailEntity.getData().getTimeStamp();
        if (time == 0) {
            time = System.currentTimeMillis();
        }
        long end = mCourseDetailEntity.getData().getGmtCourseEndTimeStamp();
        if (end == 0) {
            end = mCourseDetailEntity.getData().getGmtCourseEnd();
        }

        LLog.w("timeStamp:  " + time);
        LLog.w("endTimeStamp:  " + end);

        LLog.w("getAllowBackView:  " + mCourseDetailEntity.getData().getAllowBackView());

        // The end check uses the device clock, while the window check below uses the
        // server-supplied time.
        if (end < System.currentTimeMillis()) {
            // The dialog is built once and reused; either its cancel button or back finishes the
            // activity.
            if (null == mCourseEndDialog) {
                mCourseEndDialog = new CourseEndDialog(this);
                // Formats end as yyyy/MM/dd HH:mm in the device time zone for the dialog text.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                String date = sdf.format(new Date(end));
                mCourseEndDialog.setTime(date);
                mCourseEndDialog.setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NewDocCourse2Activity.this.finish();
                    }
                });

                mCourseEndDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            mCourseEndDialog.dismiss();
                            NewDocCourse2Activity.this.finish();
                            return true;
                        }
                        return false;
                    }
                });
            }

            mCourseEndDialog.show();
        } else {
            // Before start, or after a non-zero end, only the time string is formatted and then
            // discarded, and no content loads.
            if (time < start) {
                LLog.w("----------------------2");
                StringUtils.formateTime(start);
                LLog.w("----------------------1");
            } else {
                if (time >= end && end != 0) {
                    LLog.w("----------------------2");
                    StringUtils.formateTime(end);
                } else {
                    // Message 532 goes to the base class handler after a random whole number of
                    // seconds from 0 to 29. The cast truncates random*30 before the multiply: for
                    // example, 0.517 gives 15 s, that is 15000 ms.
                    mHandler.sendEmptyMessageDelayed(532, (int) ((Math.random() * 30)) * 1000);
                    initContent();
                    LLog.w("----------------------1");
                }
            }

            contectLink();
        }
    }

    /**
     * Sets the title and builds a player for media suffixes: mp3 gets an Mp3Controller, and avi,
     * flv, mp4, swf, mov, wmv, mpg and rmvb get a VideoController with the title bar hidden. Other
     * suffixes create nothing here. Every path then requests storage permission, and disPlay runs
     * only when it is fully granted.
     */
    private void initContent() {
        tv_course_title.setText(mCourseDetailEntity.getData().getCourseWareName());
        switch (mCourseDetailEntity.getData().getSourceSuffix()) {
            // An empty suffix matches this case and creates no player.
            case "":
                break;
            case "mp3":
                setVisible();
                mp3Controller = new Mp3Controller(multi_media_container, mActivity);
                mp3Controller.init();
                mp3Controller.hideBack();
                multi_media_container.setVisibility(View.VISIBLE);
                mp3Controller.setOnPlayerEventListener(new BaseCourseActivity.PlayerEventListener(true));
                break;
            case "avi":
            case "flv":
            case "mp4":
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
                // Video mapping is set up again here with the activity context, now that the
                // controller exists; initViews already did it once.
                initVideoMapping(mActivity);
                searchDevices();
                videoController.setOnPlayerEventListener(new BaseCourseActivity.PlayerEventListener(true));
                break;
            default:
                break;
        }

        requestExternalStorage();
    }

    /**
     * Asks for write and read storage together. disPlay runs only if both are granted; otherwise a
     * toast reports the failure and the content stays hidden.
     */
    public void requestExternalStorage() {
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            disPlay();
                        } else {
                            ToastMySystem.makeText(mActivity, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Picks the viewer by suffix after setVisible() hides everything and pauses the players.
     * Office, pdf and text types reuse the web views, images load through Glide, video plays from
     * the base URL plus sourceUrl, and mp3 is downloaded first. Any other suffix shows the
     * cannot-view panel with the file name.
     */
    private void disPlay() {
        // Image and mp3 sources are the base URL plus downloadUrl; video uses sourceUrl instead.
        String fileUrl = EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getDownloadUrl();
        setVisible();
        switch (mCourseDetailEntity.getData().getSourceSuffix()) {
            case "doc":
            case "xls":
            case "ppt":
            case "pptx":
            case "xlsx":
            case "pdf":
            case "docx":
            case "pps":
            case "txt":
                webView.setVisibility(View.VISIBLE);
                web_ppt_container.setVisibility(View.VISIBLE);
                iv_doc_fullscreen.setVisibility(View.VISIBLE);
                // The web views are re-initialised here, which clears their cache and history,
                // after the first set-up in onCreate.
                InitGloableWebview(web_ppt_container);
                ReWebView();
                break;

            // GIFs keep Glide's default animation, while static images use dontAnimate.
            case "gif":
                iv_pictures.setVisibility(View.VISIBLE);
                GlideUtils.load(mActivity, fileUrl).fitCenter().error(R.drawable.bg_no_content).into(iv_pictures);
                break;
            case "jpg":
            case "png":
            case "jpeg":
                iv_pictures.setVisibility(View.VISIBLE);
                GlideUtils.load(mActivity, fileUrl).dontAnimate().fitCenter().error(R.drawable.bg_no_content).into(iv_pictures);

                break;
            case "avi":
            case "flv":
            case "mp4":
            // initContent creates videoController only for video suffixes. If that did not happen,
            // this branch shows the container without playing anything.
            case "mov": {
                setVisible();
                multi_media_container.setVisibility(View.VISIBLE);
                // The course's own sound plays at the learner's volume, which the web views'
                // set-up in onCreate muted.
                CLoseToZero(2);
                if (videoController != null) {
                    videoController.setDataSource(EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getSourceUrl(), mCourseDetailEntity.getData().getCourseWareName());
                    videoController.play();
                }
                break;
            }
            case "mpg":

            case "rmvb":

            case "wmv":

            case "swf": {
                setVisible();
                multi_media_container.setVisibility(View.VISIBLE);
                CLoseToZero(2);
                if (videoController != null) {
                    videoController.setDataSource(EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getSourceUrl(), mCourseDetailEntity.getData().getCourseWareName());
                    videoController.play();
                }
                break;
            }
            // The mp3 plays from a local cache copy, which is downloaded first if needed.
            case "mp3": {
                setVisible();
                multi_media_container.setVisibility(View.VISIBLE);
                CLoseToZero(2);
                downloadMP3(fileUrl);
                break;
            }
            default: {
                ll_cant_look_container.setVisibility(View.VISIBLE);
                tv_document_name.setText(mCourseDetailEntity.getData().getFileName());
            }
            break;
        }
    }

    /**
     * The cache file name is the last path segment of the ware's file name: a/b/talk.mp3 gives
     * talk.mp3 in getCacheDir(). An existing file of that name is played without downloading
     * again; otherwise OkGo downloads into that same path.
     */
    private void downloadMP3(String fileUrl) {
        final String nameWithSuffix = new File(mCourseDetailEntity.getData().getFileName()).getName();
        final String fileCacheDir = getCacheDir().getAbsolutePath();
        final String absolutePath = fileCacheDir + "/" + nameWithSuffix;
        File localFile = new File(absolutePath);
        final File file = localFile;
        if (file.exists()) {
            LLog.w("localFile.exists():  " + file.getAbsolutePath());
            if (mp3Controller != null) {
                mp3Controller.setDataSource(file.getAbsolutePath(), " ");
                mp3Controller.play();
            }

            return;
        }

        // Tagged with this activity, so the request can be cancelled through OkGo by that tag.
        com.lzy.okgo.request.GetRequest<File> mp3 = OkGo.<File>get(fileUrl)
                .tag(this);

        mp3.execute(new FileCallback(fileCacheDir, nameWithSuffix) {
            @Override
            public void onSuccess(final Response<File> response) {

                LLog.e("localFile onSuccess: 下载成功" + response.body().getAbsolutePath());

                if (response.body().exists()) {
                    if (mp3Controller != null) {
                        // Playback starts on the UI thread. Nothing plays if mp3Controller is null
                        // when the download ends.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mp3Controller.setDataSource(response.body().getAbsolutePath(), " ");
                                mp3Controller.play();
                            }
                        });

                    }
                }
            }

            // Failures are only logged, and the player is left without a source.
            @Override
            public void onError(Response<File> response) {
                LLog.e("onError:downloadProgress ---" + response.getException().getMessage());
                LLog.e("onError: 下载失败");
            }

            @Override
            public void downloadProgress(Progress progress) {
                LLog.e("onError:downloadProgress ---" + progress.currentSize);
            }
        });
    }
    /**
     * Created while the activity is constructed on the main thread, so its messages run there.
     * Each case is keyed by a message code sent from elsewhere in this activity.
     */
    private Handler mTestHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case MSG_OPEN_TEST_URL: {
                    if (!mNeedTestPage) return;
                    // Loads the numbered page into both views, then moves to the next number. With
                    // mCurrentUrl 0 it loads 0.html, and the next message loads 1.html.
                    String url = "file:///sdcard/outputHtml/html/" + Integer.toString(mCurrentUrl) + ".html";
                    if (web_ppt_container != null) {
                        web_ppt_container.loadUrl(url);
                    }
                    if (webView != null) {
                        webView.loadUrl(url);
                    }
                    mCurrentUrl++;
                    break;
                }
                case MSG_INIT_UI: {

                    InitGloableWebview(web_ppt_container);
                    ReWebView();
                    break;
                }
                // 20 shows the more menu built in onViewClicked, so typePop must already exist.
                case 20:
                   typePop.showDialog();
                    break;
                // 99 removes the download notification; DownloadFiles schedules it 2500 ms after
                // each progress update.
                case 99:
                    CancelNotify();
                    break;
                // 60000 asks the web views for the page count; it is sent when GetPageSizes fails
                // to build its request.
                case 60000:
                    if (webView != null || web_ppt_container != null) {
                        OnRemand("interval");
                    }
                    break;
                // 1008 only redraws the total from the current maxNum.
                case 1008:

                    tvAllnums.setText(maxNum + "");
                    break;
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Configures the hidden WebView. It clears cache and history, exposes this activity to page
     * script as both Android and android, enables JavaScript and DOM storage, blocks file access
     * and mutes the music stream. Its chrome client turns each alert() into a LiveEventBus post,
     * and its page client calls setControl(0) when a page finishes. It can run more than once, and
     * each run replaces the clients.
     */
    private void ReWebView() {
        if (webView != null) {
            webView.clearCache(true);

            webView.clearHistory();
        }
        webView.requestFocus();
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.addJavascriptInterface(this, "Android");
        webView.addJavascriptInterface(this, "android");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webSettings.setAppCacheEnabled(true);
        webSettings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        CLoseToZero(0);
        // LOAD_CACHE_ELSE_NETWORK serves cached pages even when they are stale; clearCache above
        // empties that cache at each set-up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //设置 缓存模式
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        webView.setWebChromeClient(new WebChromeClient() {

            // Returning true together with result.cancel() suppresses the alert dialog, so the
            // message only reaches the LiveEventBus observer in onCreate.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                LiveEventBus.get("Webview").post(message);
                result.cancel();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Any TLS certificate error cancels the load.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            // setControl(0) is sent twice: once through evaluateJavascript, which logs its return
            // value, and once as a javascript: URL. OnRemand reads the same return value as the
            // page count.
            @Override
            public void onPageFinished(WebView view, String url) {
                Log.e("onPageFinished", "返回数据" + url);
                webView.evaluateJavascript("javascript:setControl(0)", new android.webkit.ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Log.e("webview返回数据", "evaluate - " + value);
                    }
                });


                webView.loadUrl("javascript:setControl(0)");

                super.onPageFinished(view, url);
            }


        });


    }

    /**
     * Sets up the visible BridgeWebView. It clears cache and history and installs a
     * ReWebChomeClient whose file chooser callbacks accept nothing, with the Android 5 variant
     * returning false. The client also logs page titles, and the settings are then applied through
     * OnWeb.
     */
    private void InitGloableWebview(BridgeWebView web_ppt_container) {
        if (web_ppt_container != null) {
            web_ppt_container.clearCache(true);
            web_ppt_container.clearHistory();
        }
        web_ppt_container.setWebChromeClient(new ReWebChomeClient(new ReWebChomeClient.OpenFileChooserCallBack() {
            @Override
            public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {

            }

            @Override
            public boolean openFileChooserCallBackAndroid5(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams) {
                return false;
            }
        }) {
            @Override
            public void onReceivedTitle(com.tencent.smtt.sdk.WebView view, String title) {
                super.onReceivedTitle(view, title);

                Log.e("h5传递过来的数据", title + "//");
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {

            }


        });
        OnWeb(web_ppt_container);

    }

    /**
     * Page script on either web view can call this as Android.androidSendTotalPage or
     * android.androidSendTotalPage, and it only logs the value. Bridge calls arrive off the UI
     * thread, which is why it hops to runOnUiThread.
     */
    @JavascriptInterface
    public void androidSendTotalPage(final Object date) {
        Log.e("返回数据", "eval total-" + date.toString());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("返回数据", "eval total-" + date.toString());
            }
        });
    }


    private void Send(String name, Object value) {
    }

    /**
     * Reads setControl(0)'s return from both views and takes it as the total when it is all
     * digits. evaluateJavascript hands back JSON, so a string result arrives quoted. The X5 view
     * strips the quotes first and the plain WebView does not, so there only a numeric result
     * counts. Zero is raised to 1: 12 gives 12, 0 gives 1, and null is ignored.
     */
    private void OnRemand(String reson) {
        webView.evaluateJavascript("javascript:setControl(0)", new android.webkit.ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.e("返回数据--", "setControl-" + value);
                if (!TextUtils.isEmpty(value) && isInteger(value)) {
                    maxNum = Integer.parseInt(value) > 0 ? Integer.parseInt(value) : 1;
                    tvAllnums.setText(maxNum + "");
                }

            }
        });
        web_ppt_container.evaluateJavascript("javascript:setControl(0)", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                value = value.replace("\"", "");
                Log.e("返回数据--", "web_ppt_setc=" + value);
                if (!TextUtils.isEmpty(value) && isInteger(value)) {
                    maxNum = Integer.parseInt(value) > 0 ? Integer.parseInt(value) : 1;
                    tvAllnums.setText(maxNum + "");
                }

            }
        });
    }

    /**
     * Matches zero or more ASCII digits over the whole string, so an empty string also matches;
     * the callers check for emptiness first.
     */
    private static boolean isInteger(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    public static boolean isNumeric3(String str) {
        for (int i = 0; i < str.length(); i++) {
            if (str.indexOf(str.charAt(i)) == -1)
                return false;
        }
        return true;
    }

    /**
     * Applies the same JavaScript, storage and file-access settings as ReWebView through the X5
     * WebSettings and exposes the activity to script under both names. The X5 extension can be
     * null, so the scroll bar fade setting is applied only when it exists. It also mutes the music
     * stream, and CLoseToZero keeps the first stored volume.
     */
    private void OnWeb(BridgeWebView mixWebview) {

        mixWebview.requestFocus();
        mixWebview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mixWebview.addJavascriptInterface(this, "Android");
        // 为js提供一个调用Java的接口名称
        mixWebview.addJavascriptInterface(this, "android");
        IX5WebViewExtension mX5WebViewExtension = mixWebview
                .getX5WebViewExtension();
        if (mX5WebViewExtension != null) {
            mX5WebViewExtension.setScrollBarFadingEnabled(false);
        }
        com.tencent.smtt.sdk.WebSettings webSettings = mixWebview.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webSettings.setAppCacheEnabled(true);
        webSettings.setLayoutAlgorithm(com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        CLoseToZero(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //设置 缓存模式
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

    }

    /**
     * Loads all of the course's directories in one page of up to 999 and finds which group and
     * child hold the current ware. It then fills the play list with one group per directory and
     * one child per ware, with every group expanded.
     */
    public void getWaresByCourseId(CourseWareInfoEntity courseWareInfoEntity) {
        EasyHttp.get("/api/course/getWaresByCourseId")
                .params("courseId", courseWareInfoEntity.getData().getCourseId() + "")
                .params("currentPage", "1")
                .params("pageSize", "999")
                .execute(new SimpleCallBack<CourseByIdWaresEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(CourseByIdWaresEntity response) {
                        LLog.w("response: " + response);
                        List<CourseByIdWaresEntity.DataBean.ListBean> list = response.getData().getList();
                        // A null list is treated as empty, which gives an empty play list and a
                        // count of 0.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        //找出当前课件所在的章节和位置
                        if (list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getCourseWares() != null && list.get(i).getCourseWares().size() > 0) {
                                    for (int j = 0; j < list.get(i).getCourseWares().size(); j++) {
                                        // If the current ware id appears more than once, the last
                                        // match wins. With no match, the positions keep their
                                        // previous values, which start at 0.
                                        if (mCourseDetailEntity.getData().getCourseWareId() == list.get(i).getCourseWares().get(j).getCourseWareId()) {
                                            playcoursebigpositon = i;
                                            playcourselittlepositon = j;
                                        }
                                    }
                                }
                            }
                        }
                        List<VideoCourseListAdapter.GroupItem> group = new ArrayList<>();
                        int count = 0;
                        // A null list was replaced by an empty one above, and a directory whose
                        // courseWares is null adds no children.
                        for (int i = 0; i < list.size(); i++) {
                            VideoCourseListAdapter.GroupItem item = new VideoCourseListAdapter.GroupItem();
                            item.title = list.get(i).getDirectoryName();
                            item.course_numbers = "" + list.get(i).getCourseWareCount();
                            List<CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean> courseWares = list.get(i).getCourseWares();
                            for (int j = 0; courseWares != null && j < courseWares.size(); j++) {
                                VideoCourseListAdapter.ChildItem child = new VideoCourseListAdapter.ChildItem();
                                child.tv_course_item_title = courseWares.get(j).getCourseWareName();
                                child.iv_course_item_content = courseWares.get(j).getIntroduce();
                                child.course_item_realname = courseWares.get(j).getRealName();
                                child.course_item_cover = courseWares.get(j).getCover();
                                child.course_item_photo = courseWares.get(j).getHeadPortrait();
                                child.popularityCount = courseWares.get(j).getPopularityCount();
                                item.items.add(child);
                                count++;
                            }
                            group.add(item);
                        }
                        // count is the number of wares across all directories: 3 and 4 wares give
                        // 播放列表(7).
                        tv_list_title.setText("播放列表(" + count + ")");
                        adapter.setData(group, list);
                        lv_course_list.setAdapter(adapter);
                        // The horizontal adapter gets the same data only when a video controller
                        // with its cover exists; autoplay in PlayerEventListener reads from it.
                        if (videoController != null && videoController.mControllerCover != null && videoAdapter != null) {
                            videoAdapter.setData(group, list);
                        }
                        // expandGroup indexes the adapter's groups, one per list entry, so every
                        // directory opens.
                        for (int i = 0; i < list.size(); i++) {
                            lv_course_list.expandGroup(i, false);
                        }
                    }
                });
    }

    private void showToast(String message) {
        ToastMySystem.makeText(mActivity, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Builds the header placed above the play list: the action grid, the description toggle, the
     * autoplay switch and the course name. It also creates the six popups and prepares the notice
     * dialog, opening it at once when a notice exists. Finally it starts the detail request that
     * trims the grid.
     */
    private void Layouts() {

        LinearLayout headerView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_video_header, null);
        gv_controller_container = (GridView) headerView.findViewById(R.id.gv_controller_container);
        tv_video_detail = (TextView) headerView.findViewById(R.id.tv_video_detail);
        tv_list_title = (TextView) headerView.findViewById(R.id.tv_list_title);
        iv_video_detail_arrow = (ImageView) headerView.findViewById(R.id.iv_video_detail_arrow);
        switch_protected_eye = (SwitchButton) headerView.findViewById(R.id.switch_protected_eye);

        LLog.w("VideoCourseActivity");

        // Copies the fixed arrays into the editable lists that showButton and getitemvisible
        // shrink.
        for (int i = 0; i < images.length; i++) {
            imageResourceList.add(images[i]);
            textList.add(text[i]);
        }

        examPopupWindow = new VideoCourseExamPopupWindow(mActivity);
        annexPopupWindow = new VideoCourseAnnexPopupWindow(mActivity);
        questionPopupWindow = new VideoCourseQuestionPopupWindow(mActivity);
        answerPopupWindow = new VideoCourseAnswerPopupWindow(mActivity);
        commentPopupWindow = new VideoCourseCommentPopupWindow(mActivity);
        notePopupWindow = new VideoCourseNotePopupWindow(mActivity);

        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        // Heights are read in posted runnables because views report 0 before layout. Popup height
        // is rlTops' height minus fl_child_container's height minus 5: 600 - 100 - 5 = 495 px. The
        // same value is computed again after rlTops' own post.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                int height = rlTops.getHeight() - (fl_child_container.getHeight()) - 5;
                examPopupWindow.setPopupWindowHeight(height);
                annexPopupWindow.setPopupWindowHeight(height);
                questionPopupWindow.setPopupWindowHeight(height);
                answerPopupWindow.setPopupWindowHeight(height);
                commentPopupWindow.setPopupWindowHeight(height);
                notePopupWindow.setPopupWindowHeight(height);
            }
        });

        rlTops.post(new Runnable() {
            @Override
            public void run() {
                int height = rlTops.getHeight() - (fl_child_container.getHeight()) - 5;
                examPopupWindow.setPopupWindowHeight(height);
                annexPopupWindow.setPopupWindowHeight(height);
                questionPopupWindow.setPopupWindowHeight(height);
                answerPopupWindow.setPopupWindowHeight(height);
                commentPopupWindow.setPopupWindowHeight(height);
                notePopupWindow.setPopupWindowHeight(height);
            }
        });

        // The switch stores the AUTOPLAY preference, which is read when a video ends, and mirrors
        // its state to switch_protected_eye2 when that one exists.
        switch_protected_eye.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (switch_protected_eye2 != null) {
                    switch_protected_eye2.setChecked(isChecked);
                }

                SharePreUtil.saveData(mActivity, AppConstant.AUTOPLAY, isChecked);
            }
        });
        // Restores the saved autoplay choice, which defaults to off.
        if (SharePreUtil.getData(mActivity, AppConstant.AUTOPLAY, false)) {
            switch_protected_eye.setChecked(true);
        } else {
            switch_protected_eye.setChecked(false);
        }
        tv_video_detail.setText(mCourseDetailEntity.getData().getIntroduce());

        tv_video_coursename = (LinearLayout) headerView.findViewById(R.id.tv_video_coursename);
        TextView tv_course_name = (TextView) headerView.findViewById(R.id.tv_course_name);
        tv_course_name.setText(mCourseDetailEntity.getData().getCourseWareName());

        // Tapping the name row toggles the description and swaps the arrow between right and down.
        tv_video_coursename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_video_detail.getVisibility() == View.VISIBLE) {
                    tv_video_detail.setVisibility(View.GONE);
                    iv_video_detail_arrow.setBackground(getResources().getDrawable(R.drawable.ic_video_right));
                } else {
                    tv_video_detail.setVisibility(View.VISIBLE);
                    iv_video_detail_arrow.setBackground(getResources().getDrawable(R.drawable.ic_video_down));
                }

            }
        });

        myAdapter = new MyAdapter(this);
        gv_controller_container.setAdapter(myAdapter);
        // Cells are dispatched by label rather than by position, because showButton and
        // getitemvisible remove labels and shift the later positions.
        gv_controller_container.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (textList.get(position)) {
                    case "评论": {
                        Bundle bundle = new Bundle();
                        bundle.putInt("cwId", cwid);
                        bundle.putSerializable("courseDetailEntity", mCourseDetailEntity);

                        startActivity(new Intent(NewDocCourse2Activity.this, VideoCommentActivity.class).putExtras(bundle));
                        overridePendingTransition(R.anim.entry, 0);
                        break;
                    }
                    // Praise toggles on the server; the count and icon change in the request's
                    // callback.
                    case "点赞":
                        praiseCourseWare(cwid);
                        break;
                    case "试卷":

                        startActivity(new Intent(NewDocCourse2Activity.this, AudioVideo_TestpaperActivity.class).putExtra("cwId", cwid));
                        overridePendingTransition(R.anim.entry, 0);
                        break;
                    case "附件":

                        startActivity(new Intent(NewDocCourse2Activity.this, AudioVideo_AttachmentActivity.class).putExtra("cwId", cwid));
                        overridePendingTransition(R.anim.entry, 0);
                        break;
                    case "问卷":

                        startActivity(new Intent(NewDocCourse2Activity.this, AudioVideo_QuestionnaireActivity.class).putExtra("cwId", cwid));
                        overridePendingTransition(R.anim.entry, 0);
                        break;
                    case "问答": {
                        Bundle bundle = new Bundle();
                        bundle.putInt("cwId", cwid);
                        bundle.putSerializable("courseDetailEntity", mCourseDetailEntity);

                        startActivity(new Intent(NewDocCourse2Activity.this, AudioVideo_AnswerActivity.class).putExtras(bundle));
                        overridePendingTransition(R.anim.entry, 0);
                        break;
                    }
                    case "作品":
                        startActivity(new Intent(NewDocCourse2Activity.this, AudioVideo_WorksActivity.class).putExtra("cwId", cwid));
                        overridePendingTransition(R.anim.entry, 0);
                        break;
                    case "公告":
                        showNoticeDialog();
                        break;
                }
            }
        });

        lv_course_list.setGroupIndicator(null);

        //点击第一级Item监听器
        lv_course_list.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            // Returning false keeps the default expand and collapse on a group click.
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {


                return false;
            }
        });

        // The notice dialog is built once. Its text is the notice parsed as HTML, and the ensure
        // button closes it.
        dialog_audionoticebuilder = new Dialog_audionotice.Builder(mActivity);
        dialog_audionotice = dialog_audionoticebuilder.create();
        tv_notice = dialog_audionoticebuilder.getTv_notice();
        btn_ensure = dialog_audionoticebuilder.getBtn_ensure();
        if (mCourseDetailEntity.getData().getNotice() != null) {
            tv_notice.setText(Html.fromHtml(mCourseDetailEntity.getData().getNotice()));
        }
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_audionotice.dismiss();
            }
        });


        if (mCourseDetailEntity.getData().getNotice() != null && mCourseDetailEntity.getData().getNotice().length() > 0) {
            // 有公告时直接弹出
            showNoticeDialog();

        }
        // The header is added before any adapter is set, which older ListView versions require;
        // getWaresByCourseId sets the adapter later.
        lv_course_list.addHeaderView(headerView);
        // Loads the ware's switches and notice, which showButton then uses to trim the grid.
        getCourseWareDetail();
    }

    /**
     * The dialog must be shown before its window attributes apply.
     */
    private void showNoticeDialog() {
        dialog_audionotice.show();
        Window window = dialog_audionotice.getWindow();
        // Zero decor padding and a MATCH_PARENT width make the dialog span the screen width, with
        // a height that fits its content.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }


    /**
     * Nothing resumes while the base class's device dialog is showing. Otherwise the players
     * resume, an open note popup reloads, and both badge counts are fetched again on each return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (diviceDialog != null && diviceDialog.isShowing()) {
            return;
        }
        if (videoController != null) {
            videoController.resume();
        }
        if (mp3Controller != null) {
            mp3Controller.resume();
        }
        if (notePopupWindow.isShowing()) {
            notePopupWindow.initData();
        }
        gettypenum();
        gettytestpapernum();

    }

    /**
     * Stores the counts for the comment, questionnaire, Q&A and file badges, then redraws the
     * grid.
     */
    private void gettypenum() {
        EasyHttp.get("/api/course/findCWRelationCount")
                .params("courseWareId", mCourseDetailEntity.getData().getCourseWareId() + "")
                .execute(new SimpleCallBack<AudioNumEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(AudioNumEntity audioNumEntity) {
                        NewDocCourse2Activity.this.audioNumEntity = audioNumEntity;
                        myAdapter.notifyDataSetChanged();

                    }
                });
    }

    /**
     * The same endpoint is called to praise and to unpraise. On success the local flag is flipped
     * and the count moves by one, so an unpraised 5 becomes a praised 6. Failures leave both
     * unchanged.
     */
    private void praiseCourseWare(int courseWareId) {
        EasyHttp.get("/api/course/praiseCourseWare")
                .params("courseWareId", courseWareId + "")
                .params("projectid", "14")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String data) {
                        isparised = !isparised;
                        if (isparised) {
                            parisenum = parisenum + 1;
                        } else {
                            parisenum = parisenum - 1;
                        }
                        myAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Stores the homework count shown on the 试卷 badge.
     */
    private void gettytestpapernum() {
        EasyHttp.get("/api/homework/findCWHomeworkCount")
                .params("courseWareId", cwid + "")
                .execute(new SimpleCallBack<AudioTestpaperNumEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(AudioTestpaperNumEntity audioTestpaperNumEntity) {
                        testpaperNumEntity = audioTestpaperNumEntity;
                        myAdapter.notifyDataSetChanged();

                    }
                });
    }

    /**
     * Fetches this ware's info to decide which grid cells to keep; the result goes only to
     * showButton.
     */
    private void getCourseWareDetail() {
        EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", cwid + "")
                .params("projectid", "14")
                .execute(new ExSimpleCallBack<CourseWareInfoEntity>(mActivity) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CourseWareInfoEntity courseWareInfoEntity) {
                        showButton(courseWareInfoEntity);
                    }
                });
    }

    /**
     * Fetches another ware by id, as autoplay does for the next item, and routes it to the
     * matching screen through dealCourseWareType.
     */
    private void getCourseWareDetail(int cwId) {
        EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", cwId + "")
                .params("projectid", "14")
                .execute(new ExSimpleCallBack<CourseWareInfoEntity>(mActivity) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CourseWareInfoEntity courseWareInfoEntity) {
                        dealCourseWareType(courseWareInfoEntity);
                    }
                });
    }

    /**
     * Routes by courseWareType: 2 opens LittleTalkActivity, 10 opens GrapTextCourseActivity and 11
     * opens DoubleTeacherActivity directly. Types 1, 3, 4, 5 and any other type go through the
     * feedback questionnaire check first. isFinishAct is false here, unlike in
     * noFeedbackTostartActivity, where it is true.
     */
    private void dealCourseWareType(CourseWareInfoEntity courseWareInfoEntity) {
        Bundle bundleCourse = new Bundle();
        bundleCourse.putSerializable("courseDetailEntity", courseWareInfoEntity);
        Boolean isFinishAct = false;
        switch (courseWareInfoEntity.getData().getCourseWareType()) {
            case "5":
            case "3":
            case "1": {
                getFeedbackQuestionnaire(courseWareInfoEntity);    //获取反馈问卷
                break;
            }
            case "2": {
                AppTools.startForwardActivity(mActivity, LittleTalkActivity.class, bundleCourse, isFinishAct);
                break;
            }
            case "4": {
                getFeedbackQuestionnaire(courseWareInfoEntity);    //获取反馈问卷
                break;
            }
            case "10": {
                AppTools.startForwardActivity(mActivity, GrapTextCourseActivity.class, bundleCourse, isFinishAct);
                break;
            }
            case "11": {
                DoubleTeacherActivity.startToActivity(mActivity, courseWareInfoEntity);
                break;
            }
            default: {
                getFeedbackQuestionnaire(courseWareInfoEntity);    //获取反馈问卷
            }
        }

    }

    /**
     * When state is 1 and the questionnaire belongs to the same ware id, the ware opens directly.
     * State 1 for a different ware opens the pre-questionnaire screen with both entities, and any
     * other state opens the ware directly. Errors are only logged, so nothing opens.
     */
    protected void getFeedbackQuestionnaire(final CourseWareInfoEntity courseDetailEntity) {
        EasyHttp.get("/api/common/getFeedbackQuestionnaire")
                .params("courseWareId", courseDetailEntity.getData().getCourseWareId() + "")
                .headers("projectid", "14")
                .execute(new SimpleCallBack<FeedbackQuestionnaireEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(FeedbackQuestionnaireEntity response) {

                        LLog.w("response: " + response);
                        String state = response.getData().getState();

                        if ("1".equals(state)) {
                            if (courseDetailEntity.getData().getCourseWareId() == response.getData().getCourseWareId()) {
                                noFeedbackTostartActivity(courseDetailEntity);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("feedEntity", response);
                                bundle.putSerializable("courseDetailEntity", courseDetailEntity);
                                AppTools.startForwardActivity(mActivity, LivePreFeedbackQuestionnaireActivity.class, bundle, false);
                            }
                        } else {
                            noFeedbackTostartActivity(courseDetailEntity);
                        }
                    }
                });

    }


    /**
     * Opens the ware screen with isFinishAct true. Types 1, 3, 4 and 5 use Live2CourseActivity,
     * and 2, 10 and 11 go to the same screens as in dealCourseWareType. Every other type goes to
     * AppTools.GoToWdk whatever its suffix, since all three suffix branches make the same call.
     */
    private void noFeedbackTostartActivity(CourseWareInfoEntity courseDetailEntity) {
        Bundle bundleCourse = new Bundle();
        bundleCourse.putSerializable("courseDetailEntity", courseDetailEntity);
        Boolean isFinishAct = true;
        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "1":
            case "3":
            case "4":
            case "5": {
                AppTools.startForwardActivity(mActivity, Live2CourseActivity.class, bundleCourse, isFinishAct);
                break;
            }
            case "2": {
                AppTools.startForwardActivity(mActivity, LittleTalkActivity.class, bundleCourse, isFinishAct);
                break;
            }
            case "10": {
                AppTools.startForwardActivity(mActivity, GrapTextCourseActivity.class, bundleCourse, isFinishAct);
                break;
            }
            case "11": {
                DoubleTeacherActivity.startToActivity(mActivity, courseDetailEntity);
                break;
            }
            default: {
                String suffix = courseDetailEntity.getData().getSourceSuffix();
                switch (suffix) {
                    case "avi":
                    case "flv":
                    case "mp4":
                    case "mov":
                    case "rmvb":
                    case "mpg":
                    case "swf":
                    case "wmv": {
                        AppTools.GoToWdk(mActivity, bundleCourse, true);
                        break;
                    }
                    case "mp3": {
                        AppTools.GoToWdk(mActivity, bundleCourse, true);
                        break;
                    }
                    default: {
                        AppTools.GoToWdk(mActivity, bundleCourse, true);
                    }
                    break;

                }
                break;
            }
        }
    }

    /**
     * Removes Q&A when isOpenAnswer is 0, works when isOpenStudent is 0 and the notice cell when
     * the notice is empty. It then asks the server which of attachments, papers and questionnaires
     * to hide.
     */
    private void showButton(CourseWareInfoEntity courseDetailEntity) {
        int isOpenAnswer = courseDetailEntity.getData().getIsOpenAnswer();//是否开启问答 0 关闭 1 开启
        int isOpenStudent = courseDetailEntity.getData().getIsOpenStudent();//是否开启作品 0 关闭 1 开启
        String notice = courseDetailEntity.getData().getNotice();//公告
        for (int i = 0; i < textList.size(); i++) {
            if (isOpenAnswer == 0) {
                if ("问答".equals(textList.get(i))) {
                    // After a removal, i is stepped back so the element shifted into slot i is
                    // checked too. For example, dropping 问答 at index 5 moves 作品 to 5, and the loop
                    // revisits 5.
                    textList.remove(i);
                    imageResourceList.remove(i);
                    i--;
                }
            }
            if (isOpenStudent == 0) {
                if ("作品".equals(textList.get(i))) {
                    textList.remove(i);
                    imageResourceList.remove(i);
                    i--;
                }
            }
            if (TextUtils.isEmpty(notice)) {
                if ("公告".equals(textList.get(i))) {
                    textList.remove(i);
                    imageResourceList.remove(i);
                    i--;
                }
            }
        }

        getitemvisible();
    }

    /**
     * Removes 附件, 试卷 or 问卷 when the matching display flag is false, keeping both lists aligned,
     * then redraws the grid. On error the grid keeps those cells.
     */
    private void getitemvisible() {
        EasyHttp.get("/api/course/findCWRelationHasDisplay")
                .params("courseWareId", cwid + "")
                .execute(new SimpleCallBack<AudioItemVisibleEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(AudioItemVisibleEntity audioItemVisibleEntity) {
                        for (int i = 0; i < textList.size(); i++) {
                            if (!audioItemVisibleEntity.getData().isFileDisplay()) {
                                if ("附件".equals(textList.get(i))) {
                                    textList.remove(i);
                                    imageResourceList.remove(i);
                                    i--;
                                }
                            }
                            if (!audioItemVisibleEntity.getData().isHomeworkDisplay()) {
                                if ("试卷".equals(textList.get(i))) {
                                    textList.remove(i);
                                    imageResourceList.remove(i);
                                    i--;
                                }
                            }
                            if (!audioItemVisibleEntity.getData().isQuestionnaireDisplay()) {
                                if ("问卷".equals(textList.get(i))) {
                                    textList.remove(i);
                                    imageResourceList.remove(i);
                                    i--;
                                }
                            }


                        }
                        myAdapter.notifyDataSetChanged();
                        String JsonString = new Gson().toJson(textList);
                        Log.d("--->", "text:" + JsonString);


                    }
                });
    }

    /**
     * On the base class's init message, the summary and answer screens receive the current entity
     * through EventBus.
     */
    @Override
    protected void onGetMessage(String s, Object object) {
        switch (s) {
            case "init":
                //答疑的小结 和 作业 查看
                EventBus.getDefault().post(new OnSummaryMessageEvent(mCourseDetailEntity));
                EventBus.getDefault().post(new OnGetAnswerMessageEvent(mCourseDetailEntity));
                break;
        }
    }

    /**
     * Returns the video position in whole seconds, or 0 without a video player; 125400 ms gives
     * 125.
     */
    @Override
    public long getCurrentTime() {
        if (videoController != null && videoController.mAssist != null) {
            return videoController.mAssist.getCurrentPosition() / 1000;
        }
        return 0;
    }


    /**
     * The next tracked segment starts where the last one ended, so consecutive segments join: an
     * end read at 125 s makes the next start 125.
     */
    @Override
    protected int getplayStart() {
        return lastPlayTimes;
    }

    /**
     * Reads the current position in seconds from whichever player exists, video first, and stores
     * it as lastPlayTimes for getplayStart. Without a player it falls back to getCurrentTime,
     * which then returns 0.
     */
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
            LLog.w("lastPlayTimes:  " + lastPlayTimes);
            return lastPlayTimes;
        }

    }

    /**
     * Passes orientation and other configuration changes on to the video controller.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (videoController != null) {
            videoController.configurationChanged(newConfig);
        }

    }

    /**
     * Both players pause when the screen stops; onResume resumes them.
     */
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

    /**
     * Only successful results are handled. 23 passes the picked photo paths to compressWithLs when
     * any were chosen, 181 to 183 go to the question popup, and 184 goes to the answer popup.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 23: {
                    ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths"); //多选
                    if (resultPaths.size() != 0) {
                        compressWithLs(resultPaths);
                    }
                    break;

                }
                //上传图片
                case 181:
                    questionPopupWindow.onActivityResult(requestCode, resultCode, data);
                    break;
                case 182:
                    questionPopupWindow.onActivityResult(requestCode, resultCode, data);
                    break;
                case 183:
                    questionPopupWindow.onActivityResult(requestCode, resultCode, data);
                    break;
                case 184:
                    answerPopupWindow.onActivityResult(requestCode, resultCode, data);
                    break;

                default:
                    break;
            }
        }

    }

    /**
     * The video controller gets the first chance to handle back; if it does not consume it, the
     * default handling runs.
     */
    @Override
    public void onBackPressed() {
        if (videoController != null) {
            if (videoController.backPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * Clears the base handler's messages and unregisters from CrashHandler, then destroys both
     * players. Each web view is detached from its parent before it is stopped, has JavaScript
     * disabled and is destroyed. Finally the music volume is given back.
     */
    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        CrashHandler.getInstance().removeActivity(this);
        try {

            if (multi_media_container != null)
                multi_media_container = null;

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


        // Each web view is removed from its parent before destroy, and the field is nulled
        // afterwards.
        if (web_ppt_container != null) {
            ViewParent parent = web_ppt_container.getParent();

            if (parent != null) {
                ((ViewGroup) parent).removeView(web_ppt_container);
            }
            web_ppt_container.stopLoading();
            web_ppt_container.clearHistory();
            web_ppt_container.getSettings().setJavaScriptEnabled(false);
            web_ppt_container.removeAllViews();
            web_ppt_container.destroy();
            web_ppt_container = null;
        }
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.clearHistory();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        // When leaving, the learner's music volume is given back.
        CLoseToZero(2);
        super.onDestroy();
    }

    /**
     * Only the plain WebView is paused here; the BridgeWebView is not.
     */
    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    /**
     * With a URL, DownloadUtil saves the file under the ware's file name. The OkGo branch saves
     * into the cache directory under fileName and toasts success or failure. On every progress
     * update it posts the download notification and schedules its removal 2500 ms later.
     */
    private void DownloadFiles(final String fileUrl, String fileName) {
        if (fileUrl!=null){
            DownloadUtil.downFiles(NewDocCourse2Activity.this,fileUrl,""+mCourseDetailEntity.getData().getFileName());
        }else {
            showToast("开始下载");
            com.lzy.okgo.request.GetRequest<File> normaldoc = OkGo.<File>get(fileUrl).tag(this);

            normaldoc.execute(new FileCallback(getCacheDir().getAbsolutePath(), fileName) {
                @Override
                public void onSuccess(final Response<File> response) {

                    LLog.e("localFile onSuccess: 下载成功" + response.body().getAbsolutePath());
                    showToast("下载成功!文件存储在"+response.body().getAbsolutePath()+"下");

                    if (response.body().exists()) {
                    }
                }

                @Override
                public void onError(Response<File> response) {
                    LLog.e("onError:downloadProgress ---" + response.getException().getMessage());
                    LLog.e("onError: 下载失败");
                    showToast("下载失败!请检查网络之后重试!");
                }

                @Override
                public void downloadProgress(Progress progress) {
                    LLog.e("onError:downloadProgress ---" + progress.fraction);
                    sendNotification("开始下载", "下载课程中...");
                    mTestHandler.sendEmptyMessageDelayed(99, 2500);
                }
            });
        }

    }

    /*发送一个通知栏消息*/
    public void sendNotification(String ticker, String content) {
        // Posts or replaces the single download notification under NOTIFICATION_ID, so repeated
        // calls update the same entry instead of adding new ones.
        Notification.Builder builder = new Notification.Builder(this);
        builder.setSmallIcon(R.mipmap.ic_launcher_icon)
                .setContentTitle("文件下载")
                .setContentText(content)
                .setTicker(ticker);
        Notification notification = builder.build();
        manager.notify(NOTIFICATION_ID, notification);
    }

    /*取消通知栏*/
    public void CancelNotify() {
        // Removes the notification posted by sendNotification; message 99 calls this.
        manager.cancel(100);
    }

    /**
     * This activity handles no messages from the base class handler.
     */
    @Override
    protected void sHandleMessage(int what) {
    }

    /**
     * X5 page client that cancels the load on TLS errors and runs executJS once, on the first
     * finished page.
     */
    private class SuperWebViewClient extends com.tencent.smtt.sdk.WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
            LLog.w("url  shouldOverrideUrlLoading   " + url);

            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, com.tencent.smtt.export.external.interfaces.SslErrorHandler handler, com.tencent.smtt.export.external.interfaces.SslError error) {
            handler.cancel();
        }

        @Override
        public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
            super.onPageFinished(webView, s);

            try {
                // isload makes this one-shot, so later page loads seen by this client do not run
                // executJS again.
                if (!isload) {
                    isload = true;
                    executJS();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            LLog.w("--onPageFinished---");
        }
    }

    /**
     * Returns early when there is no entity. Otherwise it sets type from the suffix and reloads
     * the preview URL in the plain WebView.
     */
    public void executJS() throws UnsupportedEncodingException {

        if (mCourseDetailEntity == null) {
            return;
        }
        switch (mCourseDetailEntity.getData().getSourceSuffix()) {
            case "doc":
            case "docx": {
                type = 2;
            }
            break;
            case "xls":
            case "xlsx": {
                type = 4;

            }
            break;
            case "pdf": {
                type = 3;
            }
            break;
            case "pps":
            case "ppt":
            case "pptx": {
                type = 1;
            }
            break;


            default:
                break;

        }

        webView.loadUrl(mCourseDetailEntity.getData().getPptPreviewUrl());
    }



    /**
     * Hides the images, the media container, the cannot-view panel, the empty image and the plain
     * WebView, and pauses both players; callers then show the one view they need.
     * web_ppt_container is left as it is.
     */
    private void setVisible() {
        iv_pictures.setVisibility(View.GONE);
        multi_media_container.setVisibility(View.GONE);
        ll_cant_look_container.setVisibility(View.GONE);
        iv_no_content.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        if (videoController != null) {
            videoController.pause();
        }
        if (mp3Controller != null) {
            mp3Controller.pause();
        }

    }

    /**
     * Runs the given TimerTask at once and then every time ms on its own Timer thread. stop()
     * cancels the Timer, which cannot schedule again, so restarting needs a new MyTimeTask.
     */
    class MyTimeTask {
        private Timer timer;
        private TimerTask task;
        private long time;

        public MyTimeTask(long time, TimerTask task) {
            this.task = task;
            this.time = time;

            if (timer == null) {
                timer = new Timer();
            }
        }

        public void start() {

            timer.schedule(task, 0, time);
        }

        public void stop() {
            if (timer != null) {
                timer.cancel();
                if (task != null) {
                    task.cancel();
                }
            }
        }

    }

    /** The learner's music volume, kept when the screen mutes it; -1 while nothing is kept. */
    private int musicVolume = -1;

    /**
     * An id of 0 or less mutes the music stream, keeping the learner's volume first. A positive id
     * gives the kept volume back; with nothing kept it leaves the volume as it is.
     */
    private void CLoseToZero(int id) {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE); //音量控制

        int volum;

        // Example with music at 7: a mute call keeps 7 and sets 0, and a second mute keeps the 7
        // rather than the 0. A restore then sets 7 and clears the kept value, and a further
        // restore does nothing.
        if (id > 0) {
            if (musicVolume < 0) {
                return;
            }
            volum = musicVolume;
            musicVolume = -1;
        } else {
            if (musicVolume < 0) {
                musicVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
            }
            volum = 0;
        }
        // Flag 0 changes the volume without showing the system volume panel or playing a sound.
        am.setStreamVolume(AudioManager.STREAM_MUSIC, volum, 0);
    }

    /**
     * Grid adapter over textList and imageResourceList. It inflates a new cell on every call and
     * adds a count badge for each label, taken from the praise fields and the fetched count
     * entities.
     */
    private class MyAdapter extends BaseAdapter {

        private LayoutInflater layoutInflater;

        public MyAdapter(Context context) {
            this.layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return textList.size();
        }

        @Override
        public Object getItem(int position) {
            return textList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view2, ViewGroup viewGroup) {

            View view = layoutInflater.inflate(R.layout.item_video_grideview_container, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_gridView_item);
            TextView textView = (TextView) view.findViewById(R.id.tv_gridView_item);
            TextView textViewNum = (TextView) view.findViewById(R.id.tv_iv_gridView_item_num);

            imageView.setImageResource(imageResourceList.get(position));
            textView.setText(textList.get(position));

            textViewNum.setVisibility(View.GONE);

            switch (textList.get(position)) {
                case "点赞":
                    if (isparised) {
                        imageView.setImageResource(R.drawable.ic_audio_praise_yes);
                    } else {
                        imageView.setImageResource(R.drawable.ic_audio_praise);
                    }
                    // Counts above 99 show as 99+, so 150 gives 99+. A zero praise count makes the
                    // badge INVISIBLE and keeps its space, while other zero counts use GONE.
                    if (parisenum > 99) {
                        textViewNum.setText("99+");
                    } else {
                        textViewNum.setText(parisenum + "");
                    }
                    if (parisenum == 0) {
                        textViewNum.setVisibility(View.INVISIBLE);
                    } else {
                        textViewNum.setVisibility(View.VISIBLE);
                    }

                    break;
                case "问卷":
                    // Until gettypenum's response arrives, audioNumEntity is null and the badge
                    // stays hidden.
                    if (audioNumEntity != null) {
                        int questionnaireCount = audioNumEntity.getData().getQuestionnaireCount();
                        if (questionnaireCount > 99) {
                            textViewNum.setText("99+");
                        } else {
                            textViewNum.setText(questionnaireCount + "");
                        }
                        if (questionnaireCount == 0) {
                            textViewNum.setVisibility(View.GONE);
                        } else {
                            textViewNum.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case "作品":
                    break;
                case "评论":
                    if (audioNumEntity != null) {
                        int commentCount = audioNumEntity.getData().getCommentCount();
                        if (commentCount > 99) {
                            textViewNum.setText("99+");
                        } else {
                            textViewNum.setText(commentCount + "");
                        }
                        if (commentCount == 0) {
                            textViewNum.setVisibility(View.GONE);
                        } else {
                            textViewNum.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case "问答":
                    if (audioNumEntity != null) {
                        int answeringQuestionCount = audioNumEntity.getData().getAnsweringQuestionCount();
                        if (answeringQuestionCount > 99) {
                            textViewNum.setText("99+");
                        } else {
                            textViewNum.setText(answeringQuestionCount + "");
                        }
                        if (answeringQuestionCount == 0) {
                            textViewNum.setVisibility(View.GONE);
                        } else {
                            textViewNum.setVisibility(View.VISIBLE);
                        }

                    }
                    break;
                case "试卷":
                    if (testpaperNumEntity != null) {
                        int homeworkCount = testpaperNumEntity.getData().getHomeworkCount();
                        if (homeworkCount > 99) {
                            textViewNum.setText("99+");
                        } else {
                            textViewNum.setText(homeworkCount + "");
                        }
                        if (homeworkCount == 0) {
                            textViewNum.setVisibility(View.GONE);
                        } else {
                            textViewNum.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case "附件":
                    if (audioNumEntity != null) {
                        int fileCount = audioNumEntity.getData().getFileCount();
                        if (fileCount > 99) {
                            textViewNum.setText("99+");
                        } else {
                            textViewNum.setText(fileCount + "");
                        }
                        if (fileCount == 0) {
                            textViewNum.setVisibility(View.GONE);
                        } else {
                            textViewNum.setVisibility(View.VISIBLE);
                        }
                    }
                    break;

            }
            return view;
        }

    }

    /**
     * Maps player event codes to study tracking. Start and resume record the server time and arm
     * message 528 after a random 130 to 220 s. Pause and completion disarm it and, when
     * live_state_current is above 3, stop the study record. bool enables the feedback
     * questionnaire on completion.
     */
    private class PlayerEventListener implements OnPlayerEventListener {

        private boolean bool = false;

        public PlayerEventListener() {

        }

        public PlayerEventListener(boolean bool) {
            this.bool = bool;
        }

        @Override
        public void onPlayerEvent(int eventCode, Bundle bundle) {

            switch (eventCode) {
                case 99020:
                    LLog.w("on get video rotation.");
                    break;
                case -99001:
                    LLog.w("when decoder set data source  ");
                    break;
                case -99018:
                    LLog.w("on decoder prepared  ");
                    break;
                case -99004:

                    mHandler.removeMessages(528);
                    // Any earlier 528 is removed first, so only one is pending. For example,
                    // Math.random() 0.5 gives 130 + 45 = 175 s, that is 175000 ms.
                    startPlayTimeMillis = getServicetTimeStamp();
                    mHandler.sendEmptyMessageDelayed(528, (long) ((130 + Math.random() * 90) * 1000));

                    LLog.w("when you call start  ");
                    setImapingDuration();
                    break;
                case -99017:
                    LLog.w("on video size change");
                    break;
                case -99031:
                    LLog.w("on play status update");
                    break;
                case -99027:
                    LLog.w("on meta data update");
                    break;
                case -99015:
                    LLog.w("when player start render video stream");
                    break;
                case -99010:
                    LLog.w("when decoder start buffering stream");
                    break;
                case -99011:
                    LLog.w("when decoder buffering stream end");
                    break;
                case -99012:
                    LLog.w("when decoder buffering percentage update");
                    break;
                case -99013:
                    LLog.w("when you call seekto");
                    break;
                case -99014:
                    LLog.w("when seek complete");
                    break;
                case -99021:
                    LLog.w("when player start render audio stream");
                    break;
                case -99022:
                    LLog.w("when audio decoder start");
                    break;
                case -99023:
                    LLog.w("when audio seek rendering start");
                    break;
                case -99024:
                    LLog.w("network bandwidth");
                    break;
                case -99025:
                    LLog.w("bad interleaving");
                    break;
                case -99026:
                    LLog.w("not support seek ,may be live.");
                    break;
                case -99009:
                    LLog.w("when you call destroy");
                    break;
                case -99007:
                    LLog.w("when you call stop");
                    break;
                case -99008:
                    LLog.w("when you call reset");
                    break;
                case -99005:
                    // Pausing removes the pending 528 before the study record may be stopped.
                    mHandler.removeMessages(528);
                    if (live_state_current > 3) {
                        stopStudyNew();
                    }
                    LLog.w("when you call pause");

                    break;

                case -99006:
                    mHandler.removeMessages(528);
                    startPlayTimeMillis = getServicetTimeStamp();
                    mHandler.sendEmptyMessageDelayed(528, (long) ((130 + Math.random() * 90) * 1000));

                    LLog.w("when you call resume");

                    break;
                case -99003:
                    LLog.w("when surface update");
                    break;
                case -99002:
                    LLog.w("when surface holder update");
                    break;
                case -99016:
                    mHandler.removeMessages(528);
                    if (live_state_current > 3) {
                        stopStudyNew();
                    }
                    LLog.w("when play complete");

                    // The questionnaire lookup runs 500 ms after completion when this listener was
                    // created with true.
                    if (bool) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getFeedbackQuestionnaire(); //获取问卷信息
                            }
                        }, 500);
                    }


                    LLog.w("isautoplay: " + (Boolean) SharePreUtil.getData(mActivity, AppConstant.AUTOPLAY, false));
                    // With autoplay on, the next ware is the next child in the same group, or the
                    // first child of the next group after a group's last child: group 0, child 2
                    // of 3 gives group 1, child 0. Its details are then fetched and routed like
                    // any other ware.
                    if (SharePreUtil.getData(mActivity, AppConstant.AUTOPLAY, false)) {
                        //自动播放下一个课件
                        int beforgroup = playcoursebigpositon;
                        int beforchild = playcourselittlepositon;
                        if (playcourselittlepositon == videoAdapter.getData().get(playcoursebigpositon).getCourseWares().size() - 1) {
                            beforgroup = beforgroup + 1;
                            beforchild = 0;
                        } else {
                            beforchild = beforchild + 1;
                        }
                        getCourseWareDetail(videoAdapter.getData().get(beforgroup).getCourseWares().get(beforchild).getCourseWareId());
                    }
                    break;
                case -99030:
                    LLog.w("Reading the subtitle track takes too long.");
                    break;
                case -99029:
                    LLog.w("Subtitle track was not supported by the media framework.");
                    break;

                case -99028:
                    LLog.w("Failed to handle timed text track properly.");
                    break;
                case -99050:
                    LLog.w("if you set data provider for player, call back this method when provider start load data.");
                    break;
                case -99051:
                    LLog.w("call back this method when provider load data success.");
                    break;
                case -99052:
                    LLog.w("call back this method when provider load data error.");
                    break;
                default:
                    break;
            }
        }
    }

}
