/*
 * Holds a praise summary. totalPraiseCount is kept as sent and is not tied to the size of
 * topPraiseList, so the two can differ; in the sample both are 1.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class DynamicAllPraiseBean implements Serializable {

    /**
     * totalPraiseCount : 1
     * topPraiseList : [{"userId":1756,"platform":"XUNLIAN"}]
     */

    private int totalPraiseCount;
    /**
     * Null until set, so check it before iterating.
     */
    private List<DynamicTopPraiseListBean> topPraiseList;

    public int getTotalPraiseCount() {
        return totalPraiseCount;
    }

    public void setTotalPraiseCount(int totalPraiseCount) {
        this.totalPraiseCount = totalPraiseCount;
    }

    public List<DynamicTopPraiseListBean> getTopPraiseList() {
        return topPraiseList;
    }

    public void setTopPraiseList(List<DynamicTopPraiseListBean> topPraiseList) {
        this.topPraiseList = topPraiseList;
    }

}
