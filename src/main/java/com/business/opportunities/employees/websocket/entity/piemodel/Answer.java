/*
 * Carries one int state with a getter and setter; it is zero until set.
 */
package com.business.opportunities.employees.websocket.entity.piemodel;

import java.io.Serializable;

public class Answer implements Serializable {
    private int ans_state;

    public int getAns_state() {
        return ans_state;
    }

    public void setAns_state(int ans_state) {
        this.ans_state = ans_state;
    }
}
