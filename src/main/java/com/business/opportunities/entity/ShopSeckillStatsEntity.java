/*
 * Holds one DataBean whose statsInfo is a single String, with no success flag; the string is
 * passed through without parsing.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class ShopSeckillStatsEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String statsInfo;

        public String getStatsInfo() {
            return statsInfo;
        }
    }
}
