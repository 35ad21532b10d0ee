/*
 * Wraps a success flag and a data object that holds an overall int conversion rate and a list of
 * per-date rows with answer and view counts. Each row keeps its own conversion rate as a String.
 * That row field is the only one here with a setter, so a caller can rewrite it after loading.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class FormSummaryStatisticsEntity implements Serializable {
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
        /**
         * An int at this level, while each row keeps a String; nothing here converts one into the
         * other.
         */
        private int conversionRate;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public int getConversionRate() {
            return conversionRate;
        }

        public static class ListBean implements Serializable {
            private String conversionRate;
            private int answerCount;
            private long statsDate;
            private int viewCount;

            public String getConversionRate() {
                return conversionRate;
            }

            public void setConversionRate(String conversionRate) {
                this.conversionRate = conversionRate;
            }

            public int getAnswerCount() {
                return answerCount;
            }

            public long getStatsDate() {
                return statsDate;
            }

            public int getViewCount() {
                return viewCount;
            }
        }
    }
}
