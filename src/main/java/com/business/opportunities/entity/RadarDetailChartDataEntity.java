/*
 * Wraps a data object holding a list of chart points, each pairing a long dataVal with a dataType
 * string. There is no success flag, so a missing response shows only as a null data object or
 * list.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class RadarDetailChartDataEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private long dataVal;
            private String dataType;

            public long getDataVal() {
                return dataVal;
            }

            public String getDataType() {
                return dataType;
            }
        }
    }
}
