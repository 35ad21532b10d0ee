/*
 * Wraps one answering-question count inside a data object; the int reads 0 when never assigned,
 * and nothing here sets it.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class CWRelationCountEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int answeringQuestionCount;

        public int getAnsweringQuestionCount() {
            return answeringQuestionCount;
        }
    }
}
