/*
 * Wraps one DataBean whose only value is a vipCode string, which is null if the payload omits it.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class SendVipCardPriceEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String vipCode;

        public String getVipCode() {
            return vipCode;
        }
    }
}
