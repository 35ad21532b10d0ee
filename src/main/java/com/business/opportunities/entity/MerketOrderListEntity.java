/*
 * Lists orders. Each ListBean has product details (title, cover, a shopDetail string and a
 * ShopDetailInfoBean), pricing (price, oldPrice, reducePrice, freight, shopNum), state strings
 * (order, refund, group, delayed delivery), delivery details (express company, number, code,
 * address, recipient and phone), buyer identity and two raw long times. Most fields are read-only.
 * Only orderId and the express address, real name and phone have setters, so those are the only
 * parts callers can edit in place on an order they hold.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class MerketOrderListEntity implements Serializable {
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
            private int shopNum;
            /**
             * reducePrice and oldPrice are ints while price and freight are doubles, so mixing
             * them in arithmetic promotes to double. For example, oldPrice 100 minus price 79.5
             * gives 20.5. Nothing here enforces any relation between these fields.
             */
            private int reducePrice;
            private String orderCover;
            private String orderState;
            /**
             * Stored beside orderIdStr. setOrderId does not update orderIdStr, so the two can
             * differ after a set.
             */
            private int orderId;
            private String expressPhone;
            private String expressNum;
            private String orderType;
            private String expressAddress;
            private String expressRealName;
            private String activityType;
            private String expressCode;
            private String refundStatus;
            private String groupState;
            private String orderIdStr;
            private String orderTitle;
            /**
             * Binary floating point, so sums such as 0.1 + 0.2 are not exact. Totals shown to
             * users need rounding.
             */
            private double price;
            private int groupLimit;
            private String expressCompany;
            /**
             * Kept as a raw long, like gmtExchange, with no conversion here.
             */
            private long gmtCreate;
            private String delayDeliverState;
            private String userRealName;
            private String paymentSource;
            /**
             * An int, while delayDeliverState is a String. Each is read separately and neither is
             * derived from the other.
             */
            private int delayDeliverType;
            /**
             * Null until supplied. It is kept apart from the shopDetail string, and nothing here
             * keeps the two in sync.
             */
            private DataBean.ListBean.ShopDetailInfoBean shopDetailInfo;
            private double freight;
            private String shopDetail;
            /**
             * Kept as text, so numeric use needs parsing by the caller.
             */
            private String score;
            private int oldPrice;
            private long gmtExchange;
            private String userLoginName;
            private int activityId;
            private String visitorId;

            public int getShopNum() {
                return shopNum;
            }

            public int getReducePrice() {
                return reducePrice;
            }

            public String getOrderCover() {
                return orderCover;
            }

            public String getOrderState() {
                return orderState;
            }

            public int getOrderId() {
                return orderId;
            }

            /**
             * Changes only this order's numeric id. orderIdStr keeps its old value.
             */
            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public String getExpressPhone() {
                return expressPhone;
            }

            /**
             * This and the other express setters change only the order object held in the list.
             * Nothing here sends the change anywhere.
             */
            public void setExpressPhone(String expressPhone) {
                this.expressPhone = expressPhone;
            }

            public String getExpressNum() {
                return expressNum;
            }

            public String getOrderType() {
                return orderType;
            }

            public String getExpressAddress() {
                return expressAddress;
            }

            public void setExpressAddress(String expressAddress) {
                this.expressAddress = expressAddress;
            }

            public String getExpressRealName() {
                return expressRealName;
            }

            public void setExpressRealName(String expressRealName) {
                this.expressRealName = expressRealName;
            }

            public String getActivityType() {
                return activityType;
            }

            public String getExpressCode() {
                return expressCode;
            }

            public String getRefundStatus() {
                return refundStatus;
            }

            public String getGroupState() {
                return groupState;
            }

            public String getOrderIdStr() {
                return orderIdStr;
            }

            public String getOrderTitle() {
                return orderTitle;
            }

            public double getPrice() {
                return price;
            }

            public int getGroupLimit() {
                return groupLimit;
            }

            public String getExpressCompany() {
                return expressCompany;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public String getDelayDeliverState() {
                return delayDeliverState;
            }

            public String getUserRealName() {
                return userRealName;
            }

            public String getVisitorId() {
                return visitorId;
            }

            public String getPaymentSource() {
                return paymentSource;
            }

            public int getDelayDeliverType() {
                return delayDeliverType;
            }

            public DataBean.ListBean.ShopDetailInfoBean getShopDetailInfo() {
                return shopDetailInfo;
            }

            public double getFreight() {
                return freight;
            }

            public String getShopDetail() {
                return shopDetail;
            }

            public String getScore() {
                return score;
            }

            public int getOldPrice() {
                return oldPrice;
            }

            public long getGmtExchange() {
                return gmtExchange;
            }

            public String getUserLoginName() {
                return userLoginName;
            }

            public int getActivityId() {
                return activityId;
            }

            /**
             * Nested order detail whose only value is the shopStandards string, read-only and null
             * when absent.
             */
            public static class ShopDetailInfoBean implements Serializable {
                private String shopStandards;

                public String getShopStandards() {
                    return shopStandards;
                }
            }
        }
    }
}
