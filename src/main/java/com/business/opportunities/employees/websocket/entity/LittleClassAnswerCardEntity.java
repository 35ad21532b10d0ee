/*
 * Holds the same counters and answer settings as the top level of AnswerSheetInfoEntity, without
 * the answerstate breakdown or the trueanswer string, as a serializable bean with no logic.
 */
package com.business.opportunities.employees.websocket.entity;

import java.io.Serializable;

public class LittleClassAnswerCardEntity  implements Serializable {

    /**
     * answercount and stucount are separate ints with no check tying them, so answercount can
     * exceed stucount if those are the values set.
     */
    private int answercount;
    private int choicecount;
    private int choicetype;
    /**
     * dateline is a long, leaving room for values beyond the int range.
     */
    private long dateline;
    private String dtype;
    private int step;
    private int stucount;
    private String type;

    public int getAnswercount() {
        return answercount;
    }

    public void setAnswercount(int answercount) {
        this.answercount = answercount;
    }

    public int getChoicecount() {
        return choicecount;
    }

    public void setChoicecount(int choicecount) {
        this.choicecount = choicecount;
    }

    public int getChoicetype() {
        return choicetype;
    }

    public void setChoicetype(int choicetype) {
        this.choicetype = choicetype;
    }

    public long getDateline() {
        return dateline;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }

    public String getDtype() {
        return dtype;
    }

    public void setDtype(String dtype) {
        this.dtype = dtype;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getStucount() {
        return stucount;
    }

    public void setStucount(int stucount) {
        this.stucount = stucount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
