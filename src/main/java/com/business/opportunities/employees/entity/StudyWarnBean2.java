/*
 * Pairs a StudyWarnBean with the ints GapTimes and Index; all three are set in the constructor and
 * can be replaced through setters.
 */
package com.business.opportunities.employees.entity;

import com.business.opportunities.entity.StudyWarnBean;

import java.io.Serializable;

public class StudyWarnBean2 implements Serializable {
    /**
     * Because the class is Serializable, writing it fails with NotSerializableException if this
     * field holds a non-null StudyWarnBean that is not itself Serializable.
     */
    private StudyWarnBean studyWarnBean;
    private int GapTimes;
    private int Index;

    public StudyWarnBean2(StudyWarnBean studyWarnBean, int gapTimes, int index) {
        this.studyWarnBean = studyWarnBean;
        GapTimes = gapTimes;
        Index = index;
    }

    @Override
    public String toString() {
        // Prints the wrapped bean and GapTimes only; Index is not part of the output.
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
