/*
 * Read-only notice item with an id, a title, content and a list of source paths.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class NoticeItemBean implements Serializable {
    /**
     * A list despite the singular name, so one item can hold several paths.
     */
    private List<String> sourcePath;
    private String content;
    private int noticeId;
    private String title;

    public List<String> getSourcePath() {
        return sourcePath;
    }

    public String getContent() {
        return content;
    }

    public int getNoticeId() {
        return noticeId;
    }

    public String getTitle() {
        return title;
    }
}
