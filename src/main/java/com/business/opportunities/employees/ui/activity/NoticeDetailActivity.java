/*
 * Shows one notice passed in through the launching Intent, renders its HTML body in an X5 WebView,
 * and offers follow-up actions. onCreate reads the notice, loads the page and reports the notice
 * state to the server. onResume fetches the notice detail, whose answered flag and business type
 * set the text and visibility of the reply button and the go link. Clicks route through
 * onViewClicked to the reply screen, the attachment screen, or one of three lookups (course ware,
 * homework, exam) that each open another screen on success. listNoticeEntity and
 * noticeDetailEntity are shared by all of these, and mHandler with times drives a delayed re-poll
 * of the detail once the reply button is showing.
 */
package com.business.opportunities.employees.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.HomeworkDetailBean;
import com.business.opportunities.employees.entity.HomeworkOneDetailEntity;
import com.business.opportunities.employees.entity.ListNoticeEntity;
import com.business.opportunities.employees.entity.ListZuoyeEntity;
import com.business.opportunities.entity.NoticeDetailEntity;
import com.business.opportunities.employees.entity.ZuoYeDetailEntity;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.TimeUtils;
import com.business.opportunities.employees.web.X5Util;
import com.business.opportunities.employees.widget.ConfirmAlertDialog;
import com.example.com.statusbarutil.StatusBarUtil;
import com.google.gson.GsonBuilder;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.utils.HttpLog;

/**
 * 通知详情
 */
public class NoticeDetailActivity extends BaseEyeActivity {

    @BindView(R.id.web_notice_context)
    WebView web_notice_context;
    @BindView(R.id.btn_notice_reback)
    Button btn_notice_reback;
    @BindView(R.id.tv_notice_filename)
    TextView tv_notice_filename;
    @BindView(R.id.tv_notice_go)
    TextView tv_notice_go;

    /**
     * Bound to the main looper so the re-poll runs on the UI thread and its callbacks can change
     * views; message 1 is the only one handled, and each one triggers a single
     * getNoticeDetail3Times request.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                getNoticeDetail3Times();
            }
        }
    };
    /**
     * Counts poll rounds while the receipt is still unanswered; reset to 0 in onResume and again
     * once an answered state arrives.
     */
    private int times = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The notice extra is a precondition: the code below dereferences listNoticeEntity without
        // a null check, as do all three notice request methods.
        if (intent != null) {
            listNoticeEntity = (ListNoticeEntity.DataBean.ListBean) intent.getSerializableExtra("ListNoticeEntity");
        }

        X5Util.initWebViewSettings(web_notice_context);

        // Prefixes every src=" with the HTTP base URL so relative resource paths resolve, e.g.
        // src="/img/a.png" becomes src="<base>/img/a.png"; the page is loaded with a null base
        // URL, so nothing else resolves them.
        String DetailStr = listNoticeEntity.getDetail().replaceAll("src=\"",
                "src=\"" + EasyHttp.getBaseUrl());
        // Wraps the body in a page with a device-width viewport and the css style block; css is a
        // field initializer, so it is already set when onCreate runs.
        String htmlStr = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head><header>" +
                css + "</header>" + DetailStr + "</html>";

        web_notice_context.setHorizontalScrollBarEnabled(false);
        web_notice_context.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        web_notice_context.getSettings().setDisplayZoomControls(false);
        // The client resizes images after each load and keeps link clicks inside this view.
        web_notice_context.setWebViewClient(new imgResetWebViewClient());
        web_notice_context.loadDataWithBaseURL(null, htmlStr, "text/html", "utf-8", null);
        // The file name line appears only for a non-empty name; clicking it opens the attachment
        // screen.
        if (!TextUtils.isEmpty(listNoticeEntity.getFileName())) {
            tv_notice_filename.setVisibility(View.VISIBLE);
            tv_notice_filename.setText(listNoticeEntity.getFileName());
        } else {
            tv_notice_filename.setVisibility(View.GONE);
        }
        // The server is told the notice was opened; success is ignored and errors are only logged.
        editNoticeState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reply button is made visible only by a fetch that sees a non-zero questionnaire id,
        // so the first resume does a single fetch; later resumes with the button shown reset the
        // counter and poll every 2 seconds, so an answer given on the reply screen can change the
        // button text.
        if (btn_notice_reback.getVisibility() != View.VISIBLE) {
            getNoticeDetail();
        } else {
            times = 0;
            mHandler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    /**
     * The list item from the Intent; its id keys every notice request and it is forwarded to the
     * reply and attachment screens.
     */
    private ListNoticeEntity.DataBean.ListBean listNoticeEntity;
    /**
     * Null until the first successful detail fetch; click handling checks it before reading the
     * answered flag or business type.
     */
    private NoticeDetailEntity.DataBean noticeDetailEntity;

    /**
     * Single fetch: sets reply button visibility from the questionnaire id and its text from the
     * answered flag, and shows the go link for business types 3, 4 and 5. Nothing here hides the
     * go link, so once shown it stays shown.
     */
    private void getNoticeDetail() {
        EasyHttp.get("/api/common/noticeDetail")
                .params("commonNoticeId", listNoticeEntity.getCommonNoticeId() + "")
                .params("projectid", "42")
                .execute(new SimpleCallBack<NoticeDetailEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(NoticeDetailEntity entity) {
                        noticeDetailEntity = entity.getData();
                        if (listNoticeEntity.getQuestionnaireId() != 0) {//为0不显示
                            btn_notice_reback.setVisibility(View.VISIBLE);
                        } else {
                            btn_notice_reback.setVisibility(View.GONE);
                        }
                        if (noticeDetailEntity.getIsAnswered() == 0) {//回执状态（0未填写 ，1已填写 ）
                            btn_notice_reback.setText("填写回执");
                        } else {
                            btn_notice_reback.setText("查看回执");
                        }
//                        businessType （业务类型  3 课件 4 有考试信息的课件）
                        if ("3".equals(noticeDetailEntity.getBusinessType())
                                || "4".equals(noticeDetailEntity.getBusinessType())
                                || "5".equals(noticeDetailEntity.getBusinessType())) {
                            tv_notice_go.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Poll variant of getNoticeDetail that reschedules itself while the answered flag is 0.
     * Tracing times from 0: fetches 1 to 4 see times 0 to 3, pass the check and post another
     * message after 2 seconds; fetch 5 sees 4 > 3 and stops, so at most five requests run per
     * onResume. An error ends the chain because onError does not reschedule.
     */
    private void getNoticeDetail3Times() {
        EasyHttp.get("/api/common/noticeDetail")
                .params("commonNoticeId", listNoticeEntity.getCommonNoticeId() + "")
                .params("projectid", "42")
                .execute(new SimpleCallBack<NoticeDetailEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(NoticeDetailEntity entity) {
                        noticeDetailEntity = entity.getData();
                        if (listNoticeEntity.getQuestionnaireId() != 0) {//为0不显示
                            btn_notice_reback.setVisibility(View.VISIBLE);
                        } else {
                            btn_notice_reback.setVisibility(View.GONE);
                        }
                        if (noticeDetailEntity.getIsAnswered() == 0) {//回执状态（0未填写 ，1已填写 ）
                            btn_notice_reback.setText("填写回执");
                            if (times++ > 3) {
                                return;
                            }
                            mHandler.sendEmptyMessageDelayed(1, 2000);
                        } else {
                            // An answered state ends polling without scheduling and clears the
                            // counter.
                            times = 0;
                            btn_notice_reback.setText("查看回执");
                        }
                    }
                });
    }


    private void editNoticeState() {
        EasyHttp.get(" /api/common/editNoticeState")
                .params("commonNoticeId", listNoticeEntity.getCommonNoticeId() + "")
                .params("projectid", "42")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String result) {
                    }
                });
    }

    /**
     * Runs a script in the loaded page that caps each img at the page width and keeps its aspect
     * ratio through auto height.
     */
    private void imgReset() {
        web_notice_context.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    /**
     * Resizes images after each page load and keeps navigation inside this WebView.
     */
    private class imgResetWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL here keeps the WebView from handing the link to
            // another app.
            view.loadUrl(url);
            return true;
        }

        //证书错误时取消加载
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

    }

    /**
     * One handler for the three clickable views; each case fills a Bundle for the next screen.
     */
    @OnClick({R.id.btn_notice_reback, R.id.tv_notice_filename, R.id.tv_notice_go})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_notice_reback:
                bundle.putSerializable("ListNoticeEntity", listNoticeEntity);
                // IsAnswered is passed only after a detail fetch has succeeded; before that the
                // reply screen gets the notice alone.
                if (noticeDetailEntity != null) {
                    bundle.putSerializable("IsAnswered", noticeDetailEntity.getIsAnswered());
                }
                AppTools.startForwardActivity(this, H5AnswerReplyActivity.class, bundle, false);
                break;
            case R.id.tv_notice_filename:
                bundle.putSerializable("ListNoticeEntity", listNoticeEntity);
                AppTools.startForwardActivity(this, LiveDialogNoticeAttachmentActivity.class, bundle, false);
                break;
            //businessType （业务类型  3 课件 4 有考试信息的课件）
            case R.id.tv_notice_go:
                // Does nothing until the detail has loaded; business type 3 loads course ware, 4 a
                // homework paper and 5 an exam, each by the detail's business id.
                if (noticeDetailEntity != null) {
                    if ("3".equals(noticeDetailEntity.getBusinessType())) {
                        getCourseWareDetail(noticeDetailEntity.getBusinessId());
                    } else if ("4".equals(noticeDetailEntity.getBusinessType())) {
                        getexamdetail(noticeDetailEntity.getBusinessId());
                    } else if ("5".equals(noticeDetailEntity.getBusinessType())) {
                        findExamDetailForStu(noticeDetailEntity.getBusinessId());
                    }
                }
                break;

        }

    }

    /**
     * 课程详情,走课件播放
     */
    private void getCourseWareDetail(int courseWareId) {
        // ExSimpleCallBack is given this Activity and its own onError still runs before the log
        // line; a success goes straight to the course screen chooser.
        EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", courseWareId + "")
                .params("projectid", "14")
                .execute(new ExSimpleCallBack<CourseWareInfoEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CourseWareInfoEntity entity) {
                        //没有反馈记录 可以继续上课
                        noFeedbackTostartActivity(entity);
                    }

                });
    }


    /**
     * 没有反馈记录 可以继续上课
     */
    private void noFeedbackTostartActivity(CourseWareInfoEntity entity) {
        // The whole response entity travels in the bundle under courseDetailEntity to whichever
        // screen is chosen.
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", entity);
        /*根据课件类型跳转（0视频录制,2 小课堂,8:音频,10图文直播,11双师课）*/
        switch (entity.getData().getCourseWareType()) {
            // Types 1, 3, 4 and 5 all open Live2CourseActivity; type 11 uses
            // DoubleTeacherActivity's own starter with the entity instead of the bundle, and any
            // unlisted type falls to AppTools.GoToWdk.
            case "0":
                AppTools.startForwardActivity(this, Video2CourseActivity.class, bundle, false);

                break;
            case "1":
                AppTools.startForwardActivity(this, Live2CourseActivity.class, bundle, false);
                break;
            case "2":
                AppTools.startForwardActivity(this, LittleTalkActivity.class, bundle, false);

                break;
            case "3":
                AppTools.startForwardActivity(this, Live2CourseActivity.class, bundle, false);
                break;
            case "4":
                AppTools.startForwardActivity(this, Live2CourseActivity.class, bundle, false);

                break;
            case "5":
                AppTools.startForwardActivity(this, Live2CourseActivity.class, bundle, false);

                break;
            case "8":
                AppTools.startForwardActivity(this, AudioCourseActivity.class, bundle, false);
                break;
            case "10":
                AppTools.startForwardActivity(this, GrapTextCourseActivity.class, bundle, false);
                break;
            case "11":

                //双师课
                DoubleTeacherActivity.startToActivity(this, entity);


                break;
            default:
                AppTools.GoToWdk(this, bundle, false);
                break;
        }
    }

    /**
     * State 是 作业状态：0未做作业；1作业未公布；2作业已公布未批阅；3作业已批阅；
     */

    private void getexamdetail(int HomeworkId) {
        // A success passes the homework data to dealexamdetail, which decides whether and how to
        // open it.
        EasyHttp.get("/api/homework/queryById")
                .params("homeworkId", HomeworkId + "")
                .params("projectid", "14")
                .execute(new ExSimpleCallBack<HomeworkOneDetailEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(HomeworkOneDetailEntity entity) {
                        dealexamdetail(entity.getData());
                    }

                });
    }


    /**
     * Chooses the paper URL from the homework state and opens it in H5ExamsDetailActivity, or
     * stops. A paper whose open time is still ahead is dropped with no message. Example:
     * homeworkId 7 in state "2" past its answer show time yields base +
     * /myroom/#/singlePaper?homeworkId=7&userId=<USERID>&detail=1, and homework type "3" would add
     * &cardQuestion=1.
     */
    private void dealexamdetail(HomeworkDetailBean listUserHomeworkEntity) {
        // Prefers the timestamp held by ApiResult and falls back to the device clock while that is
        // still 0.
        long nowtime = ApiResult.timeStamp;
        if (nowtime == 0L) {
            nowtime = System.currentTimeMillis();
        }
        LLog.w("listUserHomeworkEntity.getQuestionShowWay():  " + listUserHomeworkEntity.getQuestionShowWay());
        if (listUserHomeworkEntity.getGmtOpen() > nowtime) {// 试卷未开放
            return;
        }

        String urlStr = null;
        switch (listUserHomeworkEntity.getState()) {
            case "0":/* 0未做作业；*/
                // An unanswered paper opens for answering only before its close time; after it the
                // method returns silently.
                urlStr = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?homeworkId=" + listUserHomeworkEntity.getHomeworkId() + "&userId=" + AppConstant.USERID;
                // 过了结束时间 则不能进入做作业活动
                if (listUserHomeworkEntity.getGmtClose() < nowtime) {
                    return;
                }
                break;
            case "1":/*1作业未公布；*/
                // Adds answerDraft=1; the answer-time check runs before the close-time check, so
                // an unpublished answer shows the dialog even when the paper has closed.
                urlStr = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?homeworkId=" + listUserHomeworkEntity.getHomeworkId() + "&userId=" + AppConstant.USERID + "&answerDraft=1";
                if (nowtime < listUserHomeworkEntity.getAnswerShowTime()) {// 答案未公布
                    // The dialog message is getGmtOpen formatted as yyyy/MM/dd HH:mm:ss.
                    String formatMillisTo = TimeUtils.formatMillisTo(listUserHomeworkEntity.getGmtOpen(), "yyyy/MM/dd HH:mm:ss");
                    LLog.w("formatMillisTo:  " + formatMillisTo);
                    showDanIOSDiaglog(this, formatMillisTo);
                    return;
                }
                if (listUserHomeworkEntity.getGmtClose() < nowtime) {// 过了结束时间 则不能进入做作业活动
                    return;
                }
                break;
            case "2":
//                2作业已公布未批阅;
                urlStr = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?homeworkId=" + listUserHomeworkEntity.getHomeworkId() + "&userId=" + AppConstant.USERID + "&detail=1";
                if (nowtime < listUserHomeworkEntity.getAnswerShowTime()) {// 答案未公布
                    String formatMillisTo = TimeUtils.formatMillisTo(listUserHomeworkEntity.getGmtOpen(), "yyyy/MM/dd HH:mm:ss");
                    LLog.w("formatMillisTo:  " + formatMillisTo);
                    showDanIOSDiaglog(this, formatMillisTo);
                    return;
                }
                break;
            case "3":/*3作业已批阅 answerDraft代表草稿  detail代表详情*/
                urlStr = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?homeworkId=" + listUserHomeworkEntity.getHomeworkId() + "&userId=" + AppConstant.USERID + "&detail=1";
                if (nowtime < listUserHomeworkEntity.getAnswerShowTime()) {// 答案未公布
                    String formatMillisTo = TimeUtils.formatMillisTo(listUserHomeworkEntity.getGmtOpen(), "yyyy/MM/dd HH:mm:ss");
                    LLog.w("formatMillisTo:  " + formatMillisTo);
                    showDanIOSDiaglog(this, formatMillisTo);
                    return;
                }
                break;
            default:
                /*其他状态*/
                urlStr = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?homeworkId=" + listUserHomeworkEntity.getHomeworkId() + "&userId=" + AppConstant.USERID + "&detail=1";
                if (nowtime < listUserHomeworkEntity.getAnswerShowTime()) {// 答案未公布
                    String formatMillisTo = TimeUtils.formatMillisTo(listUserHomeworkEntity.getGmtOpen(), "yyyy/MM/dd HH:mm:ss");
                    LLog.w("formatMillisTo:  " + formatMillisTo);
                    showDanIOSDiaglog(this, formatMillisTo);
                    return;
                }
                break;
        }
        // Applied after the state switch to whichever URL was built.
        if ("3".equals(listUserHomeworkEntity.getHomeworkType())) {//卡片题
            urlStr = urlStr + "&cardQuestion=1";
        }
        // The URL and the homework name go as plain string extras.
        Intent mintent = new Intent(this, H5ExamsDetailActivity.class);
        mintent.putExtra("urlStr", urlStr);
        mintent.putExtra("homeworkname", listUserHomeworkEntity.getHomeworkName());
        startActivity(mintent);
    }

    /**
     * 仿iOSdialog
     */
    public void showDanIOSDiaglog(Activity activity, String grouptypeintro) {
        // The title is fixed and the message is the caller's text; the positive button's listener
        // only logs.
        ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(activity)
                .builder()
                .setMsg(grouptypeintro)
                .setTitle("答案未公布，无法查看试卷")
                .setPositiveTextRedColor()
                .setPositiveButton("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LLog.w("---exit Login---");
                        return;
                    }
                });
        // Colours are set on the built views after builder() and before show(), so they apply when
        // the dialog appears.
        confirmAlertDialog.getBtn_pos().setTextColor(getResources().getColor(R.color.textColor_269));
        confirmAlertDialog.txt_title.setTextColor(getResources().getColor(R.color.textColor_666));
        confirmAlertDialog.txt_msg.setTextColor(getResources().getColor(R.color.textColor_999));
        confirmAlertDialog.show();
    }


    /**
     * Set at construction so onCreate can read it; breaks long words and gives paragraphs full
     * width with no margin or padding.
     */
    private String css = "<style type=\"text/css\">" +
            "body {word-break:break-all;}" +
            "p {  " +
            "width: 100%;    " +
            "height: auto;    " +
            "margin:0px;    " +
            "padding:0px;    " +
            "word-wrap:break-word;    " +
            "word-break:break-all;    " +
            "overflow: hidden;  " +
            "}}" +
            "</style>";

    /*知识点测评 */
    private void findExamDetailForStu(int homeworkid) {
        // The response is parsed by hand with Gson from its JSON form; only the exam title and
        // the id passed in reach the next screen.
        EasyHttp.get("/api/homework/findExamDetailForStu")
                .params("examId", homeworkid + "")
                .params("projectid", "42")
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(Object result) {
                        LLog.w("ZuoYeDetailEntity  response: " + result);
                        // The untyped result is turned back into JSON and parsed as
                        // ZuoYeDetailEntity to reach the exam title.
                        ZuoYeDetailEntity zuoYeDetailEntity = new GsonBuilder().create().fromJson(new GsonBuilder().create().toJson(result), ZuoYeDetailEntity.class);
                        //考试ID
                        ListZuoyeEntity.DataBean.ListBean listBean = new ListZuoyeEntity.DataBean.ListBean();
                        listBean.setTitle(zuoYeDetailEntity.getData().getExamInfo().getTitle());
                        listBean.setExamId(homeworkid);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ListZuoyeEntity", listBean);
                        AppTools.startForwardActivity(NoticeDetailActivity.this, ZuoyeDetailActivity.class, bundle, false);
                    }
                });
    }


    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        // Clearing queued messages keeps a pending poll from sending a request after the Activity
        // is gone.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (web_notice_context != null) {
            // The WebView is detached from its parent before it is stopped and destroyed, and the
            // field is nulled so later code cannot reach the destroyed view.
            ViewParent parent = web_notice_context.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(web_notice_context);
            }
            web_notice_context.stopLoading();
            web_notice_context.getSettings().setJavaScriptEnabled(false);
            web_notice_context.clearHistory();
            web_notice_context.clearView();
            web_notice_context.removeAllViews();
            web_notice_context.destroy();
            web_notice_context = null;
        }
        super.onDestroy();
    }

}
