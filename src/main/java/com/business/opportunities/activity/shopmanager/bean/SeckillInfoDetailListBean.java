/*
 * Describes one sale specification through plain fields with getters and setters. It carries shop
 * and detail ids, a name, cover and picture strings, state strings, standards, stock, a normal
 * price, a special price and a boolean flag. Nothing here validates the values or relates them to
 * each other.
 */
package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;

//秒杀销售规格的bean
public class SeckillInfoDetailListBean implements Serializable {

    private String pic;
    /**
     * price and secKillPrice are ints set separately. Nothing keeps secKillPrice at or below
     * price, so a price of 50 with a secKillPrice of 80 is stored as given.
     */
    private int price;
    private int secKillDetailId;
    private int secKillPrice;
    private String shopCover;
    private int shopDetailId;
    /**
     * The state fields are free-form strings, so any text, including null, is accepted.
     */
    private String shopDetailState;
    private int shopId;
    private String shopName;
    private String shopState;
    private String standards;
    /**
     * stock is neither decremented nor checked here, so a negative value is kept as set.
     */
    private int stock;
    /**
     * The field name starts with a capital letter. The accessors isOriginData and setOriginData
     * still expose it as the JavaBeans property originData, and it defaults to false.
     */
    private boolean OriginData;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getSecKillDetailId() {
        return secKillDetailId;
    }

    public void setSecKillDetailId(int secKillDetailId) {
        this.secKillDetailId = secKillDetailId;
    }

    public int getSecKillPrice() {
        return secKillPrice;
    }

    public void setSecKillPrice(int secKillPrice) {
        this.secKillPrice = secKillPrice;
    }

    public String getShopCover() {
        return shopCover;
    }

    public void setShopCover(String shopCover) {
        this.shopCover = shopCover;
    }

    public int getShopDetailId() {
        return shopDetailId;
    }

    public void setShopDetailId(int shopDetailId) {
        this.shopDetailId = shopDetailId;
    }

    public String getShopDetailState() {
        return shopDetailState;
    }

    public void setShopDetailState(String shopDetailState) {
        this.shopDetailState = shopDetailState;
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

    public String getShopState() {
        return shopState;
    }

    public void setShopState(String shopState) {
        this.shopState = shopState;
    }

    public String getStandards() {
        return standards;
    }

    public void setStandards(String standards) {
        this.standards = standards;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public boolean isOriginData() {
        return OriginData;
    }

    /**
     * The parameter differs from the field only in case, so the unqualified assignment writes to
     * the field OriginData.
     */
    public void setOriginData(boolean originData) {
        OriginData = originData;
    }
}
