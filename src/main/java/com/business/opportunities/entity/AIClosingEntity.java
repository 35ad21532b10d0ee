/*
 * Holds a closing record for serialization: the outer object wraps a single SquareOneDyanmicBean
 * in data, while the nested DataBean carries one closing's id, nickname, head portrait, deal type
 * and closing number as plain fields. Neither class computes anything; values go in through
 * setters and come back out through getters unchanged.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class AIClosingEntity implements Serializable {

    /**
     * Starts null until setData is called; getData then returns the same reference that was passed
     * in.
     */
    private SquareOneDyanmicBean data;

    public SquareOneDyanmicBean getData() {
        return data;
    }

    public void setData(SquareOneDyanmicBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an outer instance; its int fields default to 0 and its
     * strings to null when never set.
     */
    public static class DataBean implements Serializable {

        /**
         * ClosingId : 2
         * nickname : user01
         * headPortrait :
         * dealtype : 2
         * closingnum : 1
         */

        private int ClosingId;
        private String headPortrait;
        private String nickname;
        private int dealtype;
        private int closingnum;

        public int getClosingId() {
            return ClosingId;
        }

        public void setClosingId(int ClosingId) {
            this.ClosingId = ClosingId;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getDealtype() {
            return dealtype;
        }

        public void setDealtype(int dealtype) {
            this.dealtype = dealtype;
        }

        public int getClosingnum() {
            return closingnum;
        }

        public void setClosingnum(int closingnum) {
            this.closingnum = closingnum;
        }
    }
}
