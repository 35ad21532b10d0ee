/*
 * Read-only holder for one shopStandards string, with no setter.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class OrderDetailGoodsBean implements Serializable {
    private String shopStandards;

    public String getShopStandards() {
        return shopStandards;
    }
}
