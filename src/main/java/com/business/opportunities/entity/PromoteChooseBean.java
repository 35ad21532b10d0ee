/*
 * Describes one chosen promotion item by id, numeric type, title and cover path, and implements
 * Serializable so it can go through Java serialization.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class PromoteChooseBean implements Serializable {
    private long chooseId;
    private int chooseType;
    private String chooseTitle;
    /**
     * Only coverPath has a default, the empty string, while chooseTitle stays null and the numbers
     * start at 0.
     */
    private String coverPath = "";

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public long getChooseId() {
        return chooseId;
    }

    public void setChooseId(long chooseId) {
        this.chooseId = chooseId;
    }

    public String getChooseTitle() {
        return chooseTitle;
    }

    public void setChooseTitle(String chooseTitle) {
        this.chooseTitle = chooseTitle;
    }

    public int getChooseType() {
        return chooseType;
    }

    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
    }
}
