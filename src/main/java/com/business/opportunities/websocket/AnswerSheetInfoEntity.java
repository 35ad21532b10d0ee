/*
 * Holds one answer-sheet result: overall counts, the question's type and correct answer, and an
 * AnswerstateBean with rates plus a per-option ChoicearrBean list. The class only stores values;
 * none of the counts or rates are computed or cross-checked here, so they are exactly what the
 * sender supplied. Both nested classes implement Serializable too, which the whole object graph
 * needs for Java serialization to succeed.
 */
package com.business.opportunities.websocket;

import java.io.Serializable;
import java.util.List;

public class AnswerSheetInfoEntity implements Serializable {

    /**
     * answercount : 14
     * answerstate : {"answerrate":14,"choicearr":[{"choicerate":28.57,"count":4},{"choicerate":42.86,"count":6},{"choicerate":0,"count":0},{"choicerate":0,"count":0},{"choicerate":0,"count":0}],"noanswercount":1,"noanswerrate":6.66,"rightrate":28.57}
     * choicecount : 4
     * choicetype : 0
     * dateline : 1524636308
     * dtype : answersheet
     * step : 0
     * stucount : 1
     * trueanswer : 2015-10-09
     * type : answersheet
     */

    private int answercount;
    /**
     * Null until set; callers reading the rates or choicearr must check it first.
     */
    private AnswerstateBean answerstate;
    /**
     * Option count for choice questions; nothing here checks it against the length of choicearr.
     */
    private int choicecount;
    private int choicetype; //答题的类型（0单选1多选2判断3填空4问答1排序）
    /**
     * Kept as long, so values beyond the int range are held without truncation.
     */
    private long dateline;
    private String dtype; //字符串answersheet
    private int step; //题目的id
    private int stucount; //参与人数
    private String trueanswer; //0 单选是答案的序列(如果正确答案是A B C D 则为 0123 ) 1 多选也是答案的序列 (和单选一样) 3,4填空问答是答案的内容 5排序是问题的内容 2,6判断是1\0 分别代表 对错
    private String type;//字符串answersheet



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
     * Aggregate rates are doubles returned as received, so rounding such as 28.57 is whatever the
     * sender produced.
     */
    public static class AnswerstateBean  implements Serializable{
        /**
         * answerrate : 14 //回答的百分比
         * choicearr : [{"choicerate":28.57,"count":4},{"choicerate":42.86,"count":6},{"choicerate":0,"count":0},{"choicerate":0,"count":0},{"choicerate":0,"count":0}]
         * noanswercount : 1
         * noanswerrate : 6.66
         * rightrate : 28.57
         */

        private double answerrate;
        private int noanswercount;
        private double noanswerrate;
        private double rightrate;
        /**
         * Entries are positional: a ChoicearrBean carries no option letter, so the first entry is
         * option A, the second B, and so on. The length is not tied to choicecount; the sample
         * above has five entries with choicecount 4, so bound loops by the list size.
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
         * One option's share: choicerate as a percentage value and count as a number of people;
         * both stay 0 until set, which is also what the sample holds for options nobody chose.
         */
        public static class ChoicearrBean implements Serializable {
            /**
             * choicerate : 28.57 //选择A的百分比
             * count : 4 //选择A的人数
             */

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
