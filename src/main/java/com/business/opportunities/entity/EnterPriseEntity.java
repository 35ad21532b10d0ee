/*
 * Holds an enterprise listing: a success flag and a list of DataBean rows, each with type, name,
 * child count, share type, share and view counts, and a share name.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class EnterPriseEntity implements Serializable {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String type;
        /**
         * childrenCount, shareCount and viewCount are ints read as given; nothing here computes
         * them from other rows.
         */
        private int childrenCount;
        private String name;
        private String shareBusType;
        private int shareCount;
        private int viewCount;
        /**
         * shareName is the only field here with a setter, so callers can relabel an entry without
         * touching its counts.
         */
        private String shareName;

        public String getType() {
            return type;
        }

        public int getChildrenCount() {
            return childrenCount;
        }

        public String getName() {
            return name;
        }

        public String getShareBusType() {
            return shareBusType;
        }

        public int getShareCount() {
            return shareCount;
        }

        public int getViewCount() {
            return viewCount;
        }

        public String getShareName() {
            return shareName;
        }

        public void setShareName(String shareName) {
            this.shareName = shareName;
        }
    }
}
