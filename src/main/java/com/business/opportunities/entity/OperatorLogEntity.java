/*
 * Response wrapper listing login records. Each ListBean item gives the user's real name, login
 * name and head portrait, along with the browser, operating system, user IP and login time.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class OperatorLogEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        /**
         * ListBean here resolves without qualification to the nested type of this DataBean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String realName;
            private String browser;
            /**
             * A long, and the only time value in the item.
             */
            private long gmtLogin;
            private String operatingSystem;
            private String loginName;
            private String headPortrait;
            /**
             * Held as text, so no address parsing or checking is done here.
             */
            private String userIp;

            public String getRealName() {
                return realName;
            }

            public String getBrowser() {
                return browser;
            }

            public long getGmtLogin() {
                return gmtLogin;
            }

            public String getOperatingSystem() {
                return operatingSystem;
            }

            public String getLoginName() {
                return loginName;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getUserIp() {
                return userIp;
            }
        }
    }
}
