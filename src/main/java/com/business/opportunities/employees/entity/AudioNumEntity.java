/*
 * Carries four counts under data, for questionnaires, answering questions, comments and files.
 * They are ints, so an unfilled count reads as 0, and there are no setters, so they change only by
 * loading again.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class AudioNumEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int questionnaireCount;
        private int answeringQuestionCount;
        private int commentCount;
        private int fileCount;

        public int getQuestionnaireCount() {
            return questionnaireCount;
        }

        public int getAnsweringQuestionCount() {
            return answeringQuestionCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getFileCount() {
            return fileCount;
        }
    }
}
