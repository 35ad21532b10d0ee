/*
 * Holds a list of areas, each a pair of area code and area name Strings, alongside a success flag.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class EnterpriseCityEntity implements Serializable {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The area code is a String, so any leading zeros are kept as given.
         */
        private String areaCode;
        private String areaName;

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }
    }
}
