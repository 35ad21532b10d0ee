/*
 * Carries a summary of counters under success and data.summaryInfo, all filled from outside since
 * only getters exist. Most counts come twice, as a String and as a numeric twin ending in F. The
 * twins use different types: int, long and float. Callers should check isSuccess and null-check
 * data and summaryInfo before reading.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class OwnRadarSummaryEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private DataBean.SummaryInfoBean summaryInfo;

        public DataBean.SummaryInfoBean getSummaryInfo() {
            return summaryInfo;
        }

        public static class SummaryInfoBean implements Serializable {
            /**
             * Read through getcustomerCountF, spelled with a lowercase c; keep that exact spelling
             * when calling it.
             */
            private int customerCountF;
            private String trafficCount;
            private long viewPeronCountF;
            private String customerCount;
            /**
             * triggerCount, shieldCount and doneCustomerCount have no numeric twin, and
             * Integer.parseInt on them throws NumberFormatException if the string is null or not a
             * number.
             */
            private String triggerCount;
            /**
             * A float stores whole numbers exactly only up to 16,777,216; above that, e.g.
             * 16,777,217, the value read back is rounded.
             */
            private float clueCountF;
            private long trafficCountF;
            private long shareCountF;
            private String shareCount;
            private String clueCount;
            private int toBeFollowedUpCount;
            private String shieldCount;
            private String doneCustomerCount;

            public int getcustomerCountF() {
                return customerCountF;
            }

            public String getTrafficCount() {
                return trafficCount;
            }

            public long getViewPeronCountF() {
                return viewPeronCountF;
            }

            public String getCustomerCount() {
                return customerCount;
            }

            public String getTriggerCount() {
                return triggerCount;
            }

            public float getclueCountF() {
                return clueCountF;
            }

            public long getTrafficCountF() {
                return trafficCountF;
            }

            public long getShareCountF() {
                return shareCountF;
            }

            public String getShareCount() {
                return shareCount;
            }

            public String getClueCount() {
                return clueCount;
            }

            public int getToBeFollowedUpCount() {
                return toBeFollowedUpCount;
            }

            public String getShieldCount() {
                return shieldCount;
            }

            public String getDoneCustomerCount() {
                return doneCustomerCount;
            }
        }
    }
}
