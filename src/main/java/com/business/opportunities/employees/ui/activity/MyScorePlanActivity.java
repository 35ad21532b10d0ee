/*
 * Shows the signed-in user's score total, the name of the score scheme and a paged list of score
 * records, and opens a detail dialog for a tapped record. onCreate builds the list and the dialog,
 * then starts three independent requests whose callbacks fill the title, the total and the list.
 * mycurrentpage is the state shared by the load-more listener and the list request: it is raised
 * before a request and lowered again if that request fails. The dialog's text views are looked up
 * once in dialoginit and then rewritten on each item click.
 */
package com.business.opportunities.employees.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.MyScoreEntity;
import com.business.opportunities.employees.entity.MyScorePlanTitleEntity;
import com.business.opportunities.employees.entity.ScorePlanEntity;
import com.business.opportunities.employees.ui.adapter.MyScorePlanAdapter;
import com.business.opportunities.employees.ui.dialog.Dialog_scoredetail;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.business.opportunities.employees.widget.LoadMoreListView;
import com.example.com.statusbarutil.StatusBarUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public class MyScorePlanActivity extends BaseEyeActivity {
    LoadMoreListView recyc_score;
    TextView tv_mytitle,tv_myscore;
    MyScorePlanAdapter myScorePlanAdapter;
    /**
     * One-based page number sent as currentPage; page 1 replaces the adapter data and later pages
     * append to it.
     */
    int mycurrentpage=1;
    private Dialog_scoredetail dialog_scoredetail;
    private TextView srore_time;
    private TextView srore_type;
    private TextView srore_num;
    private TextView srore_detail;
    private TextView dialog_close;
    private Dialog_scoredetail.Builder dialog_scoredetailbuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myscoreplan);
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // initview must run first because the requests write into its views. The item click
        // listener reads the dialog views only when an item is tapped, so dialoginit running after
        // it is enough.
        initview();
        dialoginit();
        getMyScore();
        getMytitle();
        getgetScorePlanList();
    }

    private void initview() {
        tv_mytitle = (TextView) findViewById(R.id.tv_mytitle);
        tv_myscore = (TextView) findViewById(R.id.tv_myscore);
        recyc_score=findViewById(R.id.recyc_score);
        myScorePlanAdapter = new MyScorePlanAdapter(this);
        recyc_score.setAdapter(myScorePlanAdapter);
        recyc_score.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onloadMore() {
                // The counter is raised before the request, so onError lowers it again. The next
                // load-more then asks for the same page rather than skipping it.
                mycurrentpage++;
                getgetScorePlanList();
            }
        });
        myScorePlanAdapter.setOnAllitemClickListener(new MyScorePlanAdapter.OnAllitemClickListener() {
            @Override
            public void onClickListener(int position) {
                srore_time.setText(DateTimeUtils.format(myScorePlanAdapter.getDatas().get(position).getGmtCreate(), "yyyy/MM/dd HH:mm"));
                // Map the rule id to the name of the scoring rule
                if(myScorePlanAdapter.getDatas().get(position).getRuleId()==1){
                    srore_type.setText("签到");
                }else if(myScorePlanAdapter.getDatas().get(position).getRuleId()==2){
                    srore_type.setText("开通课程");
                }else if(myScorePlanAdapter.getDatas().get(position).getRuleId()==3){
                    srore_type.setText("第一次学习");
                }else if(myScorePlanAdapter.getDatas().get(position).getRuleId()==4){
                    srore_type.setText("完成学习");
                }else if(myScorePlanAdapter.getDatas().get(position).getRuleId()==5){
                    srore_type.setText("完成作业");
                }else if(myScorePlanAdapter.getDatas().get(position).getRuleId()==6){
                    srore_type.setText("提问");
                }else if(myScorePlanAdapter.getDatas().get(position).getRuleId()==7){
                    srore_type.setText("回答");
                }else if(myScorePlanAdapter.getDatas().get(position).getRuleId()==8){
                    srore_type.setText("填写问卷");
                }else if(myScorePlanAdapter.getDatas().get(position).getRuleId()==9){
                    srore_type.setText("评论");
                }else if(myScorePlanAdapter.getDatas().get(position).getRuleId()==10){
                    srore_type.setText("手工增加");
                }else if(myScorePlanAdapter.getDatas().get(position).getRuleId()==11){
                    srore_type.setText("手工扣除");
                }
                // Positive scores are joined raw after a plus sign, so 2.0 shows as "+2.0". Zero
                // and negative scores go through %.1f, so -1.25 shows as "-1.3" under HALF_UP
                // rounding.
                if(myScorePlanAdapter.getDatas().get(position).getScore()>0){
                    srore_num.setText("+"+myScorePlanAdapter.getDatas().get(position).getScore());
                }else{
                    srore_num.setText(String.format("%.1f", myScorePlanAdapter.getDatas().get(position).getScore()));
                }
                srore_detail.setText(myScorePlanAdapter.getDatas().get(position).getDetail());
                dialog_scoredetail.show();
            }
        });
    }
    private void dialoginit() {
        // The builder creates the dialog and also owns its child views. The getters below hand
        // those views back so the click handler can fill them before show().
        dialog_scoredetailbuilder = new Dialog_scoredetail.Builder(this);
        dialog_scoredetail = dialog_scoredetailbuilder.create();
        srore_time = dialog_scoredetailbuilder.getSrore_time();
        srore_type = dialog_scoredetailbuilder.getSrore_type();
        srore_num = dialog_scoredetailbuilder.getSrore_num();
        srore_detail = dialog_scoredetailbuilder.getSrore_detail();
        dialog_close= dialog_scoredetailbuilder.getDialog_close();
        dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_scoredetail.dismiss();
            }
        });
    }

    /**
     * The first call from onCreate uses page 1. Each onloadMore call has already raised
     * mycurrentpage before this runs.
     */
    private void getgetScorePlanList() {
        EasyHttp.get("/api/score/listRecordWithPage")
                .params("currentPage",mycurrentpage+"")
                .params("userId", AppConstant.USERID+"")
                .execute(new ExSimpleCallBack<ScorePlanEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("Ava","积分计划数据失败: "+e.getMessage());
                        // This only undoes an increment made by a load-more, so the counter never
                        // drops below 1.
                        if (mycurrentpage > 1) {
                            mycurrentpage--;
                        }
                        // Both callbacks clear the list's loading state. Otherwise
                        // LoadMoreListView might not signal load-more again.
                        recyc_score.setLoadCompleted();
                    }

                    @Override
                    public void onSuccess(ScorePlanEntity answerLikeEntity) {
                        // With page 2 loaded and the counter at 2, a success appends. Only the
                        // page-1 response replaces the whole list.
                        if (mycurrentpage == 1) {
                            myScorePlanAdapter.setData(answerLikeEntity.getData().getList());
                        } else {
                            myScorePlanAdapter.addData(answerLikeEntity.getData().getList());
                        }
                        recyc_score.setLoadCompleted();
                    }
                });
    }
    private void getMyScore() {
        EasyHttp.get("/api/school/getScoreAccount")
                .execute(new ExSimpleCallBack<MyScoreEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(MyScoreEntity answerLikeEntity) {
                        // The total arrives as a string and is parsed as a float, then shown with
                        // one decimal, so "12.34" becomes "12.3". A failed request leaves
                        // tv_myscore as it was, since onError is empty.
                        tv_myscore.setText(String.format("%.1f",Float.parseFloat(answerLikeEntity.getData())));
                    }
                });
    }
    private void getMytitle() {
        EasyHttp.get("/api/score/getScoreConfig")
                .execute(new ExSimpleCallBack<MyScorePlanTitleEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(MyScorePlanTitleEntity answerLikeEntity) {
                        tv_mytitle.setText(answerLikeEntity.getData().getScoreName());

                    }
                });
    }
    @Override
    protected void onDestroy() {
        // Pairs with the addActivity call in onCreate, so CrashHandler does not keep this activity
        // after it is destroyed.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Returns defaultValue for a null or empty string and for text Double.parseDouble rejects. For
     * example, "3.5" gives 3.5 and "abc" gives defaultValue.
     */
    public static double convertToDouble(String number, double defaultValue) {
        if (TextUtils.isEmpty(number)) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(number);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
