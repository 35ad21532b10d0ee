package com.business.opportunities.activity.shopmanager.bean;

import com.business.opportunities.entity.GoodsTempEntity;

import java.io.Serializable;
import java.util.List;

public class LevelEntity implements Serializable {
    private List<GoodsTempEntity.DataBean> data;
    private boolean success;

    public List<GoodsTempEntity.DataBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataDTO implements Serializable {
        private String levelName;

        public String getLevelName() {
            return levelName;
        }
    }
}
