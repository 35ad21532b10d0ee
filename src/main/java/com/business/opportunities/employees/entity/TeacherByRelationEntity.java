/*
 * Holds a list of people, each with a real name, a head portrait string and an int user id.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeacherByRelationEntity implements Serializable {
    /**
     * Declared as ArrayList rather than List, so the getter returns that concrete type.
     */
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String realName;
        private String headPortrait;
        private int userId;

        public String getRealName() {
            return realName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public int getUserId() {
            return userId;
        }
    }
}
