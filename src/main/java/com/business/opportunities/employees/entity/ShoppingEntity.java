/*
 * Wraps one DataBean holding a cart string, two int values named studyCardOpen and balance, and a
 * referee state string; the outer class only hands that bean out and replaces it through its
 * getter and setter.
 */
package com.business.opportunities.employees.entity;

public class ShoppingEntity {

    /**
     * data : {"studyCardOpen":0,"balance":0,"refereeState":"REFEREE"}
     */

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The int fields start at 0 and the String fields at null, so any field never set reads as
     * that default.
     */
    public static class DataBean {
        /**
         * studyCardOpen : 0
         * balance : 0
         * refereeState : REFEREE
         */

        private String shoppingCart;
        private int studyCardOpen;
        private int balance;
        private String refereeState;

        /**
         * shoppingCart is a single String, not a list; it is absent from the sample above and
         * stays null unless set.
         */
        public String getShoppingCart() {
            return shoppingCart;
        }

        public void setShoppingCart(String shoppingCart) {
            this.shoppingCart = shoppingCart;
        }

        public int getStudyCardOpen() {
            return studyCardOpen;
        }

        public void setStudyCardOpen(int studyCardOpen) {
            this.studyCardOpen = studyCardOpen;
        }

        public int getBalance() {
            return balance;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public String getRefereeState() {
            return refereeState;
        }

        public void setRefereeState(String refereeState) {
            this.refereeState = refereeState;
        }
    }
}
