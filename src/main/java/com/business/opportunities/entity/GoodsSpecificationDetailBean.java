/*
 * Holds one specification entry: price and market price, stock, score settings, picture and
 * payment fields, and codes identifying the entry. Each accessor stores or returns its field
 * without checks, so the flags and ranges described in the field comments are not enforced.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class GoodsSpecificationDetailBean implements Serializable {

    private int commonSourceId;//公共图片
    private int deadline;//售后天数
    /**
     * Declared as an int, so setIsMarketPrice stores values other than 1 and 0 unchanged.
     */
    private int isMarketPrice;//是否为市场价:1-是，0-否
    /**
     * marketPrice is a long while price is a double, so Java widens marketPrice to double when the
     * two are compared; for example, a price of 9.9 against a marketPrice of 10.
     */
    private long marketPrice;//市场价
    private String paymentType;//支付类型
    private String pic;//商品标清图
    /**
     * A String here, unlike the int shopDetailId in GoodsSeckillBean, so matching the two needs a
     * conversion such as Integer.parseInt, which throws NumberFormatException on non-numeric text.
     */
    private String shopDetailId;//规格表id
    private double price;//原价
    private int score;//使用积分
    private long scoreDeduction;//每使用一分的抵扣
    private String standards;//规格
    /**
     * A long that starts at 0, so an unset stock cannot be told apart from an empty one.
     */
    private long stock;//库存


    private String detailCode;//商品详情编号
    public int getCommonSourceId() {
        return commonSourceId;
    }

    public void setCommonSourceId(int commonSourceId) {
        this.commonSourceId = commonSourceId;
    }

    public int getDeadline() {
        return deadline;
    }

    public void setDeadline(int deadline) {
        this.deadline = deadline;
    }

    public int getIsMarketPrice() {
        return isMarketPrice;
    }

    public void setIsMarketPrice(int isMarketPrice) {
        this.isMarketPrice = isMarketPrice;
    }

    public long getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(long marketPrice) {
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

    public String getShopDetailId() {
        return shopDetailId;
    }

    public void setShopDetailId(String shopDetailId) {
        this.shopDetailId = shopDetailId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public long getScoreDeduction() {
        return scoreDeduction;
    }

    public void setScoreDeduction(long scoreDeduction) {
        this.scoreDeduction = scoreDeduction;
    }

    public String getStandards() {
        return standards;
    }

    public void setStandards(String standards) {
        this.standards = standards;
    }

    public long getStock() {
        return stock;
    }

    public void setStock(long stock) {
        this.stock = stock;
    }

    public String getDetailCode() {
        return detailCode;
    }

    public void setDetailCode(String detailCode) {
        this.detailCode = detailCode;
    }
}
