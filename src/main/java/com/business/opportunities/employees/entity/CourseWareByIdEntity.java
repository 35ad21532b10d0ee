/*
 * Holds one courseware record as a mutable object: an outer wrapper with a single nested DataBean
 * whose fields are strings, ints, longs and one boolean. Callers fill or receive a wrapper, reach
 * the record through getData, and read or change fields through plain getters and setters that
 * store and return values unchanged, with no validation or conversion. The field names match the
 * keys of the sample in the existing comments, so any mapping by name lines up with them. The two
 * toString methods chain, so printing the wrapper prints every record field.
 */
package com.business.opportunities.employees.entity;

/**
 * Wrapper whose only state is the data reference. A newly constructed instance holds null there
 * until setData runs, so a caller that goes straight to getData().getCourseId() on an empty
 * wrapper gets a NullPointerException.
 */
public class CourseWareByIdEntity {

    /**
     * data : {"aliCameraVideoId":"","aliPicVideoId":"","aliTempCameraVideoId":"","aliTempPicVideoId":"","allowBackView":"","answerTeacherId":0,"answeringQuestionCount":0,"approvalState":"","assistantTeacher":"","attachmentCount":0,"cameraSourceId":0,"commentCount":0,"commonSourceId":0,"courseDirectoryId":0,"courseId":0,"courseSource":0,"courseWareId":0,"courseWareName":"","courseWareType":"","cover":"","detail":"","fileName":"","fileSize":0,"files":"","gmtCourseEnd":0,"gmtCourseEndTimeStamp":0,"gmtCourseStart":0,"gmtCourseStartTimeStamp":0,"gmtCreate":0,"gmtCreateTimeStamp":0,"gmtModified":0,"gmtTranscodingConfirm":0,"gmtVideoFileUpload":0,"groupChatRight":"","hlsPullUrl":"","httpPullUrl":"","introduce":"","isAllowBackView":false,"isTranscoding":0,"liveId":"","liveLength":0,"loginUserId":0,"moneyRewardCount":0,"moneyRewardTotal":0,"notice":"","picSourceId":0,"platformId":0,"playLength":0,"popularityCount":0,"praiseCount":0,"previewUrl":"","price":"","pushUrl":"","realName":"","rtmpPullUrl":"","schoolId":0,"sort":0,"sourcePath":"","sourceSuffix":"","state":"","supplierType":"","taskCount":0,"thumb":"","timeStamp":0,"userId":0,"videoAuditionSet":"","videoM3u8FileAddress":"","videoPicAddress":"","viewRight":""}
     */

    private DataBean data;

    /**
     * String concatenation calls DataBean.toString on the nested object, so the output embeds the
     * full field listing. When data is null the result is CourseWareByIdEntity{data=null} and
     * nothing is thrown.
     */
    @Override
    public String toString() {
        return "CourseWareByIdEntity{" +
                "data=" + data +
                '}';
    }

    /**
     * Returns the stored reference itself, so changes made through the returned DataBean show up
     * in this wrapper and in anything else that holds the same object.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the given reference without copying it. Passing null is accepted and returns the
     * wrapper to the empty state that getData callers and toString must cope with.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type, so it can be created with new CourseWareByIdEntity.DataBean() without an
     * outer instance, and one instance can be shared between wrappers. Fields start at Java
     * defaults: null for strings, 0 for ints and longs, and false for the boolean. This differs
     * from the sample, where string keys show empty text, so an unset string here is null, not "".
     */
    public static class DataBean {
        /**
         * aliCameraVideoId :
         * aliPicVideoId :
         * aliTempCameraVideoId :
         * aliTempPicVideoId :
         * allowBackView :
         * answerTeacherId : 0
         * answeringQuestionCount : 0
         * approvalState :
         * assistantTeacher :
         * attachmentCount : 0
         * cameraSourceId : 0
         * commentCount : 0
         * commonSourceId : 0
         * courseDirectoryId : 0
         * courseId : 0
         * courseSource : 0
         * courseWareId : 0
         * courseWareName :
         * courseWareType :
         * cover :
         * detail :
         * fileName :
         * fileSize : 0
         * files :
         * gmtCourseEnd : 0
         * gmtCourseEndTimeStamp : 0
         * gmtCourseStart : 0
         * gmtCourseStartTimeStamp : 0
         * gmtCreate : 0
         * gmtCreateTimeStamp : 0
         * gmtModified : 0
         * gmtTranscodingConfirm : 0
         * gmtVideoFileUpload : 0
         * groupChatRight :
         * hlsPullUrl :
         * httpPullUrl :
         * introduce :
         * isAllowBackView : false
         * isTranscoding : 0
         * liveId :
         * liveLength : 0
         * loginUserId : 0
         * moneyRewardCount : 0
         * moneyRewardTotal : 0
         * notice :
         * picSourceId : 0
         * platformId : 0
         * playLength : 0
         * popularityCount : 0
         * praiseCount : 0
         * previewUrl :
         * price :
         * pushUrl :
         * realName :
         * rtmpPullUrl :
         * schoolId : 0
         * sort : 0
         * sourcePath :
         * sourceSuffix :
         * state :
         * supplierType :
         * taskCount : 0
         * thumb :
         * timeStamp : 0
         * userId : 0
         * videoAuditionSet :
         * videoM3u8FileAddress :
         * videoPicAddress :
         * viewRight :
         */

        private String aliCameraVideoId;
        private String aliPicVideoId;
        private String aliTempCameraVideoId;
        private String aliTempPicVideoId;
        /**
         * Text form kept apart from the boolean isAllowBackView declared further down. Setting one
         * leaves the other unchanged, so code that reads either must not assume the two agree.
         */
        private String allowBackView;
        private int answerTeacherId;
        private int answeringQuestionCount;
        private String approvalState;
        private String assistantTeacher;
        private int attachmentCount;
        /**
         * Source ids are ints, so an unset id reads as 0. From this class alone, callers cannot
         * tell an id of 0 from one that was never set.
         */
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
        private String detail;
        private String fileName;
        /**
         * Declared long rather than int, so a size such as 3000000000 fits. That value is above
         * the int maximum of 2147483647 and could not be held in an int field.
         */
        private long fileSize;
        private String files;
        /**
         * Each gmt value and its TimeStamp partner are separate long fields. Nothing in this class
         * derives one from the other, so setting gmtCourseEnd leaves gmtCourseEndTimeStamp at
         * whatever it held before, which is 0 on a new object.
         */
        private long gmtCourseEnd;
        private long gmtCourseEndTimeStamp;
        private long gmtCourseStart;
        private long gmtCourseStartTimeStamp;
        private long gmtCreate;
        private long gmtCreateTimeStamp;
        private long gmtModified;
        private long gmtTranscodingConfirm;
        private long gmtVideoFileUpload;
        /**
         * Rights and state values are free text. No enum or allowed set is enforced here, so any
         * string, null included, is stored as given.
         */
        private String groupChatRight;
        private String hlsPullUrl;
        private String httpPullUrl;
        private String introduce;
        /**
         * The only boolean field in the class. A new object holds false until setIsAllowBackView
         * runs, whatever the String allowBackView contains.
         */
        private boolean isAllowBackView;
        /**
         * Stored as an int, so any value, including negative numbers or values above 1, is kept as
         * given. Nothing here limits it to two states.
         */
        private int isTranscoding;
        private String liveId;
        private int liveLength;
        private int loginUserId;
        private int moneyRewardCount;
        /**
         * Held as an int while price is held as a String. The class does no arithmetic on either,
         * so units and formats are left to the code that fills and reads them.
         */
        private int moneyRewardTotal;
        private String notice;
        private int picSourceId;
        private int platformId;
        private int playLength;
        private int popularityCount;
        private int praiseCount;
        private String previewUrl;
        /**
         * Kept as text, so a value such as "9.90" is stored exactly as written. Callers must parse
         * it before any calculation and handle null or non-numeric text themselves.
         */
        private String price;
        private String pushUrl;
        private String realName;
        private String rtmpPullUrl;
        private int schoolId;
        /**
         * Plain int with no ordering logic attached. The class does not implement Comparable, so
         * any sorting by this value is done by callers.
         */
        private int sort;
        private String sourcePath;
        private String sourceSuffix;
        private String state;
        private String supplierType;
        private int taskCount;
        private String thumb;
        /**
         * A separate long from all the gmt fields. Updating any of them leaves this one untouched.
         */
        private long timeStamp;
        /**
         * userId and loginUserId are independent ints. Assigning one never changes the other, and
         * both read 0 when unset.
         */
        private int userId;
        private String videoAuditionSet;
        private String videoM3u8FileAddress;
        private String videoPicAddress;
        private String viewRight;

        /**
         * Lists every field in declaration order on one line. A field added to the declarations
         * but not here will be silently missing from logs that rely on this output.
         */
        @Override
        public String toString() {
            // String fields are wrapped in single quotes and numeric ones are not. For example,
            // with courseId 5 and courseWareName unset the text contains courseId=5,
            // courseWareName='null', so a null field and the literal text "null" print the same
            // way.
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
         * Every accessor in this class returns or assigns its field directly. Getters never
         * substitute a value for null, and setters never reject, trim or copy their input.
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

        public String getAllowBackView() {
            return allowBackView;
        }

        public void setAllowBackView(String allowBackView) {
            this.allowBackView = allowBackView;
        }

        public int getAnswerTeacherId() {
            return answerTeacherId;
        }

        /**
         * Accepts any int, including negative values. No check ties it to an existing record.
         */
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

        /**
         * Returns the stored reference as is, which may be null on a fresh object. Callers that
         * compare or display the name must handle that case.
         */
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

        /**
         * Returns the long as stored. Assigning the result to an int needs a cast and would wrap
         * values above 2147483647, for example 3000000000 becomes -1294967296.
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
         * Returns whatever long was last set, or 0 if none was. No conversion to a date or time
         * type happens here.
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

        /**
         * URL-like strings are stored as given with no parsing. Malformed or empty text therefore
         * passes unchanged to whoever reads it.
         */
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
         * Named isIsAllowBackView because the field itself begins with is. Under JavaBeans naming,
         * the is prefix followed by IsAllowBackView yields the property name isAllowBackView,
         * which matches both the field and the sample key.
         */
        public boolean isIsAllowBackView() {
            return isAllowBackView;
        }

        /**
         * Pairs with the getter above on the same IsAllowBackView stem. Renaming them to
         * isAllowBackView and setAllowBackView would give the property allowBackView two accessors
         * of different types, next to the String getter and setter of that name.
         */
        public void setIsAllowBackView(boolean isAllowBackView) {
            this.isAllowBackView = isAllowBackView;
        }

        public int getIsTranscoding() {
            return isTranscoding;
        }

        /**
         * Stores the int unchanged, so a caller that treats it as a flag must decide how values
         * other than 0 and 1 are read.
         */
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

        /**
         * Counters are plain ints with no increment helper. An update means reading the value,
         * adding to it and calling the setter, and nothing here synchronizes two such updates
         * running at once.
         */
        public int getPopularityCount() {
            return popularityCount;
        }

        public void setPopularityCount(int popularityCount) {
            this.popularityCount = popularityCount;
        }

        /**
         * Same pattern as the other counters: a negative or overflowing value is accepted without
         * complaint. For example, Integer.MAX_VALUE plus 1 computed by a caller arrives here as
         * -2147483648.
         */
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

        /**
         * Path and suffix are separate strings. Nothing joins them or checks that the suffix
         * matches the end of the path.
         */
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

        /**
         * Accepts any text or null. The class attaches no meaning to particular values.
         */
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
         * Returns the raw long. Zero means either an explicit zero or a field that was never set,
         * and this class keeps no way to tell the two apart.
         */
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

        /**
         * Returns the stored text unchanged. The content is not parsed or split here, so any
         * structure inside it is handled by the reader.
         */
        public String getVideoAuditionSet() {
            return videoAuditionSet;
        }

        public void setVideoAuditionSet(String videoAuditionSet) {
            this.videoAuditionSet = videoAuditionSet;
        }

        public String getVideoM3u8FileAddress() {
            return videoM3u8FileAddress;
        }

        /**
         * Address strings are held verbatim, with no check that they point to a playlist or an
         * image.
         */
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
         * Last accessor of the class. Adding a field means adding its declaration, a line in
         * toString and a getter and setter pair, since none of these are produced automatically in
         * this code.
         */
        public void setViewRight(String viewRight) {
            this.viewRight = viewRight;
        }
    }
}
