/*
 * Carries one colleague's record: names, contact, roles, class membership, card ids and counts.
 * Only haveclick and accountIdStr have setters, and no constructor sets any field. Everything else
 * can be filled only from outside through reflection, as JSON mappers do, or it stays at its
 * default of null, 0 or false.
 */
package com.business.opportunities.activity.card.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no serialVersionUID, so the id is computed from the class's shape; adding or
 * removing a field makes copies serialized before the change unreadable.
 */
public class ColleaguesBean implements Serializable {
    private String loginName;
    private String realName;
    /**
     * classIds holds the classes as a single String and classIdList as a list; the class keeps no
     * link between the two, so each returns whatever was filled into it.
     */
    private String classIds;
    private String sex;
    private String classNames;
    private String roleNames;
    private String remarkName;
    /**
     * Mind the types: customerCountTxt and clueCountTxt are int while trafficCountTxt is a String,
     * and each sits beside a plain int count.
     */
    private int customerCountTxt;
    private String avatar;
    private int clueCountTxt;
    private int trafficCount;
    private String nickname;
    private String mobilePhone;
    private int customerCount;
    private String cardIdStr;
    private String cardAccountIdStr;
    private String state;
    private String roleIds;
    /**
     * An int here, while OrganizationBean keeps userId as a String, so values from the two beans
     * need converting before they are compared.
     */
    private int userId;
    /**
     * Starts false and changes only through setHaveclick; it is the one boolean that code outside
     * can flip.
     */
    private boolean haveclick;
    private String cardShowPosition;
    private String userType;
    private int clueCount;
    private String cardName;
    private String trafficCountTxt;
    private String headPortrait;
    private String accountIdStr;
    private List<String> classIdList;

    public String getLoginName() {
        return loginName;
    }

    public String getRealName() {
        return realName;
    }

    public String getClassIds() {
        return classIds;
    }

    public String getSex() {
        return sex;
    }

    public String getClassNames() {
        return classNames;
    }

    public String getRoleNames() {
        return roleNames;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public int getCustomerCountTxt() {
        return customerCountTxt;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getClueCountTxt() {
        return clueCountTxt;
    }

    public int getTrafficCount() {
        return trafficCount;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public int getCustomerCount() {
        return customerCount;
    }

    public String getCardIdStr() {
        return cardIdStr;
    }

    public String getCardAccountIdStr() {
        return cardAccountIdStr;
    }

    public String getState() {
        return state;
    }

    public String getRoleIds() {
        return roleIds;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isHaveclick() {
        return haveclick;
    }

    public void setHaveclick(boolean haveclick) {
        this.haveclick = haveclick;
    }

    public String getCardShowPosition() {
        return cardShowPosition;
    }

    public String getUserType() {
        return userType;
    }

    public int getClueCount() {
        return clueCount;
    }

    public String getCardName() {
        return cardName;
    }

    public String getTrafficCountTxt() {
        return trafficCountTxt;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getAccountIdStr() {
        return accountIdStr;
    }

    public void setAccountIdStr(String accountIdStr) {
        this.accountIdStr = accountIdStr;
    }

    public List<String> getClassIdList() {
        return classIdList;
    }
}
