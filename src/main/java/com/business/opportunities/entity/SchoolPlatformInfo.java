/*
 * Holds a school platform's settings as one DataBean inside an outer wrapper, with plain getters
 * and setters and no logic beyond building text. Both classes implement Serializable, so the
 * wrapper and its DataBean can be written together by Java serialization. The outer toString
 * embeds the DataBean's own toString, which gives one nested line of text. Values are kept exactly
 * as set. Nothing here checks ranges or links between fields, and fields that are never set keep
 * Java's defaults of 0 or null.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

/**
 * The wrapper's whole state is the single data field. No constructor creates a DataBean, so data
 * stays null until setData is called, and callers must check for null before reading settings
 * through getData.
 */
public class SchoolPlatformInfo implements Serializable {

    /**
     * Holds the reference passed to setData, not a copy, so later changes made to that DataBean
     * show through this wrapper as well.
     */
    private DataBean data;

    @Override
    public String toString() {
        // Concatenation calls data's toString implicitly, so the full DataBean text is nested
        // inside the braces. When data is null, concatenation writes the word null instead of
        // throwing.
        return "SchoolPlatformInfo{" +
                "data=" + data +
                '}';
    }

    /**
     * Returns the held reference itself, so callers that change fields on the returned DataBean
     * also change this wrapper's settings.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the reference outright. Passing null clears the settings, and the next getData
     * returns null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat holder for the platform and school settings. Because it is static, it can be created
     * and serialized without an outer instance. Neither class declares a serialVersionUID, so Java
     * serialization derives one from the class structure. Adding, removing or retyping a field
     * changes that value, and bytes serialized earlier can then no longer be read back.
     */
    public static class DataBean implements Serializable{

        /**
         * The is-prefixed settings here and below are plain int, not boolean, so any int value is
         * kept exactly as set. An unset one reads as 0, and this class does not decide which
         * numbers mean on or off.
         */
        private int isOnlyDisplayOwnCourseware;
        /**
         * String settings such as this one default to null and are stored without validation. An
         * empty string and null stay distinct.
         */
        private String refereeState;
        private String subhead;
        /**
         * pageSize is a plain int that defaults to 0, so code that divides by it or pages with it
         * must handle 0 itself.
         */
        private int pageSize;
        private int isRegisterRealName;
        private String thirdLoginType;
        private String type;
        private int isDisplayAnsweringQuestionGrade;
        private int isCustomBrowser;
        private int isRegisterPhone;
        private int isDisplaySpecialLabel;
        private int isOtheruserLoginStudy;
        /**
         * Count-like limits such as loginLimit, passwordMin and loginNameMin have no bounds here:
         * zero, negative and very large values are all accepted.
         */
        private int loginLimit;
        private String logo;
        private int isHotCourse;
        private int isRegisterSourceClass;
        /**
         * id, schoolId, platformId and otherSettingId are four independent int fields. This class
         * never ties one to another, so setting one leaves the others unchanged.
         */
        private int id;
        private int passwordMin;
        private int teacherAnswer;
        private String licence;
        private String schoolRegisterProtocol;
        private int otherSettingId;
        private String name;
        /**
         * commentIntervalTime and postIntervalTime are bare ints with no unit attached in this
         * class. They default to 0 and accept negative values.
         */
        private int commentIntervalTime;
        private int isRegisterSourceSchool;
        private String detail;
        private int isCourseSaleSmsOpen;
        private int isLoginnameLogin;
        /**
         * gmtModified and gmtCreate are long rather than int, so they can hold values above
         * 2,147,483,647, the int maximum. For example, 1,600,000,000,000 fits here but would
         * overflow an int.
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
         * courseSaleSmsTime is held as a String, not as a number or date, so no parsing happens
         * here and any text, including an empty string, is kept.
         */
        private String courseSaleSmsTime;
        private int isStudyCardOpen;
        private String schoolName;
        /**
         * contactNumber is the only field left out of DataBean.toString, so it never appears in
         * that text and can be read only through getContactNumber.
         */
        private String contactNumber;//联系电话
        private int isSmsLogin;
        private int isValidateWeakPassword;
        private String introduction;
        private int postIntervalTime;
        private String address;
        private int isThirdLogin;
        private String platformTopLevelDomain;
        private int isRegisterSourceGrade;
        private int teacherAskMessage;
        private int platformId;
        private long gmtCreate;
        private int isNewSignUp;
        private int isOpenSchoolRegisterProtocol;

        @Override
        public String toString() {
            // Builds the text in field declaration order, with String values in single quotes and
            // numbers bare, so a null String prints as 'null' in quotes. For example, a null
            // subhead and a pageSize of 20 give subhead='null', pageSize=20.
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
         * The accessors below are pass-throughs: each getter returns its field unchanged, and each
         * setter overwrites it with no check, conversion or notification, so the last call wins.
         */
        public int getIsOnlyDisplayOwnCourseware() {
            return isOnlyDisplayOwnCourseware;
        }

        public void setIsOnlyDisplayOwnCourseware(int isOnlyDisplayOwnCourseware) {
            this.isOnlyDisplayOwnCourseware = isOnlyDisplayOwnCourseware;
        }

        public String getRefereeState() {
            return refereeState;
        }

        /**
         * Accepts null; toString then prints refereeState='null'.
         */
        public void setRefereeState(String refereeState) {
            this.refereeState = refereeState;
        }

        public String getSubhead() {
            return subhead;
        }

        public void setSubhead(String subhead) {
            this.subhead = subhead;
        }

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

        /**
         * Returns the stored limit as given. A value that was never set reads as 0, which callers
         * cannot tell apart from an explicit 0.
         */
        public int getLoginLimit() {
            return loginLimit;
        }

        public void setLoginLimit(int loginLimit) {
            this.loginLimit = loginLimit;
        }

        public String getLogo() {
            return logo;
        }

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

        /**
         * passwordMin and loginNameMin are independent of each other, and nothing here requires
         * either to be positive or compares them with the length of any input.
         */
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
         * detail and introduction are free text with no length limit here, and long values also
         * appear in full in toString.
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
         * Returns the raw long with no unit conversion or formatting. A value of 0 means the
         * setter was never called or was given 0.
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
         * srProtocol and schoolRegisterProtocol are separate String fields that are set
         * independently, so changing one does not update the other.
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

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        /**
         * Returns the same String reference that was set, or null if setContactNumber was never
         * called.
         */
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
         * Stores the domain as any String, with no format, case or trailing-dot handling here.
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

        /**
         * Like getGmtModified, returns the raw long. The two values are never compared, so
         * gmtCreate can be later than gmtModified and nothing here objects.
         */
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

        public int getIsOpenSchoolRegisterProtocol() {
            return isOpenSchoolRegisterProtocol;
        }

        /**
         * A new DataBean field needs both a getter and setter pair and its own entry in toString
         * before it appears in that text.
         */
        public void setIsOpenSchoolRegisterProtocol(int isOpenSchoolRegisterProtocol) {
            this.isOpenSchoolRegisterProtocol = isOpenSchoolRegisterProtocol;
        }
    }
}
