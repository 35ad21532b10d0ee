/*
 * Paged response whose data part carries a levelNum, a hasNextPage flag, an isReturnAll flag and a
 * list of ShareRoadRelation items.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class NationalPlanAIEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int levelNum;
        /**
         * Tells the reader whether another page remains.
         */
        private boolean hasNextPage;
        private List<ShareRoadRelation> list;
        /**
         * Its getter is named isIsReturnAll, taken from the field name as is.
         */
        private boolean isReturnAll;

        public int getLevelNum() {
            return levelNum;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<ShareRoadRelation> getList() {
            return list;
        }

        public boolean isIsReturnAll() {
            return isReturnAll;
        }

        /**
         * Nested item type holding only a visitorName and a visitorAvatar.
         */
        public static class ListBean implements Serializable {
            private String visitorName;
            private String visitorAvatar;

            public String getVisitorName() {
                return visitorName;
            }

            public String getVisitorAvatar() {
                return visitorAvatar;
            }
        }
    }
}
