/*
 * Read-only holder for a success flag and a DataBean listing users, each with an int userId, a
 * head portrait string, a real name and a sex String. The entry shape matches
 * FollowUpAvatarEntity's with sex added but with no check flag or setters, and the two ListBean
 * types are unrelated.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class FormShareUserListEntity implements Serializable {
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
            private int userId;
            private String headPortrait;
            private String realName;
            private String sex;

            public int getUserId() {
                return userId;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getRealName() {
                return realName;
            }

            public String getSex() {
                return sex;
            }
        }
    }
}
