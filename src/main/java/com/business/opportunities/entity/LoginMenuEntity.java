/*
 * Holds a success flag, a code and a list of DataBean entries, each exposing one rightsUrl string.
 * The list is returned directly and is null when never set, so callers check it before iterating.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class LoginMenuEntity implements Serializable {
    private boolean success;
    private String code;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String rightsUrl;

        public String getRightsUrl() {
            return rightsUrl;
        }
    }
}
