/*
 * Hosts HomeWorkListFragment under a "作业" title with a back button that closes the screen.
 */
package com.business.opportunities.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.fragment.course.HomeWorkListFragment;

/**
 * The teacher's homework list: every homework, opened, set to classes or deleted from it.
 */
public class HomeWorkListActivity extends BaseEyeActivity {
    public static void startToActivity(Context context) {
        context.startActivity(new Intent(context, HomeWorkListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        ((TextView) findViewById(R.id.tv_title)).setText("作业");
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When the activity is re-created, the fragment manager restores the old fragment. Adding
        // one only on the first create keeps a second copy from being stacked on it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, HomeWorkListFragment.newInstance())
                    .commit();
        }
    }
}
