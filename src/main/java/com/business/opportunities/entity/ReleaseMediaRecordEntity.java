/*
 * Describes a success flag and a list of released media records. Each record has praise, share and
 * view counts, a title, a creation time, an avatar, a media name and a nested list of picture
 * entries that expose only a source path. Everything is read through getters.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ReleaseMediaRecordEntity implements Serializable {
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
            private int praiseCount;
            private int shareCount;
            /**
             * getPicPaths returns this list itself rather than a copy, and the list is null when
             * the payload omits it, so callers need a null check before iterating.
             */
            private List<DataBean.ListBean.PicPathsBean> picPaths;
            private String title;
            private long createTime;
            private String avatar;
            private int viewCount;
            private String mediaName;

            public int getPraiseCount() {
                return praiseCount;
            }

            public int getShareCount() {
                return shareCount;
            }

            public List<DataBean.ListBean.PicPathsBean> getPicPaths() {
                return picPaths;
            }

            public String getTitle() {
                return title;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getViewCount() {
                return viewCount;
            }

            public String getMediaName() {
                return mediaName;
            }

            /**
             * PicPathsBean has to stay Serializable, because serializing a record also serializes
             * every element of picPaths.
             */
            public static class PicPathsBean implements Serializable {
                private String sourcePath;

                public String getSourcePath() {
                    return sourcePath;
                }
            }
        }
    }
}
