/*
 * Response wrapper with a success flag and a DataBean holding a list of homework entries, each
 * with counts, a name, a state string and open and close timestamps. Every class here has getters
 * only, so the data arrives from outside and is only read.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class TestPaperListEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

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
             * Both timestamps are longs with no unit fixed by this code, and an absent one reads
             * as 0.
             */
            private long gmtCloseTimeStamp;
            private int checkCount;
            /**
             * State is free text; no value is checked or restricted here.
             */
            private String state;
            private int homeworkId;
            private int sendStudentCount;
            /**
             * The counts are independent ints. Nothing relates compelteStudentCount to
             * sendStudentCount, so a ratio built from them must guard against sendStudentCount
             * being 0.
             */
            private int compelteStudentCount;
            private int detailCount;
            private String homeworkName;
            private long gmtOpenTimeStamp;

            public long getGmtCloseTimeStamp() {
                return gmtCloseTimeStamp;
            }

            public int getCheckCount() {
                return checkCount;
            }

            public String getState() {
                return state;
            }

            public int getHomeworkId() {
                return homeworkId;
            }

            public int getSendStudentCount() {
                return sendStudentCount;
            }

            public int getCompelteStudentCount() {
                return compelteStudentCount;
            }

            public int getDetailCount() {
                return detailCount;
            }

            public String getHomeworkName() {
                return homeworkName;
            }

            public long getGmtOpenTimeStamp() {
                return gmtOpenTimeStamp;
            }
        }
    }
}
