/*
 * Wraps a list of ClassifyDetailBean entries in a single data field with a getter, a setter and a
 * toString. The list stays null until it is set.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class TestpaperClassifyEntity implements Serializable {

    private List<ClassifyDetailBean> data;

    @Override
    public String toString() {
        return "HomeClassifyEntity{" +
                "data=" + data +
                '}';
    }

    public List<ClassifyDetailBean> getData() {
        return data;
    }

    public void setData(List<ClassifyDetailBean> data) {
        this.data = data;
    }

}
