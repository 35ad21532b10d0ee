/*
 * Response wrapper listing withdrawal records. Each record has an applyTime, an amount already
 * formatted as text in amountS, and an int state.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class NationalPromotionPlanWithdrawalRecordUserEntity implements Serializable {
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
            private long applyTime;
            /**
             * Text, so the amount is shown as sent and never parsed here.
             */
            private String amountS;
            /**
             * An int code with no mapping in this class.
             */
            private int state;

            public long getApplyTime() {
                return applyTime;
            }

            public String getAmountS() {
                return amountS;
            }

            public int getState() {
                return state;
            }
        }
    }
}
