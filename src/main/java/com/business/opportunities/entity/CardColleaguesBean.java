/*
 * One colleague entry: name, sex, avatar, position and an account id kept as a String. All are
 * read-only, and nothing in this class assigns them.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class CardColleaguesBean implements Serializable {
    private String cardName;
    private String sex;
    private String avatar;
    private String cardAccountIdStr;
    private String position;

    public String getCardName() {
        return cardName;
    }

    public String getSex() {
        return sex;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCardAccountIdStr() {
        return cardAccountIdStr;
    }

    public String getPosition() {
        return position;
    }
}
