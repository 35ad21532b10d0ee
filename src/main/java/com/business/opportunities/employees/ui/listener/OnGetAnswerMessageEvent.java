package com.business.opportunities.employees.ui.listener;

import com.business.opportunities.employees.entity.CourseWareInfoEntity;

/**
 * 更新答疑区
 */
public class OnGetAnswerMessageEvent {
    private CourseWareInfoEntity courseWareInfoEntity;

    public OnGetAnswerMessageEvent(CourseWareInfoEntity courseWareInfoEntity) {
        this.courseWareInfoEntity = courseWareInfoEntity;
    }

    public CourseWareInfoEntity getCourseWareInfoEntity() {
        return courseWareInfoEntity;
    }

    public void setCourseWareInfoEntity(CourseWareInfoEntity courseWareInfoEntity) {
        this.courseWareInfoEntity = courseWareInfoEntity;
    }
}
