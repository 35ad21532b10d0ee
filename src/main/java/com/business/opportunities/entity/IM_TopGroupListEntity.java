/*
 * Wraps a data object with two lists, groupTop of Integer values and userTop of Strings, so the
 * two kinds of entry use different types and are not interchangeable.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class IM_TopGroupListEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<Integer> groupTop;
        private List<String> userTop;

        public List<Integer> getGroupTop() {
            return groupTop;
        }

        public List<String> getUserTop() {
            return userTop;
        }
    }
}
