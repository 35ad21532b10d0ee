/*
 * Wraps a success flag and a list of colleague entries. Each entry holds five strings that nothing
 * in the class changes: a name, a layout image, an avatar, a position and an account id.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ColleaguesListEntity implements Serializable {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String cardName;
        private String layoutImage;
        private String avatar;
        /**
         * The account id is kept as a String, so equals treats "007" and "7" as different values.
         */
        private String cardAccountIdStr;
        private String position;

        public String getCardName() {
            return cardName;
        }

        public String getLayoutImage() {
            return layoutImage;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCardAccountIdStr() {
            return cardAccountIdStr;
        }

        public String getPosition() {
            return position;
        }
    }
}
