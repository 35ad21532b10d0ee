/*
 * Read-only list of submission entries, each with class, teacher and user names and an int user
 * id. gmtSubmit is kept as a String rather than a timestamp, so any date handling means parsing
 * it. No success flag is carried, so only null data or a null list shows that nothing arrived.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class TestpaperExaminesListEntity implements Serializable {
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
            private String className;
            private String gmtSubmit;
            private String teacherName;
            /**
             * A primitive int, so a missing id reads as 0.
             */
            private int myUserId;
            private String realName;
            private String nickname;

            public String getClassName() {
                return className;
            }

            public String getGmtSubmit() {
                return gmtSubmit;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public int getMyUserId() {
                return myUserId;
            }

            public String getRealName() {
                return realName;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
