/*
 * Wraps one section of a shared clue's detail as a typed item: a Type string plus one payload,
 * which is either a header bean or one of five lists. Each constructor sets Type and a single
 * payload field and leaves the others null, so readers should check getType and then call only the
 * matching getter.
 */
package com.business.opportunities.entity;

import java.util.List;

public class ShareClueDetailItemEntity {
    /**
     * Every constructor overwrites this empty-string default with itemType, so a null itemType
     * leaves Type null. Fields have no access modifier, so code in the same package can read or
     * change them directly.
     */
    String Type = "";

    ShareClueDetailEntity.DataBean.CustInfoBean headerEntity;
    List<ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean> contactList;
    List<ClueCallOnEntity.DataBean.ListBean> callOnList;
    List<ShareClueDetailSourceEntity.DataBean.ListBean> sourceList;
    List<ShareClueDetailEntity.DataBean.CustInfoBean.PhotoImageListBean> photoImageList;
    List<ClueLabelEntity.DataBean.ListBean> clueLabelList;

    public ShareClueDetailItemEntity(String itemType, ShareClueDetailEntity.DataBean.CustInfoBean headerEntity) {
        this.Type = itemType;
        this.headerEntity = headerEntity;
    }

    public ShareClueDetailItemEntity(String itemType, List<ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean> contactList) {
        this.Type = itemType;
        this.contactList = contactList;
    }

    // The unused last parameter of the following constructors only tells the overloads apart
    public ShareClueDetailItemEntity(String itemType, List<ClueCallOnEntity.DataBean.ListBean> callOnList, int n) {
        this.Type = itemType;
        this.callOnList = callOnList;
    }

    public ShareClueDetailItemEntity(String itemType, List<ShareClueDetailSourceEntity.DataBean.ListBean> sourceList, long n) {
        this.Type = itemType;
        this.sourceList = sourceList;
    }

    public ShareClueDetailItemEntity(String itemType, List<ShareClueDetailEntity.DataBean.CustInfoBean.PhotoImageListBean> photoImageList, String n) {
        this.Type = itemType;
        this.photoImageList = photoImageList;
    }

    public ShareClueDetailItemEntity(String itemType, List<ClueLabelEntity.DataBean.ListBean> clueLabelList, boolean n) {
        this.Type = itemType;
        this.clueLabelList = clueLabelList;
    }

    public String getType() {
        return Type;
    }

    public ShareClueDetailEntity.DataBean.CustInfoBean getHeaderEntity() {
        return headerEntity;
    }

    /**
     * Getters return the stored reference itself, not a copy, so edits to a returned list change
     * this item.
     */
    public List<ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean> getContactList() {
        return contactList;
    }

    public List<ClueCallOnEntity.DataBean.ListBean> getCallOnList() {
        return callOnList;
    }

    public List<ShareClueDetailEntity.DataBean.CustInfoBean.PhotoImageListBean> getPhotoImageList() {
        return photoImageList;
    }

    public List<ShareClueDetailSourceEntity.DataBean.ListBean> getSourceList() {
        return sourceList;
    }

    public List<ClueLabelEntity.DataBean.ListBean> getClueLabelList() {
        return clueLabelList;
    }
}
