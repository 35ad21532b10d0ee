/*
 * Groups MorningBackBean items under a typename. Both fields have setters, so a group is built in
 * code rather than only read.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class MorningBackBigBean implements Serializable {
    private String typename;
    /**
     * The list is kept by reference: the setter stores and the getter returns the same list, so
     * changes made through either are shared.
     */
    private List<MorningBackBean> morningbacklist;

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public List<MorningBackBean> getMorningbacklist() {
        return morningbacklist;
    }

    public void setMorningbacklist(List<MorningBackBean> morningbacklist) {
        this.morningbacklist = morningbacklist;
    }
}
