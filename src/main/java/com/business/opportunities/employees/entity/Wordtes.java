/*
 * Holds two counts, pageCount and slideCount, each 0 when never assigned.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class Wordtes implements Serializable {
    private int pageCount;
    private int slideCount;

    public int getPageCount() {
        return pageCount;
    }

    public int getSlideCount() {
        return slideCount;
    }
}
