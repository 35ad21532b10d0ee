/*
 * Describes a list of live course sessions. Each ListBean combines courseware facts (name, type,
 * cover, play length), scheduling (start and end as long timestamps and as strings, plus sign date
 * and sign time ids), the current user's role and a sign flag. Every field is read-only here, so
 * values come only from whatever fills the object from outside. Numbers that were never set read
 * as 0, booleans as false and strings as null.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class LiveCourseEntity implements Serializable {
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
            private String courseWareName;
            private int playLength;
            private int percentAvg;
            private int courseWareId;
            /**
             * A String rather than a boolean, so callers compare its text instead of testing it as
             * true or false.
             */
            private String allowBackView;
            /**
             * Start and end exist in two forms, these long timestamps and the timeStart/timeEnd
             * strings. Nothing here keeps the two consistent, so code comparing times should stick
             * to one form.
             */
            private long startTimeStamp;
            private int myUserId;
            private String cover;
            private long endTimeStamp;
            private int startState;
            private String realName;
            private String courseWareType;
            private int signDateId;
            private String timeEnd;
            private String timeStart;
            private int signTimeId;
            private String signDate;
            private boolean isAssistantTeacher;
            /**
             * An int rather than a boolean, so the flag is compared as a number, and 0 is also
             * what an unset value reads as.
             */
            private int isSign;

            public String getCourseWareName() {
                return courseWareName;
            }

            public int getPlayLength() {
                return playLength;
            }

            public int getPercentAvg() {
                return percentAvg;
            }

            public int getCourseWareId() {
                return courseWareId;
            }

            public String getAllowBackView() {
                return allowBackView;
            }

            public long getStartTimeStamp() {
                return startTimeStamp;
            }

            public int getMyUserId() {
                return myUserId;
            }

            public String getCover() {
                return cover;
            }

            public long getEndTimeStamp() {
                return endTimeStamp;
            }

            public int getStartState() {
                return startState;
            }

            public String getRealName() {
                return realName;
            }

            public String getCourseWareType() {
                return courseWareType;
            }

            public int getSignDateId() {
                return signDateId;
            }

            public String getTimeEnd() {
                return timeEnd;
            }

            public String getTimeStart() {
                return timeStart;
            }

            public int getSignTimeId() {
                return signTimeId;
            }

            public String getSignDate() {
                return signDate;
            }

            public boolean isIsAssistantTeacher() {
                return isAssistantTeacher;
            }

            public int getIsSign() {
                return isSign;
            }
        }
    }
}
