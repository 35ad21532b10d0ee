/*
 * Shows the activity_cloudmeetingstudent layout on creation through BaseEyeActivity, with no other
 * set-up or behaviour.
 */
package com.business.opportunities.activity.share;

import android.os.Bundle;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;

public class CloudMeetingStudentActivity extends BaseEyeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloudmeetingstudent);
    }
}
