/*
 * Holds a title string, a checked flag and an int count. The overloaded constructors each set a
 * subset of the three, and any value not passed keeps its default of null, false or 0. The class
 * is Serializable without a serialVersionUID, so changing its fields changes the derived stream
 * identifier.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class CustomTitleBean implements Serializable {
    private String titlestr;
    private boolean check;
    private int rednum;

    public CustomTitleBean() {
    }

    /**
     * For example, new CustomTitleBean("A") leaves check false and rednum 0.
     */
    public CustomTitleBean(String titlestrs) {
        titlestr = titlestrs;

    }

    public CustomTitleBean(String titlestrs, boolean checks) {
        titlestr = titlestrs;
        check = checks;
    }

    public CustomTitleBean(String titlestrs, int rednums) {
        titlestr = titlestrs;
        rednum = rednums;
    }

    public CustomTitleBean(String titlestrs, boolean checks, int rednums) {
        titlestr = titlestrs;
        check = checks;
        rednum = rednums;
    }

    public String getTitlestr() {
        return titlestr;
    }

    public void setTitlestr(String titlestr) {
        this.titlestr = titlestr;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getRednum() {
        return rednum;
    }

    public void setRednum(int rednum) {
        this.rednum = rednum;
    }
}
