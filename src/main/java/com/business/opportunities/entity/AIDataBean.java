/*
 * Carries one titled figure with its total, its increase and its period-over-period ratio text;
 * the totals exist both as int (allnum, addnum) and as double (allnumF, addnumF), and the two
 * pairs are kept independently, with no code converting one into the other.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class AIDataBean implements Serializable {
    private String title;
    private int allnum;
    private int addnum;
    /**
     * 总量
     */
    private double allnumF;
    /**
     * 增量
     */
    private double addnumF;
    /**
     * 环比
     */
    private String ratiorate;

    public AIDataBean() {
    }

    /**
     * Fills only the double pair, the title and the ratio text; allnum and addnum stay 0 unless
     * their setters are called, so a caller reading the int getters after this constructor gets 0.
     */
    public AIDataBean(String title,double allnumF,  double addnumF, String ratiorate) {
        this.title = title;
        this.allnumF = allnumF;
        this.addnumF = addnumF;
        this.ratiorate = ratiorate;
    }

    public double getAllnumF() {
        return allnumF;
    }

    public void setAllnumF(double allnumF) {
        this.allnumF = allnumF;
    }

    public double getAddnumF() {
        return addnumF;
    }

    public void setAddnumF(double addnumF) {
        this.addnumF = addnumF;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAllnum() {
        return allnum;
    }

    public void setAllnum(int allnum) {
        this.allnum = allnum;
    }

    public int getAddnum() {
        return addnum;
    }

    public void setAddnum(int addnum) {
        this.addnum = addnum;
    }

    public String getRatiorate() {
        return ratiorate;
    }

    public void setRatiorate(String ratiorate) {
        this.ratiorate = ratiorate;
    }
}
