/*
 * Describes one work item together with its reply; data holds an opus and a reply. Each carries
 * author fields (real name, nickname, head portrait), a detail text and a gmtCreate long. The opus
 * also carries classification names, counters and a single source exposing only a preview URL,
 * while the reply carries a list of sources with name, length and suffix. Only getters exist, so
 * the tree is filled from outside by reflection-based mapping or Java deserialization, and every
 * nested class is Serializable so the whole tree can be serialized.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class WorkDetailEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Either of these stays null when absent, so check for null before reading reply or opus
         * fields.
         */
        private DataBean.ReplyBean reply;
        private DataBean.OpusBean opus;

        public DataBean.ReplyBean getReply() {
            return reply;
        }

        public DataBean.OpusBean getOpus() {
            return opus;
        }

        public static class ReplyBean implements Serializable {
            private String nickname;
            private String headPortrait;
            private String detail;
            private long gmtCreate;
            private String realName;
            /**
             * Null rather than empty when never assigned, so iterate only after a null check.
             */
            private List<DataBean.ReplyBean.SourceListBean> sourceList;

            public String getNickname() {
                return nickname;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getDetail() {
                return detail;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public String getRealName() {
                return realName;
            }

            public List<DataBean.ReplyBean.SourceListBean> getSourceList() {
                return sourceList;
            }

            /**
             * One attachment of the reply: sourceLength is a long, and previewUrl, sourceName and
             * sourceSuffix are strings as received.
             */
            public static class SourceListBean implements Serializable {
                private String previewUrl;
                private String sourceName;
                private long sourceLength;
                private String sourceSuffix;

                public String getPreviewUrl() {
                    return previewUrl;
                }

                public String getSourceName() {
                    return sourceName;
                }

                public long getSourceLength() {
                    return sourceLength;
                }

                public String getSourceSuffix() {
                    return sourceSuffix;
                }
            }
        }

        public static class OpusBean implements Serializable {
            private String title;
            private String secondClassifyName;
            /**
             * A single source object, unlike the reply's list; it exposes only previewUrl.
             */
            private DataBean.OpusBean.SourceBean source;
            private int commentsClassifyId;
            private String headPortrait;
            private String detail;
            private long gmtCreate;
            private String realName;
            /**
             * praiseCount and popularityCount are plain ints and read 0 when never assigned.
             */
            private int praiseCount;
            /**
             * A boolean field, so its getter takes the isPraise form rather than getPraise.
             */
            private boolean praise;
            private int popularityCount;
            private String commentsSource;
            private String firstClassifyName;
            private String nickname;

            public String getTitle() {
                return title;
            }

            public String getSecondClassifyName() {
                return secondClassifyName;
            }

            public DataBean.OpusBean.SourceBean getSource() {
                return source;
            }

            public int getCommentsClassifyId() {
                return commentsClassifyId;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getDetail() {
                return detail;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public String getRealName() {
                return realName;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public boolean isPraise() {
                return praise;
            }

            public int getPopularityCount() {
                return popularityCount;
            }

            public String getCommentsSource() {
                return commentsSource;
            }

            public String getFirstClassifyName() {
                return firstClassifyName;
            }

            public String getNickname() {
                return nickname;
            }

            public static class SourceBean implements Serializable {
                private String previewUrl;

                public String getPreviewUrl() {
                    return previewUrl;
                }
            }
        }
    }
}
