/*
 * Hosts ExamPaperListFragment in Fl_content below a title bar whose back button closes the screen.
 */
package com.business.opportunities.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.fragment.course.ExamPaperListFragment;

/**
 * 课卷统计: the enterprise's exam papers, in the exam-paper list of the course pages.
 */
public class ExamPaperStatisticsActivity extends BaseEyeActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ExamPaperStatisticsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_paper_statistics);
        BaseTitle_Layout title = findViewById(R.id.LL_title);
        title.setTitle("课卷统计");
        title.setOnTitleClickListener(clicked -> {
            if ("back".equals(clicked)) {
                finish();
            }
        });
        // The fragment is added only on first creation. After a recreation the fragment manager
        // brings back the existing one, and adding again would put a second copy into Fl_content.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.Fl_content, ExamPaperListFragment.newInstance())
                    .commit();
        }
    }
}
