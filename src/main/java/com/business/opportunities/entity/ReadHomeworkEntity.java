/*
 * Models a homework-submission listing in three nested levels: the outer object wraps one
 * DataBean, which holds a total and a list of ListBean rows. Each row gives a submitter's head
 * portrait, real name, exam id, user id and submit time. Only getters exist, so callers read
 * values that deserialization or reflection filled in.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ReadHomeworkEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * total is stored apart from list, and nothing here keeps the two in step.
         */
        private int total;
        private List<DataBean.ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String headPortrait;
            private String realName;
            private int examId;
            private int userId;
            private long gmtSubmit;

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getRealName() {
                return realName;
            }

            public int getExamId() {
                return examId;
            }

            public int getUserId() {
                return userId;
            }

            public long getGmtSubmit() {
                return gmtSubmit;
            }
        }
    }
}
