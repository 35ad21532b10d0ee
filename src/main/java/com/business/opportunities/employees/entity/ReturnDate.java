/*
 * Pairs a name and an int state with an int array, all set only through the constructor; getPic
 * returns that same array, so edits to it show through.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class ReturnDate implements Serializable {
    private int[] pic;
    private int state;
    private String name;

    public ReturnDate(java.lang.String name, int state, int[] pic) {
        this.name = name;
        this.state = state;
        this.pic = pic;
    }

    public int[] getPic() {
        return pic;
    }

    public int getState() {
        return state;
    }

    public String getName() {
        return name;
    }
}
