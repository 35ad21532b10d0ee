/*
 * Gathers a clue's details for submission: name, enterprise, position, avatar and id, plus lists
 * of contact entries and photo entries. The string fields start empty, while both lists stay null
 * until their setters run.
 */
package com.business.opportunities.entity;

import java.util.List;

public class PostSubmitClueEntity {
    String avatar = "";
    String clueEnterprise = "";
    String clueName = "";
    String clueId = "";

    public String getClueId() {
        return clueId;
    }

    public void setClueId(String clueId) {
        this.clueId = clueId;
    }

    String cluePosition = "";
    List<ContactList> contactList;
    List<PhotoImageList> photoImageList;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getClueEnterprise() {
        return clueEnterprise;
    }

    public void setClueEnterprise(String clueEnterprise) {
        this.clueEnterprise = clueEnterprise;
    }

    public String getClueName() {
        return clueName;
    }

    public void setClueName(String clueName) {
        this.clueName = clueName;
    }

    public String getCluePosition() {
        return cluePosition;
    }

    public void setCluePosition(String cluePosition) {
        this.cluePosition = cluePosition;
    }

    public List<ContactList> getContactList() {
        return contactList;
    }

    public void setContactList(List<ContactList> contactList) {
        this.contactList = contactList;
    }

    public List<PhotoImageList> getPhotoImageList() {
        return photoImageList;
    }

    public void setPhotoImageList(List<PhotoImageList> photoImageList) {
        this.photoImageList = photoImageList;
    }

    /**
     * Has no getters or setters, and its two fields have no access modifier, so outside this
     * package they can only be filled through the two-argument constructor.
     */
    public static class PhotoImageList {
        String photoId = "";
        String photoPath = "";

        public PhotoImageList() {
        }

        /**
         * Stores the given values as they are, including null, replacing the empty defaults.
         */
        public PhotoImageList(String photoId, String photoPath) {
            this.photoId = photoId;
            this.photoPath = photoPath;
        }
    }

    /**
     * Built like PhotoImageList as a type and value pair, empty by default and, from outside this
     * package, set only through the constructor.
     */
    public static class ContactList {
        String contactType = "";
        String contactVal = "";

        public ContactList() {
        }

        public ContactList(String contactType, String contactVal) {
            this.contactType = contactType;
            this.contactVal = contactVal;
        }
    }
}
