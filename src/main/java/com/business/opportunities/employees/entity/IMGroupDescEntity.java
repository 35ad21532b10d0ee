package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class IMGroupDescEntity implements Serializable{
    private int sId;
    private int allSilence;

    public int getSId() {
        return sId;
    }

    public void setSId(int sId) {
        this.sId = sId;
    }

    public int getAllSilence() {
        return allSilence;
    }

    public void setAllSilence(int allSilence) {
        this.allSilence = allSilence;
    }
}
