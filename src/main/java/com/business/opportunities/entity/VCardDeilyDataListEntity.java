/*
 * Read-only list of daily rows, each with six counts and a long statsDate. The counts are floats
 * rather than ints, which affects both precision and display.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class VCardDeilyDataListEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * Every count is a float, so whole numbers above 16,777,216 lose precision; for
             * example, 16,777,217 is stored as 16,777,216. Showing a count as a whole number also
             * means dropping the fraction when formatting.
             */
            private float praiseCount;
            private float activeCustomer;
            private float shareCount;
            private float viewCount;
            private float newCustomer;
            private float saveCount;
            /**
             * A long with no unit fixed here; it reads as 0 when absent.
             */
            private long statsDate;

            public float getPraiseCount() {
                return praiseCount;
            }

            public float getActiveCustomer() {
                return activeCustomer;
            }

            public float getShareCount() {
                return shareCount;
            }

            public float getViewCount() {
                return viewCount;
            }

            public float getNewCustomer() {
                return newCustomer;
            }

            public float getSaveCount() {
                return saveCount;
            }

            public long getStatsDate() {
                return statsDate;
            }
        }
    }
}
