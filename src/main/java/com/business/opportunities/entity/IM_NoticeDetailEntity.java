/*
 * Wraps one notice detail: a creation time as a long, a title, detail text, realName and nickname,
 * an int isNeedConfirm, and three lists for unread users, read users and NoticeFileBean items.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class IM_NoticeDetailEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private long gmtCreate;
        private String title;
        private String realName;
        private List<UnReadUserBean> unReadUser;
        private String nickname;
        private String detail;
        /**
         * Typed with UnReadUserBean like the unread list, so both lists share one element class.
         */
        private List<UnReadUserBean> readUser;
        private List<NoticeFileBean> list;
        /**
         * An int rather than a boolean, so callers test its numeric value.
         */
        private int isNeedConfirm;

        public long getGmtCreate() {
            return gmtCreate;
        }

        public String getTitle() {
            return title;
        }

        public String getRealName() {
            return realName;
        }

        public List<UnReadUserBean> getUnReadUser() {
            return unReadUser;
        }

        public String getNickname() {
            return nickname;
        }

        public String getDetail() {
            return detail;
        }

        public List<UnReadUserBean> getReadUser() {
            return readUser;
        }

        public List<NoticeFileBean> getList() {
            return list;
        }

        public int getIsNeedConfirm() {
            return isNeedConfirm;
        }
    }
}
