/*
 * Hosts the course comment panel as a bottom popup over a bare layout and closes itself once the
 * panel is dismissed. onCreate builds VideoCourseCommentPopupWindow, hands it the
 * CourseWareInfoEntity from the intent, and shows it on a later pass of the UI queue.
 * onWindowFocusChanged then finishes the activity when focus comes back and the panel is gone.
 */
package com.business.opportunities.employees.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.business.opportunities.R;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.ui.popupwindows.VideoCourseCommentPopupWindow;

/**
 * 评论: the comments of a courseware ("cwId", "courseDetailEntity"), shown in the course's own VideoCourseCommentPopupWindow over this screen; the
 * screen closes with the panel.
 */
public class VideoCommentActivity extends BaseEyeActivity {

    private VideoCourseCommentPopupWindow popupWindow;
    private boolean shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_popup_host);
        CrashHandler.getInstance().addActivity(this);
        final int cwId = getIntent().getIntExtra("cwId", 0);
        final CourseWareInfoEntity courseDetailEntity = (CourseWareInfoEntity) getIntent().getSerializableExtra("courseDetailEntity");
        final View container = findViewById(R.id.fl_child_container);
        popupWindow = new VideoCourseCommentPopupWindow(this);
        // Posting defers the show until the container is attached, because a popup shown before
        // its window has a token fails.
        container.post(new Runnable() {
            @Override
            public void run() {
                // The show is skipped if the activity is already finishing.
                if (isFinishing()) {
                    return;
                }
                popupWindow.setmCourseDetailEntity(courseDetailEntity);
                popupWindow.showAtLocation(container, Gravity.BOTTOM, 0, 0);
                // Set only after the panel is shown, so focus gained before the panel appears does
                // not finish the screen.
                shown = true;
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // When the panel closes, focus returns to the activity and it finishes.
        if (hasFocus && shown && !popupWindow.isShowing()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
