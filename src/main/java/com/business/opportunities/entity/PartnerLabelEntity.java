/*
 * Wraps a list of SmartLabelBean items, a type from the marketing partner package, under
 * data.smartLabelList. With no success flag, only a null check on data and the list tells whether
 * anything arrived.
 */
package com.business.opportunities.entity;

import com.business.opportunities.activity.marketing.partner.entity.SmartLabelBean;

import java.io.Serializable;
import java.util.List;

public class PartnerLabelEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<SmartLabelBean> smartLabelList;

        public List<SmartLabelBean> getSmartLabelList() {
            return smartLabelList;
        }
    }
}
