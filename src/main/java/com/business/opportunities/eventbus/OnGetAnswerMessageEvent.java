/*
 * Wraps one CourseWareInfoEntity reference, given to the constructor and replaceable by the
 * setter. It has the same shape as OnSummaryMessageEvent, so only the class tells the two cases
 * apart.
 */
package com.business.opportunities.eventbus;

import com.business.opportunities.entity.CourseWareInfoEntity;

public class OnGetAnswerMessageEvent {

    private CourseWareInfoEntity mCourseWareInfoEntity;

    public OnGetAnswerMessageEvent(CourseWareInfoEntity courseWareInfoEntity) {
        mCourseWareInfoEntity = courseWareInfoEntity;
    }

    public CourseWareInfoEntity getCourseWareInfoEntity() {
        return mCourseWareInfoEntity;
    }

    public void setCourseWareInfoEntity(CourseWareInfoEntity courseWareInfoEntity) {
        mCourseWareInfoEntity = courseWareInfoEntity;
    }
}
