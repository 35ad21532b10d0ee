/*
 * Holds a response envelope (code, message, success flag, timestamp) around one course-detail
 * payload, with the payload's sub-course entries nested one level further down. The classes carry
 * no logic: every getter returns its field and every setter overwrites it, so values come in only
 * through the setters or through code that writes the fields by reflection using the get/set/is
 * naming. Nothing is validated or derived, so any relation between fields, such as among the price
 * fields or between counts and limits, must be kept by the code that fills them. All three classes
 * implement Serializable, and reference fields stay null until set.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class CourseDetailEntity implements Serializable {

    /**
     * A String rather than a number, so compare it with equals; it is null until setCode runs.
     */
    private String code;
    /**
     * The whole payload; null when never set, so a caller reading nested values through getData()
     * must check it first or get a NullPointerException.
     */
    private DataBean data;
    private String message;
    /**
     * Primitive, so an object that was never filled reports false here; it is not derived from
     * code or message, and the class never cross-checks them.
     */
    private boolean success;
    /**
     * Kept as a long, so values beyond the int limit of 2147483647 fit without overflow.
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

    /**
     * Stores the given reference as is, with no copy; later changes made through that DataBean
     * show up through getData(), and passing null clears the payload.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The boolean getter uses the is prefix, so bean introspection names the property success,
     * which matches the field.
     */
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
     * Payload of the course detail. It implements Serializable, so it is serialized together
     * with the outer class.
     */
    public static class DataBean implements Serializable {

        /**
         * Each int field starts at 0 until its setter runs, so a stored 0 cannot be told apart
         * from a value that was never set; the same holds for false on the boolean fields below.
         */
        private int activityId;
        private int budgetPrice;
        private int cartCount;
        private int childClassify;
        /**
         * Name strings sit beside their numeric ids (childClassify here); the two are stored
         * separately and nothing keeps them consistent.
         */
        private String childClassifyName;
        private int classPersonLimit;
        private int commonSourceId;
        private int communityCount;
        private int communityId;
        private String communityName;
        private int courseCount;
        private int courseDiscount;
        private int courseGroup;
        private int courseId;
        /**
         * courseList holds a String while courseSubList at the end holds typed entries; they are
         * independent fields, and setting one leaves the other untouched.
         */
        private String courseList;
        private String courseName;
        private int courseOnlyBalance;
        private String courseType;
        private String courseWareName;
        private int coursewareCount;
        private String cover;
        private int coverCourseWareId;
        private String cwCover;
        /**
         * deadline is an int, unlike the long gmt values below, so it is limited to the int range
         * of at most 2147483647.
         */
        private int deadline;
        private String detail;
        private int firstLevelScale;
        /**
         * The three gmt values are longs with no ordering checked among open, end and close; for
         * example, setGmtEnd(100) while gmtOpen is 200 is stored as given.
         */
        private long gmtClose;
        private long gmtEnd;
        private long gmtOpen;
        private String icon;
        private String introduce;
        /**
         * Flags come in two kinds: some are boolean, like this one, and others are int, like
         * isClassSign below; the int ones accept any value, not only 0 and 1.
         */
        private boolean isAudition;
        private int isClassSign;
        private boolean isFavorite;
        private boolean isInCart;
        private boolean isLimit;
        private int isOpenCommunity;
        private boolean isOpenSignUp;
        private boolean isOrderStudy;
        private int isOther;
        private boolean isPay;
        private int isShare;
        private int isShareCourse;
        private int isShopBudget;
        private int isVipDiscount;
        private String levelBackPic;
        private int mainClassify;
        private String mainClassifyName;
        /**
         * marketPrice, oldPrice, originalPrice, price and budgetPrice are separate ints with no
         * relation enforced; setPrice(50) leaves marketPrice as it was, and nothing computes a
         * price from courseDiscount.
         */
        private int marketPrice;
        private int oldPrice;
        private int originalPrice;
        private int originalSchoolId;
        private int parentCourseId;
        private int personNumCount;
        /**
         * No check ties personNumCount to this limit, so a count of 12 with a limit of 10 is
         * stored without complaint.
         */
        private int personNumLimit;
        private int platformId;
        private int playLengthCount;
        private int popularityCount;
        /**
         * URL and path fields are plain Strings; nothing here parses them or checks their format.
         */
        private String previewUrl;
        private int price;
        private int schoolId;
        private String type;
        private String videoAuditionSet;
        /**
         * videoCover is an int while videoCoverPath just below is a String; they are set
         * separately and neither is derived from the other.
         */
        private int videoCover;
        private String videoCoverPath;
        private String videoFileAddress;
        private String videoM3u8FileAddress;
        private String videoPicAddress;
        private int vipId;
        /**
         * Holds whatever list the setter was given; that list's own class and its entries must be
         * serializable, or writing the object with ObjectOutputStream throws
         * NotSerializableException.
         */
        private List<CourseSubListBean> courseSubList;

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public int getBudgetPrice() {
            return budgetPrice;
        }

        public void setBudgetPrice(int budgetPrice) {
            this.budgetPrice = budgetPrice;
        }

        public int getCartCount() {
            return cartCount;
        }

        public void setCartCount(int cartCount) {
            this.cartCount = cartCount;
        }

        public int getChildClassify() {
            return childClassify;
        }

        public void setChildClassify(int childClassify) {
            this.childClassify = childClassify;
        }

        public String getChildClassifyName() {
            return childClassifyName;
        }

        public void setChildClassifyName(String childClassifyName) {
            this.childClassifyName = childClassifyName;
        }

        public int getClassPersonLimit() {
            return classPersonLimit;
        }

        public void setClassPersonLimit(int classPersonLimit) {
            this.classPersonLimit = classPersonLimit;
        }

        public int getCommonSourceId() {
            return commonSourceId;
        }

        public void setCommonSourceId(int commonSourceId) {
            this.commonSourceId = commonSourceId;
        }

        public int getCommunityCount() {
            return communityCount;
        }

        public void setCommunityCount(int communityCount) {
            this.communityCount = communityCount;
        }

        public int getCommunityId() {
            return communityId;
        }

        public void setCommunityId(int communityId) {
            this.communityId = communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public int getCourseCount() {
            return courseCount;
        }

        public void setCourseCount(int courseCount) {
            this.courseCount = courseCount;
        }

        public int getCourseDiscount() {
            return courseDiscount;
        }

        public void setCourseDiscount(int courseDiscount) {
            this.courseDiscount = courseDiscount;
        }

        public int getCourseGroup() {
            return courseGroup;
        }

        public void setCourseGroup(int courseGroup) {
            this.courseGroup = courseGroup;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public String getCourseList() {
            return courseList;
        }

        public void setCourseList(String courseList) {
            this.courseList = courseList;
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

        public String getCourseType() {
            return courseType;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }

        public String getCourseWareName() {
            return courseWareName;
        }

        public void setCourseWareName(String courseWareName) {
            this.courseWareName = courseWareName;
        }

        public int getCoursewareCount() {
            return coursewareCount;
        }

        public void setCoursewareCount(int coursewareCount) {
            this.coursewareCount = coursewareCount;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getCoverCourseWareId() {
            return coverCourseWareId;
        }

        public void setCoverCourseWareId(int coverCourseWareId) {
            this.coverCourseWareId = coverCourseWareId;
        }

        public String getCwCover() {
            return cwCover;
        }

        public void setCwCover(String cwCover) {
            this.cwCover = cwCover;
        }

        public int getDeadline() {
            return deadline;
        }

        public void setDeadline(int deadline) {
            this.deadline = deadline;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public int getFirstLevelScale() {
            return firstLevelScale;
        }

        public void setFirstLevelScale(int firstLevelScale) {
            this.firstLevelScale = firstLevelScale;
        }

        public long getGmtClose() {
            return gmtClose;
        }

        public void setGmtClose(long gmtClose) {
            this.gmtClose = gmtClose;
        }

        public long getGmtEnd() {
            return gmtEnd;
        }

        public void setGmtEnd(long gmtEnd) {
            this.gmtEnd = gmtEnd;
        }

        public long getGmtOpen() {
            return gmtOpen;
        }

        public void setGmtOpen(long gmtOpen) {
            this.gmtOpen = gmtOpen;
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
         * Named isIsAudition so that introspection strips the is prefix and decapitalizes
         * IsAudition to the property isAudition, which matches both the field and setIsAudition.
         */
        public boolean isIsAudition() {
            return isAudition;
        }

        public void setIsAudition(boolean isAudition) {
            this.isAudition = isAudition;
        }

        /**
         * An int flag, so its getter uses get rather than is; the property name still comes out as
         * isClassSign.
         */
        public int getIsClassSign() {
            return isClassSign;
        }

        public void setIsClassSign(int isClassSign) {
            this.isClassSign = isClassSign;
        }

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

        public boolean isIsLimit() {
            return isLimit;
        }

        public void setIsLimit(boolean isLimit) {
            this.isLimit = isLimit;
        }

        public int getIsOpenCommunity() {
            return isOpenCommunity;
        }

        public void setIsOpenCommunity(int isOpenCommunity) {
            this.isOpenCommunity = isOpenCommunity;
        }

        public boolean isIsOpenSignUp() {
            return isOpenSignUp;
        }

        public void setIsOpenSignUp(boolean isOpenSignUp) {
            this.isOpenSignUp = isOpenSignUp;
        }

        public boolean isIsOrderStudy() {
            return isOrderStudy;
        }

        public void setIsOrderStudy(boolean isOrderStudy) {
            this.isOrderStudy = isOrderStudy;
        }

        public int getIsOther() {
            return isOther;
        }

        public void setIsOther(int isOther) {
            this.isOther = isOther;
        }

        public boolean isIsPay() {
            return isPay;
        }

        public void setIsPay(boolean isPay) {
            this.isPay = isPay;
        }

        public int getIsShare() {
            return isShare;
        }

        public void setIsShare(int isShare) {
            this.isShare = isShare;
        }

        public int getIsShareCourse() {
            return isShareCourse;
        }

        public void setIsShareCourse(int isShareCourse) {
            this.isShareCourse = isShareCourse;
        }

        public int getIsShopBudget() {
            return isShopBudget;
        }

        public void setIsShopBudget(int isShopBudget) {
            this.isShopBudget = isShopBudget;
        }

        public int getIsVipDiscount() {
            return isVipDiscount;
        }

        public void setIsVipDiscount(int isVipDiscount) {
            this.isVipDiscount = isVipDiscount;
        }

        public String getLevelBackPic() {
            return levelBackPic;
        }

        public void setLevelBackPic(String levelBackPic) {
            this.levelBackPic = levelBackPic;
        }

        public int getMainClassify() {
            return mainClassify;
        }

        public void setMainClassify(int mainClassify) {
            this.mainClassify = mainClassify;
        }

        public String getMainClassifyName() {
            return mainClassifyName;
        }

        public void setMainClassifyName(String mainClassifyName) {
            this.mainClassifyName = mainClassifyName;
        }

        public int getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(int marketPrice) {
            this.marketPrice = marketPrice;
        }

        public int getOldPrice() {
            return oldPrice;
        }

        public void setOldPrice(int oldPrice) {
            this.oldPrice = oldPrice;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getOriginalSchoolId() {
            return originalSchoolId;
        }

        public void setOriginalSchoolId(int originalSchoolId) {
            this.originalSchoolId = originalSchoolId;
        }

        public int getParentCourseId() {
            return parentCourseId;
        }

        public void setParentCourseId(int parentCourseId) {
            this.parentCourseId = parentCourseId;
        }

        public int getPersonNumCount() {
            return personNumCount;
        }

        public void setPersonNumCount(int personNumCount) {
            this.personNumCount = personNumCount;
        }

        public int getPersonNumLimit() {
            return personNumLimit;
        }

        public void setPersonNumLimit(int personNumLimit) {
            this.personNumLimit = personNumLimit;
        }

        public int getPlatformId() {
            return platformId;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public int getPlayLengthCount() {
            return playLengthCount;
        }

        public void setPlayLengthCount(int playLengthCount) {
            this.playLengthCount = playLengthCount;
        }

        public int getPopularityCount() {
            return popularityCount;
        }

        public void setPopularityCount(int popularityCount) {
            this.popularityCount = popularityCount;
        }

        public String getPreviewUrl() {
            return previewUrl;
        }

        public void setPreviewUrl(String previewUrl) {
            this.previewUrl = previewUrl;
        }

        /**
         * Returns the raw int as stored; any formatting for display is left to the caller.
         */
        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getVideoAuditionSet() {
            return videoAuditionSet;
        }

        public void setVideoAuditionSet(String videoAuditionSet) {
            this.videoAuditionSet = videoAuditionSet;
        }

        public int getVideoCover() {
            return videoCover;
        }

        public void setVideoCover(int videoCover) {
            this.videoCover = videoCover;
        }

        public String getVideoCoverPath() {
            return videoCoverPath;
        }

        public void setVideoCoverPath(String videoCoverPath) {
            this.videoCoverPath = videoCoverPath;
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

        public int getVipId() {
            return vipId;
        }

        public void setVipId(int vipId) {
            this.vipId = vipId;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through the result changes
         * this bean's contents; null when nothing was set.
         */
        public List<CourseSubListBean> getCourseSubList() {
            return courseSubList;
        }

        /**
         * Keeps the caller's list reference, so edits the caller makes to that list afterwards are
         * seen here too.
         */
        public void setCourseSubList(List<CourseSubListBean> courseSubList) {
            this.courseSubList = courseSubList;
        }

        /**
         * Static, so entries can be created and serialized without a DataBean instance; its fields
         * repeat some DataBean names but are separate values filled on their own.
         */
        public static class CourseSubListBean implements Serializable {

            private String childClassifyName;
            private int courseId;
            private String courseName;
            private String cover;
            private String introduce;
            private String mainClassifyName;
            /**
             * As in the outer class, marketPrice and price are plain ints with no relation checked
             * between them.
             */
            private int marketPrice;
            private int price;

            /**
             * Returns null until a value is set, as for every String field in this class.
             */
            public String getChildClassifyName() {
                return childClassifyName;
            }

            public void setChildClassifyName(String childClassifyName) {
                this.childClassifyName = childClassifyName;
            }

            /**
             * An entry's courseId is separate from DataBean's courseId; nothing links or compares
             * the two.
             */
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

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getMainClassifyName() {
                return mainClassifyName;
            }

            public void setMainClassifyName(String mainClassifyName) {
                this.mainClassifyName = mainClassifyName;
            }

            public int getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(int marketPrice) {
                this.marketPrice = marketPrice;
            }

            public int getPrice() {
                return price;
            }

            /**
             * Overwrites the price with no bounds check, so a negative value is stored as given.
             */
            public void setPrice(int price) {
                this.price = price;
            }
        }
    }
}
