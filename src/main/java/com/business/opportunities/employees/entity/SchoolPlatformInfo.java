/*
 * Wraps a single school and platform settings record in a data field: the outer object carries
 * only that reference, and the nested DataBean holds the settings themselves. These are many
 * on-off switches stored as int, several limits and intervals, texts such as names, protocols and
 * addresses, four ids and two long timestamps. Both types are plain mutable holders whose getters
 * and setters store and return values unchanged, with no validation and defaults on only two
 * strings. Both implement Serializable, which lets the outer object be serialized together with
 * its nested record.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class SchoolPlatformInfo implements Serializable {

    @Override
    public String toString() {
        // Concatenates the nested DataBean's toString, so a null data prints "data=null" instead
        // of throwing.
        return "SchoolPlatformInfo{" +
                "data=" + data +
                '}';
    }

    /**
     * Only state of the outer object; it is null until setData is called, so callers reading
     * settings through getData must handle that case.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, so the caller and this object share one DataBean and later
     * setter calls on it show through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer instance. It must itself be
     * Serializable because the outer class holds it in a non-transient field, and Java
     * serialization of the outer object would otherwise fail whenever data is non-null. Its simple
     * name matches the label printed by SchoolDetailBean.toString, but the two classes are
     * separate.
     */
    public static class DataBean implements Serializable {
        @Override
        public String toString() {
            return "DataBean{" +
                    "isOnlyDisplayOwnCourseware=" + isOnlyDisplayOwnCourseware +
                    ", refereeState='" + refereeState + '\'' +
                    ", subhead='" + subhead + '\'' +
                    ", pageSize=" + pageSize +
                    ", isRegisterRealName=" + isRegisterRealName +
                    ", thirdLoginType='" + thirdLoginType + '\'' +
                    ", type='" + type + '\'' +
                    ", isDisplayAnsweringQuestionGrade=" + isDisplayAnsweringQuestionGrade +
                    ", isCustomBrowser=" + isCustomBrowser +
                    ", isRegisterPhone=" + isRegisterPhone +
                    ", isDisplaySpecialLabel=" + isDisplaySpecialLabel +
                    ", isOtheruserLoginStudy=" + isOtheruserLoginStudy +
                    ", loginLimit=" + loginLimit +
                    ", logo='" + logo + '\'' +
                    ", isHotCourse=" + isHotCourse +
                    ", isRegisterSourceClass=" + isRegisterSourceClass +
                    ", id=" + id +
                    ", passwordMin=" + passwordMin +
                    ", teacherAnswer=" + teacherAnswer +
                    ", licence='" + licence + '\'' +
                    ", schoolRegisterProtocol='" + schoolRegisterProtocol + '\'' +
                    ", otherSettingId=" + otherSettingId +
                    ", name='" + name + '\'' +
                    ", commentIntervalTime=" + commentIntervalTime +
                    ", isRegisterSourceSchool=" + isRegisterSourceSchool +
                    ", detail='" + detail + '\'' +
                    ", isCourseSaleSmsOpen=" + isCourseSaleSmsOpen +
                    ", isLoginnameLogin=" + isLoginnameLogin +
                    ", gmtModified=" + gmtModified +
                    ", levelState='" + levelState + '\'' +
                    ", loginType='" + loginType + '\'' +
                    ", isNewDynamic=" + isNewDynamic +
                    ", srProtocol='" + srProtocol + '\'' +
                    ", isLoginwindowRegister=" + isLoginwindowRegister +
                    ", loginNameMin=" + loginNameMin +
                    ", customBrowserExceptionStudent='" + customBrowserExceptionStudent + '\'' +
                    ", isSendScoreOnekey=" + isSendScoreOnekey +
                    ", isOtheruserBuyCourse=" + isOtheruserBuyCourse +
                    ", schoolId=" + schoolId +
                    ", courseSaleSmsTime='" + courseSaleSmsTime + '\'' +
                    ", isStudyCardOpen=" + isStudyCardOpen +
                    ", schoolName='" + schoolName + '\'' +
                    ", isSmsLogin=" + isSmsLogin +
                    ", isValidateWeakPassword=" + isValidateWeakPassword +
                    ", introduction='" + introduction + '\'' +
                    ", postIntervalTime=" + postIntervalTime +
                    ", address='" + address + '\'' +
                    ", isThirdLogin=" + isThirdLogin +
                    ", platformTopLevelDomain='" + platformTopLevelDomain + '\'' +
                    ", isRegisterSourceGrade=" + isRegisterSourceGrade +
                    ", teacherAskMessage=" + teacherAskMessage +
                    ", platformId=" + platformId +
                    ", gmtCreate=" + gmtCreate +
                    ", isNewSignUp=" + isNewSignUp +
                    ", isOpenSchoolRegisterProtocol=" + isOpenSchoolRegisterProtocol +
                    '}';
        }

        /**
         * The is-prefixed fields are int, not boolean, so they can carry any integer value. This
         * class neither limits them to two values nor reads them, and each starts at 0 until set.
         */
        private int isOnlyDisplayOwnCourseware;
        /**
         * refereeState, levelState, loginType, thirdLoginType and type are free strings, null
         * until set, and no set of allowed values is checked here.
         */
        private String refereeState;
        private String subhead;
        /**
         * Plain int with default 0; nothing in this class guards against 0 or negative values, so
         * code that divides or pages by it must check first.
         */
        private int pageSize;
        private int isRegisterRealName;
        private String thirdLoginType;
        /**
         * Has a getter and setter but is absent from toString, so it never appears in the text
         * dump of this record.
         */
        private String secondLevelDomain;
        private String type;
        private int isDisplayAnsweringQuestionGrade;
        private int isCustomBrowser;
        private int isRegisterPhone;
        private int isDisplaySpecialLabel;
        private int isOtheruserLoginStudy;
        /**
         * loginLimit, passwordMin and loginNameMin are only stored; no method of this class
         * compares any input against them.
         */
        private int loginLimit;
        private String logo;
        private int isHotCourse;
        private int isRegisterSourceClass;
        /**
         * id, otherSettingId, schoolId and platformId are separate ints, each 0 until set, and
         * this class keeps no link between them.
         */
        private int id;
        private int passwordMin;
        private int teacherAnswer;
        private String licence;
        private String schoolRegisterProtocol;
        private int otherSettingId;
        private String name;
        /**
         * commentIntervalTime and postIntervalTime are kept as raw ints with no conversion or
         * range check.
         */
        private int commentIntervalTime;
        private int isRegisterSourceSchool;
        private String detail;
        private int isCourseSaleSmsOpen;
        private int isLoginnameLogin;
        /**
         * gmtModified and gmtCreate are long, both 0 until set, and toString prints them as raw
         * numbers.
         */
        private long gmtModified;
        private String levelState;
        private String loginType;
        private int isNewDynamic;
        private String srProtocol;
        private int isLoginwindowRegister;
        private int loginNameMin;
        private String customBrowserExceptionStudent;
        private int isSendScoreOnekey;
        private int isOtheruserBuyCourse;
        private int schoolId;
        /**
         * Kept as a String, not a number or date type, so any parsing falls to the caller.
         */
        private String courseSaleSmsTime;
        private int isStudyCardOpen;
        private String schoolName;
        /**
         * Like secondLevelDomain, this field has accessors but is left out of toString.
         */
        private String contactNumber;
        private int isSmsLogin;
        private int isValidateWeakPassword;
        private String introduction;
        private int postIntervalTime;
        private String address;
        private int isThirdLogin;
        private String platformTopLevelDomain;
        private int isRegisterSourceGrade;
        private int isNewSignUp;
        private int teacherAskMessage;
        private int platformId;
        private long gmtCreate;
        private int isOpenSchoolRegisterProtocol;
        /**
         * organizationType and fromCard start as empty strings rather than null, so a fresh
         * DataBean returns "" from their getters; their setters accept null and overwrite that
         * default. schoolType, just below, has no initializer and starts null.
         */
        private String organizationType = "";
        private String fromCard = "";
        private String schoolType;

        /**
         * Returns "" for a record whose setter was never called, so callers can compare it without
         * a null check unless setOrganizationType(null) was used.
         */
        public String getOrganizationType() {
            return organizationType;
        }

        public void setOrganizationType(String organizationType) {
            this.organizationType = organizationType;
        }

        /**
         * Follows the same default rule as organizationType: "" until set to something else.
         */
        public String getFromCard() {
            return fromCard;
        }

        public void setFromCard(String fromCard) {
            this.fromCard = fromCard;
        }

        /**
         * Returns null for a fresh record, unlike the two strings declared just above it.
         */
        public String getSchoolType() {
            return schoolType;
        }

        public void setSchoolType(String schoolType) {
            this.schoolType = schoolType;
        }

        /**
         * Getter and setter names keep the field's is prefix, as getIsX and setIsX, because the
         * field is int; no boolean-style isX accessor is declared for these fields.
         */
        public int getIsOnlyDisplayOwnCourseware() {
            return isOnlyDisplayOwnCourseware;
        }

        /**
         * Accepts any int, including negatives, and stores it without checks; every setter in this
         * class behaves the same way.
         */
        public void setIsOnlyDisplayOwnCourseware(int isOnlyDisplayOwnCourseware) {
            this.isOnlyDisplayOwnCourseware = isOnlyDisplayOwnCourseware;
        }

        public String getRefereeState() {
            return refereeState;
        }

        public void setRefereeState(String refereeState) {
            this.refereeState = refereeState;
        }

        public String getSubhead() {
            return subhead;
        }

        public void setSubhead(String subhead) {
            this.subhead = subhead;
        }

        /**
         * Returns the raw stored value, 0 if never set.
         */
        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getIsRegisterRealName() {
            return isRegisterRealName;
        }

        public void setIsRegisterRealName(int isRegisterRealName) {
            this.isRegisterRealName = isRegisterRealName;
        }

        public String getThirdLoginType() {
            return thirdLoginType;
        }

        public void setThirdLoginType(String thirdLoginType) {
            this.thirdLoginType = thirdLoginType;
        }

        public String getSecondLevelDomain() {
            return secondLevelDomain;
        }

        public void setSecondLevelDomain(String secondLevelDomain) {
            this.secondLevelDomain = secondLevelDomain;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getIsDisplayAnsweringQuestionGrade() {
            return isDisplayAnsweringQuestionGrade;
        }

        public void setIsDisplayAnsweringQuestionGrade(int isDisplayAnsweringQuestionGrade) {
            this.isDisplayAnsweringQuestionGrade = isDisplayAnsweringQuestionGrade;
        }

        public int getIsCustomBrowser() {
            return isCustomBrowser;
        }

        public void setIsCustomBrowser(int isCustomBrowser) {
            this.isCustomBrowser = isCustomBrowser;
        }

        public int getIsRegisterPhone() {
            return isRegisterPhone;
        }

        public void setIsRegisterPhone(int isRegisterPhone) {
            this.isRegisterPhone = isRegisterPhone;
        }

        public int getIsDisplaySpecialLabel() {
            return isDisplaySpecialLabel;
        }

        public void setIsDisplaySpecialLabel(int isDisplaySpecialLabel) {
            this.isDisplaySpecialLabel = isDisplaySpecialLabel;
        }

        public int getIsOtheruserLoginStudy() {
            return isOtheruserLoginStudy;
        }

        public void setIsOtheruserLoginStudy(int isOtheruserLoginStudy) {
            this.isOtheruserLoginStudy = isOtheruserLoginStudy;
        }

        public int getLoginLimit() {
            return loginLimit;
        }

        public void setLoginLimit(int loginLimit) {
            this.loginLimit = loginLimit;
        }

        public String getLogo() {
            return logo;
        }

        /**
         * Stores the string as given; SchoolDetailBean keeps both logo and logoURL, while this
         * record has only logo.
         */
        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getIsHotCourse() {
            return isHotCourse;
        }

        public void setIsHotCourse(int isHotCourse) {
            this.isHotCourse = isHotCourse;
        }

        public int getIsRegisterSourceClass() {
            return isRegisterSourceClass;
        }

        public void setIsRegisterSourceClass(int isRegisterSourceClass) {
            this.isRegisterSourceClass = isRegisterSourceClass;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPasswordMin() {
            return passwordMin;
        }

        public void setPasswordMin(int passwordMin) {
            this.passwordMin = passwordMin;
        }

        public int getTeacherAnswer() {
            return teacherAnswer;
        }

        public void setTeacherAnswer(int teacherAnswer) {
            this.teacherAnswer = teacherAnswer;
        }

        public String getLicence() {
            return licence;
        }

        public void setLicence(String licence) {
            this.licence = licence;
        }

        /**
         * schoolRegisterProtocol and srProtocol are separate fields with separate accessors, so
         * setting one leaves the other untouched.
         */
        public String getSchoolRegisterProtocol() {
            return schoolRegisterProtocol;
        }

        public void setSchoolRegisterProtocol(String schoolRegisterProtocol) {
            this.schoolRegisterProtocol = schoolRegisterProtocol;
        }

        public int getOtherSettingId() {
            return otherSettingId;
        }

        public void setOtherSettingId(int otherSettingId) {
            this.otherSettingId = otherSettingId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCommentIntervalTime() {
            return commentIntervalTime;
        }

        public void setCommentIntervalTime(int commentIntervalTime) {
            this.commentIntervalTime = commentIntervalTime;
        }

        public int getIsRegisterSourceSchool() {
            return isRegisterSourceSchool;
        }

        public void setIsRegisterSourceSchool(int isRegisterSourceSchool) {
            this.isRegisterSourceSchool = isRegisterSourceSchool;
        }

        public String getDetail() {
            return detail;
        }

        /**
         * Text fields such as detail and introduction are stored without trimming or length
         * limits.
         */
        public void setDetail(String detail) {
            this.detail = detail;
        }

        public int getIsCourseSaleSmsOpen() {
            return isCourseSaleSmsOpen;
        }

        public void setIsCourseSaleSmsOpen(int isCourseSaleSmsOpen) {
            this.isCourseSaleSmsOpen = isCourseSaleSmsOpen;
        }

        public int getIsLoginnameLogin() {
            return isLoginnameLogin;
        }

        public void setIsLoginnameLogin(int isLoginnameLogin) {
            this.isLoginnameLogin = isLoginnameLogin;
        }

        /**
         * Returning long keeps the full timestamp value; assigning it to an int would cut off the
         * high bits.
         */
        public long getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(long gmtModified) {
            this.gmtModified = gmtModified;
        }

        public String getLevelState() {
            return levelState;
        }

        public void setLevelState(String levelState) {
            this.levelState = levelState;
        }

        public String getLoginType() {
            return loginType;
        }

        public void setLoginType(String loginType) {
            this.loginType = loginType;
        }

        public int getIsNewDynamic() {
            return isNewDynamic;
        }

        public void setIsNewDynamic(int isNewDynamic) {
            this.isNewDynamic = isNewDynamic;
        }

        /**
         * Returns srProtocol as stored, null if never set, independent of schoolRegisterProtocol.
         */
        public String getSrProtocol() {
            return srProtocol;
        }

        public void setSrProtocol(String srProtocol) {
            this.srProtocol = srProtocol;
        }

        public int getIsLoginwindowRegister() {
            return isLoginwindowRegister;
        }

        public void setIsLoginwindowRegister(int isLoginwindowRegister) {
            this.isLoginwindowRegister = isLoginwindowRegister;
        }

        public int getLoginNameMin() {
            return loginNameMin;
        }

        public void setLoginNameMin(int loginNameMin) {
            this.loginNameMin = loginNameMin;
        }

        /**
         * One String, not a list; any splitting into several entries is left to callers.
         */
        public String getCustomBrowserExceptionStudent() {
            return customBrowserExceptionStudent;
        }

        public void setCustomBrowserExceptionStudent(String customBrowserExceptionStudent) {
            this.customBrowserExceptionStudent = customBrowserExceptionStudent;
        }

        public int getIsSendScoreOnekey() {
            return isSendScoreOnekey;
        }

        public void setIsSendScoreOnekey(int isSendScoreOnekey) {
            this.isSendScoreOnekey = isSendScoreOnekey;
        }

        public int getIsOtheruserBuyCourse() {
            return isOtheruserBuyCourse;
        }

        public void setIsOtheruserBuyCourse(int isOtheruserBuyCourse) {
            this.isOtheruserBuyCourse = isOtheruserBuyCourse;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public String getCourseSaleSmsTime() {
            return courseSaleSmsTime;
        }

        public void setCourseSaleSmsTime(String courseSaleSmsTime) {
            this.courseSaleSmsTime = courseSaleSmsTime;
        }

        public int getIsStudyCardOpen() {
            return isStudyCardOpen;
        }

        public void setIsStudyCardOpen(int isStudyCardOpen) {
            this.isStudyCardOpen = isStudyCardOpen;
        }

        /**
         * schoolName and name are separate Strings, so setting one does not fill the other.
         */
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

        public int getIsSmsLogin() {
            return isSmsLogin;
        }

        public void setIsSmsLogin(int isSmsLogin) {
            this.isSmsLogin = isSmsLogin;
        }

        public int getIsValidateWeakPassword() {
            return isValidateWeakPassword;
        }

        public void setIsValidateWeakPassword(int isValidateWeakPassword) {
            this.isValidateWeakPassword = isValidateWeakPassword;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public int getPostIntervalTime() {
            return postIntervalTime;
        }

        public void setPostIntervalTime(int postIntervalTime) {
            this.postIntervalTime = postIntervalTime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getIsThirdLogin() {
            return isThirdLogin;
        }

        public void setIsThirdLogin(int isThirdLogin) {
            this.isThirdLogin = isThirdLogin;
        }

        /**
         * This is the only domain field that toString prints; secondLevelDomain is not included.
         */
        public String getPlatformTopLevelDomain() {
            return platformTopLevelDomain;
        }

        public void setPlatformTopLevelDomain(String platformTopLevelDomain) {
            this.platformTopLevelDomain = platformTopLevelDomain;
        }

        public int getIsRegisterSourceGrade() {
            return isRegisterSourceGrade;
        }

        public void setIsRegisterSourceGrade(int isRegisterSourceGrade) {
            this.isRegisterSourceGrade = isRegisterSourceGrade;
        }

        public int getTeacherAskMessage() {
            return teacherAskMessage;
        }

        public void setTeacherAskMessage(int teacherAskMessage) {
            this.teacherAskMessage = teacherAskMessage;
        }

        public int getPlatformId() {
            return platformId;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public int getIsNewSignUp() {
            return isNewSignUp;
        }

        public void setIsNewSignUp(int isNewSignUp) {
            this.isNewSignUp = isNewSignUp;
        }

        /**
         * Read and written independently of schoolRegisterProtocol; the class keeps no rule that
         * one must be set when the other is.
         */
        public int getIsOpenSchoolRegisterProtocol() {
            return isOpenSchoolRegisterProtocol;
        }

        public void setIsOpenSchoolRegisterProtocol(int isOpenSchoolRegisterProtocol) {
            this.isOpenSchoolRegisterProtocol = isOpenSchoolRegisterProtocol;
        }
    }
}
