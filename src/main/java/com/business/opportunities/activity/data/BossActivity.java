/*
 * Screen that only inflates the activity_boss layout, with no further logic; start opens it from
 * any Context.
 */
package com.business.opportunities.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;

public class BossActivity extends BaseEyeActivity {

    /**
     * Builds an explicit intent with no extras, so the screen gets no arguments from its caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BossActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boss);
    }
}
