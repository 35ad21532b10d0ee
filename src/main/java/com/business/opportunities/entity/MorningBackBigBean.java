package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class MorningBackBigBean implements Serializable {
    private List<MorningBackBean> morningbacklist;
    private String typename;

    public List<MorningBackBean> getMorningbacklist() {
        return morningbacklist;
    }

    public void setMorningbacklist(List<MorningBackBean> morningbacklist) {
        this.morningbacklist = morningbacklist;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}
