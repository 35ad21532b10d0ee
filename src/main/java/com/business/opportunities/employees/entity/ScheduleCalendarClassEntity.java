/*
 * Wraps a list of scheduled courseware entries, each with start and end timestamps, a real name,
 * the courseware type, name and id, a play length, two average percentages, a back-view permission
 * string and a cover. Timestamps and averages are long, while play length and id are int.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class ScheduleCalendarClassEntity implements Serializable {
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
            private long endTimeStamp;
            private String realName;
            private String courseWareType;
            private String courseWareName;
            /**
             * An int, so it holds whole units only, and nothing here ties it to endTimeStamp minus
             * startTimeStamp.
             */
            private int playLength;
            /**
             * Both averages are long, so a fractional part such as the .7 in 66.7 cannot be held.
             */
            private long percentAvg;
            private long livePercentAvg;
            private int courseWareId;
            /**
             * A String, not a boolean, so the permission is tested by comparing its text.
             */
            private String allowBackView;
            private long startTimeStamp;
            private String cover;

            public long getEndTimeStamp() {
                return endTimeStamp;
            }

            public String getRealName() {
                return realName;
            }

            public String getCourseWareType() {
                return courseWareType;
            }

            public String getCourseWareName() {
                return courseWareName;
            }

            public int getPlayLength() {
                return playLength;
            }

            public long getPercentAvg() {
                return percentAvg;
            }

            public long getLivePercentAvg() {
                return livePercentAvg;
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

            public String getCover() {
                return cover;
            }
        }
    }
}
