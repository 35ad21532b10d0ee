/*
 * Pairs a StudyWarnBean with a gap count and an index, all set by the single constructor and
 * changeable later through setters; because it implements Serializable, the wrapped bean must be
 * serializable too.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class StudyWarnBean2 implements Serializable {

    private StudyWarnBean studyWarnBean;
    private int GapTimes;
    //在本移动数组的索引
    private int Index;


    public StudyWarnBean2(StudyWarnBean studyWarnBean, int gapTimes, int index) {
        this.studyWarnBean = studyWarnBean;
        GapTimes = gapTimes;
        Index = index;
    }

    /**
     * Prints the wrapped bean through its own toString and GapTimes, but leaves Index out.
     */
    @Override
    public String toString() {
        return "StudyWarnBean2{" +
                "studyWarnBean=" + studyWarnBean +
                ", GapTimes=" + GapTimes +
                '}';
    }

    public StudyWarnBean getStudyWarnBean() {
        return studyWarnBean;
    }

    public void setStudyWarnBean(StudyWarnBean studyWarnBean) {
        this.studyWarnBean = studyWarnBean;
    }

    public int getGapTimes() {
        return GapTimes;
    }

    public void setGapTimes(int gapTimes) {
        GapTimes = gapTimes;
    }

    public int getIndex() {
        return Index;
    }

    public void setIndex(int index) {
        Index = index;
    }
}
