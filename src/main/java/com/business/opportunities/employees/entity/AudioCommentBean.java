/*
 * Holds one comment with its author, text, creation time, like count and like state, and its
 * replies as ReplyListBean items. A reply carries the same fields but no list of its own, so
 * replies go only one level deep. Only praiseCount and isPraise have setters, so a screen can
 * update a like in place without reloading.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class AudioCommentBean implements Serializable {
    private String headPortrait;
    private String nickname;
    private String detail;
    private String realName;
    private int userId;
    private long gmtCreate;
    private int praiseCount;
    /**
     * No default list is made, so this stays null unless filled; check before iterating.
     */
    private List<ReplyListBean> replyList;
    private int commonCommentId;
    /**
     * An int, not a boolean: setIsPraise stores whatever value it is given, so callers must use
     * the same values that loading produces.
     */
    private int isPraise;

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getNickname() {
        return nickname;
    }

    public String getDetail() {
        return detail;
    }

    public String getRealName() {
        return realName;
    }

    public int getUserId() {
        return userId;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    /**
     * Setting the count does not touch isPraise, so a like toggle must update both.
     */
    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public List<ReplyListBean> getReplyList() {
        return replyList;
    }

    public int getCommonCommentId() {
        return commonCommentId;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public static class ReplyListBean implements Serializable {
        private String headPortrait;
        private String realName;
        private String nickname;
        private String detail;
        private int userId;
        private long gmtCreate;
        private int praiseCount;
        private int commonCommentId;
        private int isPraise;

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getRealName() {
            return realName;
        }

        public String getNickname() {
            return nickname;
        }

        public String getDetail() {
            return detail;
        }

        public int getUserId() {
            return userId;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public int getCommonCommentId() {
            return commonCommentId;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }
    }
}
