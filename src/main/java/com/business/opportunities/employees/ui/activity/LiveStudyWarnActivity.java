/*
 * Shows a study reminder over a recorded course and reports the learner's confirmation to the
 * server. onCreate stores the courseware, the isFinishLive flag and the play position at the
 * reminder, and notes when the screen appeared. Tapping confirm sends the report and closes the
 * screen at once without waiting for the reply, which is only logged.
 */
package com.business.opportunities.employees.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.utils.LLog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 学习提醒 while a recorded course plays: the learner confirms being there, and the confirmation
 * reports the play time at the reminder ("remindTime", ms) plus the time this screen stayed open,
 * as the live screens' reminder dialog does.
 */
public class LiveStudyWarnActivity extends BaseEyeActivity {

    private CourseWareInfoEntity mCourseDetailEntity;
    /**
     * Defaults to 0 and is sent to the server as isLive.
     */
    private int isFinishLive;
    /**
     * Play position in milliseconds at the moment of the reminder; defaults to 0.
     */
    private long remindTime;
    /**
     * Wall-clock milliseconds at onCreate, so time spent with the screen in the background is
     * counted too.
     */
    private long shownTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_study_warn);
        CrashHandler.getInstance().addActivity(this);
        mCourseDetailEntity = (CourseWareInfoEntity) getIntent().getSerializableExtra("courseDetailEntity");
        isFinishLive = getIntent().getIntExtra("isFinishLive", 0);
        remindTime = getIntent().getLongExtra("remindTime", 0);
        shownTime = System.currentTimeMillis();
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doneStudy();
                finish();
            }
        });
    }

    private void doneStudy() {
        // Without course data nothing is sent, but the click handler still closes the screen.
        if (mCourseDetailEntity == null || mCourseDetailEntity.getData() == null) {
            return;
        }
        // The courseware id goes both in the query string and in the JSON body.
        String baseUrl = String.format("/api/course/doneStudyRemind?courseWareId=%s", mCourseDetailEntity.getData().getCourseWareId() + "");
        // With remindTime 300000 ms and the screen open for 12500 ms, this gives 312500 ms, sent
        // as "312" seconds after integer division.
        long l = (System.currentTimeMillis() - shownTime) + remindTime;
        EasyHttp.post(baseUrl)
                .json("courseWareId", mCourseDetailEntity.getData().getCourseWareId())
                .json("isLive", isFinishLive)
                .json("remindTime", l / 1000 + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.w("doneStudyRemind:   " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        LLog.w("doneStudyRemind:   " + response);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
