/*
 * Wraps a success flag and data holding a list of AIRadarBean items, read through getters only.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class AIRadarEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<AIRadarBean> list;

        public List<AIRadarBean> getList() {
            return list;
        }
    }
}
