package com.business.opportunities.employees.ui.listener;

/**
 * 删除答疑区的一条
 */
public class OnDeleteItemAnswerEvent {
    private int commonCommentPosition;

    public OnDeleteItemAnswerEvent(int commonCommentPosition) {
        this.commonCommentPosition = commonCommentPosition;
    }

    public int getCommonCommentPosition() {
        return commonCommentPosition;
    }

    public void setCommonCommentPosition(int commonCommentPosition) {
        this.commonCommentPosition = commonCommentPosition;
    }
}
