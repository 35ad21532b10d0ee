/*
 * Wraps a data object whose list holds SmartLabelList items from TrafficPageListEntity. The nested
 * ListBean carries only an empty flag, which reads false when unset.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class RadarDetailSmartLabelEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<TrafficPageListEntity.DataBean.ListBean.SmartLabelList> list;

        public List<TrafficPageListEntity.DataBean.ListBean.SmartLabelList> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private boolean empty;

            public boolean isEmpty() {
                return empty;
            }
        }
    }
}
