/*
 * Holds one contact entry being edited: a type, its content, whether it is the default, and the
 * hasWxCode flag. Each constructor sets only some of these. Anything not passed keeps the field
 * defaults: empty strings for infoType and infoContent, true for isDefault and false for
 * hasWxCode.
 */
package com.business.opportunities.entity;

public class EditClueConnectInfoEntity {

    public EditClueConnectInfoEntity() {

    }

    private String infoType = "";


    private boolean hasWxCode = false;

    /**
     * Example: new EditClueConnectInfoEntity("phone") gives content "", isDefault true and
     * hasWxCode false.
     */
    public EditClueConnectInfoEntity(String infoType) {
        this.infoType = infoType;
    }

    public EditClueConnectInfoEntity(String infoType, String infoContent, boolean isDefault) {
        this.infoType = infoType;
        this.infoContent = infoContent;
        this.isDefault = isDefault;
    }

    public EditClueConnectInfoEntity(String infoType, String infoContent, boolean isDefault, boolean hasWxCode) {
        this.infoType = infoType;
        this.infoContent = infoContent;
        this.isDefault = isDefault;
        this.hasWxCode = hasWxCode;
    }

    public EditClueConnectInfoEntity(String infoType, boolean isDefault) {
        this.infoType = infoType;
        this.isDefault = isDefault;
    }

    public boolean isHasWxCode() {
        return hasWxCode;
    }

    public void setHasWxCode(boolean hasWxCode) {
        this.hasWxCode = hasWxCode;
    }

    /**
     * Leaves out hasWxCode, so two entries that differ only in that flag print the same text.
     */
    @Override
    public String toString() {
        return "EditClueConnectInfoEntity{" +
                "infoType='" + infoType + '\'' +
                ", infoContent='" + infoContent + '\'' +
                ", isDefault=" + isDefault +
                '}';
    }

    /**
     * Although these are declared below the constructors, their initializers run before any
     * constructor body, so a value passed to a constructor replaces them.
     */
    private String infoContent="";
    private boolean isDefault = true;

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public String getInfoContent() {
        return infoContent;
    }

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }
}
