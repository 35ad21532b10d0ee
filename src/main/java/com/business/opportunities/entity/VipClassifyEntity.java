package com.business.opportunities.entity;

import java.io.Serializable;

public class VipClassifyEntity implements Serializable {

    public static class DataBean implements Serializable {

        public static class ListBean implements Serializable {
            private String vipName;

            public String getVipName() {
                return vipName;
            }
        }
    }
}
