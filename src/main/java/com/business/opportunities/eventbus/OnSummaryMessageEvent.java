/*
 * Wraps one CourseWareInfoEntity reference just as OnGetAnswerMessageEvent does; being a separate
 * class lets a receiver tell the summary case apart from the answer case by type.
 */
package com.business.opportunities.eventbus;

import com.business.opportunities.entity.CourseWareInfoEntity;

public class OnSummaryMessageEvent {
    private CourseWareInfoEntity mCourseWareInfoEntity;

    public OnSummaryMessageEvent(CourseWareInfoEntity courseWareInfoEntity) {
        mCourseWareInfoEntity = courseWareInfoEntity;
    }

    public CourseWareInfoEntity getCourseWareInfoEntity() {
        return mCourseWareInfoEntity;
    }

    public void setCourseWareInfoEntity(CourseWareInfoEntity courseWareInfoEntity) {
        mCourseWareInfoEntity = courseWareInfoEntity;
    }
}
