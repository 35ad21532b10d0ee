/*
 * Hosts the notes panel, a PopupWindow, over an otherwise empty layout. The panel is opened from a
 * runnable posted to the container, and shown records that it was opened. When the window later
 * regains focus and the panel is no longer showing, the user has closed it and the activity
 * finishes. While the panel is open, every resume reloads its data.
 */
package com.business.opportunities.employees.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.business.opportunities.R;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.ui.popupwindows.VideoCourseNotePopupWindow;

/**
 * 笔记: the learner's notes on a courseware ("cwId", "courseDetailEntity"), shown in the course's own VideoCourseNotePopupWindow over this screen; the
 * screen closes with the panel.
 */
public class AudioVideo_NotesActivity extends BaseEyeActivity {

    private VideoCourseNotePopupWindow popupWindow;
    private boolean shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_popup_host);
        CrashHandler.getInstance().addActivity(this);
        final int cwId = getIntent().getIntExtra("cwId", 0);
        final CourseWareInfoEntity courseDetailEntity = (CourseWareInfoEntity) getIntent().getSerializableExtra("courseDetailEntity");
        final View container = findViewById(R.id.fl_child_container);
        popupWindow = new VideoCourseNotePopupWindow(this);
        // Posted to the container's queue so showAtLocation runs once the view is attached and
        // laid out, not during onCreate.
        container.post(new Runnable() {
            @Override
            public void run() {
                // The screen may already be closing by the time the posted runnable runs; the
                // panel is then not opened and shown stays false.
                if (isFinishing()) {
                    return;
                }
                popupWindow.setCwId(cwId, courseDetailEntity);
                popupWindow.showAtLocation(container, Gravity.BOTTOM, 0, 0);
                shown = true;
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // shown keeps this from finishing the screen on a focus gain that can come before the
        // posted runnable has opened the panel.
        if (hasFocus && shown && !popupWindow.isShowing()) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only an open panel is refreshed, so coming back to the front after the panel closed does
        // nothing here.
        if (popupWindow.isShowing()) {
            popupWindow.initData();
        }
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
