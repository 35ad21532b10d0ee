/*
 * Holds one stage card as a plain data carrier: its text, media list, author details, like data,
 * comments and referenced-item fields each sit in a private field with a matching getter and
 * setter. No method checks or transforms a value, so whatever a caller sets is read back
 * unchanged, and no field is kept in step with another. Object fields start as null and numeric
 * fields as 0 until set.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so Java serialization succeeds only if every object stored here is
 * serializable too: the praise bean, the list instances in commentList and sourceList, and each of
 * their elements.
 */
public class SquareOneDyanmicBean implements Serializable {
    /**
     * cardIdStr
     * 舞台卡片ID
     */
    private String cardIdStr;
    /**
     * content
     * 舞台卡片内容
     */
    private String content;

    /**
     * headPortrait
     * 头像
     */
    private String headPortrait;

    /**
     * infoId
     * 资讯ID
     */
    private int infoId;
    /**
     * gmtCreate
     * 创建时间
     */
    private long gmtCreate;
    /**
     * isopen
     * 是否允许公开
     */
    private int isopen;

    /**
     * praiseDataVO
     * 点赞信息
     */
    private DynamicAllPraiseBean praiseDataVO;

    /**
     * realName
     * 姓名
     */
    private String realName;

    /**
     * commentList
     * 评论列表
     */
    private List<DynamicCommentBean> commentList;

    /**
     * schoolId
     * 机构Id
     */
    private int schoolId;

    /**
     * secondLevelDomain
     * 机构二级域名
     */
    private String secondLevelDomain;

    /**
     * sourceList
     * 媒体地址集合
     */
    private List<String> sourceList;

    /**
     * Kept as an int, not a boolean, and no method here restricts or interprets its value.
     */
    private int isShare;
    /**
     * The accessors for this field are isPraise and setPraise, so accessor-based bean
     * introspection names the property praise while the field is named isPraise; a mapper that
     * reads fields and one that reads accessors therefore use different keys.
     */
    private boolean isPraise;

    /**
     * A boolean, unlike the int flags isopen and textopen beside it; callers set it with true or
     * false, not with a numeric code.
     */
    private boolean moreopen;

    private String refererUrl;

    /**
     * userId
     * 用户ID
     */
    private int userId;

    /**
     * textopen
     * 文本显示区域是否展开了所有文字
     */
    private int textopen;
    /**
     * 多图
     */
    private String picPath;

    /**
     * contentType
     * 舞台卡片类型
     */
    private int contentType;

    /**
     * Together with refererBusType, refererCover, refererUrl, refererTitle and referIntroduce,
     * these fields describe a referenced item; each is set on its own, so a bean may carry some of
     * them and leave the rest null or 0.
     */
    private int refererBusId;
    private String refererBusType;
    private String refererCover;
    /**
     * relationType
     * 关联舞台互动表示
     */
    private int relationType;
    /**
     * A plain count with no bound checked here; it stays 0 when never set and is not derived from
     * relationType or from any list.
     */
    private int relationCount;
    /**
     * refererTitle
     * 标题
     */
    private String refererTitle;
    /**
     * referIntroduce
     * 描述
     */
    private String referIntroduce;

    /**
     * resolution
     * 分辨率
     */
    private String resolution;

    public String getCardIdStr() {
        return cardIdStr;
    }

    public void setCardIdStr(String cardIdStr) {
        this.cardIdStr = cardIdStr;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public int getInfoId() {
        return infoId;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public int getIsopen() {
        return isopen;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
    }

    public DynamicAllPraiseBean getPraiseDataVO() {
        return praiseDataVO;
    }

    public void setPraiseDataVO(DynamicAllPraiseBean praiseDataVO) {
        this.praiseDataVO = praiseDataVO;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }


    /**
     * Returns the stored list reference itself, not a copy, so adding to or removing from the
     * result changes this bean's comments; it is null until setCommentList is called.
     */
    public List<DynamicCommentBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<DynamicCommentBean> commentList) {
        this.commentList = commentList;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public String getSecondLevelDomain() {
        return secondLevelDomain;
    }

    public void setSecondLevelDomain(String secondLevelDomain) {
        this.secondLevelDomain = secondLevelDomain;
    }

    /**
     * Works the same way as getCommentList: the returned list is the bean's own and is null until
     * set, so callers check it before iterating.
     */
    public List<String> getSourceList() {
        return sourceList;
    }

    public void setSourceList(List<String> sourceList) {
        this.sourceList = sourceList;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public boolean isMoreopen() {
        return moreopen;
    }

    public void setMoreopen(boolean moreopen) {
        this.moreopen = moreopen;
    }

    public boolean isPraise() {
        return isPraise;
    }

    /**
     * Assigns to the isPraise field; the parameter is named praise, so no this prefix is needed to
     * tell them apart.
     */
    public void setPraise(boolean praise) {
        isPraise = praise;
    }

    public String getRefererUrl() {
        return refererUrl;
    }

    public void setRefererUrl(String refererUrl) {
        this.refererUrl = refererUrl;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTextopen() {
        return textopen;
    }

    public void setTextopen(int textopen) {
        this.textopen = textopen;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getRefererBusId() {
        return refererBusId;
    }

    public void setRefererBusId(int refererBusId) {
        this.refererBusId = refererBusId;
    }

    public String getRefererBusType() {
        return refererBusType;
    }

    public void setRefererBusType(String refererBusType) {
        this.refererBusType = refererBusType;
    }

    public String getRefererCover() {
        return refererCover;
    }

    public void setRefererCover(String refererCover) {
        this.refererCover = refererCover;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public int getRelationCount() {
        return relationCount;
    }

    public void setRelationCount(int relationCount) {
        this.relationCount = relationCount;
    }

    public String getRefererTitle() {
        return refererTitle;
    }

    public void setRefererTitle(String refererTitle) {
        this.refererTitle = refererTitle;
    }

    public String getReferIntroduce() {
        return referIntroduce;
    }

    public void setReferIntroduce(String referIntroduce) {
        this.referIntroduce = referIntroduce;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }
}
