/*
 * Wraps a list of questionnaires, each with long close and create times, a title, a String id and
 * an isQuestion value. isQuestion is a String rather than a boolean, so callers compare its text
 * instead of testing it directly.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class QuestionResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * Close and create times are both long, and nothing here checks that gmtClose comes
             * after gmtCreate.
             */
            private long gmtClose;
            private long gmtCreate;
            private String title;
            private String commonQuestionnaireId;
            private String isQuestion;

            public long getGmtClose() {
                return gmtClose;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public String getTitle() {
                return title;
            }

            public String getCommonQuestionnaireId() {
                return commonQuestionnaireId;
            }

            public String getIsQuestion() {
                return isQuestion;
            }
        }
    }
}
