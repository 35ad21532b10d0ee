/*
 * Wraps a list of ExamListBean items under appdata. With no setters, both appdata and examList
 * stay null unless filled from outside, so readers check each level.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class MeasureListEntity implements Serializable {
    private AppdataBean appdata;

    public AppdataBean getAppdata() {
        return appdata;
    }

    public static class AppdataBean implements Serializable {
        private List<ExamListBean> examList;

        public List<ExamListBean> getExamList() {
            return examList;
        }
    }
}
