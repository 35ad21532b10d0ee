/*
 * Wraps a success flag and a data object listing items, each pairing an item text with an integer
 * trigger count. The list keeps the order it was filled in. Nothing here sorts or totals the
 * counts, and a count reads zero when unset.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class RadarDetailTriggerCountEntity implements Serializable {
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

        public static class ListBean implements Serializable {
            private String itemText;
            private int triggerCount;

            public String getItemText() {
                return itemText;
            }

            public int getTriggerCount() {
                return triggerCount;
            }
        }
    }
}
