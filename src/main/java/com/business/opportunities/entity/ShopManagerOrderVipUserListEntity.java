/*
 * Holds a success flag and a list of user rows with sex, gmtCreate, name, login name and head
 * portrait. Every field is read only through getters, and getData or getList returns null when
 * nothing was assigned.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ShopManagerOrderVipUserListEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String sex;
            /**
             * gmtCreate is a String here, not a long, so callers must parse it before comparing or
             * sorting by it.
             */
            private String gmtCreate;
            private String realName;
            private String loginName;
            private String headPortrait;

            public String getSex() {
                return sex;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public String getRealName() {
                return realName;
            }

            public String getLoginName() {
                return loginName;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }
        }
    }
}
