/*
 * Supplies the DataBean type for single chat messages; the outer class has no state of its own and
 * only encloses it. Each message carries text in both msg and message, a String messageType, a
 * long timestamp, and String duration, dType and fromTo values.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class CustomerServiceMsgEntity implements Serializable {

    public static class DataBean implements Serializable {
        private String msg;
        /**
         * Unlike LastChatBean in the chat list, messageType here is a String, so values from the
         * two types cannot be compared without conversion.
         */
        private String messageType;
        private long timestamp;
        private String duration;
        private String message;
        private String dType;
        private String fromTo;

        public String getMsg() {
            return msg;
        }

        public String getMessageType() {
            return messageType;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getDuration() {
            return duration;
        }

        public String getMessage() {
            return message;
        }

        public String getDType() {
            return dType;
        }

        public String getFromTo() {
            return fromTo;
        }
    }
}
