/*
 * Displays the outcome of a face collection or deletion, driven entirely by the two boolean extras
 * that startToActivity sets. isFailed picks the icon and the 失败/成功 suffix, and isDel picks the
 * 删除/采集 wording; for example, isDel false and isFailed true gives 人脸采集失败. The done button either
 * continues through CheckFaceUtils or closes the screen.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.CheckFaceUtils;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.MainActivity;
import com.business.opportunities.employees.base.BaseEyeActivity;

/**
 * Shows how a face binding or deletion ended. Done goes on into the school when no main screen is
 * open yet (the binding came from the login path), else it just closes.
 */
public class BaiduResultActivity extends BaseEyeActivity {

    ImageView mImgTips;
    TextView mTvTips;
    TextView mTvDone;

    public static void startToActivity(Context context, boolean isDel, boolean isFailed) {
        Intent intent = new Intent(context, BaiduResultActivity.class);
        intent.putExtra("isDel", isDel);
        intent.putExtra("isFailed", isFailed);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baidu_result);
        CrashHandler.getInstance().addActivity(this);
        // Both flags default to false, so an Intent without these extras shows a successful
        // collection.
        boolean isDel = getIntent().getBooleanExtra("isDel", false);
        boolean isFailed = getIntent().getBooleanExtra("isFailed", false);
        mImgTips = findViewById(R.id.Img_tips);
        mTvTips = findViewById(R.id.Tv_tips);
        mTvDone = findViewById(R.id.Tv_done);
        mImgTips.setImageResource(isFailed ? R.drawable.ic_ensure_face_off : R.drawable.ic_ensure_face_on);
        mTvTips.setText((isDel ? "人脸删除" : "人脸采集") + (isFailed ? "失败" : "成功"));
        mTvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both main screens, this module's and the one in
                // com.business.opportunities.activity, are looked up by simple name.
                // CheckFaceUtils.getAppVertion is called only when neither is alive; otherwise the
                // screen just finishes.
                if (!ActivityManager.activityIsLive(MainActivity.class.getSimpleName())
                        && !ActivityManager.activityIsLive(com.business.opportunities.activity.MainActivity.class.getSimpleName())) {
                    new CheckFaceUtils(BaiduResultActivity.this).getAppVertion();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
