/*
 * Wraps a list of classifications, each with a name and a check flag. check is the only field that
 * can be changed, so callers mark or unmark items in the list they hold. getData returns the list
 * itself, so every holder of that list sees such a change.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class MainClassifyEntity implements Serializable {
    private String code;
    private boolean success;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * false until setCheck is called or a value is supplied from outside.
         */
        private boolean check;
        private String classifyName;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getClassifyName() {
            return classifyName;
        }
    }
}
