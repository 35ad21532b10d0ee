/*
 * Shows a questionnaire's answer page before a courseware opens, then opens that courseware if the
 * questionnaire asks for it. onCreate reads both entities, closes at once when the questionnaire
 * data is missing, and loads the URL built by getQuestionnaireUrl with the token cookie and
 * headers. Both completion signals, the page calling closeQuestionnaire and a navigation to a
 * livecourse_wap URL, lead to onQuestionnaireDone. That method may start the next screen through
 * openCourseWare and then finishes. The back image finishes without opening the courseware.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.business.opportunities.R;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.FeedbackQuestionnaireEntity;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.business.opportunities.employees.web.X5Util;
import com.zhouyou.http.EasyHttp;

/**
 * 课前反馈问卷: before a courseware opens, the learner answers the feedback questionnaire that the
 * server names ("feedEntity"); once the page closes it, the courseware the learner chose
 * ("courseDetailEntity") opens when the questionnaire says so (finishOpenNext 1).
 */
public class LivePreFeedbackQuestionnaireActivity extends BaseEyeActivity {

    ImageView iv_attachment_web_back;
    WebView web_modular_webview;

    /**
     * Once onCreate gets past its check, this and its data are non-null; getQuestionnaireUrl and
     * onQuestionnaireDone rely on that.
     */
    private FeedbackQuestionnaireEntity feedEntity;
    /**
     * May be null, in which case nothing opens after the questionnaire.
     */
    private CourseWareInfoEntity courseDetailEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_pre_feedback_questionnaire);
        CrashHandler.getInstance().addActivity(this);
        iv_attachment_web_back = findViewById(R.id.iv_attachment_web_back);
        web_modular_webview = findViewById(R.id.web_modular_webview);
        Intent intent = getIntent();
        feedEntity = (FeedbackQuestionnaireEntity) intent.getSerializableExtra("feedEntity");
        courseDetailEntity = (CourseWareInfoEntity) intent.getSerializableExtra("courseDetailEntity");
        iv_attachment_web_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The check runs before the WebView is set up, because everything after it dereferences
        // feedEntity.getData().
        if (feedEntity == null || feedEntity.getData() == null) {
            finish();
            return;
        }
        GloableWebUtils.initWebViewSettings(web_modular_webview);
        GloableWebUtils.setCookieHeader(this, SharePreUtil.getData(this, AppConstant.TOKEN, ""));
        web_modular_webview.setWebViewClient(new SuperWebViewClient());
        web_modular_webview.addJavascriptInterface(this, "Android");
        web_modular_webview.loadUrl(getQuestionnaireUrl(feedEntity), X5Util.setHeaders(this));
    }

    /**
     * The answer page of the questionnaire, on the server the app talks to.
     */
    static String getQuestionnaireUrl(FeedbackQuestionnaireEntity feedEntity) {
        // For a base URL B and questionnaire id 42, this gives B +
        // "/myroom/#/simplify/questionnaire/liveAnswer/42"; everything after "#" is a route inside
        // the page.
        return EasyHttp.getBaseUrl() + "/myroom/#/simplify/questionnaire/liveAnswer/" + feedEntity.getData().getQuestionnaireId();
    }

    /**
     * Called by the page once the questionnaire is submitted.
     */
    @JavascriptInterface
    public void closeQuestionnaire() {
        // Bridge calls arrive off the UI thread, so starting activities and finishing are posted
        // to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onQuestionnaireDone();
            }
        });
    }

    /**
     * Opens the next screen only when finishOpenNext is exactly 1 and a courseware was passed; in
     * every case this screen finishes.
     */
    void onQuestionnaireDone() {
        if (feedEntity.getData().getFinishOpenNext() == 1 && courseDetailEntity != null) {
            openCourseWare(courseDetailEntity);
        }
        // finish follows the start, so the courseware screen takes this screen's place and back
        // does not return to the questionnaire.
        finish();
    }

    /**
     * Opens the courseware by its type, as the course lists do once no questionnaire is due.
     */
    private void openCourseWare(CourseWareInfoEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", entity);
        // The type is compared as a string. Types 1, 3, 4 and 5 share one screen, and any unlisted
        // type falls to default, where the suffix chooses between audio and video.
        switch (entity.getData().getCourseWareType()) {
            case "1":
            case "3":
            case "4":
            case "5":
                AppTools.startForwardActivity(this, Live2CourseActivity.class, bundle, false);
                break;
            case "2":
                AppTools.startForwardActivity(this, LittleTalkActivity.class, bundle, false);
                break;
            case "10":
                AppTools.startForwardActivity(this, GrapTextCourseActivity.class, bundle, false);
                break;
            case "11":
                // Type 11 starts through DoubleTeacherActivity's own starter with the entity, not
                // with the bundle.
                DoubleTeacherActivity.startToActivity(this, entity);
                break;
            default:
                // The comparison is case-sensitive and safe for a null suffix; anything other than
                // "mp3" opens the video screen.
                if ("mp3".equals(entity.getData().getSourceSuffix())) {
                    AppTools.startForwardActivity(this, AudioCourseActivity.class, bundle, false);
                } else {
                    AppTools.startForwardActivity(this, Video2CourseActivity.class, bundle, false);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    private class SuperWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error stops the load instead of proceeding.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LLog.w("onPageFinished:  " + url);
            // The answer page goes back to the course page once it is submitted.
            if (url.contains("livecourse_wap")) {
                onQuestionnaireDone();
            }
        }
    }
}
