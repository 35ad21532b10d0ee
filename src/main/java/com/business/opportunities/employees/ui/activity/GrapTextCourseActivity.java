/*
 * Shows a graphic-text course ware passed in the launching Intent, gated by its schedule, and lets
 * the user mark it collected or not. onCreate reads the entity and requests the collected list. It
 * then compares the current time with the start and end times to choose between a not-available
 * overlay and a ListView of paragraphs built from the remark HTML. The collect and cancel requests
 * each re-fetch the list on success, and only that fetch sets bool_CollectCourse and the collect
 * icon.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.entity.CollectCourseWareListEntity;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.ui.adapter.GrapTextAdapter;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.StringUtils;
import com.example.com.statusbarutil.StatusBarUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.Arrays;

public class GrapTextCourseActivity extends BaseEyeActivity {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_course_title)
    TextView tv_course_title;
    @BindView(R.id.iv_course_share)
    ImageView iv_course_share;
    @BindView(R.id.iv_course_collect)
    ImageView iv_course_collect;
    @BindView(R.id.web_modular_webview)
    ListView web_modular_webview;
    @BindView(R.id.rl_doc_not_allow_look)
    RelativeLayout rl_doc_not_allow_look;
    @BindView(R.id.tv_retry)
    TextView tv_retry;


    private GrapTextAdapter adapter;
    private CourseWareInfoEntity mCourseDetailEntity;
    /**
     * Course ware ID taken from the entity. It is matched against the collected list and sent as
     * the courseWareId parameter.
     */
    private int cwid;
    /**
     * Reflects the last successful collected-list fetch. It stays false until that response
     * arrives, so a tap before then sends a collect request.
     */
    public boolean bool_CollectCourse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_grap_text_course);

        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        ButterKnife.bind(this);


        Intent intent = getIntent();
        if (intent != null) {
            mCourseDetailEntity = (CourseWareInfoEntity) intent.getSerializableExtra("courseDetailEntity");
        }
        // Without the extra, onCreate stops here: no collect-state request is made, and neither
        // content nor overlay is shown.
        if (mCourseDetailEntity == null){
            return;
        }
        cwid = mCourseDetailEntity.getData().getCourseWareId();

        LLog.w("GrapTextCourseActivity");
        //  查询收藏状态
        getCollectCourseWareList();

        // Each time value prefers its TimeStamp getter and falls back to the other getter when
        // that returns 0. The current time falls back to the device clock in milliseconds.
        long sStartTimeStamp = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp();
        if (sStartTimeStamp == 0){
            sStartTimeStamp = mCourseDetailEntity.getData().getGmtCourseStart();
        }
        long sCurTimeStamp = mCourseDetailEntity.getData().getTimeStamp();
        if (sCurTimeStamp == 0){
            sCurTimeStamp = System.currentTimeMillis();//单位 ms
        }
        long sEndTimeStamp = mCourseDetailEntity.getData().getGmtCourseEndTimeStamp();
        if (sEndTimeStamp == 0){
            sEndTimeStamp = mCourseDetailEntity.getData().getGmtCourseEnd();
        }

        LLog.w("timeStamp:  "+sCurTimeStamp );
        LLog.w("endTimeStamp:  "+sEndTimeStamp );
        LLog.w("getAllowBackView:  "+mCourseDetailEntity.getData().getAllowBackView() );
        // Example: with start 2000, a current time of 1500 shows the start overlay, and 2500 with
        // end 3000 shows the content. An end of 0 counts as no end, so once the start has passed
        // the content shows.
        if(sCurTimeStamp < sStartTimeStamp){
            rl_doc_not_allow_look.setVisibility(View.VISIBLE);
            LLog.w("----------------------2");
            String startTime  = StringUtils.formateTime(sStartTimeStamp);

            tv_retry.setText("本课程于"+startTime+"开始");
            LLog.w("----------------------1");
        }else if(sCurTimeStamp >= sEndTimeStamp && sEndTimeStamp != 0){
            rl_doc_not_allow_look.setVisibility(View.VISIBLE);
            LLog.w("----------------------2");
            String endTime  = StringUtils.formateTime(sEndTimeStamp);

            tv_retry.setText("本课程已于"+endTime+"结束");

        }else{
            // The remark HTML is normalised so div blocks become p blocks, then split on closing
            // tags into one list row per paragraph. For example, "<div>a</div><div>b</div>"
            // becomes the rows "<p>a" and "<p>b", and String.split drops the trailing empty piece.
            String remark = mCourseDetailEntity.getData().getRemark().replaceAll("</div>", "</p>").replaceAll("<div>", "<p>");
            String[] split = remark.split("</p>");
            ArrayList<String> list = new ArrayList<>(Arrays.asList(split));
            web_modular_webview.setVisibility(View.VISIBLE);
            adapter = new GrapTextAdapter(this, list, mCourseDetailEntity);
            web_modular_webview.setAdapter(adapter);
            LLog.w("----------------------1");
        }






    }

    @Override
    protected void onDestroy() {

        CrashHandler.getInstance().removeActivity(this);

        // The adapter exists only when the content branch ran, hence the null check.
        if (adapter != null){
            adapter.onDestroy();
        }

        super.onDestroy();
    }


    @OnClick({R.id.iv_back, R.id.iv_course_collect, R.id.iv_course_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_course_collect:
                // Chooses the request from the cached flag, not from the icon.
                if (bool_CollectCourse){
                    cancelCollectCourseWare();
                }else {
                    collectCourseWare();
                }
                break;
        }
    }


    /**
     * 获取收藏的课件列表
     */
    private  void getCollectCourseWareList() {
        EasyHttp.get("/api/course/getCollectCourseWareList").execute(new SimpleCallBack<CollectCourseWareListEntity>() {
            @Override
            public void onError(ApiException e) {
                // Only logged; the flag and icon keep their last values.
                HttpLog.e("###############\u3000ApiException message: " + e.getCode());
            }

            @Override
            public void onSuccess(CollectCourseWareListEntity response) {
                LLog.w("response: " + response);

                // The flag is reset first so that a course ware no longer in the server's list
                // shows as not collected. The loop stops at the first matching ID.
                bool_CollectCourse = false;
                if (response.getData()!= null && response.getData().size()>0){
                    for (int i = 0; i < response.getData().size(); i++) {

                        if (cwid == response.getData().get(i).getCourseWareId()){
                            LLog.w("收藏了");
                            bool_CollectCourse = true;
                            break;
                        }
                    }
                }
                if (bool_CollectCourse){
                    iv_course_collect.setImageResource(R.drawable.ic_doc_collec_press);
                }else {
                    iv_course_collect.setImageResource(R.drawable.ic_doc_collet);
                }
            }
        });
    }


    /**
     * 取消收藏课件
     */
    private  void cancelCollectCourseWare() {
        EasyHttp.get("/api/course/cancelCollectCourseWare")
             .params("courseWareId", cwid + "")

        .execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############\u3000ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                LLog.w("response: " + response);
                // Re-fetching the list, instead of flipping the flag locally, keeps the icon in
                // line with the server's list.
                getCollectCourseWareList();
            }
        });
    }

    /**
     * 收藏课件
     */
    private  void collectCourseWare() {
        EasyHttp.get("/api/course/collectCourseWare")
            .params("courseWareId", cwid + "")

        .execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############\u3000ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                LLog.w("response: " + response);
                // Same refresh as after cancelling, so both toggles settle the state through one
                // code path.
                getCollectCourseWareList();
            }
        });
    }
}
