/*
 * Holds a list of works under data, each with ids, a title, a source, a creation time and counts.
 * The types are mixed: replyCount and popularityCount are strings while praiseCount is an int, so
 * parse them before comparing or adding. isopen is the only field with a setter, so it is the one
 * part a screen can change after loading.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class AudioVideoWorksEntity implements Serializable {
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
            private String replyCount;
            private int commentsId;
            /**
             * detail is an int here, unlike the text detail of a comment in AudioCommentBean.
             */
            private int detail;
            private long gmtCreate;
            private String commentsSource;
            private String title;
            private int courseWareId;
            private int praiseCount;
            private String sourcePath;
            private String popularityCount;
            /**
             * A boolean starting as false; its getter is named isIsopen, the field name with an is
             * prefix.
             */
            private boolean isopen;

            public String getReplyCount() {
                return replyCount;
            }

            public int getCommentsId() {
                return commentsId;
            }

            public int getDetail() {
                return detail;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public String getCommentsSource() {
                return commentsSource;
            }

            public String getTitle() {
                return title;
            }

            public int getCourseWareId() {
                return courseWareId;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public String getSourcePath() {
                return sourcePath;
            }

            public String getPopularityCount() {
                return popularityCount;
            }

            public boolean isIsopen() {
                return isopen;
            }

            public void setIsopen(boolean isopen) {
                this.isopen = isopen;
            }
        }
    }
}
