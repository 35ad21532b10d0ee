/*
 * Shows the cloud search layout; no behaviour beyond setting the content view is attached to this
 * screen.
 */
package com.business.opportunities.activity.cloud;

import android.os.Bundle;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;

public class CloudSearchActivity extends BaseEyeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_search);
    }
}
