/*
 * Serializable response model for a VIP card request: the outer class carries the envelope (code,
 * message, success flag, timestamp), and the nested DataBean carries the card's settings, prices,
 * discounts, level and referee scale values and a list of level scale entries. Both classes are
 * plain getter/setter beans with no logic, so each value is whatever a caller or a mapper stores.
 * Nothing is validated, derived or kept in step between fields.
 */
package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so an instance can go through Java serialization, such as a Bundle or
 * Intent extra. That only works because DataBean implements it too, and any non-null list in
 * DataBean must also hold serializable elements, or writing throws NotSerializableException.
 */
public class VipCardInfoEntity implements Serializable {

    /**
     * Kept as a String rather than a number, so callers compare it as text; the success flag below
     * is a separate field and neither is derived from the other.
     */
    private String code;
    private DataBean data;
    private String message;
    /**
     * An instance whose value was never set reads false, since a primitive cannot be null.
     */
    private boolean success;
    /**
     * Held as a long, so values above the int limit of 2,147,483,647, such as epoch milliseconds,
     * fit without overflow.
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
     * Card payload. It is a static nested class, so it can be created and serialized without an
     * outer VipCardInfoEntity instance; it implements Serializable itself because the outer field
     * data is written along with the envelope.
     */
    public static class DataBean implements Serializable {

        /**
         * Numeric fields are primitives, so a value never set stays 0 and cannot be told apart
         * from a real 0. Prices and discounts are ints and hold no fractions, while the scale
         * fields are doubles.
         */
        private int courseDiscount;   //课程优惠
        private String cover;
        private int deadline;
        private String detail;
        private long gmtCreate;
        private long gmtModified;
        private String icon;
        /**
         * Unlike the other is-prefixed fields, which are ints (or, for isOpenScoreGive, a
         * boolean), this one is a String, so any check on it is a text comparison.
         */
        private String isAutoPay;
        private int isOpenLevelSale;
        private int isOpenRefereeSale;
        private int platformId;
        private int price;
        private String remark;
        private int renewPrice;
        private int schoolId;
        /**
         * The first, second and third level and referee scales are doubles, so fractional values
         * keep their decimals; nothing here checks their range or how they relate to each other.
         */
        private double secondLevelScale;
        private double secondRefereeScale;
        private int shopDiscount;
        private String state;
        private double thirdLevelScale;
        private double thirdRefereeScale;
        private int vipDiscountPrice;
        private int vipId;
        private String vipName;
        private int vipRefereePrice;
        private int vipType;
        private int isHide;
        private double firstLevelScale;
        private double firstRefereeScale;
        private int scoreGive;
        /**
         * The field is named isOpenScoreGive, but its accessors isOpenScoreGive and
         * setOpenScoreGive describe a bean property called openScoreGive. A mapper that reads
         * fields and one that reads accessors therefore use different names, and renaming either
         * side changes which name each expects.
         */
        private boolean isOpenScoreGive;
        /**
         * Null until set; the getter returns this same list object, so changes made through it
         * show up in this bean.
         */
        private List<LevelScaleListBean>levelScaleList;

        public int getCourseDiscount() {
            return courseDiscount;
        }

        public void setCourseDiscount(int courseDiscount) {
            this.courseDiscount = courseDiscount;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getDeadline() {
            return deadline;
        }

        public void setDeadline(int deadline) {
            this.deadline = deadline;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
        public double getFirstLevelScale() {
            return firstLevelScale;
        }

        public void setFirstLevelScale(double firstLevelScale) {
            this.firstLevelScale = firstLevelScale;
        }

        public double getFirstRefereeScale() {
            return firstRefereeScale;
        }

        public void setFirstRefereeScale(double firstRefereeScale) {
            this.firstRefereeScale = firstRefereeScale;
        }

        public boolean isOpenScoreGive() {
            return isOpenScoreGive;
        }

        /**
         * Assigns without this. because the parameter name openScoreGive differs from the field
         * name.
         */
        public void setOpenScoreGive(boolean openScoreGive) {
            isOpenScoreGive = openScoreGive;
        }

        public int getScoreGive() {
            return scoreGive;
        }

        public void setScoreGive(int scoreGive) {
            this.scoreGive = scoreGive;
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

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIsAutoPay() {
            return isAutoPay;
        }

        public void setIsAutoPay(String isAutoPay) {
            this.isAutoPay = isAutoPay;
        }

        public int getIsOpenLevelSale() {
            return isOpenLevelSale;
        }

        public void setIsOpenLevelSale(int isOpenLevelSale) {
            this.isOpenLevelSale = isOpenLevelSale;
        }

        public int getIsOpenRefereeSale() {
            return isOpenRefereeSale;
        }

        public void setIsOpenRefereeSale(int isOpenRefereeSale) {
            this.isOpenRefereeSale = isOpenRefereeSale;
        }

        public int getPlatformId() {
            return platformId;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getRenewPrice() {
            return renewPrice;
        }

        public void setRenewPrice(int renewPrice) {
            this.renewPrice = renewPrice;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public double getSecondLevelScale() {
            return secondLevelScale;
        }

        public void setSecondLevelScale(double secondLevelScale) {
            this.secondLevelScale = secondLevelScale;
        }

        public double getSecondRefereeScale() {
            return secondRefereeScale;
        }

        public void setSecondRefereeScale(double secondRefereeScale) {
            this.secondRefereeScale = secondRefereeScale;
        }

        public int getShopDiscount() {
            return shopDiscount;
        }

        public void setShopDiscount(int shopDiscount) {
            this.shopDiscount = shopDiscount;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public double getThirdLevelScale() {
            return thirdLevelScale;
        }

        public void setThirdLevelScale(double thirdLevelScale) {
            this.thirdLevelScale = thirdLevelScale;
        }

        public double getThirdRefereeScale() {
            return thirdRefereeScale;
        }

        public void setThirdRefereeScale(double thirdRefereeScale) {
            this.thirdRefereeScale = thirdRefereeScale;
        }

        public int getVipDiscountPrice() {
            return vipDiscountPrice;
        }

        public void setVipDiscountPrice(int vipDiscountPrice) {
            this.vipDiscountPrice = vipDiscountPrice;
        }

        public int getVipId() {
            return vipId;
        }

        public void setVipId(int vipId) {
            this.vipId = vipId;
        }

        public String getVipName() {
            return vipName;
        }

        public void setVipName(String vipName) {
            this.vipName = vipName;
        }

        public int getVipRefereePrice() {
            return vipRefereePrice;
        }

        public void setVipRefereePrice(int vipRefereePrice) {
            this.vipRefereePrice = vipRefereePrice;
        }

        public int getVipType() {
            return vipType;
        }

        public void setVipType(int vipType) {
            this.vipType = vipType;
        }

        public int getIsHide() {
            return isHide;
        }

        public void setIsHide(int isHide) {
            this.isHide = isHide;
        }

        public int getIsOpenVipDiscount() {
            return isOpenVipDiscount;
        }

        public void setIsOpenVipDiscount(int isOpenVipDiscount) {
            this.isOpenVipDiscount = isOpenVipDiscount;
        }

        public int getIsOpenUpgrade() {
            return isOpenUpgrade;
        }

        public void setIsOpenUpgrade(int isOpenUpgrade) {
            this.isOpenUpgrade = isOpenUpgrade;
        }

        public int getIsOpenVipRefereePrice() {
            return isOpenVipRefereePrice;
        }

        public void setIsOpenVipRefereePrice(int isOpenVipRefereePrice) {
            this.isOpenVipRefereePrice = isOpenVipRefereePrice;
        }

        /**
         * Declared after the methods that use them; Java allows fields anywhere in a class body,
         * and like the other ints they start at 0 until set.
         */
        private int isOpenVipDiscount;
        private int isOpenUpgrade;
        private int isOpenVipRefereePrice;

        public List<LevelScaleListBean> getLevelScaleList() {
            return levelScaleList;
        }

        public void setLevelScaleList(List<LevelScaleListBean> levelScaleList) {
            this.levelScaleList = levelScaleList;
        }
    }
}
