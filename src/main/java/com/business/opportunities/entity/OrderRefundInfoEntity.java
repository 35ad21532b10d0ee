/*
 * Response wrapper for one refund application. Its data part holds the id, the reason and a short
 * reason, the approval state, the refund type, a price, an express info part and a list of reason
 * images.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class OrderRefundInfoEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private int refundApplyId;
        private String reason;
        private String approvalState;
        private String simpleReason;
        private String refundType;
        /**
         * A nested ExpressInfoBean that holds only a code. It is null when that part is absent.
         */
        private DataBean.ExpressInfoBean expressInfo;
        /**
         * An int, unlike the double prices in the balance and income lists, so it carries no
         * fraction.
         */
        private int price;
        /**
         * Each ReasonImageListBean wraps one path string, so paths are read item by item.
         */
        private List<DataBean.ReasonImageListBean> reasonImageList;

        public String getReason() {
            return reason;
        }

        public String getApprovalState() {
            return approvalState;
        }

        public String getSimpleReason() {
            return simpleReason;
        }

        public String getRefundType() {
            return refundType;
        }

        public DataBean.ExpressInfoBean getExpressInfo() {
            return expressInfo;
        }

        public int getPrice() {
            return price;
        }

        public List<DataBean.ReasonImageListBean> getReasonImageList() {
            return reasonImageList;
        }

        public static class ReasonImageListBean implements Serializable {
            private String path;

            public String getPath() {
                return path;
            }
        }

        public static class ExpressInfoBean implements Serializable {
            private String code;

            public String getCode() {
                return code;
            }
        }

        public int getRefundApplyId() {
            return refundApplyId;
        }
    }
}
