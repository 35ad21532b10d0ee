/*
 * Holds one school's descriptive record as plain mutable fields: cover, logo and portrait strings,
 * an introduction, name and id, two domains, a contact number, an https flag and two creation
 * times. Each field has a getter and setter that store and return the value unchanged, with no
 * logic beyond that. Instances are Serializable, so every field here travels with the object
 * through Java serialization, and toString gives a one-line dump for logging.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class SchoolDetailBean implements Serializable {

    @Override
    public String toString() {
        return "DataBean{" +
                "cover='" + cover + '\'' +
                ", createTimeStamp=" + createTimeStamp +
                ", gmtCreate=" + gmtCreate +
                ", headPortrait='" + headPortrait + '\'' +
                ", introduce='" + introduce + '\'' +
                ", logo='" + logo + '\'' +
                ", schoolId=" + schoolId +
                ", schoolName='" + schoolName + '\'' +
                ", secondLevelDomain='" + secondLevelDomain + '\'' +
                ", topLevelDomain='" + topLevelDomain + '\'' +
                ", tempAuth='" + tempAuth + '\'' +
                '}';
    }

    private String cover;
    /**
     * Both times are long and stay 0 until set; toString prints them as raw numbers with no
     * formatting.
     */
    private long createTimeStamp;
    private long gmtCreate;
    private String headPortrait;
    private String contactNumber;
    private String introduce;
    /**
     * Primitive boolean, so an instance on which setHttps was never called reports false from
     * isHttps.
     */
    private boolean https;
    private String logoURL;
    private String logo;
    /**
     * Plain int that defaults to 0, so this class alone cannot tell a 0 id from one that was never
     * set.
     */
    private int schoolId;
    private String schoolName;
    private String secondLevelDomain;
    private String topLevelDomain;
    private String tempAuth;


    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getCreateTimeStamp() {
        return createTimeStamp;
    }

    public void setCreateTimeStamp(long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public boolean isHttps() {
        return https;
    }

    public void setHttps(boolean https) {
        this.https = https;
    }

    public String getLogoURL() {
        return logoURL;
    }

    public void setLogoURL(String logoURL) {
        this.logoURL = logoURL;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSecondLevelDomain() {
        return secondLevelDomain;
    }

    public void setSecondLevelDomain(String secondLevelDomain) {
        this.secondLevelDomain = secondLevelDomain;
    }

    public String getTopLevelDomain() {
        return topLevelDomain;
    }

    public void setTopLevelDomain(String topLevelDomain) {
        this.topLevelDomain = topLevelDomain;
    }

    public String getTempAuth() {
        return tempAuth;
    }

    public void setTempAuth(String tempAuth) {
        this.tempAuth = tempAuth;
    }
}
