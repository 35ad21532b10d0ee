/*
 * Read-only holder for a success flag and a DataBean listing form fillers, each with a name, login
 * name, sex, position, enterprise, avatar, an int formUserSubmitId and a creation time held as a
 * long. Every entry field is read-only here, so a caller can reorder or trim the list from
 * getList() but cannot edit its entries through this class.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class FormFillersEntity implements Serializable {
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
            private String position;
            private long gmtCreate;
            private String name;
            private String enterprise;
            private String loginName;
            private String sex;
            private String avatar;
            /**
             * The only int id on an entry; an unfilled entry reports 0.
             */
            private int formUserSubmitId;

            public String getPosition() {
                return position;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public String getName() {
                return name;
            }

            public String getEnterprise() {
                return enterprise;
            }

            public String getLoginName() {
                return loginName;
            }

            public String getSex() {
                return sex;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getFormUserSubmitId() {
                return formUserSubmitId;
            }
        }
    }
}
