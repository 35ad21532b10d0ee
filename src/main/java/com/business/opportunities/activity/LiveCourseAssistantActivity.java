package com.business.opportunities.activity;

/**
 * The assistant teacher's live room: the course detail opens it instead of
 * {@link LiveCourseInteractActivity} when the user assists the course ("detaildata", the course
 * ware). The assistant works in the same live console as the teacher; the server tells the two
 * roles apart by the login.
 */
public class LiveCourseAssistantActivity extends LiveCourseInteractActivity {
}
