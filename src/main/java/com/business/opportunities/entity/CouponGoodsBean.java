/*
 * Carries one goods item as a flat Serializable bean: activity pricing fields (activity type,
 * group limit, bargain, group and seckill prices) sit at the top, and shop listing fields such as
 * name, cover, prices, counts and ids follow. There is no logic beyond accessors and toString.
 * Compared with CommondityShopListEntity.ListBean, ids and counts are int and activityType is a
 * string. cover is returned raw with no coverList fallback, and standardsPrice is not split into a
 * range.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java serialization; every field is a
 * primitive or String, so no nested type needs to be serializable as well.
 */
public class CouponGoodsBean implements Serializable {

    /**
     * Kept as a string here, while the shop list entity holds activityType as a long.
     */
    private String activityType;
    /**
     * Defaults to 0 when absent, and 0 cannot be told apart from an explicit zero limit.
     */
    private int groupLimit;
    /**
     * The three activity prices are doubles with no initializer, so each reads 0.0 until set; a
     * zero price and a missing price look the same.
     */
    private double bargainPrice;
    private double groupPrice;
    private double secKillPrice;


    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public int getGroupLimit() {
        return groupLimit;
    }

    public void setGroupLimit(int groupLimit) {
        this.groupLimit = groupLimit;
    }

    public double getBargainPrice() {
        return bargainPrice;
    }

    public void setBargainPrice(double bargainPrice) {
        this.bargainPrice = bargainPrice;
    }

    public double getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(double groupPrice) {
        this.groupPrice = groupPrice;
    }

    public double getSecKillPrice() {
        return secKillPrice;
    }

    public void setSecKillPrice(double secKillPrice) {
        this.secKillPrice = secKillPrice;
    }



    private String address;
    private String approvalState;
    private String cover;
    /**
     * Raw JSON string; unlike the shop list entity, nothing here parses it or uses it as a cover
     * fallback.
     */
    private String coverList;
    private int isVipDiscount;
    private double marketPrice;
    private int orderCount;
    private String paymentType;
    private int platformId;
    private int popularityCount;
    /**
     * price and marketPrice are doubles, so a value such as 19.99 is held as the nearest binary
     * fraction rather than exactly.
     */
    private double price;
    private int schoolId;
    /**
     * A string, so the score comes through exactly as received with no numeric parsing.
     */
    private String score;
    private int shopClassifyId;
    private int shopDiscount;
    private int shopId;
    private String shopName;
    private String shopType;
    private int sort;
    /**
     * Kept raw; no min and max split is done in this class.
     */
    private String standardsPrice;
    private String state;
    /**
     * An int here, where the shop list entity uses long for the same name.
     */
    private int videoCover;

    /**
     * Labels the text ListBean and lists only the listing fields; activityType, groupLimit and the
     * three activity prices are left out, and score, though a string, is printed without quotes.
     */
    @Override
    public String toString() {
        return "ListBean{" +
                "address='" + address + '\'' +
                ", approvalState='" + approvalState + '\'' +
                ", cover='" + cover + '\'' +
                ", coverList='" + coverList + '\'' +
                ", isVipDiscount=" + isVipDiscount +
                ", marketPrice=" + marketPrice +
                ", orderCount=" + orderCount +
                ", paymentType='" + paymentType + '\'' +
                ", platformId=" + platformId +
                ", popularityCount=" + popularityCount +
                ", price=" + price +
                ", schoolId=" + schoolId +
                ", score=" + score +
                ", shopClassifyId=" + shopClassifyId +
                ", shopDiscount=" + shopDiscount +
                ", shopId=" + shopId +
                ", shopName='" + shopName + '\'' +
                ", shopType='" + shopType + '\'' +
                ", sort=" + sort +
                ", standardsPrice='" + standardsPrice + '\'' +
                ", state='" + state + '\'' +
                ", videoCover=" + videoCover +
                '}';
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

    /**
     * Returns the stored value with no fallback; a null or empty cover stays that way.
     */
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

    public int getIsVipDiscount() {
        return isVipDiscount;
    }

    public void setIsVipDiscount(int isVipDiscount) {
        this.isVipDiscount = isVipDiscount;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getShopClassifyId() {
        return shopClassifyId;
    }

    public void setShopClassifyId(int shopClassifyId) {
        this.shopClassifyId = shopClassifyId;
    }

    public int getShopDiscount() {
        return shopDiscount;
    }

    public void setShopDiscount(int shopDiscount) {
        this.shopDiscount = shopDiscount;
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

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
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

    public int getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(int videoCover) {
        this.videoCover = videoCover;
    }
}
