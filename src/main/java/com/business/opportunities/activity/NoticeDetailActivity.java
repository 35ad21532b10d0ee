/*
 * Shows one notice: its HTML body, an optional attachment name, a receipt button and a go link
 * that opens a course, homework or exam screen depending on the notice's business type. The notice
 * arrives as a serialized NoticeDetailBean in the launching intent. onCreate renders the body into
 * an X5 WebView and reports the notice to the server. onResume then fetches the notice detail,
 * which fills the shared noticeDetailEntity that the click handlers and follow-up requests read.
 * The main-thread handler and the times counter re-poll the detail every two seconds while the
 * receipt stays unanswered.
 */
package com.business.opportunities.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.business.opportunities.R;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.Util.X5Util;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.business.opportunities.entity.ExamDetailEntity;
import com.business.opportunities.entity.NoticeDetailBean;
import com.business.opportunities.entity.NoticeDetailEntity;
import com.business.opportunities.entity.TestpaperInfoEntity;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

/**
 * 消息详情界面
 */
 
public class NoticeDetailActivity  extends AppCompatActivity implements View.OnClickListener {
    WebView web_notice_context;
    Button btn_notice_reback;
    TextView tv_notice_filename;
    TextView tv_notice_go;
    NoticeDetailBean noticeDetailBean;
    CourseWareInfoEntity mcourseDetailEntity;
    private NoticeDetailEntity.DataBean noticeDetailEntity;
    /**
     * Injected into the page head so long words and unbroken strings in the body and in paragraphs
     * wrap instead of widening the page.
     */
    private String css = "<style type=\"text/css\">body {word-break:break-all;}p {  width: 100%;    height: auto;    margin:0px;    padding:0px;    word-wrap:break-word;    word-break:break-all;    overflow: hidden;  }}</style>";
    /**
     * Bound to the main looper because getNoticeDetail3Times touches views in its callback;
     * message what == 1 is the only one acted on, and it starts one more detail request.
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
     * Counts re-poll rounds in getNoticeDetail3Times; onResume resets it to 0 before polling
     * starts, and a response showing an answered receipt also resets it.
     */
    private int times = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noticedetail);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        // Must run before initview, which dereferences noticeDetailBean straight away.
        getintentdata();
        initview();

    }





    private void getintentdata() {
        noticeDetailBean = (NoticeDetailBean) getIntent().getSerializableExtra("noticedetailbean");
        
    }


    private void initview() {
         web_notice_context = findViewById(R.id.web_notice_context);
         btn_notice_reback = findViewById(R.id.btn_notice_reback);
         tv_notice_filename = findViewById(R.id.tv_notice_filename);
         tv_notice_go = findViewById(R.id.tv_notice_go);
      
        X5Util.initTCWebViewSettings(web_notice_context);
        // The body uses server-relative image paths, so each src=" gets the HTTP base URL
        // prefixed, e.g. src="/img/a.png" becomes src=" + base URL + /img/a.png.
        String data = noticeDetailBean.getDetail().replaceAll("src=\"", "src=\"" + EasyHttp.getBaseUrl());
        // Adds a device-width viewport so the body is not rendered at desktop width, plus the css
        // block above.
        data = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head><header>" + css + "</header>" + data + "</html>";
        web_notice_context.setHorizontalScrollBarEnabled(false);//水平不显示 
        web_notice_context.setOverScrollMode(View.OVER_SCROLL_NEVER);
        web_notice_context.getSettings().setDisplayZoomControls(false);
        // Needed before loading so onPageFinished can shrink images once the page exists.
        web_notice_context.setWebViewClient(new imgResetWebViewClient());
        // The base URL is null, so relative links would not resolve, which is why image sources
        // were made absolute above.
        web_notice_context.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        if(!TextUtils.isEmpty(noticeDetailBean.getFileName())){
            tv_notice_filename.setVisibility(View.VISIBLE);
            tv_notice_filename.setText(noticeDetailBean.getFileName());
        }else {
            tv_notice_filename.setVisibility(View.GONE);
        }
        // Sent once per creation with the notice id; the response is ignored.
        editNoticeState();
        btn_notice_reback.setOnClickListener(this);
        tv_notice_filename.setOnClickListener(this);
        tv_notice_go.setOnClickListener(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The receipt button only becomes visible after a detail response with a nonzero
        // questionnaire id. Until then, one plain fetch is made; once it is showing, the user may
        // have just returned from the reply screen, so a delayed poll is started to catch the
        // updated answered state.
        if(btn_notice_reback.getVisibility() != View.VISIBLE){
            getNoticeDetail();
        }else{
            times = 0;
            mHandler.sendEmptyMessageDelayed(1,2000);
        }
        
        
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_notice_reback:
                Intent intent = new Intent(NoticeDetailActivity.this, H5AnswerReplyActivity.class);
                intent.putExtra("noticedetailbean", noticeDetailBean);
                // Until a detail response has arrived, the reply screen gets no IsAnswered extra.
                if(noticeDetailEntity!=null) {
                    intent.putExtra("IsAnswered", noticeDetailEntity.getIsAnswered());
                }
                startActivity(intent);
                break;
            case R.id.tv_notice_filename:
                startActivity(new Intent(NoticeDetailActivity.this, LiveDialogNoticeAttachmentActivity.class).putExtra("noticedetailbean", noticeDetailBean));
                break;
            case R.id.tv_notice_go:
                // Does nothing until the detail is loaded. Types "4" and "5" need one more request
                // before a screen can open. Type "3" reuses the course ware already fetched by
                // getCourseWareDetail.
                if(noticeDetailEntity!=null) {
                    if ("3".equals(noticeDetailEntity.getBusinessType())) {
                        startActivity(new Intent(this, LiveCourse2Activity.class).putExtra("detaildata", mcourseDetailEntity));
                    } else  if ("4".equals(noticeDetailEntity.getBusinessType())) {
                        gettestdetail(noticeDetailEntity.getBusinessId());
                    }else  if ("5".equals(noticeDetailEntity.getBusinessType())) {
                        getExamDetail(noticeDetailEntity.getBusinessId());
                    }
                }
                break;
        }
    }

    /**
     * Called only from getNoticeDetail for business type "3". It stores the response for the go
     * link and decides whether the go link is visible.
     */
    private void getCourseWareDetail(int courseWareId) {
        EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", "" + courseWareId)
                .execute(new ExSimpleCallBack<CourseWareInfoEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CourseWareInfoEntity mcourseDetailEntity) {
                        NoticeDetailActivity.this.mcourseDetailEntity = mcourseDetailEntity;
                        // Only course ware of type "3" gets a go link; any other type hides it.
                        if ("3".equals(mcourseDetailEntity.getData().getCourseWareType())) {
                            tv_notice_go.setVisibility(View.VISIBLE);
                        } else {
                            tv_notice_go.setVisibility(View.GONE);
                        }

                    }
                });
    }

    /**
     * Builds the test paper screen's extras from two sources: the student name and user id come
     * from noticeDetailEntity, and the homework name and id come from this response.
     */
    private void gettestdetail(int homeworkId) {
        EasyHttp.get("/api/homework/queryById")
                .params("homeworkId", "" + homeworkId)
                .execute(new ExSimpleCallBack<TestpaperInfoEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(TestpaperInfoEntity entity) {
                        // Which test paper screen opens depends on answerState: "2" is not yet
                        // examined and "3" examined. No screen opens for other states.
                        if ("2".equals(entity.getData().getAnswerState())) {
                            startActivity(new Intent(NoticeDetailActivity.this, TheH5TestPaper_NoExaminesActivity.class).putExtra("studentname", noticeDetailEntity.getRealName()).putExtra("homeworkname", entity.getData().getHomeworkName()).putExtra("homeworkId", entity.getData().getHomeworkId()).putExtra("userId", noticeDetailEntity.getUserId()));

                        } else if ("3".equals(entity.getData().getAnswerState())) {
                            startActivity(new Intent(NoticeDetailActivity.this, TheH5TestPaper_ExaminesActivity.class).putExtra("studentname", noticeDetailEntity.getRealName()).putExtra("homeworkname", entity.getData().getHomeworkName()).putExtra("homeworkId", entity.getData().getHomeworkId()).putExtra("userId", noticeDetailEntity.getUserId()));
                        }
                    }


                });
    }
    /**
     * Uses the plain callback, so failures are dropped without logging. A response opens the
     * grading detail screen only when its code field is "200".
     */
    public void getExamDetail(int examId) {
        EasyHttp.get("/api/homework/getExamDetail")
                .params("examId", "" + examId)
                .execute(new SimpleCallBack<ExamDetailEntity>() {
                    @Override
                    public void onError(ApiException e) {
                    }
                    @Override
                    public void onSuccess(ExamDetailEntity entity) {
                        if ("200".equals(entity.getCode())) {
                            // Business id and user id are passed as strings, taken from the loaded
                            // notice rather than from the exam response; only the title comes from
                            // the response.
                            ZuoyeDaiPiGaiDetailActivity.startToActivity(NoticeDetailActivity.this, String.valueOf(noticeDetailEntity.getBusinessId()), String.valueOf(noticeDetailEntity.getUserId()),entity.getData().getTitle(), noticeDetailEntity.getRealName());
                        }
                    }
                });
    }
    /**
     * Shrinks images after each page load, keeps link navigation inside this same view, and
     * cancels any page whose certificate fails.
     */
    private class imgResetWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Images only exist in the DOM once loading finishes, so the resize script has to run
            // here rather than right after loadDataWithBaseURL.
            imgReset();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL here keeps clicked links inside this WebView.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Cancelling aborts loading of the resource with the bad certificate instead of
            // showing it.
            sslErrorHandler.cancel();
        }

    }

    //webview内网页中使图片大小自适应屏幕
    private void imgReset() {
        // The script caps every img at 100% of the page width and sets height to auto, so aspect
        // ratio is kept; e.g. a 1200px-wide image on a 400px-wide page shows 400px wide.
        web_notice_context.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                " {" +
                "var img = objs[i]; " +
                "      img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                " }" +
                "})()");
    }

    private void editNoticeState() {
        // The path is sent as written, leading space included, with the project id fixed at "42".
        EasyHttp.get(" /api/common/editNoticeState")
                .params("commonNoticeId", "" + noticeDetailBean.getCommonNoticeId())
                .params("projectid", "42")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String entity) {
                    }
                });
    }
    /**
     * Single fetch used by onResume while the receipt button is hidden; unlike the polling variant
     * it schedules nothing further.
     */
    private void getNoticeDetail() {
        EasyHttp.get("/api/common/noticeDetail")
                .params("commonNoticeId", "" + noticeDetailBean.getCommonNoticeId())
                .params("projectid", "42")
                .execute(new SimpleCallBack<NoticeDetailEntity>() {
                    @Override
                    public void onError(ApiException e) {

                        HttpLog.e("###############　ApiException message: " + e.getMessage());

                    }

                    @Override
                    public void onSuccess(NoticeDetailEntity entity) {
                        noticeDetailEntity = entity.getData();
                        // A zero questionnaire id means the notice has no receipt, so the button
                        // is hidden; the label below is still set either way.
                        if (noticeDetailBean.getQuestionnaireId() != 0) {
                            btn_notice_reback.setVisibility(View.VISIBLE);
                        } else {
                            btn_notice_reback.setVisibility(View.GONE);
                        }
                        // IsAnswered 0 selects the fill-in label; any other value selects the view
                        // label.
                        if (noticeDetailEntity.getIsAnswered() == 0) {
                            btn_notice_reback.setText("填写回执");
                        } else {
                            btn_notice_reback.setText("查看回执");
                        }

                        // Type "3" leaves the go link's visibility to the course ware response,
                        // and types "4" and "5" show it at once. Any other type leaves it as the
                        // layout set it.
                        if ("3".equals(noticeDetailEntity.getBusinessType())) {
                            getCourseWareDetail(noticeDetailEntity.getBusinessId());
                        } else if ("4".equals(noticeDetailEntity.getBusinessType())||"5".equals(noticeDetailEntity.getBusinessType())) {
                            tv_notice_go.setVisibility(View.VISIBLE);
                        }

                    }
                });
    }
    /**
     * Same request and button handling as getNoticeDetail, but it keeps polling while the receipt
     * is unanswered. It does not touch the go link, and an error ends the polling because nothing
     * is rescheduled.
     */
    private void getNoticeDetail3Times() {
        EasyHttp.get("/api/common/noticeDetail")
                .params("commonNoticeId", "" + noticeDetailBean.getCommonNoticeId())
                .params("projectid", "42")
                .execute(new SimpleCallBack<NoticeDetailEntity>() {
                    @Override
                    public void onError(ApiException e) {

                        HttpLog.e("###############　ApiException message: " + e.getMessage());

                    }

                    @Override
                    public void onSuccess(NoticeDetailEntity entity) {
                        noticeDetailEntity = entity.getData();
                        if (noticeDetailBean.getQuestionnaireId() != 0) {
                            btn_notice_reback.setVisibility(View.VISIBLE);
                        } else {
                            btn_notice_reback.setVisibility(View.GONE);
                        }
                        if (noticeDetailEntity.getIsAnswered() == 0) {
                            btn_notice_reback.setText("填写回执");
                            // Post-increment compares the old value. Starting from 0, calls see 0,
                            // 1, 2 and 3 and reschedule; the fifth call sees 4 and stops. That
                            // gives at most five requests, two seconds apart.
                            if(times++ > 3){
                                return;
                            }
                            mHandler.sendEmptyMessageDelayed(1,2000);
                        } else {
                            // An answered receipt ends polling without rescheduling and clears the
                            // counter for the next onResume.
                            times = 0;
                            btn_notice_reback.setText("查看回执");
                        }
                     

                    }
                });
    }
}
