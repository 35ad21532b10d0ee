/*
 * Gathers the fields of a customer record through setters only, including nested lists of contact
 * entries and photo entries. Nothing in this class reads the outer fields back, so an instance
 * works as an outgoing payload that callers fill one field at a time.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class AddCustomerEntity implements Serializable {
    private String contractAmount;
    private String clueEnterprise;
    private String contractName;
    private String clueName;
    private String visitorType;
    private String cluePosition;
    private String clueId;
    private String sex;
    private String avatar;
    private String formUserSubmitId;
    private String clueLevel;
    private List<PhotoImageList> photoImageList;
    private String sourceMethod;
    private String remark;
    private List<ContactList> contactList;
    private String weChatNickName;
    /**
     * A primitive long, so it is 0 when setBirthday is never called, and an unset birthday cannot
     * be told apart from 0.
     */
    private long birthday;
    /**
     * Kept as a String rather than a boolean, so whatever text the caller passes is stored
     * unchanged.
     */
    private String isKeyman;

    public void setContractAmount(String contractAmount) {
        this.contractAmount = contractAmount;
    }

    public void setClueEnterprise(String clueEnterprise) {
        this.clueEnterprise = clueEnterprise;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setClueName(String clueName) {
        this.clueName = clueName;
    }

    public void setVisitorType(String visitorType) {
        this.visitorType = visitorType;
    }

    public void setCluePosition(String cluePosition) {
        this.cluePosition = cluePosition;
    }

    public void setClueId(String clueId) {
        this.clueId = clueId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFormUserSubmitId(String formUserSubmitId) {
        this.formUserSubmitId = formUserSubmitId;
    }

    public void setClueLevel(String clueLevel) {
        this.clueLevel = clueLevel;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later edits to that list show up
     * in this object; setContactList behaves the same way.
     */
    public void setPhotoImageList(List<PhotoImageList> photoImageList) {
        this.photoImageList = photoImageList;
    }

    public void setSourceMethod(String sourceMethod) {
        this.sourceMethod = sourceMethod;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setContactList(List<ContactList> contactList) {
        this.contactList = contactList;
    }

    public void setWeChatNickName(String weChatNickName) {
        this.weChatNickName = weChatNickName;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setIsKeyman(String isKeyman) {
        this.isKeyman = isKeyman;
    }

    /**
     * One contact entry made of two strings. Only contactVal has a getter; contactType can only be
     * written.
     */
    public static class ContactList implements Serializable {
        private String contactVal;
        private String contactType;

        public String getContactVal() {
            return contactVal;
        }

        public void setContactVal(String contactVal) {
            this.contactVal = contactVal;
        }

        public void setContactType(String contactType) {
            this.contactType = contactType;
        }
    }

    /**
     * One photo entry that can only be written through its setters, since neither the path nor the
     * id has a getter.
     */
    public static class PhotoImageList implements Serializable {
        private String photoPath;
        private String photoId;

        public void setPhotoPath(String photoPath) {
            this.photoPath = photoPath;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }
    }
}
