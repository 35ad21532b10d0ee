/*
 * Opens the student classroom screen with the whiteboard layout. onCreate runs three steps in
 * order: it reads the course passed in the "courseDetailEntity" extra, looks up the root layout,
 * then builds data and log folder paths under external storage. A main-thread Handler calls
 * getToken when it receives message 0x123.
 */
package com.business.opportunities.activity.share;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.entity.ZegoTokenEntity;

import java.io.File;

/**
 * 云课堂--学生
 */
public class CloudStudentWithWhiteviewActivity extends BaseEyeActivity {

    ZegoTokenEntity mzegoTokenEntity;
    CourseWareInfoEntity mCourseDetailEntity;
    RelativeLayout all_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloudstudentwithwhiteview);

        getintentdata();
        initView();
        initzego();
    }

    private void getintentdata() {
        Intent intent = getIntent();
        // If the extra is absent, the cast yields null and mCourseDetailEntity stays null.
        if (intent != null) {
            mCourseDetailEntity = (CourseWareInfoEntity) intent.getSerializableExtra("courseDetailEntity");
        }
    }

    private void initView() {
        all_layout = findViewById(R.id.all_layout);
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates the
     * activity, which is the main thread. Message codes other than 0x123 are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0x123:
                    getToken();
                    break;
            }
        }
    };
    private void initzego() {
        // Both paths are the external storage root plus a folder name, and they are kept only as
        // locals.
        String datapath = Environment.getExternalStorageDirectory() + File.separator + "ZegoData";
        String logpath = Environment.getExternalStorageDirectory() + File.separator + "ZegoLog";

    }

    private void loginzego(String token) {

    }

    private void getToken(){

    }


}
