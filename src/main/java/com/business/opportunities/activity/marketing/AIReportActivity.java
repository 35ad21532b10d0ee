/*
 * Shows the AI report page for one user in a generic fragment host. start passes the user id in
 * the intent, and onCreate titles the page, wires the back button and adds AIReportFragment for
 * that id.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.entity.CapablityRadarChartRankList;
import com.business.opportunities.fragment.marketing.AIReportFragment;

/**
 * The AI report of one colleague (their card traffic, actions, interests): the report page for
 * that user.
 */
public class AIReportActivity extends BaseEyeActivity {
    public static void start(Context context, CapablityRadarChartRankList.DataBean.ListBean personbean) {
        Intent starter = new Intent(context, AIReportActivity.class);
        // The receiving page reads this id with a default of 0.
        starter.putExtra("userId", personbean.getUserId());
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        ((TextView) findViewById(R.id.tv_title)).setText("AI报表");
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This runs only on first creation. After a recreation the fragment manager restores the
        // fragment it already had, and adding it again would stack a second report.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, AIReportFragment.newInstance(getIntent().getIntExtra("userId", 0)))
                    .commit();
        }
    }
}
