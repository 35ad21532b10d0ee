/*
 * Wraps a payment reply whose data holds two strings, mweb_url and form. Nothing here requires
 * either to be present, so after checking success, callers must see which one is non-null.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class PayFlowEntity implements Serializable {
    private boolean success;
    private String message;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String mweb_url;
        private String form;

        public String getMweb_url() {
            return mweb_url;
        }

        public String getForm() {
            return form;
        }
    }
}
