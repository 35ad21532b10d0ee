/*
 * Holds a course-ware detail result in two layers: an outer envelope with a text code, a message,
 * a success flag and a long timestamp, and a nested DataBean that carries the course-ware record
 * itself. That record runs from ids and names through times, price, flags, and many stream and
 * image address strings. Every method is a plain getter or setter that stores or returns its field
 * unchanged, with no validation and no derived values. No call order is needed: a field never set
 * reads as null, 0 or false by Java's defaults, and the envelope and its DataBean share nothing
 * beyond the reference held in data.
 */
package com.business.opportunities.employees.entity;

/**
 * Neither this class nor DataBean implements Serializable, unlike DanmuColorEntity,
 * FaceLoginVerifyEntity and FeedbackQuestionnaireEntity, so handing an instance to
 * ObjectOutputStream throws NotSerializableException; both classes would need the interface for
 * that use.
 */
public class CourseWareDetailEntity {

    /**
     * The code is text, so compare it with equals rather than ==; when never set it is null and
     * calling equals on it throws NullPointerException, so put the constant on the left.
     */
    private String code;
    /**
     * Stays null until setData is called, so readers must check getData() for null before reaching
     * any nested field.
     */
    private DataBean data;
    private String message;
    /**
     * A primitive, so an envelope whose setter was never called reports false; nothing here ties
     * it to code or message, so the three can disagree.
     */
    private boolean success;
    /**
     * Independent of DataBean's own timeStamp field; neither setter updates the other, so code
     * must choose which one it reads.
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
     * Static nested, so it can be built with new CourseWareDetailEntity.DataBean() without an
     * envelope and keeps no link back to one; setData stores the reference, so a DataBean placed
     * in two envelopes is shared and edits through either show in both.
     */
    public static class DataBean {

        /**
         * Held as text rather than boolean, so checks must compare strings; no set of accepted
         * values is defined in this class.
         */
        private String allowBackView;//是否允许回看
        private int answerTeacherId;//答疑老师
        private String assistantTeacher;//助教老师
        /**
         * The cam, doc and rtc addresses come as separate Play and Pub strings; each is stored on
         * its own and nothing checks that both of a pair are filled.
         */
        private String camPlay;
        private String camPub;//摄像头播流地址
        private String cdnType;
        private String childClassifyName;//分类
        private int commonSourceId;
        private int courseDirectoryId;
        private int courseId;//课程id
        private String courseName;//课程名称
        private int courseOnlyBalance;
        private int courseWareId;//课件id
        private String courseWareName;//课件名称
        /**
         * Stored as raw text, so a switch over it must handle values outside the listed ones, and
         * a switch on a null String throws NullPointerException, so test for null first.
         */
        private String courseWareType;//LIVE 直播 DOC 文档 VOD 视频
        private String cover; //课件封面
        private String detail; //课件详情
        private String directoryName;//所属目录
        private String docPlay;
        private String docPub;
        /**
         * Each start and end time exists twice, as gmtCourse... and gmtCourse...TimeStamp; the
         * four longs are set separately, none is derived from another, and no check keeps end at
         * or after start.
         */
        private long gmtCourseEnd;//结束时间
        private long gmtCourseEndTimeStamp;
        private long gmtCourseStart;//开始时间
        private long gmtCourseStartTimeStamp;
        private String hlsPullUrl;
        private String httpPullUrl;
        private String icon;//直播中的封面
        private String introduce; //课件介绍
        private boolean isAudition;
        private boolean isFavorite;
        private boolean isInCart;//是否已加入到购物车
        private boolean isPay;//是否已付款
        /**
         * An int rather than a boolean like the neighbouring flags; which numbers count as public
         * is not defined here, and an unset value reads as 0.
         */
        private int isPublic;
        private String levelBackPic;
        private String liveId;
        /**
         * liveLength and playLength are independent ints; this class gives no unit and derives
         * neither from the other.
         */
        private int liveLength;
        private String liveType;
        private String mainClassifyName;
        private int opusCount;
        private int playLength;//点播为直播时长
        private int popularityCount;
        /**
         * Kept as text, so no arithmetic happens here; to compute with it, parse into BigDecimal,
         * for example new BigDecimal("19.90"), rather than double, and handle null or empty input,
         * on which that constructor throws.
         */
        private String price; //课件价格
        private String pushUrl;
        private String rtcPlay;
        private String rtcPub;
        private String rtcType;
        private String rtmpPullUrl;
        /**
         * schoolId and userId are ints, so ids above 2147483647 do not fit.
         */
        private int schoolId;
        private long timeStamp;
        private int userId;
        private String videoAuditionSet;
        private String videoM3u8FileAddress;//点播地址
        private String videoPicAddress; //点播封面
        private String viewRight;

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

        /**
         * With a field named isAudition, this pair follows the JavaBeans boolean form for a
         * property called audition, while the isFavorite, isInCart and isPay pairs below keep the
         * prefix and expose properties named isFavorite, isInCart and isPay; code that maps by
         * accessor name sees both styles.
         */
        public boolean isAudition() {
            return isAudition;
        }

        public void setAudition(boolean audition) {
            isAudition = audition;
        }

        public String getAssistantTeacher() {
            return assistantTeacher;
        }

        public void setAssistantTeacher(String assistantTeacher) {
            this.assistantTeacher = assistantTeacher;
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

        public String getCdnType() {
            return cdnType;
        }

        public void setCdnType(String cdnType) {
            this.cdnType = cdnType;
        }

        public String getChildClassifyName() {
            return childClassifyName;
        }

        public void setChildClassifyName(String childClassifyName) {
            this.childClassifyName = childClassifyName;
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

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public int getCourseOnlyBalance() {
            return courseOnlyBalance;
        }

        public void setCourseOnlyBalance(int courseOnlyBalance) {
            this.courseOnlyBalance = courseOnlyBalance;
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

        /**
         * The doubled Is comes from putting the boolean getter prefix before a field already named
         * isFavorite; renaming it changes the property name that any accessor-based mapping uses.
         */
        public boolean isIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(boolean isFavorite) {
            this.isFavorite = isFavorite;
        }

        public boolean isIsInCart() {
            return isInCart;
        }

        public void setIsInCart(boolean isInCart) {
            this.isInCart = isInCart;
        }

        public boolean isIsPay() {
            return isPay;
        }

        public void setIsPay(boolean isPay) {
            this.isPay = isPay;
        }

        /**
         * Uses get rather than is because the field is an int, so this returns the raw number, not
         * true or false.
         */
        public int getIsPublic() {
            return isPublic;
        }

        public void setIsPublic(int isPublic) {
            this.isPublic = isPublic;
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

        public String getLiveType() {
            return liveType;
        }

        public void setLiveType(String liveType) {
            this.liveType = liveType;
        }

        public String getMainClassifyName() {
            return mainClassifyName;
        }

        public void setMainClassifyName(String mainClassifyName) {
            this.mainClassifyName = mainClassifyName;
        }

        public int getOpusCount() {
            return opusCount;
        }

        public void setOpusCount(int opusCount) {
            this.opusCount = opusCount;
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

        /**
         * Returns the stored string as is, possibly null or empty; no formatting or currency
         * handling is applied.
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

        /**
         * Reads the DataBean's own timestamp, not the envelope's getTimeStamp().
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

        public void setViewRight(String viewRight) {
            this.viewRight = viewRight;
        }
    }
}
