/*
 * Holds a success flag and, as data, a list of GoodsChildrenFilter entries, exposed through
 * getters only.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class GoodsFilterResponse implements Serializable {
    private boolean success;
    private List<GoodsChildrenFilter> data;

    public boolean isSuccess() {
        return success;
    }

    public List<GoodsChildrenFilter> getData() {
        return data;
    }
}
