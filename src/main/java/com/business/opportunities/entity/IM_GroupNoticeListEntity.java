/*
 * Pairs an int announcementId with content text. Content has a setter, so the text can be replaced
 * while the id stays fixed.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class IM_GroupNoticeListEntity implements Serializable {
    private String content;
    private int announcementId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getAnnouncementId() {
        return announcementId;
    }
}
