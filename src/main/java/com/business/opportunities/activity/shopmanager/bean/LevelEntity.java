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
        private int levelId;
        private int userCount;
        private DataDTO.VpBean Vp;
        private String title;

        public String getLevelName() {
            return levelName;
        }

        public int getLevelId() {
            return levelId;
        }

        public int getUserCount() {
            return userCount;
        }

        public DataDTO.VpBean getVp() {
            return Vp;
        }

        public String getTitle() {
            return title;
        }

        public static class VpBean implements Serializable {
        }
    }
}
