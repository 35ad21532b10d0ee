/*
 * Holds a task detail response: a message and a data object that pairs one detail record with a
 * list of order rows. Every field is reached only through getters, and no type here sets or builds
 * a value, so instances are filled only by something that writes fields directly. Each nested type
 * is Serializable, so the whole response can pass through Java serialization as long as its lists
 * can.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ShareTaskDetailEntity implements Serializable {
    /**
     * Null when the response has no data, and getData then returns null, so callers check it
     * before reading the detail or the list.
     */
    private DataBean data;
    private String message;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean implements Serializable {
        /**
         * The list and the detail are independent: either may be null while the other is set, and
         * nothing here ties the rows to the detail.
         */
        private List<DataBean.ListBean> list;
        private DataBean.DetailBean detail;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public DataBean.DetailBean getDetail() {
            return detail;
        }

        public static class ListBean implements Serializable {
            private int shopNum;
            private String name;
            private String orderCover;
            private String orderState;
            /**
             * The ids, counts and prices in a row are primitives, so a missing value reads as 0
             * instead of null.
             */
            private int orderId;
            private int orderType;
            private String expressAddress;
            private String visitorType;
            /**
             * salePrice and price are whole numbers, and this class applies no unit or scaling to
             * them.
             */
            private int salePrice;
            /**
             * Declared long, unlike orderId and userId, so a value above Integer.MAX_VALUE
             * (2147483647) fits here but would not fit in those int fields.
             */
            private long clueId;
            private String sex;
            private int price;
            private String expressPhone;
            private String userRealName;
            private String paymentSource;
            private String expressRealName;
            private String orderTitle;
            private String userLoginName;
            private int userId;
            /**
             * A raw long handed back unchanged by getGmtCreate, with no conversion in this class.
             */
            private long gmtCreate;
            private String trafficId;

            public int getShopNum() {
                return shopNum;
            }

            public String getName() {
                return name;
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

            public int getOrderType() {
                return orderType;
            }

            public String getExpressAddress() {
                return expressAddress;
            }

            public String getVisitorType() {
                return visitorType;
            }

            public int getSalePrice() {
                return salePrice;
            }

            public long getClueId() {
                return clueId;
            }

            public String getSex() {
                return sex;
            }

            public int getPrice() {
                return price;
            }

            public String getExpressPhone() {
                return expressPhone;
            }

            public String getUserRealName() {
                return userRealName;
            }

            public String getPaymentSource() {
                return paymentSource;
            }

            public String getExpressRealName() {
                return expressRealName;
            }

            public String getOrderTitle() {
                return orderTitle;
            }

            public String getUserLoginName() {
                return userLoginName;
            }

            public int getUserId() {
                return userId;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public String getTrafficId() {
                return trafficId;
            }
        }

        public static class DetailBean implements Serializable {
            /**
             * Null when absent; otherwise plain strings, returned as the same list object.
             */
            private List<String> doerNameList;
            private String contentTitle;
            /**
             * doerFinishNum, achieveNum, doerNum and targetNum are separate counts that nothing
             * here checks against one another, so achieveNum may, for example, exceed targetNum
             * exactly as delivered.
             */
            private int doerFinishNum;
            private int achieveNum;
            private int credit;
            private int doerNum;
            /**
             * contentId is long while taskId is int, so the two ids have different ranges.
             */
            private long contentId;
            /**
             * endDate and beginDate stay unparsed strings, so ordering or comparing them needs
             * parsing by the caller.
             */
            private String endDate;
            private int targetNum;
            private String beginDate;
            private String state;
            private int type;
            private String remark;
            private int taskId;
            private String title;

            public List<String> getDoerNameList() {
                return doerNameList;
            }

            public String getContentTitle() {
                return contentTitle;
            }

            public int getDoerFinishNum() {
                return doerFinishNum;
            }

            public int getAchieveNum() {
                return achieveNum;
            }

            public int getCredit() {
                return credit;
            }

            public int getDoerNum() {
                return doerNum;
            }

            public long getContentId() {
                return contentId;
            }

            public String getEndDate() {
                return endDate;
            }

            public int getTargetNum() {
                return targetNum;
            }

            public String getBeginDate() {
                return beginDate;
            }

            public String getState() {
                return state;
            }

            public int getType() {
                return type;
            }

            public String getRemark() {
                return remark;
            }

            public int getTaskId() {
                return taskId;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
