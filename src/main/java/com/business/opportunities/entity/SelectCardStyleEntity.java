/*
 * Holds one selectable card style: a name, an int resource value and a check flag, which is the
 * only field that can change after construction.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class SelectCardStyleEntity implements Serializable {
    private boolean check;
    private int res;
    private String name;

    public SelectCardStyleEntity(String name, int res, boolean check) {
        this.name = name;
        this.res = res;
        this.check = check;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getRes() {
        return res;
    }

    public String getName() {
        return name;
    }
}
