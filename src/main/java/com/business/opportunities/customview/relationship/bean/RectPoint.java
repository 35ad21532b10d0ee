/*
 * An axis-aligned rectangle given by its left and right x and its top and bottom y.
 */
package com.business.opportunities.customview.relationship.bean;

import java.io.Serializable;

public class RectPoint implements Serializable {
    private int left_x;
    private int rigth_x;
    private int right_bottom_y;
    private int left_top_y;

    /**
     * Leaves all four edges at 0.
     */
    public RectPoint() {
    }

    /**
     * Takes left, top, right, bottom in that order, which differs from the field order. For
     * example, new RectPoint(10, 20, 110, 80) spans x from 10 to 110 and y from 20 to 80.
     */
    public RectPoint(int left_x, int left_top_y, int rigth_x, int right_bottom_y) {
        this.left_x = left_x;
        this.left_top_y = left_top_y;
        this.rigth_x = rigth_x;
        this.right_bottom_y = right_bottom_y;
    }

    public int getLeft_x() {
        return left_x;
    }

    public int getRigth_x() {
        return rigth_x;
    }

    public int getRight_bottom_y() {
        return right_bottom_y;
    }

    public int getLeft_top_y() {
        return left_top_y;
    }
}
