/*
 * Wraps a data object whose list has one entry per listed item. Each entry has a start time as a
 * long, exam and user ids, check, user and finished-user counts, a title and a real name. There is
 * no success flag and there are no setters.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class HomeWorkListEntity implements Serializable {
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
            private long gmtStart;
            private int examId;
            private int userId;
            /**
             * These counts are separate ints and nothing links them here. For example,
             * finishedUserCount is not checked against userCount, so a value of 12 against 10 is
             * kept as given.
             */
            private int checkCount;
            private int userCount;
            private String title;
            private int finishedUserCount;
            private String realName;

            public long getGmtStart() {
                return gmtStart;
            }

            public int getExamId() {
                return examId;
            }

            public int getUserId() {
                return userId;
            }

            public int getCheckCount() {
                return checkCount;
            }

            public int getUserCount() {
                return userCount;
            }

            public String getTitle() {
                return title;
            }

            public int getFinishedUserCount() {
                return finishedUserCount;
            }

            public String getRealName() {
                return realName;
            }
        }
    }
}
