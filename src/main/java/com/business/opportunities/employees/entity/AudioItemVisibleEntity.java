/*
 * Carries three display flags under data, for homework, questionnaires and files. They are
 * booleans, so any flag not filled reads as false, and there are no setters, so nothing changes
 * them after loading.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class AudioItemVisibleEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private boolean homeworkDisplay;
        private boolean questionnaireDisplay;
        private boolean fileDisplay;

        public boolean isHomeworkDisplay() {
            return homeworkDisplay;
        }

        public boolean isQuestionnaireDisplay() {
            return questionnaireDisplay;
        }

        public boolean isFileDisplay() {
            return fileDisplay;
        }
    }
}
