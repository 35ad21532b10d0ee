/*
 * Holds a login response made of a tempAuth string and a list of DataBean school records, each
 * carrying the school's id, name, domains, images, introduction and creation times. Both levels
 * are Serializable, so the list must also be a serializable implementation for the whole object to
 * serialize. Nothing here checks or derives values, and the getters return the stored references.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class LoginForSchoolsEntity implements Serializable {

    /**
     * Has accessors but is left out of toString, so printing the entity shows only data.
     */
    private String tempAuth;

    public String getTempAuth() {
        return tempAuth;
    }

    public void setTempAuth(String tempAuth) {
        this.tempAuth = tempAuth;
    }

    @Override
    public String toString() {
        return "LoginForSchoolsEntity{" +
                "data=" + data +
                '}';
    }

    /**
     * Null until setData is called; a null list prints as data=null and an empty one as data=[].
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        @Override
        public String toString() {
            // Quotes String fields with single quotes and prints numbers bare, e.g. schoolId 12
            // with a null logo gives schoolId=12, logo='null'.
            return "DataBean{" +
                    "cover='" + cover + '\'' +
                    ", createTimeStamp=" + createTimeStamp +
                    ", gmtCreate=" + gmtCreate +
                    ", headPortrait='" + headPortrait + '\'' +
                    ", introduce='" + introduce + '\'' +
                    ", isHttps=" + isHttps +
                    ", logo='" + logo + '\'' +
                    ", schoolId=" + schoolId +
                    ", schoolName='" + schoolName + '\'' +
                    ", secondLevelDomain='" + secondLevelDomain + '\'' +
                    ", topLevelDomain='" + topLevelDomain + '\'' +
                    '}';
        }

        private String cover;
        /**
         * Both creation fields are raw longs with no unit enforced here, and each defaults to 0
         * when never set.
         */
        private long createTimeStamp;
        private long gmtCreate;
        private String headPortrait;
        private String introduce;
        /**
         * An int with an is-prefixed name, so its accessors are getIsHttps and setIsHttps rather
         * than a boolean isHttps(). ListSchoolAllBySearchEntity.ListBean has a boolean https and a
         * logoURL where this class has logo, so code moving values between the two must convert
         * and rename them.
         */
        private int isHttps;
        private String logo;
        private int schoolId;
        private String schoolName;
        private String secondLevelDomain;
        private String topLevelDomain;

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

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public int getIsHttps() {
            return isHttps;
        }

        public void setIsHttps(int isHttps) {
            this.isHttps = isHttps;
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
    }
}
