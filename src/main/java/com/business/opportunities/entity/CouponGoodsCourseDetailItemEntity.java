/*
 * Wraps a success flag and a list of user records. Each record has a real name, login name, sex,
 * state, head portrait and a long gmtUsed, and nothing in the class changes them.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class CouponGoodsCourseDetailItemEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Unlike CouponDetailItemEntity, the list sits one level deeper, under data.list, and
         * comes with no total.
         */
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String realName;
            private String sex;
            private String state;
            private String headPortrait;
            /**
             * This is a primitive long, so an absent value reads as 0 rather than null.
             */
            private long gmtUsed;
            private String loginName;

            public String getRealName() {
                return realName;
            }

            public String getSex() {
                return sex;
            }

            public String getState() {
                return state;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public long getGmtUsed() {
                return gmtUsed;
            }

            public String getLoginName() {
                return loginName;
            }
        }
    }
}
