/*
 * Wraps a success flag and a data object whose list holds LiveGoodsBean items. Java serialization
 * of this object succeeds only if those items and the list itself are serializable too.
 */
package com.business.opportunities.entity;

import com.business.opportunities.employees.entity.LiveGoodsBean;

import java.io.Serializable;
import java.util.List;

public class PushLiveGoodsEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<LiveGoodsBean> list;

        public List<LiveGoodsBean> getList() {
            return list;
        }
    }
}
