/*
 * Carries an order-creation result: a success flag, a message, and a nested object whose only
 * content is the trade number string.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class CreateOrderEntity implements Serializable {
    private boolean success;
    private String message;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Read through getData().getTradeNo(), which throws NullPointerException if data was never
         * assigned.
         */
        private String tradeNo;

        public String getTradeNo() {
            return tradeNo;
        }
    }
}
