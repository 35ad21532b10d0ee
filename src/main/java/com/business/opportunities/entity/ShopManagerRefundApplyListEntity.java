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
            private long orderId;
            private int refundApplyId;
            private String sex;
            private String orderState;
            private String refundType;
            private String expressNum;
            private String approvalState;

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
        }
    }
}
