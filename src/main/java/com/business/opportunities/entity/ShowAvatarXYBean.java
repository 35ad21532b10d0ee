/*
 * Pairs two ints, x and y, fixed by the constructor; with no setters, an instance never changes
 * after it is built.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class ShowAvatarXYBean implements Serializable {
    private int x;
    private int y;

    public ShowAvatarXYBean(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
