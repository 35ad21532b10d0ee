/*
 * Represents one comment with its author's real name, the real name of the person replied to, the
 * text, a user id and two separate int ids, commentId and squareCommentId.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class DynamicCommentBean implements Serializable {
    private String realName;
    /**
     * parentRealName stays null when not supplied, so display code must handle null.
     */
    private String parentRealName;
    private int commentId;
    private String comment;
    private int squareCommentId;
    private int userId;

    public String getRealName() {
        return realName;
    }

    public String getParentRealName() {
        return parentRealName;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getComment() {
        return comment;
    }

    public int getSquareCommentId() {
        return squareCommentId;
    }

    public int getUserId() {
        return userId;
    }
}
