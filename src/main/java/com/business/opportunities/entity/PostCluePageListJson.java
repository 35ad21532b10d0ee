/*
 * Builds a request for a list of clues: callers set the page, keyword, date range, source and
 * business type, and user id list. The class has setters only. Unset strings and the list stay
 * null and unset dates stay 0.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class PostCluePageListJson implements Serializable {
    private String currentPage;
    private String keyword;
    private List<String> shareUserIdList;
    private long endDate;
    private String sourceType;
    private long beginDate;
    private String busType;

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Stores the given list reference, not a copy, so later changes by the caller appear in this
     * object.
     */
    public void setShareUserIdList(List<String> shareUserIdList) {
        this.shareUserIdList = shareUserIdList;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }
}
