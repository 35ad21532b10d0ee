/*
 * Models a reply with a success flag and a list of order rows, each holding payment, order, buyer
 * and state fields. Callers read it through getData, then getList, then each ListBean's getters.
 * getData and getList can each return null, so a caller must check both before walking the rows.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ShopManagerOrderVipOrderListEntity implements Serializable {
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
            /**
             * paymentId is a String, orderId is an int and userId is a long, so these identifiers
             * are not interchangeable types.
             */
            private String paymentId;
            private String orderTitle;
            private String avatar;
            /**
             * gmtPayment is a plain long; this class applies no formatting or time zone.
             */
            private long gmtPayment;
            /**
             * state is the only field with a setter, so callers can replace a row's state in place
             * without rebuilding the row.
             */
            private String state;
            private String userLoginName;
            private int price;
            private String userRealName;
            private String paymentSource;
            private String userSex;
            private long userId;
            private int orderId;

            public String getPaymentId() {
                return paymentId;
            }

            public String getOrderTitle() {
                return orderTitle;
            }

            public String getAvatar() {
                return avatar;
            }

            public long getGmtPayment() {
                return gmtPayment;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getUserLoginName() {
                return userLoginName;
            }

            public int getPrice() {
                return price;
            }

            public String getUserRealName() {
                return userRealName;
            }

            public String getPaymentSource() {
                return paymentSource;
            }

            public String getUserSex() {
                return userSex;
            }

            public long getUserId() {
                return userId;
            }

            public int getOrderId() {
                return orderId;
            }
        }
    }
}
