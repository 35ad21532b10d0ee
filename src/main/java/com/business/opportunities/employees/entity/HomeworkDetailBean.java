package com.business.opportunities.employees.entity;

public class HomeworkDetailBean {
    private long answerLimitTime;
    private long answerShowTime;
    private double checkPercent;
    private int courseId;
    private String courseName;
    private int courseWareId;
    private String courseWareName;
    private long gmtClose;
    private long gmtOpen;
    private int homeworkClassifyId;
    private int homeworkId;
    private String homeworkName;
    private String homeworkSequence;
    private String homeworkType;
    private int isScoreOneself;
    private int isWjBrowser;

    public String getQuestionShowWay() {
        return questionShowWay;
    }

    public void setQuestionShowWay(String questionShowWay) {
        this.questionShowWay = questionShowWay;
    }

    private String questionShowWay;
    private String questionsAuthor;
    private int questionsAuthorId;
    private double score;
    private String state;
    private double stuScore;
    private int userId;
    private int repeatdoNum;//重做次数
    private int redoRemain;
    private int redoStatus;
    private String realName;

    public int getRepeatdoNum() {
        return repeatdoNum;
    }

    public void setRepeatdoNum(int repeatdoNum) {
        this.repeatdoNum = repeatdoNum;
    }

    public int getRedoRemain() {
        return redoRemain;
    }

    public void setRedoRemain(int redoRemain) {
        this.redoRemain = redoRemain;
    }

    public int getRedoStatus() {
        return redoStatus;
    }

    public void setRedoStatus(int redoStatus) {
        this.redoStatus = redoStatus;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
    @Override
    public String toString() {
        return "ListBean{" +
                "answerLimitTime=" + answerLimitTime +
                ", answerShowTime=" + answerShowTime +
                ", checkPercent=" + checkPercent +
                ", courseId=" + courseId +
                ", courseName='" + courseName + '\'' +
                ", courseWareId=" + courseWareId +
                ", courseWareName='" + courseWareName + '\'' +
                ", gmtClose=" + gmtClose +
                ", gmtOpen=" + gmtOpen +
                ", homeworkClassifyId=" + homeworkClassifyId +
                ", homeworkId=" + homeworkId +
                ", homeworkName='" + homeworkName + '\'' +
                ", homeworkSequence='" + homeworkSequence + '\'' +
                ", homeworkType='" + homeworkType + '\'' +
                ", isScoreOneself=" + isScoreOneself +
                ", isWjBrowser=" + isWjBrowser +
                ", questionsAuthor='" + questionsAuthor + '\'' +
                ", questionsAuthorId=" + questionsAuthorId +
                ", score=" + score +
                ", state='" + state + '\'' +
                ", stuScore=" + stuScore +
                ", userId=" + userId +
                '}';
    }

    public long getAnswerLimitTime() {
        return answerLimitTime;
    }

    public void setAnswerLimitTime(long answerLimitTime) {
        this.answerLimitTime = answerLimitTime;
    }

    public long getAnswerShowTime() {
        return answerShowTime;
    }

    public void setAnswerShowTime(long answerShowTime) {
        this.answerShowTime = answerShowTime;
    }

    public double getCheckPercent() {
        return checkPercent;
    }

    public void setCheckPercent(double checkPercent) {
        this.checkPercent = checkPercent;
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

    public long getGmtClose() {
        return gmtClose;
    }

    public void setGmtClose(long gmtClose) {
        this.gmtClose = gmtClose;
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

    public int getIsScoreOneself() {
        return isScoreOneself;
    }

    public void setIsScoreOneself(int isScoreOneself) {
        this.isScoreOneself = isScoreOneself;
    }

    public int getIsWjBrowser() {
        return isWjBrowser;
    }

    public void setIsWjBrowser(int isWjBrowser) {
        this.isWjBrowser = isWjBrowser;
    }

    public String getQuestionsAuthor() {
        return questionsAuthor;
    }

    public void setQuestionsAuthor(String questionsAuthor) {
        this.questionsAuthor = questionsAuthor;
    }

    public int getQuestionsAuthorId() {
        return questionsAuthorId;
    }

    public void setQuestionsAuthorId(int questionsAuthorId) {
        this.questionsAuthorId = questionsAuthorId;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public double getStuScore() {
        return stuScore;
    }

    public void setStuScore(double stuScore) {
        this.stuScore = stuScore;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
