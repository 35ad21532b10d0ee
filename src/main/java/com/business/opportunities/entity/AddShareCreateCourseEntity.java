/*
 * A result envelope with a success flag, a message, a code and a data object holding one
 * course-ware id; every field is read-only here.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class AddShareCreateCourseEntity implements Serializable {
    private boolean success;
    private String message;
    private String code;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * A primitive int, so it reads 0 whenever nothing assigned it.
         */
        private int courseWareId;

        public int getCourseWareId() {
            return courseWareId;
        }
    }
}
