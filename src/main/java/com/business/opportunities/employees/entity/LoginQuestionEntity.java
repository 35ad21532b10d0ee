/*
 * Wraps a single commonQuestionnaireId string inside a DataBean under data. Neither class
 * implements Serializable. The outer toString labels its output neTokenEntity rather than the
 * class name, which matters when searching logs for these objects.
 */
package com.business.opportunities.employees.entity;

public class LoginQuestionEntity {

    private DataBean data;

    @Override
    public String toString() {
        return "neTokenEntity{" +
                "data=" + data +
                '}';
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @Override
        public String toString() {
            return "DataBean{" +
                    "commonQuestionnaireId='" + commonQuestionnaireId + '\'' +
                    '}';
        }

        private String commonQuestionnaireId;

        public String getCommonQuestionnaireId() {
            return commonQuestionnaireId;
        }

        public void setCommonQuestionnaireId(String commonQuestionnaireId) {
            this.commonQuestionnaireId = commonQuestionnaireId;
        }
    }
}
