/*
 * Holds a card list response: a success flag and a list of entries, each with an avatar, name,
 * position, enterprise, an id kept as a string and an added flag. Every field arrives filled with
 * the object, and only one of them can be changed afterwards.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class VCardListEntity implements Serializable {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String avatar;
        private boolean addCard;
        private String position;
        private String visitingCardIdStr;
        private String enterprise;
        private String cardName;

        public String getAvatar() {
            return avatar;
        }

        public boolean isAddCard() {
            return addCard;
        }

        /**
         * This is the only setter, so addCard is the one field that can change after an entry has
         * been filled, for example once a card is added.
         */
        public void setAddCard(boolean addCard) {
            this.addCard = addCard;
        }

        public String getPosition() {
            return position;
        }

        public String getVisitingCardIdStr() {
            return visitingCardIdStr;
        }

        public String getEnterprise() {
            return enterprise;
        }

        public String getCardName() {
            return cardName;
        }
    }
}
