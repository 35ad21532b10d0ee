/*
 * Holds work settings: three int flags plus a list of course ids. The flags are ints rather than
 * booleans, so callers compare the values themselves. An unassigned flag reads 0 and an unassigned
 * list reads null.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class WorkSettingEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int opusIsNeedDetail;
        private List<Integer> courseIds;
        private int opusIsOpenStudent;
        private int opusIsNeedClassify;

        public int getOpusIsNeedDetail() {
            return opusIsNeedDetail;
        }

        public List<Integer> getCourseIds() {
            return courseIds;
        }

        public int getOpusIsOpenStudent() {
            return opusIsOpenStudent;
        }

        public int getOpusIsNeedClassify() {
            return opusIsNeedClassify;
        }
    }
}
