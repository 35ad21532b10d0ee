/*
 * Holds one goods item: id, title, cover, shop and payment type strings, a market price, and two
 * loosely typed fields, score and price. Those two are declared Object so either a String or a
 * number can be stored, and getScoreD and getPriceD turn them into doubles for arithmetic.
 */
package com.business.opportunities.entity.ws.servicetalk;

public class ServiceTalkGoodsMessageEntity {

    private String standardsPrice;
    private String shopType;
    /**
     * Object so it can hold either a String or a boxed number; read it through getScoreD when a
     * double is needed.
     */
    private Object score;
    private String paymentType;
    private String cover;
    /**
     * Unlike price, a plain double, so it defaults to 0.0 and needs no conversion.
     */
    private double marketPrice;
    private Object price;
    private long id;
    private String title;

    public String getStandardsPrice() {
        return standardsPrice;
    }

    public void setStandardsPrice(String standardsPrice) {
        this.standardsPrice = standardsPrice;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public Object getScore() {
        return score;
    }

    public double getScoreD() {
        // A String of any content gives 0; anything else is cast to Double and unboxed, so it must
        // be a Double (4.5 returns 4.5), and null throws on unboxing.
        return score instanceof String ? 0 : (double)score;
    }

    public void setScore(Object score) {
        this.score = score;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public Object getPrice() {
        return price;
    }

    public double getPriceD() {
        // Same rule as getScoreD: any String gives 0, while a Double such as 19.9 returns 19.9.
        return price instanceof String ? 0 : (double) price;
    }

    public void setPrice(Object price) {
        this.price = price;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
