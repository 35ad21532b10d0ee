/*
 * Carries a success flag and a list of refund application rows, each combining the order, the
 * applicant, the product and the approval status. The nested beans have only getters, so callers
 * read getData, then getList, then each row, and cannot alter any field. The caller must handle a
 * null data or list.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ShopManagerRefundApplyListEntity implements Serializable {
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
             * orderId is a long and refundApplyId is an int; code that stores or compares them
             * must keep these widths apart.
             */
            private long orderId;
            private int refundApplyId;
            private String sex;
            /**
             * orderState, refundType and approvalState are free Strings; the class checks none of
             * them against a fixed set of values.
             */
            private String orderState;
            private String refundType;
            /**
             * expressNum, like every String field here, is null when no value was assigned.
             */
            private String expressNum;
            private String approvalState;
            private String realName;
            private String loginName;
            private String headPortrait;
            private String shopName;
            private String cover;
            private double price;
            private long gmtCreate;

            public long getOrderId() {
                return orderId;
            }

            public int getRefundApplyId() {
                return refundApplyId;
            }

            public String getSex() {
                return sex;
            }

            public String getOrderState() {
                return orderState;
            }

            public String getRefundType() {
                return refundType;
            }

            public String getExpressNum() {
                return expressNum;
            }

            public String getApprovalState() {
                return approvalState;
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

            public String getShopName() {
                return shopName;
            }

            public String getCover() {
                return cover;
            }

            public double getPrice() {
                return price;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }
        }
    }
}
