package com.business.opportunities.employees.ui.listener;

import java.io.Serializable;

/**
 * 答疑参数
 */
public class AnswerParamsEvent implements Serializable {
    //课程id
    private int courseId;
    //课件id
    private int courseWareId;

    public AnswerParamsEvent(int courseId, int courseWareId) {
        this.courseId = courseId;
        this.courseWareId = courseWareId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseWareId() {
        return courseWareId;
    }

    public void setCourseWareId(int courseWareId) {
        this.courseWareId = courseWareId;
    }
}
