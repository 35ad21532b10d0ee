package com.business.opportunities.entity;

import java.io.Serializable;

public class ShopGetSeoInfoEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private DataBean.KeywordBean keyword;
        private DataBean.DescriptionBean description;

        public DataBean.KeywordBean getKeyword() {
            return keyword;
        }

        public DataBean.DescriptionBean getDescription() {
            return description;
        }

        public static class KeywordBean implements Serializable {
        }

        public static class DescriptionBean implements Serializable {
        }
    }
}
