/*
 * Describes one praise entry by a card id String, an int user id and a name, all read-only.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class DynamicTopPraiseListBean implements Serializable {
    private String cardIdStr;
    private int userId;
    private String name;

    public String getCardIdStr() {
        return cardIdStr;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}
