/*
 * Carries one public string, eventstr, read directly because there is no getter.
 */
package com.business.opportunities.eventbus;

/**
 * 课件列表需要刷新了
 */

public class CoursewareListReflashEvent {
    public String eventstr;

    public CoursewareListReflashEvent(String eventstr) {
        this.eventstr = eventstr;
    }
}
