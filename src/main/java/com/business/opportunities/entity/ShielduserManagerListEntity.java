/*
 * Models a list response of visitor entries, each holding a traffic id, avatar and name. The
 * wrapper and list are null when absent, and every field is read-only.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ShielduserManagerListEntity implements Serializable {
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
             * trafficId is a String and is the only identifier each entry carries.
             */
            private String trafficId;
            private String visitorAvatar;
            private String visitorName;

            public String getTrafficId() {
                return trafficId;
            }

            public String getVisitorAvatar() {
                return visitorAvatar;
            }

            public String getVisitorName() {
                return visitorName;
            }
        }
    }
}
