package com.business.opportunities.employees.ui.listener;

import com.business.opportunities.employees.entity.CourseWareInfoEntity;

/**
 * 总结
 */
public class OnSummaryMessageEvent {
    private CourseWareInfoEntity courseWareInfoEntity;

    public OnSummaryMessageEvent(CourseWareInfoEntity courseWareInfoEntity) {
        this.courseWareInfoEntity = courseWareInfoEntity;
    }

    public CourseWareInfoEntity getCourseWareInfoEntity() {
        return courseWareInfoEntity;
    }

    public void setCourseWareInfoEntity(CourseWareInfoEntity courseWareInfoEntity) {
        this.courseWareInfoEntity = courseWareInfoEntity;
    }
}
