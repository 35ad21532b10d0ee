/*
 * Carries one editable record as plain mutable objects: the outer class wraps a single DataBean
 * under data, and the nested DataBean holds flat text, number, flag and time fields plus a list of
 * CameraDeviceEntity. Code reads and writes values through getters and setters that assign one
 * field each, with no checks, conversions or links between fields, so nothing depends on the order
 * of calls. Both classes implement Serializable and override toString so an instance can be
 * written out or logged as one line, with the outer text embedding the DataBean's own text.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Wrapper whose whole state is one DataBean reference; a new instance has data null until setData
 * runs, so callers chaining getData().getX() must handle that case.
 */
public class ClassDetailToEditEntity implements Serializable {

    /**
     * Null until set; the getter returns this same object, so changes made through it show up in
     * this wrapper as well.
     */
    private DataBean data;

    /**
     * Builds the text by string concatenation, which calls DataBean.toString on the held object or
     * prints null when data has not been set; the prefix is the fixed literal below, not derived
     * from the class.
     */
    @Override
    public String toString() {
        return "CourseWareByIdEntity{" +
                "data=" + data +
                '}';
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, with no copy; passing null clears the record.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type, so it can be created on its own with new
     * ClassDetailToEditEntity.DataBean() and filled through setters before being handed to
     * setData; every setter assigns one field directly, with no validation.
     */
    public static class DataBean implements Serializable {
        /**
         * Lists fields in alphabetical order; text fields are wrapped in single quotes and
         * numbers, flags and times are not, so an unset text prints as 'null' with quotes while an
         * unset int prints 0. cameraDeviceList, coverId and liveType have no entry here, so their
         * values never appear in this output.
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
                    ", answeringQuestionCount=" + answeringQuestionCount +
                    ", approvalState='" + approvalState + '\'' +
                    ", assistantTeacher='" + assistantTeacher + '\'' +
                    ", attachmentCount=" + attachmentCount +
                    ", cameraSourceId=" + cameraSourceId +
                    ", commentCount=" + commentCount +
                    ", commonSourceId=" + commonSourceId +
                    ", courseDirectoryId=" + courseDirectoryId +
                    ", courseId=" + courseId +
                    ", courseSource=" + courseSource +
                    ", courseWareId=" + courseWareId +
                    ", courseWareName='" + courseWareName + '\'' +
                    ", courseWareType='" + courseWareType + '\'' +
                    ", cover='" + cover + '\'' +
                    ", detail='" + detail + '\'' +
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
                    ", hlsPullUrl='" + hlsPullUrl + '\'' +
                    ", httpPullUrl='" + httpPullUrl + '\'' +
                    ", introduce='" + introduce + '\'' +
                    ", isAllowBackView=" + isAllowBackView +
                    ", isTranscoding=" + isTranscoding +
                    ", liveId='" + liveId + '\'' +
                    ", liveLength=" + liveLength +
                    ", loginUserId=" + loginUserId +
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
                    ", sort=" + sort +
                    ", sourcePath='" + sourcePath + '\'' +
                    ", sourceSuffix='" + sourceSuffix + '\'' +
                    ", state='" + state + '\'' +
                    ", supplierType='" + supplierType + '\'' +
                    ", taskCount=" + taskCount +
                    ", thumb='" + thumb + '\'' +
                    ", timeStamp=" + timeStamp +
                    ", userId=" + userId +
                    ", videoAuditionSet='" + videoAuditionSet + '\'' +
                    ", videoM3u8FileAddress='" + videoM3u8FileAddress + '\'' +
                    ", videoPicAddress='" + videoPicAddress + '\'' +
                    ", viewRight='" + viewRight + '\'' +
                    '}';
        }

        /**
         * Stores the caller's list object itself, so later changes to that list are visible
         * through getCameraDeviceList; null is accepted.
         */
        public void setCameraDeviceList(List<CameraDeviceEntity> cameraDeviceList) {
            this.cameraDeviceList = cameraDeviceList;
        }

        /**
         * The one collection field; it stays null until setCameraDeviceList runs, as nothing else
         * assigns it.
         */
        private List<CameraDeviceEntity> cameraDeviceList;

        /**
         * Returns the stored list, not a copy, so callers must null-check it, and any edits they
         * make alter this record.
         */
        public List<CameraDeviceEntity> getCameraDeviceList() {
            return cameraDeviceList;
        }

        /**
         * These four identifiers are plain text held independently; no method links a temp value
         * to its non-temp partner or copies one into the other.
         */
        private String aliCameraVideoId;
        private String aliPicVideoId;
        private String aliTempCameraVideoId;
        private String aliTempPicVideoId;
        /**
         * Text form of the back-view setting, kept apart from the boolean isAllowBackView; setting
         * one never updates the other, so code that reads one must not assume the other matches.
         */
        private String allowBackView;
        /**
         * Numeric ids and counts below are int and read 0 until set, so a 0 cannot be told apart
         * from a value that was never filled.
         */
        private int answerTeacherId;
        private int answeringQuestionCount;
        /**
         * approvalState and the other state-like fields are stored as raw text; no method here
         * checks them against a set of allowed values.
         */
        private String approvalState;
        /**
         * The only field with an initializer, so a fresh DataBean returns a non-null
         * assistantTeacher while every other String getter returns null; setAssistantTeacher(null)
         * still stores null.
         */
        private String assistantTeacher = "";
        private int attachmentCount;
        private int cameraSourceId;

        private int commentCount;
        private int commonSourceId;
        private int courseDirectoryId;
        private int courseId;
        private int courseSource;
        private int courseWareId;
        private String courseWareName;
        private String courseWareType;

        private String cover;
        /**
         * Int id kept beside the cover text; it has a getter and setter but is left out of
         * toString.
         */
        private int coverId;
        private String detail;
        private String fileName;
        /**
         * long rather than int, so sizes above Integer.MAX_VALUE (2147483647) fit; copying it into
         * an int would truncate.
         */
        private long fileSize;
        /**
         * A single String, not a list; any structure inside it is left to callers.
         */
        private String files;
        /**
         * Time values are long and default to 0; each gmt field and its TimeStamp partner are
         * stored separately, so setting gmtCourseEnd does not fill gmtCourseEndTimeStamp or the
         * reverse.
         */
        private long gmtCourseEnd;
        private long gmtCourseEndTimeStamp;
        private long gmtCourseStart;
        private long gmtCourseStartTimeStamp;
        private long gmtCreate;
        private long gmtCreateTimeStamp;
        private long gmtModified;

        /**
         * These two times are stored independently of isTranscoding; setting one does not change
         * the others.
         */
        private long gmtTranscodingConfirm;
        private long gmtVideoFileUpload;
        private String groupChatRight;
        /**
         * Stream addresses are independent strings with no format checks; pushUrl, hlsPullUrl,
         * httpPullUrl and rtmpPullUrl each need their own setter call.
         */
        private String hlsPullUrl;
        private String httpPullUrl;
        private String introduce;
        /**
         * The only boolean field here; its accessors are isIsAllowBackView and setIsAllowBackView,
         * which give the bean property name isAllowBackView.
         */
        private boolean isAllowBackView;

        /**
         * int rather than boolean despite the is prefix, so callers compare it to numbers; it
         * defaults to 0.
         */
        private int isTranscoding;
        private String liveId;
        private int liveLength;
        /**
         * Declared between liveLength and loginUserId but absent from toString; its accessors sit
         * apart from the others, right after the ali id accessors.
         */
        private String liveType;
        private int loginUserId;
        private int moneyRewardCount;
        private int moneyRewardTotal;
        private String notice;
        /**
         * picSourceId, cameraSourceId and commonSourceId are separate ints; nothing here requires
         * that only one of them be non-zero.
         */
        private int picSourceId;
        private int platformId;
        private int playLength;
        private int popularityCount;
        private int praiseCount;
        private String previewUrl;
        /**
         * Held as text, so no arithmetic or rounding happens here; callers that compute with it
         * must parse it themselves.
         */
        private String price;
        private String pushUrl;
        private String realName;
        private String rtmpPullUrl;
        private int schoolId;
        private int sort;
        private String sourcePath;
        private String sourceSuffix;
        private String state;

        private String supplierType;
        private int taskCount;
        private String thumb;
        /**
         * Separate from the gmt time pairs; no method here sets it from them.
         */
        private long timeStamp;
        /**
         * Written by setUserId but read back through getMyUserId; there is no getUserId.
         */
        private int userId;

        /**
         * These last four fields are strings like the others and close the toString output in the
         * same alphabetical order.
         */
        private String videoAuditionSet;
        private String videoM3u8FileAddress;
        private String videoPicAddress;
        private String viewRight;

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

        /**
         * Accessors for liveType, one of the three values that toString leaves out.
         */
        public String getLiveType() {
            return liveType;
        }

        public void setLiveType(String liveType) {
            this.liveType = liveType;
        }

        /**
         * Reads the String field, not the boolean isAllowBackView.
         */
        public String getAllowBackView() {
            return allowBackView;
        }

        public void setAllowBackView(String allowBackView) {
            this.allowBackView = allowBackView;
        }

        public int getAnswerTeacherId() {
            return answerTeacherId;
        }

        public void setAnswerTeacherId(int answerTeacherId) {
            this.answerTeacherId = answerTeacherId;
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

        public int getCoverId() {
            return coverId;
        }

        public void setCoverId(int coverId) {
            this.coverId = coverId;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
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
         * Returns the boolean field; the doubled is prefix comes from applying the boolean getter
         * pattern to a field already named isAllowBackView.
         */
        public boolean isIsAllowBackView() {
            return isAllowBackView;
        }

        /**
         * The parameter named allowBackView shadows the String field of that name, so the right
         * side is the boolean argument and the write lands in isAllowBackView, leaving the String
         * allowBackView as it was. For example, after setIsAllowBackView(true), getAllowBackView()
         * still returns whatever text was stored before.
         */
        public void setIsAllowBackView(boolean allowBackView) {
            isAllowBackView = allowBackView;
        }

        public int getIsTranscoding() {
            return isTranscoding;
        }

        public void setIsTranscoding(int isTranscoding) {
            this.isTranscoding = isTranscoding;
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

        public int getLoginUserId() {
            return loginUserId;
        }

        public void setLoginUserId(int loginUserId) {
            this.loginUserId = loginUserId;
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

        /**
         * Getter for userId under a different name, so tools that pair accessors by name see a
         * read-only myUserId property and a write-only userId property.
         */
        public int getMyUserId() {
            return userId;
        }

        /**
         * Sets the same field that getMyUserId reads.
         */
        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getVideoAuditionSet() {
            return videoAuditionSet;
        }

        public void setVideoAuditionSet(String videoAuditionSet) {
            this.videoAuditionSet = videoAuditionSet;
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
         * Last accessor pair; a field added to this class also needs its own entry in toString to
         * show up in that output.
         */
        public void setViewRight(String viewRight) {
            this.viewRight = viewRight;
        }

    }
}
