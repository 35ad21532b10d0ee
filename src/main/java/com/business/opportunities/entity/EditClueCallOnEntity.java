/*
 * Holds a reply whose DataBean carries a single detail String; both data and detail may be null.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class EditClueCallOnEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String detail;

        public String getDetail() {
            return detail;
        }
    }
}
