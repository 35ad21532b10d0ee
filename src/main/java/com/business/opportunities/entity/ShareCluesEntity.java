/*
 * Holds a list of shared clues with a success flag and a code string. Each row gives a clue id,
 * name, position, enterprise, avatar, description, source description, creation time and a
 * form-submission marker.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ShareCluesEntity implements Serializable {
    private boolean success;
    /**
     * code is a String stored beside success; nothing here ties the two together, so each has to
     * be checked on its own.
     */
    private String code;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String clueDescription;
            /**
             * clueId defaults to 0 when absent.
             */
            private int clueId;
            private String clueName;
            private String cluePosition;
            private String sourceDescription;
            private long gmtCreate;
            private String clueEnterprise;
            private String clueAvatar;
            /**
             * isSubmitForm is a String rather than a boolean, so testing it means comparing text,
             * and a missing value is null, not false.
             */
            private String isSubmitForm;

            public String getClueDescription() {
                return clueDescription;
            }

            public int getClueId() {
                return clueId;
            }

            public String getClueName() {
                return clueName;
            }

            public String getCluePosition() {
                return cluePosition;
            }

            public String getSourceDescription() {
                return sourceDescription;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public String getClueEnterprise() {
                return clueEnterprise;
            }

            public String getClueAvatar() {
                return clueAvatar;
            }

            public String getIsSubmitForm() {
                return isSubmitForm;
            }
        }
    }
}
