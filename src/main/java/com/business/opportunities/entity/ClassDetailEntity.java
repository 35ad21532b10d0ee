/*
 * Holds one course-ware detail record as plain data: an outer wrapper whose single data field
 * carries a DataBean, which holds scalar attributes, URL strings, time values, flags and a list of
 * SourceListBean entries. No method computes anything: each getter returns one field and each
 * setter overwrites it, so values come in through the setters or through tools that write fields
 * directly, and go out through the getters or toString. All three classes implement Serializable,
 * and both nested classes are static, so a DataBean or SourceListBean can be built, stored and
 * serialized without an outer instance. Nothing is checked or defaulted beyond Java's own 0, false
 * and null.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Wrapper around one DataBean. It declares no constructor, so a new instance has data set to null
 * until setData is called, and callers of getData must allow for that. No serialVersionUID is
 * declared, so Java serialization derives one from the class structure. Adding, removing or
 * retyping a field changes that id and stops earlier serialized bytes from loading.
 */
public class ClassDetailEntity implements Serializable {

    /**
     * The wrapper's only state. setData stores the given DataBean itself, not a copy, so later
     * changes made through that reference show up here.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Builds one line of text by concatenation. data is printed through DataBean.toString, or as
     * null when it is unset. The leading label is a fixed literal, not the runtime class name, so
     * renaming the class leaves the text as it is.
     */
    @Override
    public String toString() {
        return "CourseWareInfoEntity{" +
                "data=" + data +
                '}';
    }

    /**
     * Flat record for one course-ware item. Numbers and flags mostly use primitive int, long and
     * boolean, so unset values read as 0 or false. price and several state-like values are Strings
     * and keep whatever text was set, with no parsing here. Two lists sit beside the scalars:
     * sourceList holds nested SourceListBean entries and sourceIdList holds plain Integer ids.
     */
    public static class DataBean implements Serializable {

        /**
         * Four id strings come in pairs, each with a temp variant. Nothing here links a temp id to
         * its counterpart, so copying or clearing one never touches the other.
         */
        private String aliCameraVideoId;
        private String aliPicVideoId;
        private String aliTempCameraVideoId;
        private String aliTempPicVideoId;
        /**
         * Text form of the back-view setting. It is a separate field from the boolean
         * isAllowBackView below, and setting either one never updates the other, so callers that
         * read both must keep them in step themselves.
         */
        private String allowBackView;
        /**
         * The int counters here and below (comments, praise, popularity, tasks, rewards and so on)
         * read as 0 when never set. A zero therefore cannot tell "not provided" from a real count
         * of zero.
         */
        private int answeringQuestionCount;
        private String approvalState;
        private String assistantTeacher;
        private int attachmentCount;
        /**
         * cameraSourceId, commonSourceId and picSourceId are plain ints. An unset id reads as 0,
         * the same as an explicit id of 0.
         */
        private int cameraSourceId;
        /**
         * camPlay and campub form one play/pub pair, docPlay and docpub form another, and rtcPlay
         * and rtcPub further down form a third. Each field is set on its own, and nothing keeps
         * the two halves of a pair consistent.
         */
        private String camPlay;
        private String campub;
        private int commentCount;
        private int commonSourceId;
        private int courseDirectoryId;
        private int courseId;
        private int courseSource;
        private int courseWareId;
        private String courseWareName;
        private String courseWareType;
        private String cover;
        private int currentTimeLength;
        private String detail;
        private String docPlay;
        private String docpub;
        private String fileName;
        /**
         * Held as a long rather than an int, so values above 2,147,483,647 fit without
         * overflowing. Its getter and setter also use long.
         */
        private long fileSize;
        private String files;
        /**
         * Eight long time values. gmtCourseStart and gmtCourseEnd each have a separate TimeStamp
         * twin, set independently, so the two can disagree. This class fixes no unit, and 0 is
         * what an unset value reads as.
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
        /**
         * Pull addresses stored as plain strings, together with rtmpPullUrl and pushUrl further
         * down. None of them is checked for format or scheme.
         */
        private String hlsPullUrl;
        private String httpPullUrl;
        private String introduce;
        /**
         * Its accessors are isIsAllowBackView and setIsAllowBackView, so JavaBeans introspection
         * names the property isAllowBackView. It defaults to false.
         */
        private boolean isAllowBackView;
        /**
         * Despite the is prefix this is an int, read with getIsTranscoding. Any int can be stored,
         * not only 0 and 1, so callers comparing it should not treat it as a boolean.
         */
        private int isTranscoding;
        /**
         * A boolean kept beside the String field viewRight. The two are independent, and
         * isIsViewRight reads only this one.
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
         * Price is kept as text. No numeric parsing, rounding or currency handling happens here,
         * so the format is exactly what the setter received.
         */
        private String price;
        private String pushUrl;
        private String realName;
        private String rtmpPullUrl;
        private int schoolId;
        private String sourcePath;
        private String sourceSuffix;
        private String state;
        private String supplierType;
        private int taskCount;
        private String thumb;
        /**
         * A separate long time value, independent of the gmt fields above. It also reads as 0 when
         * unset.
         */
        private long timeStamp;
        /**
         * Read back through getMyUserId, not getUserId. The setter keeps the plain name setUserId.
         */
        private int userId;
        private String videoAuditionSet;
        private String videoFileAddress;
        private String videoM3u8FileAddress;
        private String videoPicAddress;
        private String viewRight;
        /**
         * Seven URL strings declared after the main block. DataBean.toString does not print them,
         * so they never appear in log output from that method.
         */
        private String appPreviewUrl;
        private String attSourceUrl;
        private String downloadUrl;
        private String picSourceUrl;
        private String cameraSourceUrl;
        private String sourceUrl;
        private String pptPreviewUrl;
        /**
         * An int with accessors getIsOpenAnswer and setIsOpenAnswer. Values are not limited to 0
         * or 1 here.
         */
        private int isOpenAnswer;

        /**
         * Three answer-teacher fields. The id is an int that reads as 0 when unset, and the image
         * and name read as null.
         */
        private String answerTeacherImg;
        private String answerTeacherName;
        private int answerTeacherId;

        /**
         * The accessors are isFavorite and setFavorite, so JavaBeans tools see a property named
         * favorite. Tools that map by field name see isFavorite instead. isPraise below follows
         * the same pattern.
         */
        private boolean isFavorite;

        private boolean isPraise;

        /**
         * Reads remindState, which is declared further down. Where a field sits in the class does
         * not matter to methods that use it.
         */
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
         * studyWarn and remindState are plain strings with no fixed set of values in this class.
         * Both are null until set.
         */
        private String studyWarn;
        /**
         * Null until setSourceList is called. It holds the caller's own list object, so adding to
         * or removing from that list later changes what getSourceList returns.
         */
        private List<SourceListBean> sourceList;
        private String remindState;

        /**
         * Returns the praise flag, which is false by default. The matching setter is setPraise, so
         * the bean property name is praise.
         */
        public boolean isPraise() {
            return isPraise;
        }

        public void setPraise(boolean praise) {
            isPraise = praise;
        }

        /**
         * Returns the favorite flag, which is false until setFavorite(true) is called.
         */
        public boolean isFavorite() {
            return isFavorite;
        }

        public void setFavorite(boolean favorite) {
            isFavorite = favorite;
        }

        /**
         * Returns the raw int, so callers decide which values count as open. A never-set value
         * reads as 0.
         */
        public int getIsOpenAnswer() {
            return isOpenAnswer;
        }

        public void setIsOpenAnswer(int isOpenAnswer) {
            this.isOpenAnswer = isOpenAnswer;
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
         * Boxed Integer ids kept apart from sourceList. Nothing here ties them to the
         * commonSourceId values inside sourceList entries, so the two lists can differ in length
         * and content.
         */
        private List<Integer> sourceIdList;

        public List<SourceListBean> getSourceList() {
            return sourceList;
        }

        /**
         * Stores the reference as given, with no copy or null check. Passing null clears the list.
         */
        public void setSourceList(List<SourceListBean> sourceList) {
            this.sourceList = sourceList;
        }

        public List<Integer> getSourceIdList() {
            return sourceIdList;
        }

        /**
         * Stores the given list directly. Its elements are boxed Integers, so a null element
         * throws NullPointerException only when a caller unboxes it to int.
         */
        public void setSourceIdList(List<Integer> sourceIdList) {
            this.sourceIdList = sourceIdList;
        }

        /**
         * A free-text string that is absent from toString and null when unset.
         */
        private String remark;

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
         * Four strings declared late: rtcPlay, rtcPub, rtcType and httpDocPlay. Like the other
         * fields declared after the main block, they are not printed by toString.
         */
        private String rtcPlay;
        private String rtcPub;
        private String rtcType;
        private String httpDocPlay;

        /**
         * Concatenates the fields of the first declared block, from aliCameraVideoId to viewRight,
         * in declaration order. Strings are wrapped in single quotes, so a null String prints as
         * 'null', while numbers and booleans print bare. Fields declared later are left out: the
         * URL group, isOpenAnswer, the answer-teacher fields, the favorite and praise flags, both
         * lists, remark, studyWarn, remindState and the rtc strings. A new field appears here only
         * if a line is added for it.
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

        /**
         * The accessors from here down each read or write exactly one field. None of them
         * validates, trims or converts a value.
         */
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
         * Returns the String form only. The boolean twin is read with isIsAllowBackView.
         */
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

        /**
         * Returns the long size unchanged. Narrowing it to int at a call site would wrap values
         * above 2,147,483,647.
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
         * Returns gmtCourseEnd only. The separate gmtCourseEndTimeStamp has its own getter and may
         * hold a different value.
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
         * The doubled is comes from a field that already starts with is. Renaming this method
         * changes the property name that JavaBeans introspection reports.
         */
        public boolean isIsAllowBackView() {
            return isAllowBackView;
        }

        public void setIsAllowBackView(boolean isAllowBackView) {
            this.isAllowBackView = isAllowBackView;
        }

        /**
         * Returns the int as stored. For example, a stored 2 comes back as 2, not as true.
         */
        public int getIsTranscoding() {
            return isTranscoding;
        }

        public void setIsTranscoding(int isTranscoding) {
            this.isTranscoding = isTranscoding;
        }

        /**
         * Reads only the boolean isViewRight. The String viewRight is returned by getViewRight.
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
         * Returns the stored text unchanged. For example, "9.90" and "9.9" stay distinct strings.
         */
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

        /**
         * Returns timeStamp, or 0 when it was never set.
         */
        public long getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
        }

        /**
         * Returns userId, though the method is named getMyUserId. Paired with setUserId, JavaBeans
         * introspection reports a write-only userId property and a read-only myUserId property.
         * Tools that map by field name still use userId.
         */
        public int getMyUserId() {
            return userId;
        }

        /**
         * Writes userId. The value is read back only through getMyUserId.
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
         * One nested entry of DataBean.sourceList. It is static, so it can be created without a
         * DataBean instance. It declares no toString, so printing it gives Object's default
         * class-name-and-hash text.
         */
        public static class SourceListBean implements Serializable{

            /**
             * Shares its name with DataBean.commonSourceId, but the two fields are independent and
             * nothing keeps them equal.
             */
            private int commonSourceId;
            /**
             * An int flag read with getIsM3u8. Values are not limited to 0 or 1, and it reads as 0
             * when unset.
             */
            private int isM3u8;
            private String previewUrl;
            private String sourceName;
            /**
             * sourcePath and sourceSuffix also exist on DataBean. These are separate copies per
             * entry, and setting one here leaves the parent's fields untouched.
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

            /**
             * Returns the raw int, so a check such as == 1 is the caller's choice.
             */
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

            /**
             * Like every setter in this class, it overwrites the field with no checks, so passing
             * null clears it.
             */
            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }
    }
}
