/*
 * Wraps a list of MarketDataBaseEntity records under data, together with a success flag. The list
 * is returned as is, so editing or cloning its items acts on the same objects this response holds.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class MarketingHomePageEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private List<MarketDataBaseEntity> list;

        public List<MarketDataBaseEntity> getList() {
            return list;
        }
    }
}
