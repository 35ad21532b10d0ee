/*
 * Wraps a success flag and data whose list holds AIActionBean items. The list does not hold the
 * nested ListBean, which carries only a trigger count.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class AIActionEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private List<AIActionBean> list;

        public List<AIActionBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private int triggerCount;

            public int getTriggerCount() {
                return triggerCount;
            }
        }
    }
}
