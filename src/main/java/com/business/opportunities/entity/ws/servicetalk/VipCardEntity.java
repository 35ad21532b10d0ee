/*
 * Holds a VIP card message with a title, a cover, a long id and an int price, all read-only.
 */
package com.business.opportunities.entity.ws.servicetalk;

import java.io.Serializable;

public class VipCardEntity implements Serializable {
    private String title;
    private String cover;
    private long id;
    private int price;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public long getId() {
        return id;
    }

    public int getPrice() {
        return price;
    }
}
