/*
 * Response with a success flag and a single data item, not a list, holding a resolution, type,
 * title and image path.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class MorningImageTextEntity implements Serializable {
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
         * Kept as text, like MorningBackBean's resolution, so no size is parsed here.
         */
        private String resolution;
        private int type;
        private String title;
        private String imagePath;

        public String getResolution() {
            return resolution;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getImagePath() {
            return imagePath;
        }
    }
}
