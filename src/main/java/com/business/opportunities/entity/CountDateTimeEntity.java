/*
 * Wraps a list of ListDataBean entries under data, with no success flag; ListDataBean comes from
 * this same package.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class CountDateTimeEntity implements Serializable {
    private List<ListDataBean> data;

    public List<ListDataBean> getData() {
        return data;
    }
}
