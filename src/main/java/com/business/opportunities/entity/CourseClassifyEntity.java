/*
 * Wraps a success flag, a String code and a list of CourseChildClassifyBean items declared
 * elsewhere in this package.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class CourseClassifyEntity implements Serializable {
    private boolean success;
    private String code;
    private List<CourseChildClassifyBean> data;

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public List<CourseChildClassifyBean> getData() {
        return data;
    }
}
