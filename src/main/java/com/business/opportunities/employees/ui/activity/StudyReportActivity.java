/*
 * Shows a learner's recent study report. onCreate sets the layout, looks up every view and
 * configures the line chart, then makes one GET request to /api/course/getRecentStudyLogTotal. On
 * success, one response fills three sections: regular courses, on-demand courses and live courses.
 * Length values go through timeConversion as seconds, and whole-number percentages become bar
 * widths or a round-progress value. On failure the error is only logged, so the views keep
 * whatever the layout shows.
 */
package com.business.opportunities.employees.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.business.opportunities.R;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.activity.tool.InitChart;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.employees.entity.StudyReportEntity;
import com.business.opportunities.employees.widget.GradientRoundProgress;
import com.business.opportunities.entity.ListDataBean;
import com.github.mikephil.charting.charts.LineChart;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习报告
 */
public class StudyReportActivity extends AppCompatActivity {
  /**
   * Plots study count per date. It is configured once in initview and gets entries only when the
   * response has a non-empty study list.
   */
  LineChart Line_chart;
  /**
   * These text fields are found in initview and written only in the success callback, so they hold
   * layout defaults until a response arrives.
   */
  TextView tv_coursenum, tv_coursewarenum, tv_coursewaretimelength, tv_studytimelength,
          //学习进度
          tv_tv_studypercent, tv_demand_coursenum, tv_demand_num, tv_demand_coursewaretimelength, tv_demand_studytimelength,
          tv_tv_demand_studypercent, tv_live_coursenum, tv_live_num, tv_live_coursewaretimelength, tv_live_studytimelength,
          tv_live_coursewarenum, tv_progress;
  /**
   * These bars show a percentage only through their width, which the success callback replaces
   * with a new LayoutParams.
   */
  View view_studypercent, view_demand_studypercent;
  /**
   * Shows the live-course completion percentage, the same value written to tv_progress.
   */
  GradientRoundProgress tv_live_mprogress_bar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before initview, or every findViewById there returns null.
    setContentView(R.layout.activity_studyreport);
    StatusBarUtil.setImmersiveStatusBar(this, true);
    StatusBarUtil.setStatusBarColor(this, Color.WHITE);
    // initview must run before the request, because the callback writes into the fields it fills.
    initview();
    getreportdata();
  }

  private void initview() {
    Line_chart = findViewById(R.id.Line_chart);
    tv_coursenum = findViewById(R.id.tv_coursenum);
    tv_coursewarenum = findViewById(R.id.tv_coursewarenum);
    tv_coursewaretimelength = findViewById(R.id.tv_coursewaretimelength);
    tv_studytimelength = findViewById(R.id.tv_studytimelength);
    view_studypercent = findViewById(R.id.view_studypercent);
    tv_tv_studypercent = findViewById(R.id.tv_tv_studypercent);
    tv_demand_coursenum = findViewById(R.id.tv_demand_coursenum);
    tv_demand_num = findViewById(R.id.tv_demand_num);
    tv_demand_coursewaretimelength = findViewById(R.id.tv_demand_coursewaretimelength);
    tv_demand_studytimelength = findViewById(R.id.tv_demand_studytimelength);
    view_demand_studypercent = findViewById(R.id.view_demand_studypercent);
    tv_tv_demand_studypercent = findViewById(R.id.tv_tv_demand_studypercent);
    tv_live_coursenum = findViewById(R.id.tv_live_coursenum);
    tv_live_num = findViewById(R.id.tv_live_num);
    tv_live_coursewaretimelength = findViewById(R.id.tv_live_coursewaretimelength);
    tv_live_studytimelength = findViewById(R.id.tv_live_studytimelength);
    tv_live_mprogress_bar = findViewById(R.id.tv_live_mprogress_bar);
    tv_progress = findViewById(R.id.tv_progress);
    tv_live_coursewarenum = findViewById(R.id.tv_live_coursewarenum);
    // Configures the chart before any data exists; InitChart.setData later supplies only the
    // entries.
    InitChart.initLineChart(Line_chart, true, false);
  }

  /**
   * 获取学习报告数据
   */
  @SuppressLint("SetTextI18n")
  public void getreportdata() {
    EasyHttp.get("/api/course/getRecentStudyLogTotal")
            .execute(new ExSimpleCallBack<StudyReportEntity>(this) {
              @Override
              public void onError(ApiException e) {
                super.onError(e);
                // Only logs after the callback's own error handling; no view is reset or filled.
                HttpLog.e("###############　ApiException message: " + e.getMessage());
              }

              @Override
              public void onSuccess(StudyReportEntity t) {
                // When data is null the whole report is skipped, including the chart.
                if (t.getData()!=null){
                  // The chart is updated only for a non-empty list, so an empty list leaves it
                  // without entries.
                  if (t.getData().getStudyList() != null && t.getData().getStudyList().size() > 0) {
                    List<ListDataBean> listDataBeans = new ArrayList<>();
                    // Copies each entry's date and study count into a ListDataBean, keeping the
                    // server's order.
                    for (StudyReportEntity.DataBean.StudyListBean studyListBean : t.getData().getStudyList()) {
                      ListDataBean listDataBean = new ListDataBean();
                      listDataBean.setDateTime(studyListBean.getDateTime());
                      listDataBean.setCount(studyListBean.getStudyCount());
                      listDataBeans.add(listDataBean);
                    }
                    InitChart.setData(Line_chart, listDataBeans);
                  }
                  //进度条满格宽度
                  int ssssss = ScreenUtils.getScreenWidth(StudyReportActivity.this) - (int) getResources().getDimension(R.dimen.dp_85);
                  //****************************常规课程数据************************************************
                  tv_coursenum.setText(String.valueOf(t.getData().getCourseCount()));//课程数
                  // Lesson count with the 节 suffix; the course count above is shown as a plain
                  // number.
                  tv_coursewarenum.setText(t.getData().getStatisticsCount() + "节");//课件数量
                  //学习进度进度
                  tv_coursewaretimelength.setText(timeConversion(t.getData().getTotalLength()));//课件总时长
                  tv_studytimelength.setText(timeConversion(t.getData().getStudyTotalLength()));//已学时长
                  // Stays 0 unless the total length is positive, which avoids dividing by zero.
                  // Integer division truncates: 999 s studied of 1000 s gives 99. No clamp is
                  // applied, so a studied length above the total gives a value over 100.
                  int studypercent1 = 0;
                  if (t.getData().getTotalLength() > 0) {
                    //百分比＝已学时长/课件总时长
                    studypercent1 = t.getData().getStudyTotalLength() * 100 / t.getData().getTotalLength();
                  }
                  tv_tv_studypercent.setText(studypercent1 + "%");
                  // ssssss is the full bar width, screen width minus dp_85 in pixels. For example,
                  // 1080 px minus 255 px gives 825, and 40% gives 825*40/100 = 330 px. Multiplying
                  // before dividing keeps precision in integer math.
                  int mm1 = (ssssss * studypercent1) / 100;
                  // The height is fixed at dp_10. A freshly built LayoutParams carries no
                  // RelativeLayout rules or margins, so only this width and height apply.
                  RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mm1, (int) StudyReportActivity.this.getResources().getDimension(R.dimen.dp_10));
                  view_studypercent.setLayoutParams(layoutParams);
                  //**************************点播课程数据************************************************
                  tv_demand_coursenum.setText(String.valueOf(t.getData().getPlayCount()));//课程数
                  // Number of on-demand study sessions, with the 次 suffix.
                  tv_demand_num.setText(t.getData().getPlayNum() + "次");//学习次数
                  //学习进度进度
                  tv_demand_coursewaretimelength.setText(timeConversion(t.getData().getPlayTotalLength()));//课件总时长
                  tv_demand_studytimelength.setText(timeConversion(t.getData().getPlayStudyLength()));//已学时长
                  // Same rule as the regular section: 0 when the on-demand total is not positive,
                  // truncated otherwise.
                  int studypercent2 = 0;
                  if (t.getData().getPlayTotalLength() > 0) {
                    //百分比＝已学时长/课件总时长
                    studypercent2 = t.getData().getPlayStudyLength() * 100 / t.getData().getPlayTotalLength();
                  }
                  tv_tv_demand_studypercent.setText(studypercent2 + "%");
                  // The on-demand bar uses the same full width, so both bars are on one scale.
                  int mm2 = (ssssss * studypercent2) / 100;
                  RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(mm2, (int) StudyReportActivity.this.getResources().getDimension(R.dimen.dp_10));
                  view_demand_studypercent.setLayoutParams(layoutParams2);
                  //****************************直播课程数据**********************************************
                  tv_live_coursenum.setText(String.valueOf(t.getData().getLiveCount()));//直播课数量
                  // tv_live_num shows the live total length as time text, not a count.
                  tv_live_num.setText(timeConversion(t.getData().getLiveTotalLength()));
                  tv_live_coursewaretimelength.setText(timeConversion(t.getData().getLiveBackViewLength()));
                  tv_live_studytimelength.setText(timeConversion(t.getData().getLiveStudyLength()));

                  int livePercent = 0;
                  // Guards only against zero, not negative counts. For example, 3 of 8 gives 300/8
                  // = 37 after truncation.
                  if (t.getData().getLiveCount() != 0) {
                    livePercent = t.getData().getLiveNum() * 100 / t.getData().getLiveCount();//完成率（百分比）
                  }
                  // The raw live number is shown beside the percentage derived from it.
                  tv_live_coursewarenum.setText("共" + t.getData().getLiveNum() + "次");
                  tv_live_mprogress_bar.setProgress(livePercent);
                  tv_progress.setText(livePercent + "%");
                }
              }
            });
  }


  /**
   * 时间的换算  时分秒
   */
  public String timeConversion(int second) {
    // Splits a second count into parts. For example, 3725 gives hour 1 with remainder 125, then
    // minute 2 and sec 5, so "1时2分5秒". 59 gives "59秒" and 0 gives "0秒".
    int minute = 0;
    int sec = 0;
    int hour = 0;
    // When the remainder after whole hours is under 60, minute stays 0, so 3605 becomes "1时0分5秒".
    // An exact 3600 takes the else branch and gives "1时0分0秒".
    if (second >= 3600) {
      hour = second / 3600;
      sec = second % 3600;
      minute = 0;
      if (sec != 0) {
        if (sec >= 60) {
          minute = sec / 60;
          sec = sec % 60;
          if (sec == 0) {
            sec = 0;
          }
        }
      } else {
        minute = 0;
        sec = 0;
      }
    } else {
      // Below one hour, 60 gives minute 1 and sec 0, so "1分0秒".
      minute = second / 60;
      sec = second % 60;
      if (sec == 0) {
        sec = 0;
      }
    }
    // Hours appear only when non-zero. Minutes are dropped only when hours are also zero, so
    // seconds always appear.
    if (hour == 0) {
      if (minute == 0) {
        return sec + "秒";
      } else {
        return minute + "分" + sec + "秒";
      }
    } else {
      return hour + "时" + minute + "分" + sec + "秒";
    }
  }
}
