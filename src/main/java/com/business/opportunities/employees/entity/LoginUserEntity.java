/*
 * Holds a login result: code and success at the top level and the user's profile in a nested
 * DataBean. code, success and the DataBean fields extraType, is1x and myUserId have getters but no
 * setters, so no method of these classes assigns them; they keep null, false or 0 unless written
 * from outside through reflection. The other profile fields are plain get/set pairs, and neither
 * class implements Serializable.
 */
package com.business.opportunities.employees.entity;

public class LoginUserEntity {
    /**
     * Output is labelled LoginUser and shows only data; code and success are left out.
     */
    @Override
    public String toString() {
        return "LoginUser{" +
                "data=" + data +
                '}';
    }

    private DataBean data;
    private String code;
    private boolean success;

    public String getCode() {
        return code;
    }

    /**
     * False on any instance whose field was never written, so a default object reads as
     * unsuccessful.
     */
    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Profile values for one user: ids and type codes as int, names and versions as String, and
     * lastLoginTimeStamp as a long beside the String gmtLastLogin.
     */
    public static class DataBean {
        /**
         * Prints the sixteen settable fields in declaration order; extraType, is1x and myUserId
         * are not printed.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "userId=" + userId +
                    ", loginName='" + loginName + '\'' +
                    ", gmtLastLogin='" + gmtLastLogin + '\'' +
                    ", platformId=" + platformId +
                    ", userType=" + userType +
                    ", state=" + state +
                    ", sex=" + sex +
                    ", realName='" + realName + '\'' +
                    ", schoolId=" + schoolId +
                    ", platformType='" + platformType + '\'' +
                    ", languageVersion='" + languageVersion + '\'' +
                    ", userTypeExact='" + userTypeExact + '\'' +
                    ", ip='" + ip + '\'' +
                    ", headPortrait='" + headPortrait + '\'' +
                    ", lastLoginTimeStamp=" + lastLoginTimeStamp +
                    ", nickname='" + nickname + '\'' +
                    '}';
        }

        private int userId;
        private String loginName;
        /**
         * gmtLastLogin is text and lastLoginTimeStamp is a long; they are set independently and
         * nothing keeps them in step.
         */
        private String gmtLastLogin;
        private int platformId;
        /**
         * userType is an int while userTypeExact is a separate String; setting one leaves the
         * other unchanged.
         */
        private int userType;
        private int state;
        private int sex;
        private String realName;
        private int schoolId;
        private String platformType;
        private String languageVersion;
        private String userTypeExact;
        private String ip;
        private String headPortrait;
        private long lastLoginTimeStamp;
        private String nickname;
        /** 0 for a plain user; any other value marks a partner. */
        private int extraType;
        /** The server's is1x flag, read together with AppConstant.SchoolType "1". */
        private boolean is1x;

        /**
         * Returns the stored value unchanged; with no setter it stays 0 unless written
         * reflectively, which by the field's rule reads as a plain user.
         */
        public int getExtraType() {
            return extraType;
        }

        /**
         * The getter keeps the field's is prefix, giving isIs1x; java.beans.Introspector strips
         * the leading is and reports the property as is1x.
         */
        public boolean isIs1x() {
            return is1x;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getGmtLastLogin() {
            return gmtLastLogin;
        }

        public void setGmtLastLogin(String gmtLastLogin) {
            this.gmtLastLogin = gmtLastLogin;
        }

        public int getPlatformId() {
            return platformId;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public String getPlatformType() {
            return platformType;
        }

        public void setPlatformType(String platformType) {
            this.platformType = platformType;
        }

        public String getLanguageVersion() {
            return languageVersion;
        }

        public void setLanguageVersion(String languageVersion) {
            this.languageVersion = languageVersion;
        }

        public String getUserTypeExact() {
            return userTypeExact;
        }

        public void setUserTypeExact(String userTypeExact) {
            this.userTypeExact = userTypeExact;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public long getLastLoginTimeStamp() {
            return lastLoginTimeStamp;
        }

        public void setLastLoginTimeStamp(long lastLoginTimeStamp) {
            this.lastLoginTimeStamp = lastLoginTimeStamp;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * An int held separately from userId, with only a getter; it stays 0 unless set
         * reflectively and is not printed by toString.
         */
        private int myUserId;

        public int getMyUserId() {
            return myUserId;
        }
    }
}
