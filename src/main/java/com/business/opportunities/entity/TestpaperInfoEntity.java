/*
 * Models one test-paper response as a mutable bean. The outer class carries the status code,
 * message, success flag and time stamp, and the nested DataBean carries the paper's ids, names,
 * settings, counts, percentages and times. Every member is a private field with a getter that
 * returns it and a setter that stores its argument. Nothing is checked, converted or derived, so a
 * value reads back exactly as it was set. Fields never set keep Java defaults: null for strings
 * and data, 0 or 0.0 for numbers, and false for success.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

/**
 * Response envelope for a single test paper. Serializable, and so is the nested DataBean, so Java
 * serialization also covers a non-null data payload.
 */
public class TestpaperInfoEntity implements Serializable {


    /**
     * Status code held as text rather than a number, so comparing it against an expected code is a
     * string comparison; it is null until setCode runs.
     */
    private String code;
    /**
     * Null until setData runs, so any read through getData() needs a null check before DataBean
     * getters are called; the envelope's other getters work either way.
     */
    private DataBean data;
    private String message;
    /**
     * Primitive boolean, so an absent value reads as false rather than null; nothing here ties it
     * to code, so success and code can hold any combination.
     */
    private boolean success;
    /**
     * Stored as a long with no unit or conversion applied here; it is 0 when never set.
     */
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Test paper payload. It is a static nested class, so it needs no enclosing instance and can
     * be built on its own. It implements Serializable.
     */
    public static class DataBean implements Serializable {

        /**
         * Kept as one String although the name is plural, while the analyze PDF and Word source
         * ids beside it are ints; nothing here splits or parses it.
         */
        private String analyzeImageSourceIds;
        private int analyzePdfSourceId;
        private int analyzeWordSourceId;
        /**
         * An int, while answerShowTime below is a long, so this field tops out at 2147483647 and a
         * wider value must be narrowed by the caller before it can be stored.
         */
        private int answerLimitTime;
        private long answerShowTime;
        /**
         * answerState, approvalState and state are free text; the bean enforces no set of allowed
         * values, so any string, including null or empty, is stored.
         */
        private String answerState;
        private String approvalState;
        /**
         * Kept verbatim as a String; nothing here compares or increments it.
         */
        private String cacheVersionNo;
        private int checkCount;
        /**
         * Stored independently of checkCount: setting checkCount to 5 leaves checkPercent at
         * whatever it already held, because no ratio is computed here.
         */
        private double checkPercent;
        /**
         * A single String, not a List; classList, studentList and teacherList are all kept as
         * text, and any separator inside them is left to the code that reads them.
         */
        private String classList;
        private String classifyName;
        /**
         * compeltePercent, compelteStudentCount and sendStudentCount are three separate values.
         * With 10 students sent and 4 complete, compeltePercent still holds only what
         * setCompeltePercent stored, not 40 or 0.4.
         */
        private double compeltePercent;
        private int compelteStudentCount;
        private int courseId;
        private String courseName;
        private int courseWareId;
        private String courseWareName;
        private String detail;
        private String files;
        /**
         * gmtClose, gmtCreate, gmtModified and gmtOpen are longs that default to 0; the bean
         * accepts them in any order, including a close time earlier than the open time.
         */
        private long gmtClose;
        private long gmtCreate;
        private long gmtModified;
        private long gmtOpen;
        private int homeworkClassifyId;
        private int homeworkId;
        private String homeworkName;
        /**
         * homeworkSequence and homeworkType are Strings, so a sequence value compared as-is sorts
         * as text, with "10" before "9".
         */
        private String homeworkSequence;
        private String homeworkType;
        private String imageSourceIds;
        /**
         * The is-prefixed flags are ints rather than booleans, so any int value is accepted, and
         * an unset flag reads as 0.
         */
        private int isOther;
        private int isPushErrorquestion;
        private int isRepeatdo;
        private int isScoreOneself;
        private int isTop;
        private int isWjBrowser;
        /**
         * passScale is an int and passScore a double, each set on its own; neither is computed
         * from score or from the other.
         */
        private int passScale;
        private double passScore;
        /**
         * pdfSourceId and wordSourceId are single int ids, while imageSourceIds is a String; unset
         * ids read as 0.
         */
        private int pdfSourceId;
        /**
         * platformId and schoolId are plain ints with 0 as the unset value; the bean makes no link
         * between them.
         */
        private int platformId;
        private String publishType;
        /**
         * questionOptionsShow and questionShowWay are free text stored unchanged.
         */
        private String questionOptionsShow;
        private String questionShowWay;
        private int questionsAuthorId;
        private String remark;
        /**
         * Not checked against isRepeatdo, so a nonzero count can sit beside a zero flag, and the
         * other way round.
         */
        private int repeatdoNum;
        private int schoolId;
        /**
         * A double with no bound; it is not compared with passScore anywhere in this class.
         */
        private double score;
        private int sendStudentCount;
        private String state;
        private String studentList;
        private String teacherList;
        /**
         * Stored as set and not derived from any list held in this bean.
         */
        private int templateCount;
        /**
         * Written by setUserId but read only through getMyUserId; there is no getter named
         * getUserId.
         */
        private int userId;
        private int wordSourceId;

        public String getAnalyzeImageSourceIds() {
            return analyzeImageSourceIds;
        }

        public void setAnalyzeImageSourceIds(String analyzeImageSourceIds) {
            this.analyzeImageSourceIds = analyzeImageSourceIds;
        }

        public int getAnalyzePdfSourceId() {
            return analyzePdfSourceId;
        }

        public void setAnalyzePdfSourceId(int analyzePdfSourceId) {
            this.analyzePdfSourceId = analyzePdfSourceId;
        }

        public int getAnalyzeWordSourceId() {
            return analyzeWordSourceId;
        }

        public void setAnalyzeWordSourceId(int analyzeWordSourceId) {
            this.analyzeWordSourceId = analyzeWordSourceId;
        }

        public int getAnswerLimitTime() {
            return answerLimitTime;
        }

        public void setAnswerLimitTime(int answerLimitTime) {
            this.answerLimitTime = answerLimitTime;
        }

        public long getAnswerShowTime() {
            return answerShowTime;
        }

        public void setAnswerShowTime(long answerShowTime) {
            this.answerShowTime = answerShowTime;
        }

        public String getAnswerState() {
            return answerState;
        }

        public void setAnswerState(String answerState) {
            this.answerState = answerState;
        }

        public String getApprovalState() {
            return approvalState;
        }

        public void setApprovalState(String approvalState) {
            this.approvalState = approvalState;
        }

        public String getCacheVersionNo() {
            return cacheVersionNo;
        }

        public void setCacheVersionNo(String cacheVersionNo) {
            this.cacheVersionNo = cacheVersionNo;
        }

        public int getCheckCount() {
            return checkCount;
        }

        public void setCheckCount(int checkCount) {
            this.checkCount = checkCount;
        }

        public double getCheckPercent() {
            return checkPercent;
        }

        /**
         * Stores the value as given with no range check, so 150.0 or -1.0 read back unchanged.
         */
        public void setCheckPercent(double checkPercent) {
            this.checkPercent = checkPercent;
        }

        public String getClassList() {
            return classList;
        }

        public void setClassList(String classList) {
            this.classList = classList;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public double getCompeltePercent() {
            return compeltePercent;
        }

        public void setCompeltePercent(double compeltePercent) {
            this.compeltePercent = compeltePercent;
        }

        public int getCompelteStudentCount() {
            return compelteStudentCount;
        }

        public void setCompelteStudentCount(int compelteStudentCount) {
            this.compelteStudentCount = compelteStudentCount;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public int getCourseWareId() {
            return courseWareId;
        }

        public void setCourseWareId(int courseWareId) {
            this.courseWareId = courseWareId;
        }

        public String getCourseWareName() {
            return courseWareName;
        }

        public void setCourseWareName(String courseWareName) {
            this.courseWareName = courseWareName;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getFiles() {
            return files;
        }

        public void setFiles(String files) {
            this.files = files;
        }

        public long getGmtClose() {
            return gmtClose;
        }

        public void setGmtClose(long gmtClose) {
            this.gmtClose = gmtClose;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public long getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(long gmtModified) {
            this.gmtModified = gmtModified;
        }

        public long getGmtOpen() {
            return gmtOpen;
        }

        public void setGmtOpen(long gmtOpen) {
            this.gmtOpen = gmtOpen;
        }

        public int getHomeworkClassifyId() {
            return homeworkClassifyId;
        }

        public void setHomeworkClassifyId(int homeworkClassifyId) {
            this.homeworkClassifyId = homeworkClassifyId;
        }

        public int getHomeworkId() {
            return homeworkId;
        }

        public void setHomeworkId(int homeworkId) {
            this.homeworkId = homeworkId;
        }

        public String getHomeworkName() {
            return homeworkName;
        }

        public void setHomeworkName(String homeworkName) {
            this.homeworkName = homeworkName;
        }

        public String getHomeworkSequence() {
            return homeworkSequence;
        }

        public void setHomeworkSequence(String homeworkSequence) {
            this.homeworkSequence = homeworkSequence;
        }

        public String getHomeworkType() {
            return homeworkType;
        }

        public void setHomeworkType(String homeworkType) {
            this.homeworkType = homeworkType;
        }

        public String getImageSourceIds() {
            return imageSourceIds;
        }

        public void setImageSourceIds(String imageSourceIds) {
            this.imageSourceIds = imageSourceIds;
        }

        public int getIsOther() {
            return isOther;
        }

        public void setIsOther(int isOther) {
            this.isOther = isOther;
        }

        public int getIsPushErrorquestion() {
            return isPushErrorquestion;
        }

        public void setIsPushErrorquestion(int isPushErrorquestion) {
            this.isPushErrorquestion = isPushErrorquestion;
        }

        public int getIsRepeatdo() {
            return isRepeatdo;
        }

        public void setIsRepeatdo(int isRepeatdo) {
            this.isRepeatdo = isRepeatdo;
        }

        public int getIsScoreOneself() {
            return isScoreOneself;
        }

        public void setIsScoreOneself(int isScoreOneself) {
            this.isScoreOneself = isScoreOneself;
        }

        public int getIsTop() {
            return isTop;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public int getIsWjBrowser() {
            return isWjBrowser;
        }

        public void setIsWjBrowser(int isWjBrowser) {
            this.isWjBrowser = isWjBrowser;
        }

        public int getPassScale() {
            return passScale;
        }

        public void setPassScale(int passScale) {
            this.passScale = passScale;
        }

        public double getPassScore() {
            return passScore;
        }

        public void setPassScore(double passScore) {
            this.passScore = passScore;
        }

        public int getPdfSourceId() {
            return pdfSourceId;
        }

        public void setPdfSourceId(int pdfSourceId) {
            this.pdfSourceId = pdfSourceId;
        }

        public int getPlatformId() {
            return platformId;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public String getPublishType() {
            return publishType;
        }

        public void setPublishType(String publishType) {
            this.publishType = publishType;
        }

        public String getQuestionOptionsShow() {
            return questionOptionsShow;
        }

        public void setQuestionOptionsShow(String questionOptionsShow) {
            this.questionOptionsShow = questionOptionsShow;
        }

        public String getQuestionShowWay() {
            return questionShowWay;
        }

        public void setQuestionShowWay(String questionShowWay) {
            this.questionShowWay = questionShowWay;
        }

        public int getQuestionsAuthorId() {
            return questionsAuthorId;
        }

        public void setQuestionsAuthorId(int questionsAuthorId) {
            this.questionsAuthorId = questionsAuthorId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getRepeatdoNum() {
            return repeatdoNum;
        }

        public void setRepeatdoNum(int repeatdoNum) {
            this.repeatdoNum = repeatdoNum;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public int getSendStudentCount() {
            return sendStudentCount;
        }

        public void setSendStudentCount(int sendStudentCount) {
            this.sendStudentCount = sendStudentCount;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStudentList() {
            return studentList;
        }

        public void setStudentList(String studentList) {
            this.studentList = studentList;
        }

        public String getTeacherList() {
            return teacherList;
        }

        public void setTeacherList(String teacherList) {
            this.teacherList = teacherList;
        }

        public int getTemplateCount() {
            return templateCount;
        }

        public void setTemplateCount(int templateCount) {
            this.templateCount = templateCount;
        }

        /**
         * Returns userId. Under JavaBeans naming this getter defines a read-only property
         * myUserId, while setUserId defines a write-only property userId, so tools that pair
         * getters with setters by name will not match the two.
         */
        public int getMyUserId() {
            return userId;
        }

        /**
         * Stores into the same userId field that getMyUserId returns, so a value set here is read
         * back there.
         */
        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getWordSourceId() {
            return wordSourceId;
        }

        public void setWordSourceId(int wordSourceId) {
            this.wordSourceId = wordSourceId;
        }
    }
}
