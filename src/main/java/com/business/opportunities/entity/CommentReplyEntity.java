/*
 * Holds a reply-list response: a code string plus a DataBean whose list holds ListBean entries.
 * Each entry has IDs linking it to a class, course, courseware, source and parent comment, plus
 * text, counters and state strings. Every accessor reads or writes one field directly with no
 * conversion or validation, so defaults (null, 0, false) show through wherever the data lacks a
 * value.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

/**
 * code is stored as text rather than as an int.
 */
public class CommentReplyEntity implements Serializable {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns null on a new instance, so getData().getList() needs a null check at each level
     * before iterating.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * getList returns null until setList is called, and afterwards the same list reference, not a
     * copy.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry. The field comment below shows sample values; fields not listed there
         * (headPortrait, isPraise, realName) are stored the same plain way.
         */
        public static class ListBean {

            /**
             * approvalState : 未保存
             * classId : 56
             * collection : false
             * commonCommentId : 7
             * commonHomepageInfoId : 147
             * commonSourceId : 8
             * courseId : 56
             * courseWareId : 14
             * detail : aaaaaa
             * fkCommonCommentId : 7
             * gmtCreate : 1488438227049
             * isBestAnswer : 1
             * nickname : bca
             * platformId : 5
             * popularityCount : 11
             * praiseCount : 66
             * questionState : 已回复
             * replyCount : 13
             * schoolId : 95
             * state : 编辑
             * title : 陪玩生物实践2生物8月提问
             * userId : 354
             */

            private String approvalState;
            private int classId;
            /**
             * collection is a real boolean, while isBestAnswer and isPraise are ints. Those ints
             * are stored as given, so any value passes through, not just 0 or 1.
             */
            private boolean collection;
            /**
             * commonCommentId and fkCommonCommentId are separate ints. Nothing here links an entry
             * to its parent or checks that the two differ; in the sample both hold 7.
             */
            private int commonCommentId;
            private int commonHomepageInfoId;
            private int commonSourceId;
            private int courseId;
            private int courseWareId;
            private String detail;
            private int fkCommonCommentId;
            /**
             * A long, so large values such as the sample's 13-digit number fit; an int would
             * overflow above 2147483647.
             */
            private long gmtCreate;
            private String headPortrait;
            private int isBestAnswer;
            private int isPraise;
            /**
             * nickname and realName are both kept, and neither is derived from the other, so
             * either can be null while the other is set.
             */
            private String nickname;
            private int platformId;
            /**
             * Counts are plain ints with no lower-bound check, and nothing here increments
             * praiseCount when isPraise changes.
             */
            private int popularityCount;
            private int praiseCount;
            /**
             * approvalState, questionState and state are three independent strings. No method maps
             * or validates them, so callers see exactly the text that was set.
             */
            private String questionState;
            private String realName;
            /**
             * Stored, not counted: it need not equal the number of entries in any list.
             */
            private int replyCount;
            private int schoolId;
            private String state;
            private String title;
            private int userId;

            public String getApprovalState() {
                return approvalState;
            }

            public void setApprovalState(String approvalState) {
                this.approvalState = approvalState;
            }

            public int getClassId() {
                return classId;
            }

            public void setClassId(int classId) {
                this.classId = classId;
            }

            public boolean isCollection() {
                return collection;
            }

            public void setCollection(boolean collection) {
                this.collection = collection;
            }

            public int getCommonCommentId() {
                return commonCommentId;
            }

            public void setCommonCommentId(int commonCommentId) {
                this.commonCommentId = commonCommentId;
            }

            public int getCommonHomepageInfoId() {
                return commonHomepageInfoId;
            }

            public void setCommonHomepageInfoId(int commonHomepageInfoId) {
                this.commonHomepageInfoId = commonHomepageInfoId;
            }

            public int getCommonSourceId() {
                return commonSourceId;
            }

            public void setCommonSourceId(int commonSourceId) {
                this.commonSourceId = commonSourceId;
            }

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public int getCourseWareId() {
                return courseWareId;
            }

            public void setCourseWareId(int courseWareId) {
                this.courseWareId = courseWareId;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public int getFkCommonCommentId() {
                return fkCommonCommentId;
            }

            public void setFkCommonCommentId(int fkCommonCommentId) {
                this.fkCommonCommentId = fkCommonCommentId;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(long gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            /**
             * Returns the raw int. No boolean conversion happens here, so callers can treat it as
             * a flag only by comparing it against the values the data uses.
             */
            public int getIsBestAnswer() {
                return isBestAnswer;
            }

            public void setIsBestAnswer(int isBestAnswer) {
                this.isBestAnswer = isBestAnswer;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getPlatformId() {
                return platformId;
            }

            public void setPlatformId(int platformId) {
                this.platformId = platformId;
            }

            public int getPopularityCount() {
                return popularityCount;
            }

            public void setPopularityCount(int popularityCount) {
                this.popularityCount = popularityCount;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(int praiseCount) {
                this.praiseCount = praiseCount;
            }

            public String getQuestionState() {
                return questionState;
            }

            public void setQuestionState(String questionState) {
                this.questionState = questionState;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public int getReplyCount() {
                return replyCount;
            }

            public void setReplyCount(int replyCount) {
                this.replyCount = replyCount;
            }

            public int getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(int schoolId) {
                this.schoolId = schoolId;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            /**
             * These accessors sit at the end of the class but work like the others: the int is
             * returned unchanged, and it is 0 when never set.
             */
            public int getIsPraise() {
                return isPraise;
            }

            public void setIsPraise(int isPraise) {
                this.isPraise = isPraise;
            }
        }
    }
}
