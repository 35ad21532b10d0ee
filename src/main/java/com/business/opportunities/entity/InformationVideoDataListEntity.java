/*
 * Holds a success flag and a data object with four int totals, view, clue, praise and publish,
 * plus two breakdown lists for views and shares. Each breakdown row names a clientType and gives
 * its count both as an int and as a counts String, with a rate String beside them. The totals are
 * stored on their own and are not summed from the lists here.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class InformationVideoDataListEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private int viewTotal;
        private int clueTotal;
        private List<DataBean.ViewListBean> viewList;
        private int praiseTotal;
        private int publishTotal;
        private List<DataBean.ShareListBean> shareList;

        public int getViewTotal() {
            return viewTotal;
        }

        public int getClueTotal() {
            return clueTotal;
        }

        public List<DataBean.ViewListBean> getViewList() {
            return viewList;
        }

        public int getPraiseTotal() {
            return praiseTotal;
        }

        public int getPublishTotal() {
            return publishTotal;
        }

        public List<DataBean.ShareListBean> getShareList() {
            return shareList;
        }

        public static class ViewListBean implements Serializable {
            /**
             * The rate is a String, so it is taken as given rather than computed from count and
             * viewTotal.
             */
            private String rate;
            private String counts;
            private int count;
            private String clientType;

            public String getRate() {
                return rate;
            }

            public String getCounts() {
                return counts;
            }

            public int getCount() {
                return count;
            }

            public String getClientType() {
                return clientType;
            }
        }

        /**
         * Has the same fields as ViewListBean in a different order, but it is a separate class, so
         * rows of one list cannot be put in the other.
         */
        public static class ShareListBean implements Serializable {
            private String counts;
            private int count;
            private String clientType;
            private String rate;

            public String getCounts() {
                return counts;
            }

            public int getCount() {
                return count;
            }

            public String getClientType() {
                return clientType;
            }

            public String getRate() {
                return rate;
            }
        }
    }
}
