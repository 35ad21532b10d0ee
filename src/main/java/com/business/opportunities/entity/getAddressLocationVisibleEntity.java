package com.business.opportunities.entity;

import java.io.Serializable;

public class getAddressLocationVisibleEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String leftTopLat;
        private String rightBottomLat;
        private String rightBottomLong;
        private String leftTopLong;

        public String getLeftTopLat() {
            return leftTopLat;
        }

        public String getRightBottomLat() {
            return rightBottomLat;
        }

        public String getRightBottomLong() {
            return rightBottomLong;
        }

        public String getLeftTopLong() {
            return leftTopLong;
        }
    }
}
