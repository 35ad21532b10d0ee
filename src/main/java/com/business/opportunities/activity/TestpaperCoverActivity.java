/*
 * Shows the cover of one test paper: title, total and pass score, time limit, question count and
 * the open window. The homework id and question count come from the launching intent. The
 * remaining fields come from a queryById request made in onCreate. The start button opens the
 * submissions list for this paper, passing the id and the name taken from the response.
 */
package com.business.opportunities.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.entity.TestpaperInfoEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.text.SimpleDateFormat;

public class TestpaperCoverActivity extends BaseEyeActivity {
    TextView btn_startexamines,tv_papertitle,tv_paperscore,tv_papertime_number,tv_paper_opentime,tv_paper_answertime;
    int homeworkId;
    String homeworkname;
    int allsubjectnum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testpapercover);
        MyApplication.getInstance().addactivity(this);
        //状态栏相关设置
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this,0x00000000);
        getintentdata();
        initview();
        getpaperinfo();
    }

    /**
     * @descrption 获取intent数据
     */
    private void getintentdata() {
        homeworkId=getIntent().getIntExtra("homeworkId",0);
        // Taken from the intent rather than the response, and it defaults to 0 when the sender
        // omits it.
        allsubjectnum=getIntent().getIntExtra("allsubjectnum",0);
    }

    private void initview() {
        tv_papertitle=findViewById(R.id.tv_papertitle);
        tv_paperscore=findViewById(R.id.tv_paperscore);
        tv_papertime_number=findViewById(R.id.tv_papertime_number);
        tv_paper_opentime=findViewById(R.id.tv_paper_opentime);
        tv_paper_answertime=findViewById(R.id.tv_paper_answertime);
        btn_startexamines=findViewById(R.id.btn_startexamines);

        btn_startexamines.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // homeworkname is only set in onSuccess. A tap before the response arrives, or
                // after a failed request, passes a null name.
                startActivity(new Intent(TestpaperCoverActivity.this,TestPaperExaminesListActivity.class).putExtra("homeworkId",homeworkId).putExtra("homeworkname",homeworkname));
            }
        });
    }

    private void getpaperinfo() {
        EasyHttp.get("/api/homework/queryById")
                .params("homeworkId", homeworkId+"")
                .execute(new ExSimpleCallBack<TestpaperInfoEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e(  "###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(TestpaperInfoEntity myworklistEntity) {
                        // Stored for the start button as well as shown, since the intent does not
                        // pass the name in.
                        homeworkname=myworklistEntity.getData().getHomeworkName();
                        tv_papertitle.setText(myworklistEntity.getData().getHomeworkName());
                        // Both scores are cast to int so the text shows whole numbers.
                        tv_paperscore.setText("本试卷 总分 "+(int)myworklistEntity.getData().getScore()+" 分，及格分 "+(int)myworklistEntity.getData().getPassScore()+" 分");
                        // The question total here is the intent value, so it shows 0 if the
                        // opening screen did not supply it.
                        tv_papertime_number.setText("时间："+myworklistEntity.getData().getAnswerLimitTime()+" 分钟"+"    "+"共："+allsubjectnum+" 题");

                        // The pattern is year/month/day hour:minute. It is applied to both the
                        // open and the close value, which are joined by a dash separator into one
                        // range.
                        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy/MM/dd HH:mm");
                        tv_paper_opentime.setText(simpleDateFormat.format(myworklistEntity.getData().getGmtOpen())+" —— "+simpleDateFormat.format(myworklistEntity.getData().getGmtClose()));
                        // The answer time limit is a count of minutes, so it is shown in minutes.
                        tv_paper_answertime.setText(myworklistEntity.getData().getAnswerLimitTime()+" 分钟");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }
}
