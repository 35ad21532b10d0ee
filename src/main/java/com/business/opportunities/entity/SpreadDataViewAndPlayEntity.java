package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class SpreadDataViewAndPlayEntity implements Serializable {
    private List<DataBean> data;
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private boolean mediaAccountId;
        private boolean mediaName;
        private List<DataBean.ListBean> list;

        public boolean getMediaAccountId() {
            return mediaAccountId;
        }

        public boolean getMediaName() {
            return mediaName;
        }

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private int playCount;
            private int showCount;
            private int date;
            private int fansCount;
            private int publishCount;
            private int viewCount;

            public int getPlayCount() {
                return playCount;
            }

            public int getShowCount() {
                return showCount;
            }

            public int getDate() {
                return date;
            }

            public int getFansCount() {
                return fansCount;
            }

            public int getPublishCount() {
                return publishCount;
            }

            public int getViewCount() {
                return viewCount;
            }
        }
    }
}
