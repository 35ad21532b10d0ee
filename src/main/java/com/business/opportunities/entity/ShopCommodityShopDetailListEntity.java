/*
 * Holds a reply listing specification entries: a status envelope (code, message, success flag,
 * timestamp) wraps a List of DataBean entries. Each entry carries one specification's prices,
 * stock, state and source ids. Here data is a list rather than a single object, so callers iterate
 * getData() instead of reading one DataBean. Only DataBean is Serializable, so an entry can go
 * through Java serialization without its envelope, and toString prints every field of an entry.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 规格集合
 */
public class ShopCommodityShopDetailListEntity {

    private String code;
    private String message;
    private boolean success;
    private long timeStamp;
    /**
     * data stays null until set; an empty list and a null list are distinct states, and getData
     * returns whichever was stored.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable is declared on DataBean alone, not on the outer entity; every field is a
     * primitive or a String, and both serialize as they are.
     */
    public static class DataBean implements Serializable {

        private long gmtCreate;
        private double groupPrice;
        /**
         * isMarketPrice is a double like the other price fields and reads 0.0 when unset.
         */
        private double isMarketPrice;
        private double marketPrice;
        private String paymentType;
        private String pic;
        private double price;
        /**
         * score and stock are longs, so they hold values past the int range, and they start at 0
         * when unset.
         */
        private long score;
        private long shopDetailId;
        private long sourceShopDetailId;
        private long sourceShopId;
        /**
         * standards and state are free Strings; nothing here checks their content.
         */
        private String standards;
        private String state;
        private long stock;
        private double suggestPrice;
        private double supplierComPrice;
        private double supplierPrice;
        /**
         * supplierPrice2 is separate from supplierPrice, and setting one leaves the other
         * unchanged; its accessors sit above toString, but toString prints it right after
         * supplierPrice.
         */
        private double supplierPrice2;
        private double upScale;

        public double getSupplierPrice2() {
            return supplierPrice2;
        }

        public void setSupplierPrice2(double supplierPrice2) {
            this.supplierPrice2 = supplierPrice2;
        }

        @Override
        public String toString() {
            // Builds one line that lists all 19 fields in declaration order as name=value pairs.
            // String fields are wrapped in single quotes and numbers are not: an entry with price
            // 9.9 and state ON prints price=9.9 and state='ON'. A null String prints as 'null',
            // and a double such as 10 prints as 10.0.
            return "DataBean{" +
                    "gmtCreate=" + gmtCreate +
                    ", groupPrice=" + groupPrice +
                    ", isMarketPrice=" + isMarketPrice +
                    ", marketPrice=" + marketPrice +
                    ", paymentType='" + paymentType + '\'' +
                    ", pic='" + pic + '\'' +
                    ", price=" + price +
                    ", score=" + score +
                    ", shopDetailId=" + shopDetailId +
                    ", sourceShopDetailId=" + sourceShopDetailId +
                    ", sourceShopId=" + sourceShopId +
                    ", standards='" + standards + '\'' +
                    ", state='" + state + '\'' +
                    ", stock=" + stock +
                    ", suggestPrice=" + suggestPrice +
                    ", supplierComPrice=" + supplierComPrice +
                    ", supplierPrice=" + supplierPrice +
                    ", supplierPrice2=" + supplierPrice2 +
                    ", upScale=" + upScale +
                    '}';
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public double getGroupPrice() {
            return groupPrice;
        }

        public void setGroupPrice(double groupPrice) {
            this.groupPrice = groupPrice;
        }

        public double getIsMarketPrice() {
            return isMarketPrice;
        }

        public void setIsMarketPrice(double isMarketPrice) {
            this.isMarketPrice = isMarketPrice;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public long getScore() {
            return score;
        }

        public void setScore(long score) {
            this.score = score;
        }

        public long getShopDetailId() {
            return shopDetailId;
        }

        public void setShopDetailId(long shopDetailId) {
            this.shopDetailId = shopDetailId;
        }

        public long getSourceShopDetailId() {
            return sourceShopDetailId;
        }

        public void setSourceShopDetailId(long sourceShopDetailId) {
            this.sourceShopDetailId = sourceShopDetailId;
        }

        public long getSourceShopId() {
            return sourceShopId;
        }

        public void setSourceShopId(long sourceShopId) {
            this.sourceShopId = sourceShopId;
        }

        public String getStandards() {
            return standards;
        }

        public void setStandards(String standards) {
            this.standards = standards;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public long getStock() {
            return stock;
        }

        public void setStock(long stock) {
            this.stock = stock;
        }

        public double getSuggestPrice() {
            return suggestPrice;
        }

        public void setSuggestPrice(double suggestPrice) {
            this.suggestPrice = suggestPrice;
        }

        public double getSupplierComPrice() {
            return supplierComPrice;
        }

        public void setSupplierComPrice(double supplierComPrice) {
            this.supplierComPrice = supplierComPrice;
        }

        public double getSupplierPrice() {
            return supplierPrice;
        }

        public void setSupplierPrice(double supplierPrice) {
            this.supplierPrice = supplierPrice;
        }

        public double getUpScale() {
            return upScale;
        }

        public void setUpScale(double upScale) {
            this.upScale = upScale;
        }
    }
}
