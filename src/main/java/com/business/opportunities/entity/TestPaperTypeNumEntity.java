/*
 * Holds three counts delivered as Strings inside a DataBean, with no success flag. Callers must
 * parse them before doing arithmetic and must handle null or non-numeric text themselves.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class TestPaperTypeNumEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String unCheckedCount;
        private String unSubmittedCount;
        private String checkedCount;

        public String getUnCheckedCount() {
            return unCheckedCount;
        }

        public String getUnSubmittedCount() {
            return unSubmittedCount;
        }

        public String getCheckedCount() {
            return checkedCount;
        }
    }
}
