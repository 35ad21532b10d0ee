/*
 * Carries a single homework count under data; an unfilled count reads as 0, and data itself stays
 * null until filled.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class AudioTestpaperNumEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int homeworkCount;

        public int getHomeworkCount() {
            return homeworkCount;
        }
    }
}
