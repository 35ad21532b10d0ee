/*
 * One row of business-card statistics: a name, a total, yesterday's count and a ratio.
 */
package com.business.opportunities.entity;

/**
 * @function 社交名片详情分布 数据
 */
public class ItemSocialBusinessCardDataEntity {
    float countSum;
    long yesterdayCount;
    String name;
    int ratioCount;


    /**
     * Takes the name first, unlike the field order.
     */
    public ItemSocialBusinessCardDataEntity(String name, float countSum, long yesterdayCount, int ratioCount) {
        this.countSum = countSum;
        this.yesterdayCount = yesterdayCount;
        this.name = name;
        this.ratioCount = ratioCount;
    }

    public int getRatioCount() {
        return ratioCount;
    }

    public void setRatioCount(int ratioCount) {
        this.ratioCount = ratioCount;
    }

    /**
     * Formats the float total with no decimals, rounding in the default locale: 12.4f gives "12"
     * and 12.6f gives "13".
     */
    public String getCountSum() {
        return String.format("%.0f", countSum);
    }

    public long getYesterdayCount() {
        return yesterdayCount;
    }

    public String getName() {
        return name;
    }

}
