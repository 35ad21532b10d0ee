/*
 * Holds one goods entry as a flat mutable record with no nested type: ids, a name, type and count,
 * a price, cover and link strings, a coupon count, a purchase flag and two times. Getters and
 * setters store and return values unchanged, and toString prints every field in declaration order
 * for logging. Unlike the school records it is not Serializable.
 */
package com.business.opportunities.employees.entity;

public class ShoppingCountEntity {

    private String address;
    /**
     * Plain int, 0 until set; no method here keeps it non-negative.
     */
    private int couponCount;
    private String cover;
    /**
     * Stays a String rather than a date or number, so comparing or parsing it is left to callers;
     * gmtCreate below is a long instead.
     */
    private String endTime;
    private long gmtCreate;
    /**
     * goodsDetailId, goodsId and sourceSchoolCourseId are separate ints, each 0 until set, and
     * this class does not tie them together.
     */
    private int goodsDetailId;
    private int goodsId;
    private String goodsName;
    /**
     * Plain int with no lower bound checked, so 0 or negative counts are stored as given.
     */
    private int goodsNum;
    private int goodsType;
    private String goodsUrl;
    private String introduce;
    /**
     * Stored as int, not boolean, and defaults to 0; any integer can be stored.
     */
    private int isBuy;
    private String operateType;
    /**
     * Kept as a String, so this class does no arithmetic on it, and callers summing prices must
     * parse it first.
     */
    private String price;
    private int sourceSchoolCourseId;

    @Override
    public String toString() {
        return "ShoppingCountEntity{" +
                "address='" + address + '\'' +
                ", couponCount=" + couponCount +
                ", cover='" + cover + '\'' +
                ", endTime='" + endTime + '\'' +
                ", gmtCreate=" + gmtCreate +
                ", goodsDetailId=" + goodsDetailId +
                ", goodsId=" + goodsId +
                ", goodsName='" + goodsName + '\'' +
                ", goodsNum=" + goodsNum +
                ", goodsType=" + goodsType +
                ", goodsUrl='" + goodsUrl + '\'' +
                ", introduce='" + introduce + '\'' +
                ", isBuy=" + isBuy +
                ", operateType='" + operateType + '\'' +
                ", price='" + price + '\'' +
                ", sourceSchoolCourseId=" + sourceSchoolCourseId +
                '}';
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public int getGoodsDetailId() {
        return goodsDetailId;
    }

    public void setGoodsDetailId(int goodsDetailId) {
        this.goodsDetailId = goodsDetailId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getSourceSchoolCourseId() {
        return sourceSchoolCourseId;
    }

    public void setSourceSchoolCourseId(int sourceSchoolCourseId) {
        this.sourceSchoolCourseId = sourceSchoolCourseId;
    }
}
