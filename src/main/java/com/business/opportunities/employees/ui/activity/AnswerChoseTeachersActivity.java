/*
 * Lets the user pick one teacher from a list passed in the starting intent and returns the choice.
 * onCreate reads the serialized TeacherByRelationEntity and gives its data list to an adapter. A
 * row tap returns that teacher's userId and RealName, while back from the title bar or the system
 * returns userId -1. Every exit uses RESULT_OK, so callers recognize a cancel by the -1 id.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.entity.TeacherByRelationEntity;
import com.business.opportunities.employees.ui.adapter.AnsweChoseThsAdapter;
import com.example.com.statusbarutil.StatusBarUtil;

public class AnswerChoseTeachersActivity extends BaseEyeActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.tb_title_bar)
    BaseTitle_Layout tb_title_bar;
    @BindView(R.id.lv_mlist_notices)
    ListView lv_mlist_notices;
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    private TeacherByRelationEntity mCourseTeachersEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_teach);
        CrashHandler.getInstance().addActivity(AnswerChoseTeachersActivity.this);
        StatusBarUtil.setImmersiveStatusBar(AnswerChoseTeachersActivity.this, true );
        ButterKnife.bind(AnswerChoseTeachersActivity.this);
        Intent intent = getIntent();
        if (intent != null) {
            mCourseTeachersEntity = (TeacherByRelationEntity) intent.getSerializableExtra("CourseTeachersEntity");
            // Without the entity the method returns early, leaving the list empty and also
            // skipping the title-bar listener below, so on that path only the system back key
            // returns -1.
            if (mCourseTeachersEntity == null) {
                return;
            }
            AnsweChoseThsAdapter answecthsadapter = new AnsweChoseThsAdapter(this, mCourseTeachersEntity.getData());
            lv_mlist_notices.setAdapter(answecthsadapter);
            // The item listener is set only together with the adapter, so onItemClick can rely on
            // mCourseTeachersEntity being non-null.
            lv_mlist_notices.setOnItemClickListener(this);
        }
        tb_title_bar.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String flag) {
                switch (flag) {
                    case "back":
                        Intent intents = new Intent();
                        intents.putExtra("userId", -1);
                        setResult(RESULT_OK, intents);
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes the same data list the adapter was built from, so the tapped row and
        // the entry read match.
        int userId = mCourseTeachersEntity.getData().get(i).getUserId();
        Intent intent = new Intent();
        intent.putExtra("userId", userId);
        intent.putExtra("RealName", mCourseTeachersEntity.getData().get(i).getRealName());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the -1 sentinel
        // reaches the caller, matching the title-bar back path.
        Intent intent = new Intent();
        intent.putExtra("userId", -1);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the CrashHandler add in onCreate and runs before super.onDestroy.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
