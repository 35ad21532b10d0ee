/*
 * Course-selection screen that only inflates its layout and sets a light status bar; other screens
 * open it through startToActivity.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.business.opportunities.R;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.example.com.statusbarutil.StatusBarUtil;

/**
 * - 选课中心
 */
public class ElectiveCenterActivity extends BaseEyeActivity {

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void startToActivity(Context cxt) {
        Intent intent = new Intent(cxt, ElectiveCenterActivity.class);
        cxt.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elective_center);
        /**设置状态栏白底黑字*/
        StatusBarUtil.setImmersiveStatusBar(this, true);
    }


}
