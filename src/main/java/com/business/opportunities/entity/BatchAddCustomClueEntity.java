/*
 * Describes one clue as name, enterprise and position strings plus a list of contact entries, each
 * a contact type and value pair; it is the element type of the clue list in
 * BatchAddCustomClueDataEntity.
 */
package com.business.opportunities.entity;

import java.util.List;

public class BatchAddCustomClueEntity {
    String clueName="";
    String clueEnterprise="";
    String cluePosition="";

    public String getClueName() {
        return clueName;
    }

    public void setClueName(String clueName) {
        this.clueName = clueName;
    }

    public String getClueEnterprise() {
        return clueEnterprise;
    }

    public void setClueEnterprise(String clueEnterprise) {
        this.clueEnterprise = clueEnterprise;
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

    /**
     * Unlike the string fields, which start empty, this list starts null until set.
     */
    List<ContactList> contactList;


    /**
     * Static and final, so entries are built without an outer clue and cannot be subclassed; both
     * strings start empty.
     */
    public static final class ContactList {
        String contactType = "";
        String contactVal = "";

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
    }
}
