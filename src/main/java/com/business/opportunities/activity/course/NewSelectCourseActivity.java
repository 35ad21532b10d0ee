/*
 * Opens a screen that hosts one fragment, created with the argument "elective2". The start
 * overloads differ only in whether they pass the "CompanyCourse" flag.
 */
package com.business.opportunities.activity.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.employees.ui.fragment.LoadElective2CenterFragment;

public class NewSelectCourseActivity extends BaseEyeActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewSelectCourseActivity.class));
    }

    public static void start(Context context, boolean mCompanyCourse) {
        Intent intent = new Intent(context, NewSelectCourseActivity.class);
        intent.putExtra("CompanyCourse", mCompanyCourse);
        context.startActivity(intent);
    }

    boolean mCompanyCourse;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_select_course);
        if (getIntent() != null) {
            // Missing extras read as false.
            mCompanyCourse = getIntent().getBooleanExtra("CompanyCourse", false);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Puts the fragment into Fr_layout under the tag "tag", replacing anything already there.
        fragmentTransaction.replace(R.id.Fr_layout, LoadElective2CenterFragment.newInstance("elective2"), "tag");
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // commitAllowingStateLoss commits even after the activity's state has been saved, and does
        // not throw in that case.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
