/*
 * Holds one page of a student list response: a total count plus a list of student records with
 * account, login, school and class fields. The classes have only getters, setters and toString
 * methods; nothing here checks or links fields, so total need not match the number of entries in
 * the list.
 */
package com.business.opportunities.activity;

import java.util.List;

/**
 * Outer wrapper whose only content is data, which stays null until setData is called.
 */
public class SchoolStudentListEntity {
    @Override
    public String toString() {
        // Calls DataBean's toString, which in turn prints each ListBean, so logging this object
        // prints every student record in full.
        return "SchoolStudentListEntity{" +
                "data=" + data +
                '}';
    }

    private DataBean data;

    /**
     * Returns null until setData has been called, so callers must check before reading total or
     * list.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of results; total is a count stored apart from the list and defaults to 0 when
     * never set.
     */
    public static class DataBean {

        private int total;
        /**
         * Held by reference: getList returns the same list object that was passed to setList, so
         * changes made through either are shared.
         */
        private List<ListBean> list;

        @Override
        public String toString() {
            return "DataBean{" +
                    "total=" + total +
                    ", list=" + list +
                    '}';
        }

        /**
         * Returns the stored count, whatever the list size is.
         */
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

        /**
         * One student record; primitive fields default to 0 or false and object fields to null
         * when never set.
         */
        public static class ListBean {

            /**
             * classIds, classNames and classIdList are three separate fields; no code here keeps
             * them in step.
             */
            private String classIds;
            private int creditAccount;
            private String email;
            private String empCode;
            /**
             * The three gmt fields are kept as long numbers; this class neither converts nor
             * formats them.
             */
            private long gmtCreate;
            private long gmtLastLogin;
            private long gmtLogin;
            private String headPortrait;
            private int loginFrequency;
            private String loginName;
            /**
             * Kept as text, so leading zeros or a plus sign survive.
             */
            private String mobilePhone;
            private String nickname;
            /**
             * Stored as received; nothing in this class acts on the flag.
             */
            private boolean pswdEditable;
            private String realName;
            /**
             * Double, while creditAccount is an int, so only this account value can hold a
             * fraction.
             */
            private double scoreAccount;
            private String sex;
            private String sourceClassName;
            private String sourceGradeName;
            private String sourceSchoolName;
            private String state;
            // 读取方法为 getMyUserId
            private int userId;
            private String userIp;
            private String userLastLoginIp;
            private String userSource;
            private String userType;
            private String zt;
            private String ztEmpCode;
            private String ztUserCode;
            private String classNames;
            /**
             * A typed list of integers, unlike classIds, which is a single string.
             */
            private List<Integer> classIdList;

            @Override
            public String toString() {
                // String fields print inside single quotes, so a null email shows as email='null',
                // while numbers, the boolean and the list print without quotes.
                return "ListBean{" +
                        "classIds='" + classIds + '\'' +
                        ", creditAccount=" + creditAccount +
                        ", email='" + email + '\'' +
                        ", empCode='" + empCode + '\'' +
                        ", gmtCreate=" + gmtCreate +
                        ", gmtLastLogin=" + gmtLastLogin +
                        ", gmtLogin=" + gmtLogin +
                        ", headPortrait='" + headPortrait + '\'' +
                        ", loginFrequency=" + loginFrequency +
                        ", loginName='" + loginName + '\'' +
                        ", mobilePhone='" + mobilePhone + '\'' +
                        ", nickname='" + nickname + '\'' +
                        ", pswdEditable=" + pswdEditable +
                        ", realName='" + realName + '\'' +
                        ", scoreAccount=" + scoreAccount +
                        ", sex='" + sex + '\'' +
                        ", sourceClassName='" + sourceClassName + '\'' +
                        ", sourceGradeName='" + sourceGradeName + '\'' +
                        ", sourceSchoolName='" + sourceSchoolName + '\'' +
                        ", state='" + state + '\'' +
                        ", userId=" + userId +
                        ", userIp='" + userIp + '\'' +
                        ", userLastLoginIp='" + userLastLoginIp + '\'' +
                        ", userSource='" + userSource + '\'' +
                        ", userType='" + userType + '\'' +
                        ", zt='" + zt + '\'' +
                        ", ztEmpCode='" + ztEmpCode + '\'' +
                        ", ztUserCode='" + ztUserCode + '\'' +
                        ", classNames='" + classNames + '\'' +
                        ", classIdList=" + classIdList +
                        '}';
            }

            public String getClassIds() {
                return classIds;
            }

            /**
             * Setters assign directly with no checks, so null values are stored as given.
             */
            public void setClassIds(String classIds) {
                this.classIds = classIds;
            }

            public int getCreditAccount() {
                return creditAccount;
            }

            public void setCreditAccount(int creditAccount) {
                this.creditAccount = creditAccount;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getEmpCode() {
                return empCode;
            }

            public void setEmpCode(String empCode) {
                this.empCode = empCode;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(long gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public long getGmtLastLogin() {
                return gmtLastLogin;
            }

            public void setGmtLastLogin(long gmtLastLogin) {
                this.gmtLastLogin = gmtLastLogin;
            }

            public long getGmtLogin() {
                return gmtLogin;
            }

            public void setGmtLogin(long gmtLogin) {
                this.gmtLogin = gmtLogin;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public int getLoginFrequency() {
                return loginFrequency;
            }

            public void setLoginFrequency(int loginFrequency) {
                this.loginFrequency = loginFrequency;
            }

            public String getLoginName() {
                return loginName;
            }

            public void setLoginName(String loginName) {
                this.loginName = loginName;
            }

            public String getMobilePhone() {
                return mobilePhone;
            }

            public void setMobilePhone(String mobilePhone) {
                this.mobilePhone = mobilePhone;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            /**
             * Boolean read method uses the is prefix, as JavaBeans naming does for boolean
             * properties.
             */
            public boolean isPswdEditable() {
                return pswdEditable;
            }

            public void setPswdEditable(boolean pswdEditable) {
                this.pswdEditable = pswdEditable;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public double getScoreAccount() {
                return scoreAccount;
            }

            public void setScoreAccount(double scoreAccount) {
                this.scoreAccount = scoreAccount;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getSourceClassName() {
                return sourceClassName;
            }

            public void setSourceClassName(String sourceClassName) {
                this.sourceClassName = sourceClassName;
            }

            public String getSourceGradeName() {
                return sourceGradeName;
            }

            public void setSourceGradeName(String sourceGradeName) {
                this.sourceGradeName = sourceGradeName;
            }

            public String getSourceSchoolName() {
                return sourceSchoolName;
            }

            public void setSourceSchoolName(String sourceSchoolName) {
                this.sourceSchoolName = sourceSchoolName;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            /**
             * Under JavaBeans naming this getter and setUserId form two separate properties, a
             * read-only myUserId and a write-only userId, even though both use the same field.
             */
            public int getMyUserId() {
                return userId;
            }

            /**
             * Writes the same field that getMyUserId reads.
             */
            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getUserIp() {
                return userIp;
            }

            public void setUserIp(String userIp) {
                this.userIp = userIp;
            }

            public String getUserLastLoginIp() {
                return userLastLoginIp;
            }

            public void setUserLastLoginIp(String userLastLoginIp) {
                this.userLastLoginIp = userLastLoginIp;
            }

            public String getUserSource() {
                return userSource;
            }

            public void setUserSource(String userSource) {
                this.userSource = userSource;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            public String getZt() {
                return zt;
            }

            public void setZt(String zt) {
                this.zt = zt;
            }

            public String getZtEmpCode() {
                return ztEmpCode;
            }

            public void setZtEmpCode(String ztEmpCode) {
                this.ztEmpCode = ztEmpCode;
            }

            public String getZtUserCode() {
                return ztUserCode;
            }

            public void setZtUserCode(String ztUserCode) {
                this.ztUserCode = ztUserCode;
            }

            public String getClassNames() {
                return classNames;
            }

            public void setClassNames(String classNames) {
                this.classNames = classNames;
            }

            /**
             * Returns the stored list itself, or null if none was set.
             */
            public List<Integer> getClassIdList() {
                return classIdList;
            }

            /**
             * Keeps the caller's list reference without copying it.
             */
            public void setClassIdList(List<Integer> classIdList) {
                this.classIdList = classIdList;
            }
        }
    }
}
