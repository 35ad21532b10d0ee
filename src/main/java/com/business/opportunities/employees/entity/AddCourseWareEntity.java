/*
 * Holds one nested record of values as a mutable bean: the outer class wraps a single DataBean,
 * and DataBean keeps over a hundred private String, int, long and double fields behind plain
 * getters and setters. A caller creates both objects with their implicit no-argument constructors,
 * fills the DataBean through setters, attaches it with setData, and later reads it back through
 * getData and the DataBean getters. No method validates, converts or derives anything, so every
 * value comes back exactly as it was stored, and unset fields keep the Java defaults null, 0, 0L
 * or 0.0. The two toString methods render the whole tree as text, the outer one embedding the
 * inner one's output.
 */
package com.business.opportunities.employees.entity;

/**
 * No constructor is declared, so the implicit public no-argument constructor creates an instance
 * whose data is null. equals and hashCode are inherited from Object, so two entities with
 * identical contents are unequal and hash by identity, which matters if they are put in a set or
 * used as map keys.
 */
public class AddCourseWareEntity {

    /**
     * String concatenation turns a null data into the text null, giving
     * AddCourseWareEntity{data=null}. Otherwise it calls DataBean.toString, so the result holds
     * every nested field and runs to well over a thousand characters even when all of them are
     * defaults.
     */
    @Override
    public String toString() {
        return "AddCourseWareEntity{" +
                "data=" + data +
                '}';
    }

    /**
     * The only state of the outer object. It stays null until setData runs, so a chain such as
     * getData().getCourseId() on a fresh instance throws NullPointerException; callers must check
     * getData for null first.
     */
    private DataBean data;

    /**
     * Returns the held reference itself, not a copy, so setter calls on the returned DataBean
     * change what this entity holds and what its toString prints.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the held DataBean without any check. Passing null is accepted and puts the entity
     * back in its fresh state. The argument is stored as is, so the caller's reference and this
     * entity share one object, and later changes through either are visible through both.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it is created as new AddCourseWareEntity.DataBean() with no outer
     * instance and can exist apart from any entity. Its fields are independent: no method keeps
     * any two of them consistent, so pairs such as courseId and courseName, or gmtCreate and
     * gmtCreateTimeStamp, agree only if the caller sets both. No field is volatile or guarded by a
     * lock, so an instance filled on one thread and read on another needs outside synchronization
     * for the reads to see the writes.
     */
    public static class DataBean {

        /**
         * Prints the fields in declaration order, which is ASCII order of the names (camPub comes
         * before cameraSourceId because uppercase letters sort first). String fields are wrapped
         * in single quotes and numbers are not. A null String prints as 'null', the same as a
         * String holding those four letters, and an empty one prints as ''. percentAvg goes
         * through Double.toString, so 12.5 prints as 12.5 but 12345678.0 prints as 1.2345678E7. A
         * newly added field is absent from this output until a matching line is added here.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "aliCameraVideoId='" + aliCameraVideoId + '\'' +
                    ", aliPicVideoId='" + aliPicVideoId + '\'' +
                    ", aliTempCameraVideoId='" + aliTempCameraVideoId + '\'' +
                    ", aliTempPicVideoId='" + aliTempPicVideoId + '\'' +
                    ", allowBackView='" + allowBackView + '\'' +
                    ", answerTeacherId=" + answerTeacherId +
                    ", answerTeacherImg='" + answerTeacherImg + '\'' +
                    ", answerTeacherName='" + answerTeacherName + '\'' +
                    ", answeringQuestionCount=" + answeringQuestionCount +
                    ", appPreviewUrl='" + appPreviewUrl + '\'' +
                    ", approvalState='" + approvalState + '\'' +
                    ", assistantTeacher='" + assistantTeacher + '\'' +
                    ", attachmentCount=" + attachmentCount +
                    ", camPlay='" + camPlay + '\'' +
                    ", camPub='" + camPub + '\'' +
                    ", cameraSourceId=" + cameraSourceId +
                    ", childClassifyName='" + childClassifyName + '\'' +
                    ", commentCount=" + commentCount +
                    ", commonSourceId=" + commonSourceId +
                    ", courseDirectoryId=" + courseDirectoryId +
                    ", courseDirectoryName='" + courseDirectoryName + '\'' +
                    ", courseId=" + courseId +
                    ", courseName='" + courseName + '\'' +
                    ", courseSource=" + courseSource +
                    ", courseWareId=" + courseWareId +
                    ", courseWareName='" + courseWareName + '\'' +
                    ", courseWareType='" + courseWareType + '\'' +
                    ", cover='" + cover + '\'' +
                    ", coverName='" + coverName + '\'' +
                    ", createTimeStamp=" + createTimeStamp +
                    ", currentTimeLength=" + currentTimeLength +
                    ", detail='" + detail + '\'' +
                    ", directoryName='" + directoryName + '\'' +
                    ", docPlay='" + docPlay + '\'' +
                    ", docPub='" + docPub + '\'' +
                    ", fileName='" + fileName + '\'' +
                    ", fileSize=" + fileSize +
                    ", files='" + files + '\'' +
                    ", gmtCourseEnd=" + gmtCourseEnd +
                    ", gmtCourseEndTimeStamp=" + gmtCourseEndTimeStamp +
                    ", gmtCourseStart=" + gmtCourseStart +
                    ", gmtCourseStartTimeStamp=" + gmtCourseStartTimeStamp +
                    ", gmtCreate=" + gmtCreate +
                    ", gmtCreateTimeStamp=" + gmtCreateTimeStamp +
                    ", gmtModified=" + gmtModified +
                    ", gmtTranscodingConfirm=" + gmtTranscodingConfirm +
                    ", gmtVideoFileUpload=" + gmtVideoFileUpload +
                    ", groupChatRight='" + groupChatRight + '\'' +
                    ", headPortrait='" + headPortrait + '\'' +
                    ", hlsCamPlay='" + hlsCamPlay + '\'' +
                    ", hlsDocPlay='" + hlsDocPlay + '\'' +
                    ", hlsPullUrl='" + hlsPullUrl + '\'' +
                    ", httpCamPlay='" + httpCamPlay + '\'' +
                    ", httpDocPlay='" + httpDocPlay + '\'' +
                    ", httpPullUrl='" + httpPullUrl + '\'' +
                    ", icon='" + icon + '\'' +
                    ", introduce='" + introduce + '\'' +
                    ", isTranscoding=" + isTranscoding +
                    ", levelBackPic='" + levelBackPic + '\'' +
                    ", liveId='" + liveId + '\'' +
                    ", liveLength=" + liveLength +
                    ", loginName='" + loginName + '\'' +
                    ", loginUserId=" + loginUserId +
                    ", mainClassifyName='" + mainClassifyName + '\'' +
                    ", modifiedTimeStamp=" + modifiedTimeStamp +
                    ", moneyRewardCount=" + moneyRewardCount +
                    ", moneyRewardTotal=" + moneyRewardTotal +
                    ", notice='" + notice + '\'' +
                    ", operatorName='" + operatorName + '\'' +
                    ", percentAvg=" + percentAvg +
                    ", picSourceId=" + picSourceId +
                    ", platformId=" + platformId +
                    ", playLength=" + playLength +
                    ", popularityCount=" + popularityCount +
                    ", praiseCount=" + praiseCount +
                    ", previewUrl='" + previewUrl + '\'' +
                    ", price='" + price + '\'' +
                    ", pushUrl='" + pushUrl + '\'' +
                    ", realName='" + realName + '\'' +
                    ", rtcPlay='" + rtcPlay + '\'' +
                    ", rtcPub='" + rtcPub + '\'' +
                    ", rtmpPullUrl='" + rtmpPullUrl + '\'' +
                    ", schoolId=" + schoolId +
                    ", schoolName='" + schoolName + '\'' +
                    ", sex='" + sex + '\'' +
                    ", sort=" + sort +
                    ", sourcePath='" + sourcePath + '\'' +
                    ", sourceSuffix='" + sourceSuffix + '\'' +
                    ", state='" + state + '\'' +
                    ", studyRate=" + studyRate +
                    ", studyWarn='" + studyWarn + '\'' +
                    ", supplierType='" + supplierType + '\'' +
                    ", taskCount=" + taskCount +
                    ", thumb='" + thumb + '\'' +
                    ", timeStamp=" + timeStamp +
                    ", userId=" + userId +
                    ", videoAuditionSet='" + videoAuditionSet + '\'' +
                    ", videoFileAddress='" + videoFileAddress + '\'' +
                    ", videoM3u8FileAddress='" + videoM3u8FileAddress + '\'' +
                    ", videoPicAddress='" + videoPicAddress + '\'' +
                    ", viewRight='" + viewRight + '\'' +
                    '}';
        }

        /**
         * Unset String fields are null and unset numeric fields are zero, so a getter cannot tell
         * a field that was never set from one set to 0. The declared types fix the ranges: int
         * fields go up to 2147483647, long fields up to 9223372036854775807, and percentAvg is the
         * only field that keeps a fractional part.
         */
        private String aliCameraVideoId;
        private String aliPicVideoId;
        private String aliTempCameraVideoId;
        private String aliTempPicVideoId;
        private String allowBackView;
        /**
         * Starts at 0, the same value an explicit setAnswerTeacherId(0) stores, so 0 can stand for
         * an absent id only by the caller's convention.
         */
        private int answerTeacherId;
        private String answerTeacherImg;
        private String answerTeacherName;
        private int answeringQuestionCount;
        private String appPreviewUrl;
        private String approvalState;
        private String assistantTeacher;
        private int attachmentCount;
        private String camPlay;
        private String camPub;
        private int cameraSourceId;
        private String childClassifyName;
        private int commentCount;
        private int commonSourceId;
        private int courseDirectoryId;
        private String courseDirectoryName;
        private int courseId;
        private String courseName;
        private int courseSource;
        private int courseWareId;
        private String courseWareName;
        private String courseWareType;
        private String cover;
        private String coverName;
        /**
         * Declared long, like fileSize and the gmt fields, while modifiedTimeStamp and timeStamp
         * are int. Copying a value from this group into those needs an explicit narrowing cast,
         * while the reverse direction widens without one.
         */
        private long createTimeStamp;
        private int currentTimeLength;
        private String detail;
        private String directoryName;
        private String docPlay;
        private String docPub;
        private String fileName;
        /**
         * A long, so a size above the int limit, such as 3000000000, is stored without a cast or
         * any loss.
         */
        private long fileSize;
        /**
         * One String, not a collection; the bean stores whatever text it is given and does no
         * splitting or parsing of it.
         */
        private String files;
        /**
         * Separate from gmtCourseEndTimeStamp below. Nothing copies one into the other, so after
         * independent setter calls the two can hold different numbers.
         */
        private long gmtCourseEnd;
        private long gmtCourseEndTimeStamp;
        private long gmtCourseStart;
        private long gmtCourseStartTimeStamp;
        private long gmtCreate;
        private long gmtCreateTimeStamp;
        /**
         * Separate from modifiedTimeStamp further down: this one is a long and that one an int,
         * and no code keeps them in step.
         */
        private long gmtModified;
        private long gmtTranscodingConfirm;
        private long gmtVideoFileUpload;
        private String groupChatRight;
        private String headPortrait;
        private String hlsCamPlay;
        private String hlsDocPlay;
        private String hlsPullUrl;
        private String httpCamPlay;
        private String httpDocPlay;
        private String httpPullUrl;
        private String icon;
        private String introduce;
        /**
         * An int rather than a boolean, so any number is stored as given, including values other
         * than 0 and 1. Code that reads it as a flag has to decide for itself which numbers count
         * as set.
         */
        private int isTranscoding;
        private String levelBackPic;
        private String liveId;
        private int liveLength;
        private String loginName;
        private int loginUserId;
        private String mainClassifyName;
        /**
         * Held as int, unlike createTimeStamp, so it only reaches 2147483647. A larger long must
         * be cast before setModifiedTimeStamp accepts it, and the cast wraps: (int) 3000000000L
         * arrives as -1294967296.
         */
        private int modifiedTimeStamp;
        private int moneyRewardCount;
        private int moneyRewardTotal;
        private String notice;
        private String operatorName;
        /**
         * Declared double, the only floating-point field in the bean, so it alone keeps fractions
         * such as 87.5; its toString rendering follows Double.toString.
         */
        private double percentAvg;
        private int picSourceId;
        private int platformId;
        private int playLength;
        private int popularityCount;
        private int praiseCount;
        private String previewUrl;
        /**
         * Kept as text rather than a number, so 9.90 stays 9.90 with its trailing zero and nothing
         * is rounded here. Any arithmetic needs the caller to parse it first, and toString prints
         * it in quotes.
         */
        private String price;
        private String pushUrl;
        private String realName;
        private String rtcPlay;
        private String rtcPub;
        private String rtmpPullUrl;
        private int schoolId;
        private String schoolName;
        private String sex;
        private int sort;
        private String sourcePath;
        private String sourceSuffix;
        private String state;
        /**
         * Whole numbers only. A fractional rate must be converted by the caller before
         * setStudyRate, and a plain cast truncates, so (int) 66.7 stores 66.
         */
        private int studyRate;
        private String studyWarn;
        private String supplierType;
        private int taskCount;
        private String thumb;
        /**
         * Another int field with a timestamp-style name, with the same 2147483647 ceiling and the
         * same wrap on casting a larger long as modifiedTimeStamp.
         */
        private int timeStamp;
        private int userId;
        private String videoAuditionSet;
        private String videoFileAddress;
        private String videoM3u8FileAddress;
        private String videoPicAddress;
        private String viewRight;
        /**
         * Returns the stored reference directly, which is null until setAliCameraVideoId has been
         * called. String is immutable, so handing out the reference cannot change the stored text.
         */
        public String getAliCameraVideoId() {
            return aliCameraVideoId;
        }

        /**
         * Stores the argument with no check, so null, empty text or any other value is accepted
         * and replaces whatever was there before.
         */
        public void setAliCameraVideoId(String aliCameraVideoId) {
            this.aliCameraVideoId = aliCameraVideoId;
        }

        public String getAliPicVideoId() {
            return aliPicVideoId;
        }

        public void setAliPicVideoId(String aliPicVideoId) {
            this.aliPicVideoId = aliPicVideoId;
        }

        public String getAliTempCameraVideoId() {
            return aliTempCameraVideoId;
        }

        public void setAliTempCameraVideoId(String aliTempCameraVideoId) {
            this.aliTempCameraVideoId = aliTempCameraVideoId;
        }

        public String getAliTempPicVideoId() {
            return aliTempPicVideoId;
        }

        public void setAliTempPicVideoId(String aliTempPicVideoId) {
            this.aliTempPicVideoId = aliTempPicVideoId;
        }

        public String getAllowBackView() {
            return allowBackView;
        }

        public void setAllowBackView(String allowBackView) {
            this.allowBackView = allowBackView;
        }

        /**
         * Returns 0 for a bean on which setAnswerTeacherId was never called.
         */
        public int getAnswerTeacherId() {
            return answerTeacherId;
        }

        public void setAnswerTeacherId(int answerTeacherId) {
            this.answerTeacherId = answerTeacherId;
        }

        public String getAnswerTeacherImg() {
            return answerTeacherImg;
        }

        public void setAnswerTeacherImg(String answerTeacherImg) {
            this.answerTeacherImg = answerTeacherImg;
        }

        public String getAnswerTeacherName() {
            return answerTeacherName;
        }

        public void setAnswerTeacherName(String answerTeacherName) {
            this.answerTeacherName = answerTeacherName;
        }

        public int getAnsweringQuestionCount() {
            return answeringQuestionCount;
        }

        public void setAnsweringQuestionCount(int answeringQuestionCount) {
            this.answeringQuestionCount = answeringQuestionCount;
        }

        public String getAppPreviewUrl() {
            return appPreviewUrl;
        }

        public void setAppPreviewUrl(String appPreviewUrl) {
            this.appPreviewUrl = appPreviewUrl;
        }

        public String getApprovalState() {
            return approvalState;
        }

        public void setApprovalState(String approvalState) {
            this.approvalState = approvalState;
        }

        public String getAssistantTeacher() {
            return assistantTeacher;
        }

        public void setAssistantTeacher(String assistantTeacher) {
            this.assistantTeacher = assistantTeacher;
        }

        public int getAttachmentCount() {
            return attachmentCount;
        }

        public void setAttachmentCount(int attachmentCount) {
            this.attachmentCount = attachmentCount;
        }

        public String getCamPlay() {
            return camPlay;
        }

        public void setCamPlay(String camPlay) {
            this.camPlay = camPlay;
        }

        public String getCamPub() {
            return camPub;
        }

        public void setCamPub(String camPub) {
            this.camPub = camPub;
        }

        public int getCameraSourceId() {
            return cameraSourceId;
        }

        public void setCameraSourceId(int cameraSourceId) {
            this.cameraSourceId = cameraSourceId;
        }

        public String getChildClassifyName() {
            return childClassifyName;
        }

        public void setChildClassifyName(String childClassifyName) {
            this.childClassifyName = childClassifyName;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getCommonSourceId() {
            return commonSourceId;
        }

        public void setCommonSourceId(int commonSourceId) {
            this.commonSourceId = commonSourceId;
        }

        public int getCourseDirectoryId() {
            return courseDirectoryId;
        }

        public void setCourseDirectoryId(int courseDirectoryId) {
            this.courseDirectoryId = courseDirectoryId;
        }

        public String getCourseDirectoryName() {
            return courseDirectoryName;
        }

        public void setCourseDirectoryName(String courseDirectoryName) {
            this.courseDirectoryName = courseDirectoryName;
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

        public int getCourseSource() {
            return courseSource;
        }

        public void setCourseSource(int courseSource) {
            this.courseSource = courseSource;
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

        public String getCourseWareType() {
            return courseWareType;
        }

        public void setCourseWareType(String courseWareType) {
            this.courseWareType = courseWareType;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCoverName() {
            return coverName;
        }

        public void setCoverName(String coverName) {
            this.coverName = coverName;
        }

        /**
         * Returns the full 64-bit value. Assigning it to an int variable needs a cast that can
         * wrap, as shown for modifiedTimeStamp.
         */
        public long getCreateTimeStamp() {
            return createTimeStamp;
        }

        public void setCreateTimeStamp(long createTimeStamp) {
            this.createTimeStamp = createTimeStamp;
        }

        public int getCurrentTimeLength() {
            return currentTimeLength;
        }

        public void setCurrentTimeLength(int currentTimeLength) {
            this.currentTimeLength = currentTimeLength;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getDirectoryName() {
            return directoryName;
        }

        public void setDirectoryName(String directoryName) {
            this.directoryName = directoryName;
        }

        public String getDocPlay() {
            return docPlay;
        }

        public void setDocPlay(String docPlay) {
            this.docPlay = docPlay;
        }

        public String getDocPub() {
            return docPub;
        }

        public void setDocPub(String docPub) {
            this.docPub = docPub;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public long getFileSize() {
            return fileSize;
        }

        /**
         * Accepts any long, negative numbers included, since nothing checks the sign.
         */
        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public String getFiles() {
            return files;
        }

        public void setFiles(String files) {
            this.files = files;
        }

        public long getGmtCourseEnd() {
            return gmtCourseEnd;
        }

        /**
         * Updates only gmtCourseEnd; gmtCourseEndTimeStamp keeps its previous value until its own
         * setter is called.
         */
        public void setGmtCourseEnd(long gmtCourseEnd) {
            this.gmtCourseEnd = gmtCourseEnd;
        }

        public long getGmtCourseEndTimeStamp() {
            return gmtCourseEndTimeStamp;
        }

        public void setGmtCourseEndTimeStamp(long gmtCourseEndTimeStamp) {
            this.gmtCourseEndTimeStamp = gmtCourseEndTimeStamp;
        }

        public long getGmtCourseStart() {
            return gmtCourseStart;
        }

        public void setGmtCourseStart(long gmtCourseStart) {
            this.gmtCourseStart = gmtCourseStart;
        }

        public long getGmtCourseStartTimeStamp() {
            return gmtCourseStartTimeStamp;
        }

        public void setGmtCourseStartTimeStamp(long gmtCourseStartTimeStamp) {
            this.gmtCourseStartTimeStamp = gmtCourseStartTimeStamp;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public long getGmtCreateTimeStamp() {
            return gmtCreateTimeStamp;
        }

        public void setGmtCreateTimeStamp(long gmtCreateTimeStamp) {
            this.gmtCreateTimeStamp = gmtCreateTimeStamp;
        }

        public long getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(long gmtModified) {
            this.gmtModified = gmtModified;
        }

        public long getGmtTranscodingConfirm() {
            return gmtTranscodingConfirm;
        }

        public void setGmtTranscodingConfirm(long gmtTranscodingConfirm) {
            this.gmtTranscodingConfirm = gmtTranscodingConfirm;
        }

        public long getGmtVideoFileUpload() {
            return gmtVideoFileUpload;
        }

        public void setGmtVideoFileUpload(long gmtVideoFileUpload) {
            this.gmtVideoFileUpload = gmtVideoFileUpload;
        }

        public String getGroupChatRight() {
            return groupChatRight;
        }

        public void setGroupChatRight(String groupChatRight) {
            this.groupChatRight = groupChatRight;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getHlsCamPlay() {
            return hlsCamPlay;
        }

        public void setHlsCamPlay(String hlsCamPlay) {
            this.hlsCamPlay = hlsCamPlay;
        }

        public String getHlsDocPlay() {
            return hlsDocPlay;
        }

        public void setHlsDocPlay(String hlsDocPlay) {
            this.hlsDocPlay = hlsDocPlay;
        }

        public String getHlsPullUrl() {
            return hlsPullUrl;
        }

        public void setHlsPullUrl(String hlsPullUrl) {
            this.hlsPullUrl = hlsPullUrl;
        }

        public String getHttpCamPlay() {
            return httpCamPlay;
        }

        public void setHttpCamPlay(String httpCamPlay) {
            this.httpCamPlay = httpCamPlay;
        }

        public String getHttpDocPlay() {
            return httpDocPlay;
        }

        public void setHttpDocPlay(String httpDocPlay) {
            this.httpDocPlay = httpDocPlay;
        }

        public String getHttpPullUrl() {
            return httpPullUrl;
        }

        public void setHttpPullUrl(String httpPullUrl) {
            this.httpPullUrl = httpPullUrl;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public int getIsTranscoding() {
            return isTranscoding;
        }

        /**
         * Stores any int as given, so a caller passing 2 or -1 gets that same number back from
         * getIsTranscoding.
         */
        public void setIsTranscoding(int isTranscoding) {
            this.isTranscoding = isTranscoding;
        }

        public String getLevelBackPic() {
            return levelBackPic;
        }

        public void setLevelBackPic(String levelBackPic) {
            this.levelBackPic = levelBackPic;
        }

        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public int getLiveLength() {
            return liveLength;
        }

        public void setLiveLength(int liveLength) {
            this.liveLength = liveLength;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public int getLoginUserId() {
            return loginUserId;
        }

        public void setLoginUserId(int loginUserId) {
            this.loginUserId = loginUserId;
        }

        public String getMainClassifyName() {
            return mainClassifyName;
        }

        public void setMainClassifyName(String mainClassifyName) {
            this.mainClassifyName = mainClassifyName;
        }

        public int getModifiedTimeStamp() {
            return modifiedTimeStamp;
        }

        /**
         * Takes an int, so a long argument does not compile without a cast. The cast keeps only
         * the low 32 bits, which is why values above 2147483647 turn negative.
         */
        public void setModifiedTimeStamp(int modifiedTimeStamp) {
            this.modifiedTimeStamp = modifiedTimeStamp;
        }

        public int getMoneyRewardCount() {
            return moneyRewardCount;
        }

        public void setMoneyRewardCount(int moneyRewardCount) {
            this.moneyRewardCount = moneyRewardCount;
        }

        public int getMoneyRewardTotal() {
            return moneyRewardTotal;
        }

        public void setMoneyRewardTotal(int moneyRewardTotal) {
            this.moneyRewardTotal = moneyRewardTotal;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public double getPercentAvg() {
            return percentAvg;
        }

        /**
         * Accepts any double, including NaN and the infinities, and stores it unchanged; the
         * toString output then shows NaN or Infinity for this field.
         */
        public void setPercentAvg(double percentAvg) {
            this.percentAvg = percentAvg;
        }

        public int getPicSourceId() {
            return picSourceId;
        }

        public void setPicSourceId(int picSourceId) {
            this.picSourceId = picSourceId;
        }

        public int getPlatformId() {
            return platformId;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public int getPlayLength() {
            return playLength;
        }

        public void setPlayLength(int playLength) {
            this.playLength = playLength;
        }

        public int getPopularityCount() {
            return popularityCount;
        }

        public void setPopularityCount(int popularityCount) {
            this.popularityCount = popularityCount;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public String getPreviewUrl() {
            return previewUrl;
        }

        public void setPreviewUrl(String previewUrl) {
            this.previewUrl = previewUrl;
        }

        public String getPrice() {
            return price;
        }

        /**
         * Stores the text without parsing, so 9.9 and 9.90 stay different strings even though they
         * denote the same number.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public String getPushUrl() {
            return pushUrl;
        }

        public void setPushUrl(String pushUrl) {
            this.pushUrl = pushUrl;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getRtcPlay() {
            return rtcPlay;
        }

        public void setRtcPlay(String rtcPlay) {
            this.rtcPlay = rtcPlay;
        }

        public String getRtcPub() {
            return rtcPub;
        }

        public void setRtcPub(String rtcPub) {
            this.rtcPub = rtcPub;
        }

        public String getRtmpPullUrl() {
            return rtmpPullUrl;
        }

        public void setRtmpPullUrl(String rtmpPullUrl) {
            this.rtmpPullUrl = rtmpPullUrl;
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

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getSourcePath() {
            return sourcePath;
        }

        public void setSourcePath(String sourcePath) {
            this.sourcePath = sourcePath;
        }

        public String getSourceSuffix() {
            return sourceSuffix;
        }

        public void setSourceSuffix(String sourceSuffix) {
            this.sourceSuffix = sourceSuffix;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public int getStudyRate() {
            return studyRate;
        }

        /**
         * Stores any int, negative or above 100 included, because nothing checks the range.
         */
        public void setStudyRate(int studyRate) {
            this.studyRate = studyRate;
        }

        public String getStudyWarn() {
            return studyWarn;
        }

        public void setStudyWarn(String studyWarn) {
            this.studyWarn = studyWarn;
        }

        public String getSupplierType() {
            return supplierType;
        }

        public void setSupplierType(String supplierType) {
            this.supplierType = supplierType;
        }

        public int getTaskCount() {
            return taskCount;
        }

        public void setTaskCount(int taskCount) {
            this.taskCount = taskCount;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public int getTimeStamp() {
            return timeStamp;
        }

        /**
         * Takes an int, so long arguments need the same cast, with the same wrap, as
         * setModifiedTimeStamp.
         */
        public void setTimeStamp(int timeStamp) {
            this.timeStamp = timeStamp;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getVideoAuditionSet() {
            return videoAuditionSet;
        }

        public void setVideoAuditionSet(String videoAuditionSet) {
            this.videoAuditionSet = videoAuditionSet;
        }

        public String getVideoFileAddress() {
            return videoFileAddress;
        }

        public void setVideoFileAddress(String videoFileAddress) {
            this.videoFileAddress = videoFileAddress;
        }

        public String getVideoM3u8FileAddress() {
            return videoM3u8FileAddress;
        }

        public void setVideoM3u8FileAddress(String videoM3u8FileAddress) {
            this.videoM3u8FileAddress = videoM3u8FileAddress;
        }

        public String getVideoPicAddress() {
            return videoPicAddress;
        }

        public void setVideoPicAddress(String videoPicAddress) {
            this.videoPicAddress = videoPicAddress;
        }

        public String getViewRight() {
            return viewRight;
        }

        /**
         * Last accessor pair in the bean. A field added after viewRight needs its own getter and
         * setter written out, and a line in toString, before it is reachable or shows up in the
         * output.
         */
        public void setViewRight(String viewRight) {
            this.viewRight = viewRight;
        }
    }
}
