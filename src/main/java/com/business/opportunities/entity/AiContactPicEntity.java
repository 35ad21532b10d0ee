/*
 * Carries a success flag and a data object that wraps a list of AtmanRelation items; getList
 * returns the stored list itself.
 */
package com.business.opportunities.entity;

import com.business.opportunities.customview.relationship.bean.AtmanRelation;

import java.io.Serializable;
import java.util.List;

public class AiContactPicEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        /**
         * Java serialization of this object also needs each AtmanRelation element to be
         * serializable.
         */
        private List<AtmanRelation> list;

        public List<AtmanRelation> getList() {
            return list;
        }
    }
}
