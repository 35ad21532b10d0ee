/*
 * Read-only notice detail with ids, a title, detail text, a state, a send time, an attached file's
 * path and name, and the sender's name and head portrait. It has no setters.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class NoticeDetailBean implements Serializable {
    private int commonNoticeId;
    private String filePath;
    /**
     * A long, and the only time value here.
     */
    private long gmtSend;
    private String detail;
    /**
     * A plain string state, so any value passes through unchecked.
     */
    private String state;
    private String title;
    private String fileName;
    private String headPortrait;
    /**
     * An int, so an absent value reads as 0 rather than null.
     */
    private int questionnaireId;
    private String realName;

    public int getCommonNoticeId() {
        return commonNoticeId;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getGmtSend() {
        return gmtSend;
    }

    public String getDetail() {
        return detail;
    }

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getFileName() {
        return fileName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public int getQuestionnaireId() {
        return questionnaireId;
    }

    public String getRealName() {
        return realName;
    }
}
