/*
 * Holds one answer sheet as a plain serializable bean: top-level counters and answer settings,
 * plus a nested AnswerstateBean with rates and a list of ChoicearrBean entries. Values are only
 * stored and returned, and nothing here computes a rate from a count or checks that counts agree.
 * All three classes implement Serializable, so a whole sheet with its nested state can go through
 * Java serialization as one object graph.
 */
package com.business.opportunities.employees.websocket.entity;

import java.io.Serializable;
import java.util.List;

public class AnswerSheetInfoEntity implements Serializable {
    private int answercount;
    /**
     * Stays null until setAnswerstate is called, so readers of getAnswerstate must handle a sheet
     * with no nested state.
     */
    private AnswerstateBean answerstate;
    private int choicecount;
    private int choicetype;
    /**
     * dateline is a long, so values beyond the int range fit without wrapping.
     */
    private long dateline;
    private String dtype;
    private int step;
    private int stucount;
    private String trueanswer;
    private String type;

    public int getAnswercount() {
        return answercount;
    }

    public void setAnswercount(int answercount) {
        this.answercount = answercount;
    }

    public AnswerstateBean getAnswerstate() {
        return answerstate;
    }

    public void setAnswerstate(AnswerstateBean answerstate) {
        this.answerstate = answerstate;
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

    public String getTrueanswer() {
        return trueanswer;
    }

    public void setTrueanswer(String trueanswer) {
        this.trueanswer = trueanswer;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Static nested, so it can be created and serialized without an enclosing
     * AnswerSheetInfoEntity instance.
     */
    public static class AnswerstateBean implements Serializable{
        /**
         * The three rates are doubles set from outside; the bean does not derive them from
         * noanswercount or from the choice counts, so they can disagree with those counts if
         * mismatched values are set.
         */
        private double answerrate;
        private int noanswercount;
        private double noanswerrate;
        private double rightrate;
        /**
         * The declared List type does not require Serializable, so the list instance assigned here
         * must itself be serializable for serialization to succeed; getChoicearr hands back this
         * same list, so changes made through it show up in this bean.
         */
        private List<ChoicearrBean> choicearr;

        public double getAnswerrate() {
            return answerrate;
        }

        public void setAnswerrate(double answerrate) {
            this.answerrate = answerrate;
        }

        public int getNoanswercount() {
            return noanswercount;
        }

        public void setNoanswercount(int noanswercount) {
            this.noanswercount = noanswercount;
        }

        public double getNoanswerrate() {
            return noanswerrate;
        }

        public void setNoanswerrate(double noanswerrate) {
            this.noanswerrate = noanswerrate;
        }

        public double getRightrate() {
            return rightrate;
        }

        public void setRightrate(double rightrate) {
            this.rightrate = rightrate;
        }

        public List<ChoicearrBean> getChoicearr() {
            return choicearr;
        }

        public void setChoicearr(List<ChoicearrBean> choicearr) {
            this.choicearr = choicearr;
        }

        /**
         * Stores no choice label of its own, so any mapping of an entry to a choice has to come
         * from its position in choicearr or from other data.
         */
        public static class ChoicearrBean implements Serializable {
            private double choicerate;
            private int count;

            public double getChoicerate() {
                return choicerate;
            }

            public void setChoicerate(double choicerate) {
                this.choicerate = choicerate;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
