/*
 * Holds a list of reward-fund movements under success and data.list, read through getters only.
 * Each ListBean keeps an amount, a direction code, a long creation timestamp and a free-text
 * remark.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class PartWithdrawalRewordListEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /** One movement of the company reward fund: an amount in cents, in (0) or out (1), when. */
        public static class ListBean implements Serializable {
            /**
             * As an int count of cents, an amount like 1250 shows as 12.50 only with a floating
             * divide such as amount / 100.0; amount / 100 gives 12.
             */
            private int amount;
            private int flowDirection;
            private long gmtCreate;
            private String remark;

            public int getAmount() {
                return amount;
            }

            public int getFlowDirection() {
                return flowDirection;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
