/*
 * Opens the course pay page for the course that the courseware belongs to.
 */
package com.business.opportunities.employees.ui.activity;

import android.os.Bundle;

/**
 * A courseware of the course list ("coursewareId", "courseId") is bought with its course: the
 * course's pay page ({@link H5PayCourseActivity}) opens for "courseId".
 */
public class PayCourseWareActivity extends H5PayCourseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Copies the int "courseId" into "courseid" before the parent's onCreate runs; if
        // "courseId" is absent, the value is 0.
        getIntent().putExtra("courseid", getIntent().getIntExtra("courseId", 0));
        super.onCreate(savedInstanceState);
    }
}
