/*
 * Holds the inputs for a QR code setting (an info URL, a title, an info type string and a numeric
 * id), all filled together by the only constructor.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class QrcodeSettingBean implements Serializable {

    private String infoUrl;
    private String mTitle;
    private String mInfoType;
    private long mId;

    /**
     * There is no no-argument constructor, so every instance needs all four values up front; the
     * setters can change them afterwards.
     */
    public QrcodeSettingBean(String infoUrl, String mTitle, String mInfoType, long mId) {
        this.infoUrl = infoUrl;
        this.mTitle = mTitle;
        this.mInfoType = mInfoType;
        this.mId = mId;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    /**
     * Accessor names keep the field's m prefix, as in getmTitle.
     */
    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmInfoType() {
        return mInfoType;
    }

    public void setmInfoType(String mInfoType) {
        this.mInfoType = mInfoType;
    }

    public long getmId() {
        return mId;
    }

    public void setmId(long mId) {
        this.mId = mId;
    }

    @Override
    public String toString() {
        // Lists all four fields with the strings in single quotes, for example
        // QrcodeSettingBean{infoUrl='a', mTitle='b', mInfoType='c', mId=7}.
        return "QrcodeSettingBean{" +
                "infoUrl='" + infoUrl + '\'' +
                ", mTitle='" + mTitle + '\'' +
                ", mInfoType='" + mInfoType + '\'' +
                ", mId=" + mId +
                '}';
    }
}
