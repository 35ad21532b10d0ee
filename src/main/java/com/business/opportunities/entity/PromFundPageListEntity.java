/*
 * Wraps a success flag and a data object holding a list of fund records. Each record has a type
 * name, a flow direction code, an integer amount, an operate time held as a long, and an operator
 * name. The list and data are null when never filled.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class PromFundPageListEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String typeName;
            /**
             * flowDirection is a raw int code with no constants or checks here, and it reads zero
             * when unset.
             */
            private int flowDirection;
            private int amount;
            private long operateTime;
            private String operatorName;

            public String getTypeName() {
                return typeName;
            }

            public int getFlowDirection() {
                return flowDirection;
            }

            public int getAmount() {
                return amount;
            }

            public long getOperateTime() {
                return operateTime;
            }

            public String getOperatorName() {
                return operatorName;
            }
        }
    }
}
