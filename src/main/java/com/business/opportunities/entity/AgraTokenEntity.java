/*
 * A single data object with two strings, a channel and a token, exposed only through getters and
 * never assigned in this class.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class AgraTokenEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String channel;
        private String token;

        public String getChannel() {
            return channel;
        }

        public String getToken() {
            return token;
        }
    }
}
