/*
 * Shows two counts handed in by the caller and a chart list filled by a single request. The counts
 * are shown as the strings given, and the chart rows come only from the response.
 */
package com.business.opportunities.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.adapter.StatisticalChartsAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.entity.CountDateTimeEntity;
import com.business.opportunities.setting.Interface;
import com.zhouyou.http.EasyHttp;

/**
 * 员工统计: the numbers of employees and teachers (as the training page showed them) and the
 * sign-ins by day, as a chart like the training page's.
 */
public class SignStatisticsActivity extends BaseEyeActivity {

    /**
     * The counts arrive as strings and are shown unchanged, so the caller decides how they are
     * formatted.
     */
    public static void start(Context context, String employee, String teacher) {
        Intent intent = new Intent(context, SignStatisticsActivity.class);
        intent.putExtra("employee", employee);
        intent.putExtra("teacher", teacher);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_statistics);
        BaseTitle_Layout title = findViewById(R.id.LL_title);
        title.setTitle("员工统计");
        title.setOnTitleClickListener(clicked -> {
            if ("back".equals(clicked)) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.Tv_employee_count)).setText(getIntent().getStringExtra("employee"));
        ((TextView) findViewById(R.id.Tv_teacher_count)).setText(getIntent().getStringExtra("teacher"));
        RecyclerView charts = findViewById(R.id.Rv_charts);
        charts.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty. Its only rows come from the request below.
        StatisticalChartsAdapter adapter = new StatisticalChartsAdapter(this);
        charts.setAdapter(adapter);
        EasyHttp.get(Interface.dataInterface.AboutSignInstatsPath).bindLife(this)
                .execute(new ExSimpleCallBack<CountDateTimeEntity>(this) {
                    @Override
                    public void onSuccess(CountDateTimeEntity entity) {
                        // Null data leaves the chart list empty. Otherwise the whole data list is
                        // handed over with the series label "签到人数".
                        if (entity.getData() != null) {
                            adapter.addLists(entity.getData(), "签到人数");
                        }
                    }
                });
    }
}
