/*
 * Shows the activity_cloudmeetinglive layout and does nothing else; it extends AppCompatActivity
 * directly instead of BaseEyeActivity.
 */
package com.business.opportunities.activity.share;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.business.opportunities.R;

public class CloudMeetingLiveActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloudmeetinglive);
    }
}
