/*
 * Holds one goods-detail reply: a status envelope (code, message, success flag, timestamp) that
 * wraps a DataBean with the item's text, classification, cover, freight, score and benefit-scale
 * settings. Except for DataBean.getCoverS, every method only reads or writes one field. getCoverS
 * parses the coverList JSON with Gson and falls back to the cover field. Benefit scales sit in
 * several lists: VIP and VIP-referee scales share VipScaleListBean, and VIP-to-VIP scales use the
 * wider VipToVipScaleListBean. All classes are Serializable, so an instance can be written whole
 * with Java serialization.
 */
package com.business.opportunities.entity;

import android.text.TextUtils;

import com.business.opportunities.activity.card.bean.GoodsSpecBean;
import com.business.opportunities.activity.card.bean.GoodsSpecValueBean;
import com.business.opportunities.activity.shopmanager.bean.LevelScaleListBean;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Java serialization of this envelope also writes data and every list inside it, so each element
 * placed in those lists must itself be serializable, or writeObject throws
 * NotSerializableException.
 */
public class MallShopDetailInfoEntity implements Serializable {

    /**
     * code is a String, so compare it with equals rather than ==. Nothing here keeps code
     * consistent with success; callers must read them separately.
     */
    private String code;
    /**
     * Nothing in this class creates a DataBean, so getData returns null until one is assigned, and
     * callers should check for that before reading fields.
     */
    private DataBean data;
    private String message;
    private boolean success;
    /**
     * A long holds values past the int limit of 2147483647. setTimeStamp takes a lower-case
     * timestamp parameter but writes this field.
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

    public void setTimeStamp(long timestamp) {
        this.timeStamp = timestamp;
    }

    /**
     * Serializable, like the envelope that holds it. Every int, double and boolean field
     * reads 0 or false when its key is absent, so a 0 cannot tell "not sent" from "sent as zero".
     */
    public static class DataBean implements Serializable {

        /**
         * Like the other int codes in this bean, nothing here limits activityType to a set of
         * values; any int is stored as given.
         */
        private int activityType;
        private String address;
        private String approvalState;
        private String classifyName;
        /**
         * Starting at "" means getCover, and the fallback in getCoverS, return an empty string
         * rather than null until setCover is called. Calling setCover(null) removes that
         * guarantee.
         */
        private String cover = "";
        /**
         * coverList holds raw JSON text, not a parsed list. getCoverS parses it again on every
         * call and caches nothing.
         */
        private String coverList;
        private String description;
        private String detail;
        private String introduce;
        /**
         * The is* fields are ints, not booleans, and their setters accept any int, so code that
         * treats them as flags must decide for itself what a value other than 0 or 1 means.
         */
        private int isDelayDeliver;
        private int isUrlShop;
        private int isVipDiscount;
        private String keyword;
        private int mainClassifyId;
        private int orderCount;
        private int platformId;
        private String saleType;
        private int selfSet;
        private String sellPoint;
        private String seo;
        private int shopClassifyId;
        private String shopClassifyIds;
        private String shopCode;
        private int shopDiscount;
        /**
         * The three shop scales are doubles, so a fractional value such as 2.5 is kept. The scale
         * field in the VIP list beans is an int and cannot hold one.
         */
        private double shopFirstScale;
        private int shopId;
        private String shopName;
        private String shopType;
        private String shopUrl;
        private int sourceShopId;
        private String standards;
        private String standardsPrice;
        private String state;
        private int videoCover;
        private int schoolId;
        private int openBenefitLevel;
        private int openBenefitVip;
        private int openBenefitVipReferee;
        private int openBenefitVipToVip;
        private double shopSecondScale;
        private double shopThirdScale;
        /**
         * levelScaleList, vipScaleList and vipRefereeScaleList stay null when never set; getters
         * return the stored list itself, so changes made through a returned list show up here.
         */
        private List<LevelScaleListBean> levelScaleList;
        private List<VipScaleListBean> vipScaleList;
        /**
         * vipRefereeScaleList reuses VipScaleListBean, so referee entries have the same four
         * fields as plain VIP entries and no second scale.
         */
        private List<VipScaleListBean> vipRefereeScaleList;
        private boolean scoreDeductionFlag;
        /**
         * The wildcard element type lets setAttributeValueList accept a list of anything; callers
         * reading it must check element types themselves before casting.
         */
        private List<?> attributeValueList;
        private int isHide;
        /**
         * freightItemNum is a double while freightTemplateId is an int, so a fractional freight
         * quantity such as 1.5 is kept.
         */
        private double freightItemNum;
        private int freightTemplateId;
        private double score;
        private int scoreFlag;
        private int scoreSource;
        /**
         * children and standardList use separate bean types (GoodsSpecValueBean and
         * GoodsSpecBean); they are stored independently and nothing here keeps them in step.
         */
        private List<GoodsSpecValueBean> children;
        private List<VipToVipScaleListBean> vipToVipScaleList;
        private List<GoodsSpecBean> standardList;

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getApprovalState() {
            return approvalState;
        }

        public void setApprovalState(String approvalState) {
            this.approvalState = approvalState;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public String getCover() {
            return cover;
        }

        // First picture of the JSON coverList, otherwise the plain cover.
        public String getCoverS() {
            // TextUtils.isEmpty is true for both null and "", so either skips parsing and returns
            // cover. A whitespace-only string is not empty and still reaches Gson.
            if (!TextUtils.isEmpty(coverList)) {
                // A new Gson instance is built on each call.
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the element type List<GoodsDetailPicBean>
                // at runtime despite erasure. Passing plain List.class would make Gson build map
                // elements, and reading get(0) as a GoodsDetailPicBean would then throw
                // ClassCastException.
                Type type = new TypeToken<List<GoodsDetailPicBean>>() {
                }.getType();
                // Text that is not a JSON array of picture objects makes fromJson throw
                // JsonSyntaxException. Nothing here catches it, so the exception leaves getCoverS.
                List<GoodsDetailPicBean> list = gson.fromJson(coverList, type);
                // An empty array "[]" parses to an empty list and falls through to cover. With
                // cover never set, for example, the result is "".
                if (!list.isEmpty()) {
                    // Only the first element is used. For a three-picture array the result is the
                    // first picture's source path, which may be null if that element carries none,
                    // and in that case cover is not tried.
                    return list.get(0).getSourcePath();
                }
            }
            // Reached when coverList is null or "" or parses to an empty list; returns whatever
            // cover holds, "" by default.
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCoverList() {
            return coverList;
        }

        public void setCoverList(String coverList) {
            this.coverList = coverList;
        }

        public int getOpenBenefitVipToVip() {
            return openBenefitVipToVip;
        }

        public void setOpenBenefitVipToVip(int openBenefitVipToVip) {
            this.openBenefitVipToVip = openBenefitVipToVip;
        }

        public List<VipToVipScaleListBean> getVipToVipScaleList() {
            return vipToVipScaleList;
        }

        public void setVipToVipScaleList(List<VipToVipScaleListBean> vipToVipScaleList) {
            this.vipToVipScaleList = vipToVipScaleList;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        /**
         * onlineDetail is declared further down among the methods; Java field order does not
         * affect access, so these accessors work the same as the others.
         */
        public String getOnlineDetail() {
            return onlineDetail;
        }

        public void setOnlineDetail(String onlineDetail) {
            this.onlineDetail = onlineDetail;
        }

        public double getFreightItemNum() {
            return freightItemNum;
        }

        public void setFreightItemNum(double freightItemNum) {
            this.freightItemNum = freightItemNum;
        }

        public int getFreightTemplateId() {
            return freightTemplateId;
        }

        public void setFreightTemplateId(int freightTemplateId) {
            this.freightTemplateId = freightTemplateId;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        /**
         * onlineDetail is stored next to detail and introduce but is separate from them; setting
         * one does not change the others.
         */
        private String onlineDetail;

        public int getIsDelayDeliver() {
            return isDelayDeliver;
        }

        public void setIsDelayDeliver(int isDelayDeliver) {
            this.isDelayDeliver = isDelayDeliver;
        }

        public int getIsHide() {
            return isHide;
        }

        public void setIsHide(int isHide) {
            this.isHide = isHide;
        }

        public int getIsUrlShop() {
            return isUrlShop;
        }

        public void setIsUrlShop(int isUrlShop) {
            this.isUrlShop = isUrlShop;
        }

        public int getIsVipDiscount() {
            return isVipDiscount;
        }

        public void setIsVipDiscount(int isVipDiscount) {
            this.isVipDiscount = isVipDiscount;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public int getMainClassifyId() {
            return mainClassifyId;
        }

        public void setMainClassifyId(int mainClassifyId) {
            this.mainClassifyId = mainClassifyId;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public int getPlatformId() {
            return platformId;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public String getSaleType() {
            return saleType;
        }

        public void setSaleType(String saleType) {
            this.saleType = saleType;
        }

        /**
         * schoolId, like shopId and platformId, is a plain int that reads 0 when unset, so an id
         * of 0 is indistinguishable from no id.
         */
        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public int getSelfSet() {
            return selfSet;
        }

        public void setSelfSet(int selfSet) {
            this.selfSet = selfSet;
        }

        public String getSellPoint() {
            return sellPoint;
        }

        public void setSellPoint(String sellPoint) {
            this.sellPoint = sellPoint;
        }

        public String getSeo() {
            return seo;
        }

        public void setSeo(String seo) {
            this.seo = seo;
        }

        public int getShopClassifyId() {
            return shopClassifyId;
        }

        public void setShopClassifyId(int shopClassifyId) {
            this.shopClassifyId = shopClassifyId;
        }

        public String getShopClassifyIds() {
            return shopClassifyIds;
        }

        public void setShopClassifyIds(String shopClassifyIds) {
            this.shopClassifyIds = shopClassifyIds;
        }

        public int getShopDiscount() {
            return shopDiscount;
        }

        public void setShopDiscount(int shopDiscount) {
            this.shopDiscount = shopDiscount;
        }

        public double getShopFirstScale() {
            return shopFirstScale;
        }

        public void setShopFirstScale(double shopFirstScale) {
            this.shopFirstScale = shopFirstScale;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public double getShopSecondScale() {
            return shopSecondScale;
        }

        public void setShopSecondScale(double shopSecondScale) {
            this.shopSecondScale = shopSecondScale;
        }

        public double getShopThirdScale() {
            return shopThirdScale;
        }

        public void setShopThirdScale(double shopThirdScale) {
            this.shopThirdScale = shopThirdScale;
        }

        public int getOpenBenefitLevel() {
            return openBenefitLevel;
        }

        public void setOpenBenefitLevel(int openBenefitLevel) {
            this.openBenefitLevel = openBenefitLevel;
        }

        public int getOpenBenefitVip() {
            return openBenefitVip;
        }

        public void setOpenBenefitVip(int openBenefitVip) {
            this.openBenefitVip = openBenefitVip;
        }

        public int getOpenBenefitVipReferee() {
            return openBenefitVipReferee;
        }

        public void setOpenBenefitVipReferee(int openBenefitVipReferee) {
            this.openBenefitVipReferee = openBenefitVipReferee;
        }

        public List<LevelScaleListBean> getLevelScaleList() {
            return levelScaleList;
        }

        public void setLevelScaleList(List<LevelScaleListBean> levelScaleList) {
            this.levelScaleList = levelScaleList;
        }

        public List<VipScaleListBean> getVipScaleList() {
            return vipScaleList;
        }

        public void setVipScaleList(List<VipScaleListBean> vipScaleList) {
            this.vipScaleList = vipScaleList;
        }

        public List<VipScaleListBean> getVipRefereeScaleList() {
            return vipRefereeScaleList;
        }

        public void setVipRefereeScaleList(List<VipScaleListBean> vipRefereeScaleList) {
            this.vipRefereeScaleList = vipRefereeScaleList;
        }

        public String getShopCode() {
            return shopCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        /**
         * scoreDeductionFlag is a real boolean, unlike scoreFlag, which is an int; the two are
         * stored separately and nothing links their values.
         */
        public boolean isScoreDeductionFlag() {
            return scoreDeductionFlag;
        }

        public void setScoreDeductionFlag(boolean scoreDeductionFlag) {
            this.scoreDeductionFlag = scoreDeductionFlag;
        }

        public String getShopType() {
            return shopType;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public String getShopUrl() {
            return shopUrl;
        }

        public void setShopUrl(String shopUrl) {
            this.shopUrl = shopUrl;
        }

        public int getSourceShopId() {
            return sourceShopId;
        }

        public void setSourceShopId(int sourceShopId) {
            this.sourceShopId = sourceShopId;
        }

        public String getStandards() {
            return standards;
        }

        public void setStandards(String standards) {
            this.standards = standards;
        }

        public String getStandardsPrice() {
            return standardsPrice;
        }

        public void setStandardsPrice(String standardsPrice) {
            this.standardsPrice = standardsPrice;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * videoCover is an int, separate from cover and coverList, and getCoverS never reads it.
         */
        public int getVideoCover() {
            return videoCover;
        }

        public void setVideoCover(int videoCover) {
            this.videoCover = videoCover;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public int getScoreFlag() {
            return scoreFlag;
        }

        public void setScoreFlag(int scoreFlag) {
            this.scoreFlag = scoreFlag;
        }

        public int getScoreSource() {
            return scoreSource;
        }

        public void setScoreSource(int scoreSource) {
            this.scoreSource = scoreSource;
        }

        /**
         * Returns the stored list as declared with a wildcard, so only Object can be read from it
         * without a cast, and nothing but null can be added through this reference.
         */
        public List<?> getAttributeValueList() {
            return attributeValueList;
        }

        public void setAttributeValueList(List<?> attributeValueList) {
            this.attributeValueList = attributeValueList;
        }

        public List<GoodsSpecValueBean> getChildren() {
            return children;
        }

        public void setChildren(List<GoodsSpecValueBean> children) {
            this.children = children;
        }

        public List<GoodsSpecBean> getStandardList() {
            return standardList;
        }

        public void setStandardList(List<GoodsSpecBean> standardList) {
            this.standardList = standardList;
        }

        /**
         * One entry of a VIP or VIP-referee scale list; four plain fields with no derived values.
         */
        public static class VipScaleListBean implements Serializable {

            private int benefitType;
            private int busId;
            private String levelName;
            /**
             * The scale is an int, so no fractional value can be stored here, unlike the double
             * shop scales in DataBean.
             */
            private int scale;

            public int getBenefitType() {
                return benefitType;
            }

            public void setBenefitType(int benefitType) {
                this.benefitType = benefitType;
            }

            public int getBusId() {
                return busId;
            }

            public void setBusId(int busId) {
                this.busId = busId;
            }

            public String getLevelName() {
                return levelName;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public int getScale() {
                return scale;
            }

            public void setScale(int scale) {
                this.scale = scale;
            }
        }

        /**
         * Has the same first four fields as VipScaleListBean plus scale2, benefitId2 and vipName.
         * It is a separate class, not a subclass, so a list of one type cannot hold entries of the
         * other.
         */
        public static class VipToVipScaleListBean implements Serializable {

            private int benefitType;
            private int busId;
            private String levelName;
            private int scale;
            /**
             * scale2 and benefitId2 form a second scale and id pair next to scale and busId. Both
             * read 0 when unset.
             */
            private int scale2;
            private int benefitId2;

            public int getBenefitId2() {
                return benefitId2;
            }

            public void setBenefitId2(int benefitId2) {
                this.benefitId2 = benefitId2;
            }

            /**
             * vipName is declared among the methods but is an ordinary field, stored apart from
             * levelName.
             */
            private String vipName;

            public int getBenefitType() {
                return benefitType;
            }

            public void setBenefitType(int benefitType) {
                this.benefitType = benefitType;
            }

            public int getBusId() {
                return busId;
            }

            public void setBusId(int busId) {
                this.busId = busId;
            }

            public String getLevelName() {
                return levelName;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public int getScale() {
                return scale;
            }

            public void setScale(int scale) {
                this.scale = scale;
            }

            public int getScale2() {
                return scale2;
            }

            public void setScale2(int scale2) {
                this.scale2 = scale2;
            }

            public String getVipName() {
                return vipName;
            }

            /**
             * Plain store with no trimming or null check; null is kept as given.
             */
            public void setVipName(String vipName) {
                this.vipName = vipName;
            }
        }
    }
}
