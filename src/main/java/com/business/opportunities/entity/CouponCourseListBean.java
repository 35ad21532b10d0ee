/*
 * Holds one course with an id, a name, a cover and introduce text, all read-only once filled from
 * outside. It is a different class from the nested CouponInfoEntity.DataBean.CouponCourseListBean,
 * which holds only courseId.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class CouponCourseListBean implements Serializable {
    private String courseName;
    private String cover;
    private int courseId;
    private String introduce;

    public String getCourseName() {
        return courseName;
    }

    public String getCover() {
        return cover;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getIntroduce() {
        return introduce;
    }
}
