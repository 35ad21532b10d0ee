/*
 * Holds course-ware data as plain Serializable objects: an outer wrapper keeps one DataBean, and
 * DataBean keeps scalar fields plus a list of SourceListBean entries and a list of integer ids. No
 * method computes anything. Each getter returns its field as stored and each setter overwrites it,
 * so values change only when a caller sets them. Objects and lists passed to setters are kept by
 * reference, so the caller, the wrapper and the bean all share them. No call order is required,
 * and any field never set keeps its Java default, except pushUrl, which starts as an empty string.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 描述:课件基本信息实体类
 */
public class CourseWareInfoEntity implements Serializable {

    /**
     * This is the wrapper's only state. It stays null until setData is called, and toString then
     * prints data=null rather than failing, because string concatenation turns a null reference
     * into the text null.
     */
    private DataBean data;

    /**
     * Returns the same DataBean instance that was stored, not a copy, so changes made through it
     * are seen by every holder of this wrapper.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, with no check on the bean's contents; passing null clears the
     * payload again.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Builds its text by concatenating the bean, which calls DataBean.toString. For example, a
     * bean with courseWareId 7 yields CourseWareInfoEntity{data=DataBean{... courseWareId=7 ...}}.
     */
    @Override
    public String toString() {
        return "CourseWareInfoEntity{" +
                "data=" + data +
                '}';
    }

    /**
     * Static nested, so it holds no hidden reference to an enclosing CourseWareInfoEntity and can
     * be created, stored or serialized on its own. No explicit serialVersionUID is declared, so
     * the serialization runtime derives one from the class structure. Adding, removing or retyping
     * a field changes that value, and streams written before the change then fail to deserialize.
     */
    public static class DataBean implements Serializable {

        /**
         * The only field with an initializer. It starts as an empty string, so getPushUrl returns
         * a non-null value and toString prints pushUrl='' until a caller stores something else,
         * including null.
         */
        private String pushUrl = "";
        /**
         * Numeric ids, flags and counts declared here and below default to 0 when never set.
         * Nothing in this class can tell an unset value from a real 0.
         */
        private int commonSourceId;
        private int isLiveShop;
        /**
         * The four ali*VideoId strings are independent fields. Setting a Temp variant does not
         * touch the matching non-Temp field, and none is derived from another.
         */
        private String aliCameraVideoId;
        private String aliPicVideoId;
        private String aliTempCameraVideoId;
        private String aliTempPicVideoId;
        /**
         * allowBackView, a String, and isAllowBackView, a boolean, are separate fields with
         * separate accessors. Nothing here keeps them in step, so a caller must set both if other
         * code reads both.
         */
        private String allowBackView;
        private int answeringQuestionCount;
        private String approvalState;
        private String assistantTeacher;
        private int attachmentCount;
        private int cameraSourceId;
        private String camPlay;
        private String campub;
        private int commentCount;
        private int courseDirectoryId;
        /**
         * courseId is a long, while courseWareId and courseDirectoryId are int. Only courseId can
         * hold ids above 2147483647, and copying courseId into an int truncates such values.
         */
        private long courseId;
        private int courseSource;
        private int courseWareId;
        private String courseWareName;
        private String courseWareType;
        private String cover;
        private String liveType;
        private int currentTimeLength;
        private String description;
        private String detail;
        private String docPlay;
        private String docpub;
        private String fileName;
        /**
         * fileSize is a long, so it can hold values past 2147483647 that an int field would
         * overflow.
         */
        private long fileSize;
        private String files;
        /**
         * Each gmt* course time and its *TimeStamp partner are separate longs. No code derives one
         * from the other, so they agree only if the caller sets both.
         */
        private long gmtCourseEnd;
        private long gmtCourseEndTimeStamp;
        private long gmtCourseStart;
        private long gmtCourseStartTimeStamp;
        private long gmtCreate;
        private long gmtModified;
        private long gmtTranscodingConfirm;
        private long gmtVideoFileUpload;
        private String groupChatRight;
        private String hlsPullUrl;
        private String httpPullUrl;
        private String introduce;
        private boolean isAllowBackView;
        private int isTranscoding;
        /**
         * isViewRight, a boolean defaulting to false, and viewRight, a String defaulting to null,
         * are independent, like the back-view pair above.
         */
        private boolean isViewRight;
        private String liveId;
        private int liveLength;
        private int moneyRewardCount;
        private int moneyRewardTotal;
        private String notice;
        private int picSourceId;
        private int platformId;
        private int playLength;
        private int popularityCount;
        private int praiseCount;
        private String previewUrl;
        /**
         * price is kept as text, so no arithmetic, rounding or validation happens here. A caller
         * that needs a number must parse it and handle text that is not numeric.
         */
        private String price;
        private String realName;
        private String rtmpPullUrl;
        private int schoolId;
        private String sourcePath;
        private String sourceSuffix;
        private String state;
        private String supplierType;
        private int taskCount;
        private String thumb;
        private long timeStamp;
        private int userId;
        private String videoAuditionSet;
        private String videoFileAddress;
        private String videoM3u8FileAddress;
        private String videoPicAddress;
        private String viewRight;
        private String remindState;
        private int isOpenAnswer; // 老师是否开启抢答功能
        private int answerTeacherId; // 抢答老师ID
        private String answerTeacherImg; // 抢答老师头像
        private String answerTeacherName; // 抢答老师名称
        /**
         * isPraise and isFavorite default to false. Their accessors drop the is prefix on the
         * setter side, as setPraise and setFavorite.
         */
        private boolean isPraise;
        private boolean isFavorite;
        private String studyWarn;
        private String pptPreviewUrl;
        private String downloadUrl;
        private String picSourceUrl;
        private String cameraSourceUrl;
        private String attSourceUrl;
        private String sourceUrl;
        private String appPreviewUrl;
        /**
         * sourceList and sourceIdList start as null, not empty, so code that iterates them must
         * check for null first. Java serialization of the bean succeeds only if the list objects
         * actually stored are themselves serializable.
         */
        private List<SourceListBean> sourceList;
        private List<Integer> sourceIdList;
        private String remark;
        private String rtcPlay;
        private String rtcPub;
        private String rtcType;
        private String httpDocPlay;

        /**
         * isLiveShop is an int, so this returns a number rather than a boolean, 0 when never set.
         */
        public int getIsLiveShop() {
            return isLiveShop;
        }

        public void setIsLiveShop(int isLiveShop) {
            this.isLiveShop = isLiveShop;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getRemindState() {
            return remindState;
        }

        public void setRemindState(String remindState) {
            this.remindState = remindState;
        }

        public String getStudyWarn() {
            return studyWarn;
        }

        public void setStudyWarn(String studyWarn) {
            this.studyWarn = studyWarn;
        }

        /**
         * Returns the stored flag. It is false both when set to false and when never set, so the
         * two cases cannot be told apart.
         */
        public boolean isPraise() {
            return isPraise;
        }

        /**
         * The parameter is named praise rather than isPraise, so the bare field name on the left
         * refers to the field without a this qualifier.
         */
        public void setPraise(boolean praise) {
            isPraise = praise;
        }

        public boolean isFavorite() {
            return isFavorite;
        }

        public void setFavorite(boolean favorite) {
            isFavorite = favorite;
        }

        /**
         * isOpenAnswer is an int, so any value can be stored; the getter returns it unchanged,
         * with no conversion to boolean.
         */
        public int getIsOpenAnswer() {
            return isOpenAnswer;
        }

        /**
         * The parameter is named openAnswer, so the bare isOpenAnswer refers to the field;
         * renaming the parameter to the field name would make this assignment a self-assignment.
         */
        public void setIsOpenAnswer(int openAnswer) {
            isOpenAnswer = openAnswer;
        }

        /**
         * Returns 0 when no id has been stored, the same as a stored 0.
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
        /**
         * Like the other URL getters added after the original field group, this returns null until
         * a setter stores a value.
         */
        public String getPptPreviewUrl() {
            return pptPreviewUrl;
        }

        public void setPptPreviewUrl(String pptPreviewUrl) {
            this.pptPreviewUrl = pptPreviewUrl;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public String getPicSourceUrl() {
            return picSourceUrl;
        }

        public void setPicSourceUrl(String picSourceUrl) {
            this.picSourceUrl = picSourceUrl;
        }

        public String getCameraSourceUrl() {
            return cameraSourceUrl;
        }

        public void setCameraSourceUrl(String cameraSourceUrl) {
            this.cameraSourceUrl = cameraSourceUrl;
        }

        public String getAttSourceUrl() {
            return attSourceUrl;
        }

        public void setAttSourceUrl(String attSourceUrl) {
            this.attSourceUrl = attSourceUrl;
        }

        public String getSourceUrl() {
            return sourceUrl;
        }

        public void setSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
        }

        public String getAppPreviewUrl() {
            return appPreviewUrl;
        }

        public void setAppPreviewUrl(String appPreviewUrl) {
            this.appPreviewUrl = appPreviewUrl;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or removing from the result
         * changes this bean's contents directly.
         */
        public List<SourceListBean> getSourceList() {
            return sourceList;
        }

        /**
         * Keeps the caller's list reference. Later changes the caller makes to that list show up
         * through getSourceList, and passing null resets the field to its unset state.
         */
        public void setSourceList(List<SourceListBean> sourceList) {
            this.sourceList = sourceList;
        }

        /**
         * Returns the stored list itself. Its elements are Integer objects, so a null element is
         * possible, and unboxing one to int throws NullPointerException.
         */
        public List<Integer> getSourceIdList() {
            return sourceIdList;
        }

        /**
         * Keeps the caller's reference with no copying or element checks, so duplicates and nulls
         * are stored as given.
         */
        public void setSourceIdList(List<Integer> sourceIdList) {
            this.sourceIdList = sourceIdList;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public String getRtcType() {
            return rtcType;
        }

        public void setRtcType(String rtcType) {
            this.rtcType = rtcType;
        }

        public String getHttpDocPlay() {
            return httpDocPlay;
        }

        public void setHttpDocPlay(String httpDocPlay) {
            this.httpDocPlay = httpDocPlay;
        }

        /**
         * Prints the fields from aliCameraVideoId through viewRight, plus pushUrl and
         * commonSourceId, roughly in alphabetical order. Fields such as liveType, description,
         * sourceList, remark and the rtc values are not part of the output, so a field shows up
         * here only if a term is added for it.
         */
        @Override
        public String toString() {
            // String fields are wrapped in single quotes and numbers are not. For example,
            // courseWareName Intro and courseWareId 7 print as courseWareName='Intro',
            // courseWareId=7, and a null String prints as 'null' inside the quotes.
            return "DataBean{" +
                    "aliCameraVideoId='" + aliCameraVideoId + '\'' +
                    ", aliPicVideoId='" + aliPicVideoId + '\'' +
                    ", aliTempCameraVideoId='" + aliTempCameraVideoId + '\'' +
                    ", aliTempPicVideoId='" + aliTempPicVideoId + '\'' +
                    ", allowBackView='" + allowBackView + '\'' +
                    ", answeringQuestionCount=" + answeringQuestionCount +
                    ", approvalState='" + approvalState + '\'' +
                    ", assistantTeacher='" + assistantTeacher + '\'' +
                    ", attachmentCount=" + attachmentCount +
                    ", cameraSourceId=" + cameraSourceId +
                    ", camPlay='" + camPlay + '\'' +
                    ", campub='" + campub + '\'' +
                    ", commentCount=" + commentCount +
                    ", commonSourceId=" + commonSourceId +
                    ", courseDirectoryId=" + courseDirectoryId +
                    ", courseId=" + courseId +
                    ", courseSource=" + courseSource +
                    ", courseWareId=" + courseWareId +
                    ", courseWareName='" + courseWareName + '\'' +
                    ", courseWareType='" + courseWareType + '\'' +
                    ", cover='" + cover + '\'' +
                    ", currentTimeLength=" + currentTimeLength +
                    ", detail='" + detail + '\'' +
                    ", docPlay='" + docPlay + '\'' +
                    ", docpub='" + docpub + '\'' +
                    ", fileName='" + fileName + '\'' +
                    ", fileSize=" + fileSize +
                    ", files='" + files + '\'' +
                    ", gmtCourseEnd=" + gmtCourseEnd +
                    ", gmtCourseEndTimeStamp=" + gmtCourseEndTimeStamp +
                    ", gmtCourseStart=" + gmtCourseStart +
                    ", gmtCourseStartTimeStamp=" + gmtCourseStartTimeStamp +
                    ", gmtCreate=" + gmtCreate +
                    ", gmtModified=" + gmtModified +
                    ", gmtTranscodingConfirm=" + gmtTranscodingConfirm +
                    ", gmtVideoFileUpload=" + gmtVideoFileUpload +
                    ", groupChatRight='" + groupChatRight + '\'' +
                    ", hlsPullUrl='" + hlsPullUrl + '\'' +
                    ", httpPullUrl='" + httpPullUrl + '\'' +
                    ", introduce='" + introduce + '\'' +
                    ", isAllowBackView=" + isAllowBackView +
                    ", isTranscoding=" + isTranscoding +
                    ", isViewRight=" + isViewRight +
                    ", liveId='" + liveId + '\'' +
                    ", liveLength=" + liveLength +
                    ", moneyRewardCount=" + moneyRewardCount +
                    ", moneyRewardTotal=" + moneyRewardTotal +
                    ", notice='" + notice + '\'' +
                    ", picSourceId=" + picSourceId +
                    ", platformId=" + platformId +
                    ", playLength=" + playLength +
                    ", popularityCount=" + popularityCount +
                    ", praiseCount=" + praiseCount +
                    ", previewUrl='" + previewUrl + '\'' +
                    ", price='" + price + '\'' +
                    ", pushUrl='" + pushUrl + '\'' +
                    ", realName='" + realName + '\'' +
                    ", rtmpPullUrl='" + rtmpPullUrl + '\'' +
                    ", schoolId=" + schoolId +
                    ", sourcePath='" + sourcePath + '\'' +
                    ", sourceSuffix='" + sourceSuffix + '\'' +
                    ", state='" + state + '\'' +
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

        public String getAliCameraVideoId() {
            return aliCameraVideoId;
        }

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

        public int getAnsweringQuestionCount() {
            return answeringQuestionCount;
        }

        public void setAnsweringQuestionCount(int answeringQuestionCount) {
            this.answeringQuestionCount = answeringQuestionCount;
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

        public int getCameraSourceId() {
            return cameraSourceId;
        }

        public void setCameraSourceId(int cameraSourceId) {
            this.cameraSourceId = cameraSourceId;
        }

        public String getCamPlay() {
            return camPlay;
        }

        public void setCamPlay(String camPlay) {
            this.camPlay = camPlay;
        }

        public String getCampub() {
            return campub;
        }

        public void setCampub(String campub) {
            this.campub = campub;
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

        /**
         * Returns a long, so callers that store it in an int must cast and lose the high bits of
         * large ids.
         */
        public long getCourseId() {
            return courseId;
        }

        public void setCourseId(long courseId) {
            this.courseId = courseId;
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

        public String getLiveType() {
            return liveType;
        }

        public void setLiveType(String liveType) {
            this.liveType = liveType;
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

        public String getDocPlay() {
            return docPlay;
        }

        public void setDocPlay(String docPlay) {
            this.docPlay = docPlay;
        }

        public String getDocpub() {
            return docpub;
        }

        public void setDocpub(String docpub) {
            this.docpub = docpub;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        /**
         * Returns the raw stored long; 0 means either a real zero or a value never set.
         */
        public long getFileSize() {
            return fileSize;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public String getFiles() {
            return files;
        }

        public void setFiles(String files) {
            this.files = files;
        }

        /**
         * The course start and end values are not compared anywhere here, so an end earlier than
         * the start is stored without complaint.
         */
        public long getGmtCourseEnd() {
            return gmtCourseEnd;
        }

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

        public String getHlsPullUrl() {
            return hlsPullUrl;
        }

        public void setHlsPullUrl(String hlsPullUrl) {
            this.hlsPullUrl = hlsPullUrl;
        }

        public String getHttpPullUrl() {
            return httpPullUrl;
        }

        public void setHttpPullUrl(String httpPullUrl) {
            this.httpPullUrl = httpPullUrl;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        /**
         * Boolean accessor with a doubled Is in its name. It reads the boolean isAllowBackView,
         * not the String that getAllowBackView returns.
         */
        public boolean isIsAllowBackView() {
            return isAllowBackView;
        }

        public void setIsAllowBackView(boolean isAllowBackView) {
            this.isAllowBackView = isAllowBackView;
        }

        public int getIsTranscoding() {
            return isTranscoding;
        }

        public void setIsTranscoding(int isTranscoding) {
            this.isTranscoding = isTranscoding;
        }

        /**
         * Reads the boolean isViewRight, which is independent of the String returned by
         * getViewRight.
         */
        public boolean isIsViewRight() {
            return isViewRight;
        }

        public void setIsViewRight(boolean isViewRight) {
            this.isViewRight = isViewRight;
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

        /**
         * Returns the price text exactly as stored, null if never set, with no formatting applied.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Returns the empty string from the initializer until setPushUrl stores another value.
         */
        public String getPushUrl() {
            return pushUrl;
        }

        /**
         * Accepts null, which replaces the empty default. After that, getPushUrl returns null and
         * toString prints pushUrl='null'.
         */
        public void setPushUrl(String pushUrl) {
            this.pushUrl = pushUrl;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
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

        public long getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
        }

        public int getMyUserId() {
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

        public void setViewRight(String viewRight) {
            this.viewRight = viewRight;
        }

        /**
         * One entry of sourceList, holding a source's id, an isM3u8 int, its name, path, suffix,
         * preview URL and thumb. It has no toString override, so printing it shows only the class
         * name and hash code from Object. Its commonSourceId, previewUrl, sourcePath, sourceSuffix
         * and thumb fields share names with DataBean fields but are stored separately for each
         * entry.
         */
        public static class SourceListBean implements Serializable {
            private int commonSourceId;
            /**
             * isM3u8 is an int, not a boolean, so any integer may be stored; this class does not
             * limit it to 0 and 1.
             */
            private int isM3u8;
            private String previewUrl;
            private String sourceName;
            private String sourcePath;
            private String sourceSuffix;
            private String thumb;
            /**
             * The accessors below read and write the matching field directly, with no checks, so
             * an entry holds exactly what its last setter call stored.
             */
            public int getCommonSourceId() {
                return commonSourceId;
            }

            public void setCommonSourceId(int commonSourceId) {
                this.commonSourceId = commonSourceId;
            }

            /**
             * Returns the raw int with no conversion to boolean, so callers decide how to read
             * values other than 0 and 1.
             */
            public int getIsM3u8() {
                return isM3u8;
            }

            public void setIsM3u8(int isM3u8) {
                this.isM3u8 = isM3u8;
            }

            /**
             * Returns this entry's own preview URL, which is unrelated to DataBean.previewUrl even
             * when both are set.
             */
            public String getPreviewUrl() {
                return previewUrl;
            }

            public void setPreviewUrl(String previewUrl) {
                this.previewUrl = previewUrl;
            }

            public String getSourceName() {
                return sourceName;
            }

            public void setSourceName(String sourceName) {
                this.sourceName = sourceName;
            }

            /**
             * Returns this entry's path, separate from DataBean.sourcePath; updating one does not
             * update the other.
             */
            public String getSourcePath() {
                return sourcePath;
            }

            public void setSourcePath(String sourcePath) {
                this.sourcePath = sourcePath;
            }

            /**
             * Returns the stored suffix text as given, with no case change or dot handling.
             */
            public String getSourceSuffix() {
                return sourceSuffix;
            }

            public void setSourceSuffix(String sourceSuffix) {
                this.sourceSuffix = sourceSuffix;
            }

            public String getThumb() {
                return thumb;
            }

            /**
             * Stores the reference as given. This entry's thumb is independent of DataBean.thumb
             * and of every other entry in the list.
             */
            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }
    }
}
