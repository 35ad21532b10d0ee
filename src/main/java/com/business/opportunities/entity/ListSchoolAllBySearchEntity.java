/*
 * Models a paged school search result as three nested value types: the outer entity holds one
 * DataBean, which holds a total count and a list of ListBean rows, one per school. Each level is
 * Serializable, so the whole tree can pass through Java serialization provided the list
 * implementation is serializable too. No level has logic beyond getters, setters and toString, and
 * toString at each level delegates downward, so printing the outer entity prints every row. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing a field changes it.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ListSchoolAllBySearchEntity implements Serializable {

    /**
     * Null until setData is called, in which case toString prints data=null rather than failing.
     */
    private DataBean data;

    @Override
    public String toString() {
        return "ListSchoolAllBySearchEntity{" +
                "data=" + data +
                '}';
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        @Override
        public String toString() {
            // Relies on List.toString, which prints each element through ListBean.toString inside
            // square brackets; a null list prints list=null and an empty one list=[].
            return "DataBean{" +
                    "total=" + total +
                    ", list=" + list +
                    '}';
        }

        /**
         * Stored apart from list, and nothing here checks that it matches list.size(), so a page
         * of 10 rows can sit beside a total of 57; defaults to 0 when never set.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            @Override
            public String toString() {
                // String fields are wrapped in single quotes and a null one prints as 'null', so a
                // missing cover and the literal text null both give cover='null'. Only the fields
                // named in this concatenation appear, and contactNumber is not among them.
                return "ListBean{" +
                        "cover='" + cover + '\'' +
                        ", createTimeStamp=" + createTimeStamp +
                        ", gmtCreate=" + gmtCreate +
                        ", headPortrait='" + headPortrait + '\'' +
                        ", https=" + https +
                        ", introduce='" + introduce + '\'' +
                        ", isPayForLevel=" + isPayForLevel +
                        ", isPayForReferee=" + isPayForReferee +
                        ", logoURL='" + logoURL + '\'' +
                        ", schoolId=" + schoolId +
                        ", schoolName='" + schoolName + '\'' +
                        ", secondLevelDomain='" + secondLevelDomain + '\'' +
                        ", topLevelDomain='" + topLevelDomain + '\'' +
                        '}';
            }

            private String cover;
            private long createTimeStamp;
            private long gmtCreate;
            private String headPortrait;
            /**
             * A boolean read through isHttps() by JavaBean convention, whereas
             * LoginForSchoolsEntity.DataBean stores isHttps as an int.
             */
            private boolean https;
            private String introduce;
            /**
             * Both pay fields are ints rather than booleans, no setter limits their values, and
             * both default to 0 when never set.
             */
            private int isPayForLevel;
            private int isPayForReferee;
            /**
             * LoginForSchoolsEntity.DataBean names its matching slot logo and keeps its https flag
             * as an int, so code moving values between the two types has to rename and convert
             * them explicitly.
             */
            private String logoURL;
            private int schoolId;
            private String schoolName;
            private String secondLevelDomain;
            private String topLevelDomain;
            private String contactNumber;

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

            public boolean isHttps() {
                return https;
            }

            public void setHttps(boolean https) {
                this.https = https;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public int getIsPayForLevel() {
                return isPayForLevel;
            }

            public void setIsPayForLevel(int isPayForLevel) {
                this.isPayForLevel = isPayForLevel;
            }

            public int getIsPayForReferee() {
                return isPayForReferee;
            }

            public void setIsPayForReferee(int isPayForReferee) {
                this.isPayForReferee = isPayForReferee;
            }

            public String getLogoURL() {
                return logoURL;
            }

            public void setLogoURL(String logoURL) {
                this.logoURL = logoURL;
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

            public String getContactNumber() {
                return contactNumber;
            }

            public void setContactNumber(String contactNumber) {
                this.contactNumber = contactNumber;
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
