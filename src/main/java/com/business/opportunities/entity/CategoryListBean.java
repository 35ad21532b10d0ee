/*
 * A category name and id plus a check flag. Only the check flag has a setter, so it is the one
 * value callers can change after filling.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class CategoryListBean implements Serializable {
    private String categoryName;
    private boolean check;
    private String categoryId;

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
