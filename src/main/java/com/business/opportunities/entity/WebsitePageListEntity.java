/*
 * Holds a page list response with a success flag, a message and a list of pages, each with a
 * title, url, sUrl, a visit count and a share count.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class WebsitePageListEntity implements Serializable {
    private boolean success;
    private String message;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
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
            /**
             * visitCount is a boxed Long and may be null, unlike the int shareCount, so unboxing
             * it without a check throws a NullPointerException.
             */
            private Long visitCount;
            private String sUrl;
            private int shareCount;
            private String title;
            private String url;

            public Long getVisitCount() {
                return visitCount;
            }

            /**
             * getsUrl returns sUrl, and url has its own getter below.
             */
            public String getsUrl() {
                return sUrl;
            }

            public int getShareCount() {
                return shareCount;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
