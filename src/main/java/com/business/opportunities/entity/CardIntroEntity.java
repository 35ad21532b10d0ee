/*
 * A success flag and two lists of CardIntroduceBean items, one for business introductions and one
 * for enterprise introductions. Both lists use the same item type, and each is returned as stored.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class CardIntroEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<CardIntroduceBean> businessIntroduce;
        private List<CardIntroduceBean> enterpriseIntroduce;

        public List<CardIntroduceBean> getBusinessIntroduce() {
            return businessIntroduce;
        }

        public List<CardIntroduceBean> getEnterpriseIntroduce() {
            return enterpriseIntroduce;
        }
    }
}
