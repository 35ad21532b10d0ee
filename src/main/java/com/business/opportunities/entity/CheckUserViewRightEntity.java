/*
 * Wraps a DataBean holding a view-right flag and a user type, with toString methods that print
 * both nested values.
 */
package com.business.opportunities.entity;

/**
 * 检查用户查看接口权限
 */
public class CheckUserViewRightEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Delegates to DataBean.toString, giving for example
     * CheckUserViewRightEntity{data=DataBean{checkViewRight=true, userType=2}}, or data=null when
     * unset.
     */
    @Override
    public String toString() {
        return "CheckUserViewRightEntity{" +
                "data=" + data +
                '}';
    }

    public static class DataBean {

        /**
         * Reads false and 0 until set.
         */
        private boolean checkViewRight;
        private int userType;

        @Override
        public String toString() {
            return "DataBean{" +
                    "checkViewRight=" + checkViewRight +
                    ", userType=" + userType +
                    '}';
        }

        public boolean isCheckViewRight() {
            return checkViewRight;
        }

        public void setCheckViewRight(boolean checkViewRight) {
            this.checkViewRight = checkViewRight;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }
}
