/*
 * Holds a chat list response: a success flag and a list of DataBean conversations. Each entry has
 * a timestamp, visitor identifiers, avatar, card id, name and a nested LastChatBean carrying the
 * latest message and its type. The identity fields have setters, so entries can be edited in
 * place, while timestamp and lastChat can only be read.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class CustomerServiceChatListEntity implements Serializable {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * timestamp is read-only and reads 0 when absent.
         */
        private long timestamp;
        private String visitorUserId;
        private String avatar;
        private String cardIdStr;
        private String name;
        private String visitorId;
        /**
         * lastChat stays null when no latest message was supplied, so getLastChat().getMessage()
         * needs a null check first.
         */
        private DataBean.LastChatBean lastChat;

        public long getTimestamp() {
            return timestamp;
        }

        public String getVisitorUserId() {
            return visitorUserId;
        }

        public void setVisitorUserId(String visitorUserId) {
            this.visitorUserId = visitorUserId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCardIdStr() {
            return cardIdStr;
        }

        public void setCardIdStr(String cardIdStr) {
            this.cardIdStr = cardIdStr;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVisitorId() {
            return visitorId;
        }

        public void setVisitorId(String visitorId) {
            this.visitorId = visitorId;
        }

        public DataBean.LastChatBean getLastChat() {
            return lastChat;
        }

        public static class LastChatBean implements Serializable {
            /**
             * messageType is an int with no range checked here, and message is kept as given.
             */
            private int messageType;
            private String message;

            public int getMessageType() {
                return messageType;
            }

            public String getMessage() {
                return message;
            }
        }
    }
}
