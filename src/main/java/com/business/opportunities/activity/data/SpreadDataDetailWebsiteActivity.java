/*
 * Opens a screen that only inflates a fixed layout; it takes no extras and loads no data, so
 * everything shown comes from that layout.
 */
package com.business.opportunities.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;

public class SpreadDataDetailWebsiteActivity extends BaseEyeActivity {

    /**
     * No extras are attached, since onCreate reads none.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SpreadDataDetailWebsiteActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spread_data_detail_website);
    }
}
