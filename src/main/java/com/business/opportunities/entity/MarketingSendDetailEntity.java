package com.business.opportunities.entity;

import java.io.Serializable;

public class MarketingSendDetailEntity implements Serializable {

    public static class DataBean implements Serializable {

        public static class ListBean implements Serializable {
            private String time;
            private String status;

            public String getTime() {
                return time;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
