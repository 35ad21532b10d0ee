/*
 * Carries a list of TakepartPersonBean, and both the constructor and the setter store the caller's
 * own reference rather than a copy, so passing null leaves the field null.
 */
package com.business.opportunities.eventbus;

import com.business.opportunities.entity.TakepartPersonBean;

import java.util.ArrayList;
import java.util.List;

public class OnTakepartPersonBeanListEvent {
    /**
     * This empty list never reaches a reader, because the only constructor always replaces it.
     */
    private List<TakepartPersonBean> takepartpersonbeanlist = new ArrayList<>();


    public OnTakepartPersonBeanListEvent(List<TakepartPersonBean> takepartpersonbeanlist) {
        this.takepartpersonbeanlist = takepartpersonbeanlist;
    }

    public List<TakepartPersonBean> getTakepartpersonbeanlist() {
        return takepartpersonbeanlist;
    }

    public void setTakepartpersonbeanlist(List<TakepartPersonBean> takepartpersonbeanlist) {
        this.takepartpersonbeanlist = takepartpersonbeanlist;
    }
}
