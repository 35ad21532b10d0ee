/*
 * Holds a visible map area: data gives the left-top and right-bottom corners as latitude and
 * longitude doubles.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class getAddressLocationVisibleEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Read together, the two corners bound a rectangle; each corner needs both its latitude
         * and longitude.
         */
        private double leftTopLat;
        private double rightBottomLat;
        private double rightBottomLong;
        private double leftTopLong;

        public double getLeftTopLat() {
            return leftTopLat;
        }

        public double getRightBottomLat() {
            return rightBottomLat;
        }

        public double getRightBottomLong() {
            return rightBottomLong;
        }

        public double getLeftTopLong() {
            return leftTopLong;
        }
    }
}
