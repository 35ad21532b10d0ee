/*
 * Carries a success flag and one activity record with a name, a status, a VIP-only marker, start
 * and end times, a purchase limit and a list of detail rows typed by the imported
 * SeckillInfoDetailListBean. Read access goes through getters, and nothing here checks that
 * gmtStart precedes gmtEnd.
 */
package com.business.opportunities.entity;

import com.business.opportunities.activity.shopmanager.bean.SeckillInfoDetailListBean;

import java.io.Serializable;
import java.util.List;

public class SeckillInfoEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private DataBean.ActivityInfoBean activityInfo;

        public DataBean.ActivityInfoBean getActivityInfo() {
            return activityInfo;
        }

        public static class ActivityInfoBean implements Serializable {
            private String onlyVip;
            private String activityName;
            private String status;
            private long gmtEnd;
            private long gmtStart;
            /**
             * The element type of detailList is the imported SeckillInfoDetailListBean, not the
             * nested DetailListBean declared below.
             */
            private List<SeckillInfoDetailListBean> detailList;
            /**
             * limitNum defaults to 0 when the payload omits it.
             */
            private int limitNum;

            public String getOnlyVip() {
                return onlyVip;
            }

            public String getActivityName() {
                return activityName;
            }

            public String getStatus() {
                return status;
            }

            public long getGmtEnd() {
                return gmtEnd;
            }

            public long getGmtStart() {
                return gmtStart;
            }

            public List<SeckillInfoDetailListBean> getDetailList() {
                return detailList;
            }

            public int getLimitNum() {
                return limitNum;
            }

            /**
             * DetailListBean holds one boolean that this code only writes, through setOriginData;
             * the flag defaults to false.
             */
            public static class DetailListBean implements Serializable {
                private boolean originData;

                public void setOriginData(boolean originData) {
                    this.originData = originData;
                }
            }
        }
    }
}
