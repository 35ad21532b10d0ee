/*
 * Holds the result of a goods create-or-edit call as plain mutable fields: the outer object
 * carries the call status and one nested DataBean record. Each accessor reads or writes a single
 * field, with no checks, conversions or cross-field rules. Nothing here fills the objects itself.
 * They are populated field by field through the setters, so any field left unset keeps Java's
 * default of null, 0 or false. Neither class declares a serialVersionUID, so the runtime derives
 * one from the class shape, and adding, removing or retyping a field makes previously serialized
 * copies unreadable.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

/**
 * Response wrapper for creating or editing goods: code, message and success describe the call's
 * outcome and data holds the goods record. It implements Serializable, and so does the nested
 * DataBean.
 */
public class CreateEditGoodsEntity implements Serializable {

    /**
     * The status code is a String, so callers must compare it with equals rather than numerically;
     * it is null until set.
     */
    private String code;
    /**
     * Holds the single goods record and stays null when no data is set, so callers must check it
     * before reading any DataBean field. Because the outer class is Serializable, this reference
     * is written out too, and DataBean therefore also implements Serializable; without that,
     * serializing the outer object would throw NotSerializableException.
     */
    private DataBean data;
    private String message;
    /**
     * A primitive boolean, so an unset value reads as false and cannot be told apart from an
     * explicit false.
     */
    private boolean success;
    /**
     * A long, so values beyond the int range fit; it reads 0 when unset.
     */
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    /**
     * Declared static so it can be constructed on its own, with no hidden reference to an
     * enclosing instance that would also have to be serialized.
     */
    public static class DataBean implements Serializable {

        /**
         * The numeric fields are primitives, so a missing value cannot be told apart from a real
         * 0; switching one to a wrapper such as Integer would change the signature of its getter
         * and setter.
         */
        private int activityType;
        /**
         * String fields here have no initializer, so they are null, not empty, until set.
         */
        private String address;
        private String approvalState;
        private String cover;
        /**
         * coverList is a single String next to the single cover String; this class does not parse
         * any list structure inside it and leaves that to callers.
         */
        private String coverList;
        private String detail;
        private int freightItemNum;
        private int freightTemplateId;
        /**
         * Both gmt fields are long while the other numeric fields are int, so only these two can
         * hold values above Integer.MAX_VALUE (2147483647).
         */
        private long gmtCreate;
        private long gmtModified;
        private String introduce;
        /**
         * The is-prefixed values are int, not boolean, so any integer is accepted and callers
         * decide how to read it; their getters are therefore named getIsHide and so on, rather
         * than the boolean-style isHide.
         */
        private int isHide;
        private int isUrlShop;
        private int isVipDiscount;
        /**
         * Every price field here is an int, so only whole numbers are stored; a value with a
         * fractional part cannot be held without changing the type.
         */
        private int marketPrice;
        private int orderCount;
        private String paymentType;
        private String pic;
        private int platformId;
        private int popularityCount;
        private int price;
        private int proxyChosen;
        private String saleType;
        private int schoolId;
        private int sdShopId;
        private String sdState;
        private String sellPoint;
        private String seo;
        private int shopClassifyId;
        private int shopId;
        private String shopName;
        private String shopType;
        private String shopUrl;
        /**
         * sort is only stored; this class does no ordering of its own.
         */
        private int sort;
        private int sourceSchoolId;
        private int sourceShopDetailId;
        private int sourceShopId;
        /**
         * standards and standardsPrice are kept as raw Strings; no parsing of them, and no pairing
         * between them, happens here.
         */
        private String standards;
        private String standardsPrice;
        private String state;
        /**
         * stock accepts any int, including negatives, since its setter does no range check.
         */
        private int stock;
        private int suggestPrice;
        private int supplierComPrice;
        private int supplierPrice;
        private int userId;
        /**
         * videoCover is an int while cover is a String, so the two are not interchangeable.
         */
        private int videoCover;

        /**
         * This accessor and every one below only reads or assigns one field. No validation,
         * copying or defaulting happens, so a setter given null stores null.
         */
        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getApprovalState() {
            return approvalState;
        }

        public void setApprovalState(String approvalState) {
            this.approvalState = approvalState;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCoverList() {
            return coverList;
        }

        public void setCoverList(String coverList) {
            this.coverList = coverList;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public int getFreightItemNum() {
            return freightItemNum;
        }

        public void setFreightItemNum(int freightItemNum) {
            this.freightItemNum = freightItemNum;
        }

        public int getFreightTemplateId() {
            return freightTemplateId;
        }

        public void setFreightTemplateId(int freightTemplateId) {
            this.freightTemplateId = freightTemplateId;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public long getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(long gmtModified) {
            this.gmtModified = gmtModified;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public int getIsHide() {
            return isHide;
        }

        public void setIsHide(int isHide) {
            this.isHide = isHide;
        }

        public int getIsUrlShop() {
            return isUrlShop;
        }

        public void setIsUrlShop(int isUrlShop) {
            this.isUrlShop = isUrlShop;
        }

        public int getIsVipDiscount() {
            return isVipDiscount;
        }

        public void setIsVipDiscount(int isVipDiscount) {
            this.isVipDiscount = isVipDiscount;
        }

        public int getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(int marketPrice) {
            this.marketPrice = marketPrice;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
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

        public int getPlatformId() {
            return platformId;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public int getPopularityCount() {
            return popularityCount;
        }

        public void setPopularityCount(int popularityCount) {
            this.popularityCount = popularityCount;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getProxyChosen() {
            return proxyChosen;
        }

        public void setProxyChosen(int proxyChosen) {
            this.proxyChosen = proxyChosen;
        }

        public String getSaleType() {
            return saleType;
        }

        public void setSaleType(String saleType) {
            this.saleType = saleType;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public int getSdShopId() {
            return sdShopId;
        }

        public void setSdShopId(int sdShopId) {
            this.sdShopId = sdShopId;
        }

        public String getSdState() {
            return sdState;
        }

        public void setSdState(String sdState) {
            this.sdState = sdState;
        }

        public String getSellPoint() {
            return sellPoint;
        }

        public void setSellPoint(String sellPoint) {
            this.sellPoint = sellPoint;
        }

        public String getSeo() {
            return seo;
        }

        public void setSeo(String seo) {
            this.seo = seo;
        }

        public int getShopClassifyId() {
            return shopClassifyId;
        }

        public void setShopClassifyId(int shopClassifyId) {
            this.shopClassifyId = shopClassifyId;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopType() {
            return shopType;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public String getShopUrl() {
            return shopUrl;
        }

        public void setShopUrl(String shopUrl) {
            this.shopUrl = shopUrl;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getSourceSchoolId() {
            return sourceSchoolId;
        }

        public void setSourceSchoolId(int sourceSchoolId) {
            this.sourceSchoolId = sourceSchoolId;
        }

        public int getSourceShopDetailId() {
            return sourceShopDetailId;
        }

        public void setSourceShopDetailId(int sourceShopDetailId) {
            this.sourceShopDetailId = sourceShopDetailId;
        }

        public int getSourceShopId() {
            return sourceShopId;
        }

        public void setSourceShopId(int sourceShopId) {
            this.sourceShopId = sourceShopId;
        }

        public String getStandards() {
            return standards;
        }

        public void setStandards(String standards) {
            this.standards = standards;
        }

        public String getStandardsPrice() {
            return standardsPrice;
        }

        public void setStandardsPrice(String standardsPrice) {
            this.standardsPrice = standardsPrice;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getSuggestPrice() {
            return suggestPrice;
        }

        public void setSuggestPrice(int suggestPrice) {
            this.suggestPrice = suggestPrice;
        }

        public int getSupplierComPrice() {
            return supplierComPrice;
        }

        public void setSupplierComPrice(int supplierComPrice) {
            this.supplierComPrice = supplierComPrice;
        }

        public int getSupplierPrice() {
            return supplierPrice;
        }

        public void setSupplierPrice(int supplierPrice) {
            this.supplierPrice = supplierPrice;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getVideoCover() {
            return videoCover;
        }

        public void setVideoCover(int videoCover) {
            this.videoCover = videoCover;
        }
    }
}
