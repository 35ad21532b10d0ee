/*
 * Response wrapper whose data part carries one int newShareId, alongside a success flag.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class NewShareIdEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Reads 0 when absent, since an int cannot be null.
         */
        private int newShareId;

        public int getNewShareId() {
            return newShareId;
        }
    }
}
