/*
 * Holds a verification result as three nested levels: the outer entity holds one DataBean, which
 * holds a text user id and a list of SchoolListBean entries describing schools by name, images,
 * domains and timestamps. Each level implements Serializable and overrides toString, so the whole
 * tree can go through Java serialization and be printed in one call that descends through all
 * three toString methods. Accessors store and return references unchanged and do no checking.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No level declares a serialVersionUID, so the JVM computes one from each class shape; adding or
 * removing a field changes it, and data serialized before the change then fails to read with
 * InvalidClassException.
 */
public class FaceLoginVerifyEntity implements Serializable {

    @Override
    public String toString() {
        // Prints data=null when no DataBean was set, otherwise the nested DataBean text.
        return "FaceLoginVerifyEntity{" +
                "data=" + data +
                '}';
    }

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{
        @Override
        public String toString() {
            return "DataBean{" +
                    "userId='" + userId + '\'' +
                    ", schoolList=" + schoolList +
                    '}';
        }

        /**
         * A String here, so compare it with equals, not ==, and expect null when unset.
         */
        private String userId;
        /**
         * Declared as ArrayList rather than List, so setSchoolList accepts only an ArrayList or
         * subclass; a list from Arrays.asList or List.of must first be copied with new
         * ArrayList<>(...).
         */
        private ArrayList<SchoolListBean> schoolList;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through the result changes
         * this object.
         */
        public ArrayList<SchoolListBean> getSchoolList() {
            return schoolList;
        }

        public void setSchoolList(ArrayList<SchoolListBean> schoolList) {
            this.schoolList = schoolList;
        }

        public static class SchoolListBean implements Serializable {
            @Override
            public String toString() {
                // Strings print inside single quotes and the numeric fields bare, so schoolId 5
                // and schoolName Alpha appear as schoolId=5, schoolName='Alpha'; a null string
                // prints as 'null'.
                return "SchoolListBean{" +
                        "approvalDomainState='" + approvalDomainState + '\'' +
                        ", cover='" + cover + '\'' +
                        ", createTimeStamp=" + createTimeStamp +
                        ", gmtCreate=" + gmtCreate +
                        ", headPortrait='" + headPortrait + '\'' +
                        ", introduce='" + introduce + '\'' +
                        ", isHttps='" + isHttps + '\'' +
                        ", logo='" + logo + '\'' +
                        ", schoolId=" + schoolId +
                        ", schoolName='" + schoolName + '\'' +
                        ", secondLevelDomain='" + secondLevelDomain + '\'' +
                        ", topLevelDomain='" + topLevelDomain + '\'' +
                        '}';
            }

            private String approvalDomainState;
            private String cover;
            /**
             * createTimeStamp and gmtCreate are separate longs; neither is derived from the other
             * here, and both read 0 when unset.
             */
            private long createTimeStamp;
            private long gmtCreate;
            private String headPortrait;
            private String introduce;
            /**
             * Held as text rather than boolean, so callers must compare strings; the getter uses
             * get, giving a property named isHttps.
             */
            private String isHttps;
            private String logo;
            private int schoolId;
            private String schoolName;
            private String secondLevelDomain;
            private String topLevelDomain;

            public String getApprovalDomainState() {
                return approvalDomainState;
            }

            public void setApprovalDomainState(String approvalDomainState) {
                this.approvalDomainState = approvalDomainState;
            }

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

            public String getIsHttps() {
                return isHttps;
            }

            public void setIsHttps(String isHttps) {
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
}
