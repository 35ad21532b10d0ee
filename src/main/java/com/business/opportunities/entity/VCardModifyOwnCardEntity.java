/*
 * Holds the editable card fields as a plain mutable object, with contacts carried as a list of
 * type, value and default-marker entries. Every String field starts as "", so unset fields read as
 * empty rather than null. contactList starts null and must be assigned before entries can be
 * added. Unlike the card-info entity, neither this class nor its nested class implements
 * Serializable.
 */
package com.business.opportunities.entity;

import java.util.List;

public class VCardModifyOwnCardEntity {
    String avatar = "";
    String birthdayStr = "";
    String cardBackId = "";
    String cardFaceId = "";
    String cardName = "";
    /**
     * Null until setContactList runs; a list must be created and set before contacts can be
     * attached.
     */
    List<ContactList> contactList;
    String enterprise = "";
    String identity = "";
    /**
     * Public and also reachable through isModifyBranch and setModifyBranch, so it can change
     * either way. It defaults to false.
     */
    public boolean modifyBranch = false;
    String position = "";
    String sex = "";
    String shareTitle = "";

    /**
     * Starts as "", whereas cardUrl in the card-info details starts null.
     */
    String cardUrl = "";

    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthdayStr() {
        return birthdayStr;
    }

    public void setBirthdayStr(String birthdayStr) {
        this.birthdayStr = birthdayStr;
    }

    public String getCardBackId() {
        return cardBackId;
    }

    public void setCardBackId(String cardBackId) {
        this.cardBackId = cardBackId;
    }

    public String getCardFaceId() {
        return cardFaceId;
    }

    public void setCardFaceId(String cardFaceId) {
        this.cardFaceId = cardFaceId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public List<ContactList> getContactList() {
        return contactList;
    }

    public void setContactList(List<ContactList> contactList) {
        this.contactList = contactList;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public boolean isModifyBranch() {
        return modifyBranch;
    }

    public void setModifyBranch(boolean modifyBranch) {
        this.modifyBranch = modifyBranch;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    /**
     * Final, so it cannot be subclassed. isDefault is a String defaulting to "0", while
     * ContactListBean stores an int, so copying between them needs String.valueOf or
     * Integer.parseInt, and parseInt throws on non-numeric text.
     */
    public final static class ContactList {
        String contactType = "";
        String contactVal = "";
        String isDefault = "0";

        public ContactList() {
        }

        public String getContactType() {
            return contactType;
        }

        public void setContactType(String contactType) {
            this.contactType = contactType;
        }

        public String getContactVal() {
            return contactVal;
        }

        public void setContactVal(String contactVal) {
            this.contactVal = contactVal;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }
    }
}
