/*
 * Read-only holder for a success flag and a DataBean listing source entries, each with a title, an
 * image path, an avatars String, an int answerCount and a sourceBusId and sourceBusType pair of
 * Strings.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class FormSourceInfoPageListEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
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
            private int answerCount;
            private String imagePath;
            /**
             * Held as a single String, not a list; this class does no splitting.
             */
            private String avatars;
            private String title;
            /**
             * The id and the type are both plain Strings with no validation here.
             */
            private String sourceBusId;
            private String sourceBusType;

            public int getAnswerCount() {
                return answerCount;
            }

            public String getImagePath() {
                return imagePath;
            }

            public String getAvatars() {
                return avatars;
            }

            public String getTitle() {
                return title;
            }

            public String getSourceBusId() {
                return sourceBusId;
            }

            public String getSourceBusType() {
                return sourceBusType;
            }
        }
    }
}
