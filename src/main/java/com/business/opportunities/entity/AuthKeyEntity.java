/*
 * A data object with a single authKey string, exposed only through a getter and never assigned
 * here.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class AuthKeyEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String authKey;

        public String getAuthKey() {
            return authKey;
        }
    }
}
