/*
 * Holds a list of levels with a success flag. Each level has a name, an id kept as a String, a
 * user count and a title; only the level name can be changed after the object is built.
 */
package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;
import java.util.List;

public class LevelEntity implements Serializable {
    private List<DataDTO> data;
    /**
     * Kept apart from data; nothing here ties the flag to whether the list is filled.
     */
    private boolean success;

    public List<DataDTO> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataDTO implements Serializable {
        private String levelName;
        private String levelId;
        private int userCount;
        private String title;

        public String getLevelName() {
            return levelName;
        }

        /**
         * The only setter in the row type; levelId, userCount and title stay as loaded.
         */
        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getLevelId() {
            return levelId;
        }

        public int getUserCount() {
            return userCount;
        }

        public String getTitle() {
            return title;
        }
    }
}
