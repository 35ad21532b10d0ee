/*
 * Holds a success flag and a list of freight template entries. Each entry has an int id, a double
 * weight limit, and String values for rule type, free-freight type and title.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class GoodsTempEntity implements Serializable {
    private List<DataBean> data;
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private int freightTemplateId;
        /**
         * The only double among these fields, so it can hold fractional limits; it reads 0.0 when
         * unset.
         */
        private double weightLimit;
        private String ruleType;
        private String freeFreightType;
        private String title;

        public String getFreeFreightType() {
            return freeFreightType;
        }

        public String getTitle() {
            return title;
        }

        public int getFreightTemplateId() {
            return freightTemplateId;
        }

        public double getWeightLimit() {
            return weightLimit;
        }

        public String getRuleType() {
            return ruleType;
        }
    }
}
