/*
 * Shows one courseware item as a web page. The course entity from the intent supplies the title
 * and the ids, which are appended to the stored domain to build the page URL. The WebView gets the
 * stored token cookie before loading, pauses and resumes with the activity, and is destroyed with
 * it.
 */
package com.business.opportunities.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.Util.X5Util;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;

/**
 * 图文课件
 */
public class H5PicAndTextCourseActivity extends BaseEyeActivity {
    /**
     * H5界面相关
     */
    WebView mywebview;
    String weburl;
    CourseWareInfoEntity mCourseDetailEntity;
    BaseTitle_Layout mBaseTitleLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5picandtextcourse);
        MyApplication.getInstance().addactivity(this);
        //沉浸式状态栏
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);

        getintentdata();
        initview();
        initWebView();

    }

    /**
     * Requires the intent to carry a CourseWareInfoEntity under "courseDetailEntity"; initview
     * reads its data immediately.
     */
    private void getintentdata() {
        mCourseDetailEntity = (CourseWareInfoEntity) getIntent().getSerializableExtra("courseDetailEntity");
    }

    private void initview() {
        mywebview = findViewById(R.id.mywebview);
        mBaseTitleLayout = findViewById(R.id.LL_title);
        mBaseTitleLayout.setTitle(mCourseDetailEntity.getData().getCourseWareName());
        String url = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "");
        weburl = url + "/views/wap/course_wap.html?cwid=" + mCourseDetailEntity.getData().getCourseWareId() + "&courseId=" + mCourseDetailEntity.getData().getCourseId();
    }

    private void initWebView() {
        X5Util.initWebViewSettings(mywebview);
        X5Util.setCookieHeader(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
        mywebview.loadUrl(weburl, X5Util.setHeaders(this));
    }


    private void imgReset() {
        X5Util.imgReset(mywebview);
        LLog.w("+ url: " + mywebview.getUrl());
    }


    @Override
    protected void onResume() {
        super.onResume();
        //mywebview的onResume和onPause的调用
        if (mywebview != null) {
            mywebview.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mywebview != null) {
            mywebview.onPause();
        }
    }


    @Override
    protected void onDestroy() {
        // Removes this screen from the application's activity list first; the WebView is destroyed
        // after super.onDestroy.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
        if (mywebview != null) {
            mywebview.destroy();
        }
    }

}
