/*
 * Wraps a success flag and a list of rows, each pairing a busType and a sourceType string with an
 * int clueCount. Nothing in the class changes these values.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ClueCountByBusTypeEntity implements Serializable {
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
            private String busType;
            private String sourceType;
            /**
             * The count covers one row only, so a total across rows must be summed by the caller;
             * for example, rows of 4 and 7 give 11.
             */
            private int clueCount;

            public String getBusType() {
                return busType;
            }

            public String getSourceType() {
                return sourceType;
            }

            public int getClueCount() {
                return clueCount;
            }
        }
    }
}
