/*
 * Holds two VIP entries side by side, numbered 1 and 2, each with an id, a name and a percentage.
 * Every field has a plain getter and setter, so callers fill and change the entries freely.
 */
package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;

public class MallAddRuleBean implements Serializable {
    private long vipId1;
    /**
     * A double with no range check; the setters store whatever value they are given.
     */
    private double percentage1;
    private long vipId2;
    private double percentage2;
    /**
     * Fields are declared in a different order from their numbering, which changes nothing about
     * how they are stored or read.
     */
    private String vipName2;
    private String vipName1;

    public long getVipId1() {
        return vipId1;
    }

    public void setVipId1(long vipId1) {
        this.vipId1 = vipId1;
    }

    public double getPercentage1() {
        return percentage1;
    }

    public void setPercentage1(double percentage1) {
        this.percentage1 = percentage1;
    }

    public long getVipId2() {
        return vipId2;
    }

    public void setVipId2(long vipId2) {
        this.vipId2 = vipId2;
    }

    public double getPercentage2() {
        return percentage2;
    }

    public void setPercentage2(double percentage2) {
        this.percentage2 = percentage2;
    }

    public String getVipName2() {
        return vipName2;
    }

    public void setVipName2(String vipName2) {
        this.vipName2 = vipName2;
    }

    public String getVipName1() {
        return vipName1;
    }

    public void setVipName1(String vipName1) {
        this.vipName1 = vipName1;
    }
}
