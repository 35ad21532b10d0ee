/*
 * Describes one coupon as a Serializable bean: identity, type, discount and price, quantity
 * counters, start, end, get and use times, state, and the shops or courses it covers, typed as the
 * item beans of CouponInfoEntity.DataBean. Most string fields start as "", so their getters return
 * non-null unless set to null. The only logic is display formatting: getPrices divides price by
 * 100 and getDiscounts divides discount by 10, and both pass through formatData, which trims
 * trailing zeros.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class CouponListBeanEntity implements Serializable {
    /**
     * Empty-string defaults mean these getters return "" rather than null until a value is set;
     * couponNum has no default and starts null.
     */
    private String couponCode = "";
    private int couponId;
    private String couponName = "";
    private String couponType = "";
    /**
     * discount and price are floats; they are scaled only for display, by getDiscounts and
     * getPrices, and the stored values stay unscaled.
     */
    private float discount;
    private float price;
    private String privilege = "";
    private int couponDetailId;
    private int getLimit;
    private int couponSum;
    private int couponGetSum;
    private long gmtStart;
    private long gmtEnd;
    /**
     * Stored as int, unlike price, which is a float.
     */
    private int usedPriceLimit;

    private int remainSum;
    private String remark = "";

    private String couponNum;
    private String state = "";
    private long gmtGet;
    private long gmtUsed;
    private String cover = "";

    private int couponUsedSum;
    private String couponScope = "";
    private int isAll;

    public int getUsedPriceLimit() {
        return usedPriceLimit;
    }

    public void setUsedPriceLimit(int usedPriceLimit) {
        this.usedPriceLimit = usedPriceLimit;
    }

    public int getCouponUsedSum() {
        return couponUsedSum;
    }

    public void setCouponUsedSum(int couponUsedSum) {
        this.couponUsedSum = couponUsedSum;
    }

    /**
     * The field behind this pair is declared just below the accessors.
     */
    public List<CouponInfoEntity.DataBean.CouponShopListBean> getCouponShopList() {
        return couponShopList;
    }

    public void setCouponShopList(List<CouponInfoEntity.DataBean.CouponShopListBean> couponShopList) {
        this.couponShopList = couponShopList;
    }

    /**
     * Null until set, as is couponCourseList; there is no empty-list default.
     */
    private List<CouponInfoEntity.DataBean.CouponShopListBean> couponShopList;

    public List<CouponInfoEntity.DataBean.CouponCourseListBean> getCouponCourseList() {
        return couponCourseList;
    }

    public void setCouponCourseList(List<CouponInfoEntity.DataBean.CouponCourseListBean> couponCourseList) {
        this.couponCourseList = couponCourseList;
    }

    private List<CouponInfoEntity.DataBean.CouponCourseListBean>  couponCourseList;
    public int getCouponGetSum() {
        return couponGetSum;
    }

    public void setCouponGetSum(int couponGetSum) {
        this.couponGetSum = couponGetSum;
    }

    public int getIsAll() {
        return isAll;
    }

    public void setIsAll(int isAll) {
        this.isAll = isAll;
    }

    public String getCouponScope() {
        return couponScope;
    }

    public void setCouponScope(String couponScope) {
        this.couponScope = couponScope;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getGmtGet() {
        return gmtGet;
    }

    public void setGmtGet(long gmtGet) {
        this.gmtGet = gmtGet;
    }

    public long getGmtUsed() {
        return gmtUsed;
    }

    public void setGmtUsed(long gmtUsed) {
        this.gmtUsed = gmtUsed;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public int getCouponDetailId() {
        return couponDetailId;
    }

    public void setCouponDetailId(int couponDetailId) {
        this.couponDetailId = couponDetailId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getGetLimit() {
        return getLimit;
    }

    public void setGetLimit(int getLimit) {
        this.getLimit = getLimit;
    }

    public int getCouponSum() {
        return couponSum;
    }

    public void setCouponSum(int couponSum) {
        this.couponSum = couponSum;
    }

    public long getGmtStart() {
        return gmtStart;
    }

    public void setGmtStart(long gmtStart) {
        this.gmtStart = gmtStart;
    }

    public long getGmtEnd() {
        return gmtEnd;
    }

    public void setGmtEnd(long gmtEnd) {
        this.gmtEnd = gmtEnd;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public float getPrice() {
        return price;
    }

    /**
     * Example: a price of 1250 gives 12.5 and "12.5"; 1200 gives "12.0" and then "12".
     */
    public String getPrices() {
        return formatData(price, 100);
    }

    // divides and strips trailing zeros and a trailing decimal point
    public String formatData(float p, int type) {
        String m = String.valueOf(p / type);
        int n = m.length();
        // Only a decimal text is trimmed; "Infinity", "NaN" and other text without a point are
        // returned whole.
        if (m.contains(".")) {
            // Walks back from the last character, shortening n for each trailing '0'.
            for (int i = m.length() - 1; i >= 0; i--) {
                if (m.charAt(i) == '0') {
                    n--;
                } else if (m.charAt(i) == '.') {
                    n--;
                    break;
                } else {
                    // The first non-zero digit ends the trim, so "12.5" is returned unchanged.
                    break;
                }
            }
        }
        return m.substring(0, n);
    }

    /**
     * Example: a discount of 85 gives "8.5", and 90 gives "9.0" trimmed to "9".
     */
    public String getDiscounts() {
        return formatData(discount, 10);
    }

    public void setPrice(float price) {
        this.price = price;
    }


    public String getPrivilege() {
        return privilege;
    }

    public void setPrivilege(String privilege) {
        this.privilege = privilege;
    }

    public int getRemainSum() {
        return remainSum;
    }

    public void setRemainSum(int remainSum) {
        this.remainSum = remainSum;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
