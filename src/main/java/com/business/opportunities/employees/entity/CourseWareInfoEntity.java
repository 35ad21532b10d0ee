/*
 * Holds one courseware record as a serializable object graph. The outer wrapper carries a single
 * DataBean in its data field. DataBean holds scalar fields plus a list of SourceListBean entries
 * and a list of integer ids. No method computes, checks or converts anything: each getter returns
 * its stored field and each setter overwrites it, so values stay exactly as a caller or
 * deserializer supplied them. Unset fields keep Java defaults (0 for int and long, false for
 * boolean, null for String and List), and the toString methods chain so that printing the wrapper
 * prints DataBean's summary inside it.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The wrapper's only state is the data reference. It implements Serializable without declaring
 * serialVersionUID, so Java serialization derives the stream version from the class shape. Adding,
 * removing or retyping members changes that version, and instances serialized before the change
 * then fail to deserialize with InvalidClassException. The nested classes below follow the same
 * rule.
 */
public class CourseWareInfoEntity implements Serializable {

    /**
     * Null until setData is called, and getData returns it unchanged, so code that reads nested
     * values through getData() must handle a null DataBean first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference without copying, so later setter calls on the same DataBean object are
     * visible through this wrapper, and one DataBean set on two wrappers is shared by both.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Concatenation prints a null data as the text null instead of throwing; otherwise it
        // calls DataBean.toString. The result nests like
        // CourseWareInfoEntity{data=DataBean{aliCameraVideoId='...', ...}}.
        return "CourseWareInfoEntity{" +
                "data=" + data +
                '}';
    }

    /**
     * Flat, static nested holder for one courseware's attributes, usable and serializable without
     * an outer instance. Ids and counts are int, times and sizes are long, URLs and labels are
     * String, and flags are mixed: String, boolean or int depending on the field. Some fields
     * share a stem but are separate storage, for example allowBackView (String) and
     * isAllowBackView (boolean), or viewRight and isViewRight. Writing one never updates the
     * other, so a reader of one sees nothing written to its twin.
     */
    public static class DataBean implements Serializable{

        private String aliCameraVideoId;
        private String aliPicVideoId;
        private String aliTempCameraVideoId;
        private String aliTempPicVideoId;
        private String allowBackView;
        /**
         * Counts are primitive ints, so a count that was never set reads 0. Code here cannot tell
         * an absent count from a real zero.
         */
        private int answeringQuestionCount;
        private String approvalState;
        private String assistantTeacher;
        private int attachmentCount;
        /**
         * cameraSourceId, picSourceId and commonSourceId are standalone ints. Nothing here ties
         * them to sourceList, sourceIdList or each other, so they can disagree with the list
         * contents without any error.
         */
        private int cameraSourceId;
        private String camPlay;
        private String campub;
        private int commentCount;
        private int commonSourceId;
        private int courseDirectoryId;
        /**
         * Identifiers are int. A missing id reads 0, which cannot be told apart from a real 0, and
         * values above 2147483647 cannot be stored.
         */
        private int courseId;
        private int courseSource;
        private int courseWareId;
        private String courseWareName;
        private String courseWareType;
        private String cover;
        /**
         * currentTimeLength, liveLength and playLength are independent ints with no unit fixed
         * here. A current value larger than playLength, for example 500 against 300, is stored as
         * given, because no setter compares them.
         */
        private int currentTimeLength;
        private String detail;
        private String docPlay;
        private String docpub;
        private String fileName;
        /**
         * Held as long, so sizes above Integer.MAX_VALUE (2147483647) fit. Narrowing the value to
         * int would truncate it, for example 3000000000L becomes -1294967296.
         */
        private long fileSize;
        private String files;
        /**
         * Each gmt* field and its *TimeStamp twin, such as gmtCourseEnd and gmtCourseEndTimeStamp,
         * are separate longs. No code converts one into the other or keeps them in step, and their
         * units are whatever the writer supplied.
         */
        private long gmtCourseEnd;
        private long gmtCourseEndTimeStamp;
        private long gmtCourseStart;
        private long gmtCourseStartTimeStamp;
        private long gmtCreate;
        /**
         * No other setter touches this field or gmtCreate or timeStamp. They change only when
         * their own setters are called, so editing other fields leaves them stale unless the
         * caller updates them too.
         */
        private long gmtModified;
        private long gmtTranscodingConfirm;
        private long gmtVideoFileUpload;
        private String groupChatRight;
        /**
         * Stream and file addresses are plain Strings stored without parsing. Malformed, empty or
         * null values are accepted, and each address (hls, http, rtmp, push, cam, doc, rtc) is
         * independent of the others.
         */
        private String hlsPullUrl;
        private String httpPullUrl;
        private String introduce;
        /**
         * Boolean counterpart of the String allowBackView, defaulting to false. Its accessor pair
         * isIsAllowBackView/setIsAllowBackView gives a JavaBeans property named isAllowBackView,
         * unlike isPay, whose accessors expose a property named pay.
         */
        private boolean isAllowBackView;
        /**
         * This flag is an int, unlike isAllowBackView and isViewRight. The same holds for
         * isOpenBarrage, isOpenAnswer, isOpenStudent, isComment and isLiveShop. Code here gives no
         * meaning to particular values, and an unset flag reads 0.
         */
        private int isTranscoding;
        private boolean isViewRight;
        private String liveId;
        private int liveLength;
        /**
         * Reward count and total are int. A caller that adds to the total past 2147483647 wraps to
         * a negative number, because neither setter checks range.
         */
        private int moneyRewardCount;
        private int moneyRewardTotal;
        private String notice;
        private int picSourceId;
        private int platformId;
        private int playLength;
        private int popularityCount;
        private String pptPreviewUrl;
        private int praiseCount;
        private String previewUrl;
        /**
         * Kept as a String, so nothing here rounds or validates it. Callers that do arithmetic
         * must parse it and handle null or non-numeric text themselves.
         */
        private String price;
        private String pushUrl;
        private String realName;
        private String rtmpPullUrl;
        private int schoolId;
        private String sourcePath;
        private String sourceSuffix;
        /**
         * state, approvalState and supplierType are free text. No setter checks them against a
         * fixed set, so any String, including null, is accepted.
         */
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
        /**
         * From this field down, along with liveType and studyWarn, fields are left out of
         * DataBean.toString. Their values never appear in printed summaries.
         */
        private boolean isPay;
        private boolean isPraise;
        private boolean isFavorite;
        private int shareCount;
        private int isOpenBarrage;
        private int isOpenAnswer;
        private int isOpenStudent;
        private int isComment;
        private int answerTeacherId;
        private String answerTeacherImg;
        private int isLiveShop;
        private String answerTeacherName;
        private String downloadUrl;
        private String picSourceUrl;
        private String cameraSourceUrl;
        private String attSourceUrl;
        private String sourceUrl;
        private String appPreviewUrl;
        /**
         * Null unless set. setSourceList keeps the caller's list object and getSourceList returns
         * that same object, so adding to or clearing the returned list changes this bean, and a
         * list shared by two beans changes both. Entries are Serializable, but the bean serializes
         * only if the List implementation itself is serializable.
         */
        private List<SourceListBean> sourceList;
        /**
         * Elements are boxed Integers, so an entry may be null, and unboxing such an entry into an
         * int throws NullPointerException. Like the source id fields, it has no enforced link to
         * the commonSourceId values inside sourceList.
         */
        private List<Integer> sourceIdList;
        private String remark;
        private String rtcPlay;
        private String rtcPub;
        private String rtcType;
        private String httpDocPlay;
        private String remindState;

        public String getLiveType() {
            return liveType;
        }

        public void setLiveType(String liveType) {
            this.liveType = liveType;
        }

        /**
         * Declared after its accessors. Placement in the class body makes no difference to
         * instance methods, so getLiveType and setLiveType work the same as accessors written
         * below their fields.
         */
        private String liveType;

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
         * Also declared among the accessors. Like liveType, it is absent from toString.
         */
        private String studyWarn;

        /**
         * JavaBeans introspection pairs isPay() with setPay() into a property named pay, not
         * isPay. isPraise and isFavorite follow the same pattern, while isIsAllowBackView and
         * isIsViewRight keep the is prefix in their property names.
         */
        public boolean isPay() {
            return isPay;
        }

        public void setPay(boolean pay) {
            isPay = pay;
        }

        public boolean isPraise() {
            return isPraise;
        }

        public void setPraise(boolean praise) {
            isPraise = praise;
        }

        public boolean isFavorite() {
            return isFavorite;
        }

        public void setFavorite(boolean favorite) {
            isFavorite = favorite;
        }

        public int getShareCount() {
            return shareCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public int getIsOpenBarrage() {
            return isOpenBarrage;
        }

        public void setIsOpenBarrage(int isOpenBarrage) {
            this.isOpenBarrage = isOpenBarrage;
        }

        public int getIsOpenAnswer() {
            return isOpenAnswer;
        }

        public void setIsOpenAnswer(int isOpenAnswer) {
            this.isOpenAnswer = isOpenAnswer;
        }

        public int getIsOpenStudent() {
            return isOpenStudent;
        }

        public void setIsOpenStudent(int isOpenStudent) {
            this.isOpenStudent = isOpenStudent;
        }

        public int getIsComment() {
            return isComment;
        }

        public void setIsComment(int isComment) {
            this.isComment = isComment;
        }

        public int getAnswerTeacherId() {
            return answerTeacherId;
        }

        public void setAnswerTeacherId(int answerTeacherId) {
            this.answerTeacherId = answerTeacherId;
        }

        public String getAnswerTeacherImg() {
            return answerTeacherImg;
        }

        public int getIsLiveShop() {
            return isLiveShop;
        }

        public void setIsLiveShop(int isLiveShop) {
            this.isLiveShop = isLiveShop;
        }

        /**
         * This setter sits apart from getAnswerTeacherImg, but it is an ordinary pair: it
         * overwrites the stored String, and null is allowed.
         */
        public void setAnswerTeacherImg(String answerTeacherImg) {
            this.answerTeacherImg = answerTeacherImg;
        }

        public String getAnswerTeacherName() {
            return answerTeacherName;
        }

        public void setAnswerTeacherName(String answerTeacherName) {
            this.answerTeacherName = answerTeacherName;
        }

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
         * Returns the stored reference, not a copy, and null when setSourceList was never called.
         * Iterate only after a null check.
         */
        public List<SourceListBean> getSourceList() {
            return sourceList;
        }

        public void setSourceList(List<SourceListBean> sourceList) {
            this.sourceList = sourceList;
        }

        public List<Integer> getSourceIdList() {
            return sourceIdList;
        }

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
         * Prints fields from aliCameraVideoId through viewRight in declaration order. Strings are
         * wrapped in single quotes, and a null one prints as 'null'. Numbers and booleans print
         * bare, for example courseId=12, cover='null', isViewRight=false. Fields declared after
         * viewRight are not listed, so a new field appears here only if a line for it is added.
         */
        @Override
        public String toString() {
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

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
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
         * Reads the boolean field, not the String allowBackView, and is false when never set.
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
         * Reads the boolean isViewRight, separate from the String viewRight; both may hold
         * conflicting values.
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

        public String getPrice() {
            return price;
        }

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

        public void setViewRight(String viewRight) {
            this.viewRight = viewRight;
        }

        /**
         * One entry of DataBean's sourceList: an int source id, an int isM3u8 flag, and name,
         * path, suffix, preview and thumbnail Strings. Several names repeat DataBean fields
         * (commonSourceId, previewUrl, sourcePath, sourceSuffix, thumb), but they are separate
         * storage, and nothing copies values between an entry and its parent bean. It has no
         * toString override, so printing an entry shows Object's default form.
         */
        public static class SourceListBean implements Serializable{

            private int commonSourceId;
            /**
             * An int, not a boolean. Nothing here limits it to particular values, and an entry
             * that never had it set reads 0.
             */
            private int isM3u8;
            private String previewUrl;
            private String sourceName;
            /**
             * Path and suffix are stored separately and never joined or checked against each
             * other. A suffix that does not match the path's ending is kept as given.
             */
            private String sourcePath;
            private String sourceSuffix;
            private String thumb;

            public int getCommonSourceId() {
                return commonSourceId;
            }

            public void setCommonSourceId(int commonSourceId) {
                this.commonSourceId = commonSourceId;
            }

            public int getIsM3u8() {
                return isM3u8;
            }

            public void setIsM3u8(int isM3u8) {
                this.isM3u8 = isM3u8;
            }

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

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }
    }
}
