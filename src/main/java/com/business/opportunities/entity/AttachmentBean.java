/*
 * Describes one attachment file: its ids, creation time, name, suffixes, size, play length,
 * preview and download URLs, integer flags, and a percent field for download progress. It
 * implements Serializable and every field is a primitive or a String, so default Java
 * serialization writes the whole object.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class structure; adding,
 * removing or retyping a field changes it, and bytes written before the change no longer
 * deserialize.
 */
public class AttachmentBean implements Serializable {

    private int courseWareId;
    private String downloadUrl;
    private long gmtCreate;
    private String h5Url;
    /**
     * isH5, isPreview and isSwf are ints rather than booleans; this class attaches no meaning to
     * any particular value and does not tie them to the matching URL fields.
     */
    private int isH5;
    private int isPreview;
    private int isSwf;
    private String originalSuffix;
    private String pptPreviewUrl;
    private int platformId;
    private int playLength;
    private String previewUrl;
    private int schoolId;
    private int sourceId;
    private String sourceName;
    /**
     * An int, so the largest size it can hold is Integer.MAX_VALUE.
     */
    private int sourceSize;
    private String sourceSuffix;
    private String swfUrl;
    //下载进度
    private int percent;

    /**
     * originalSuffix sits beside sourceSuffix; nothing here keeps the two in step.
     */
    public String getOriginalSuffix() {
        return originalSuffix;
    }

    public void setOriginalSuffix(String originalSuffix) {
        this.originalSuffix = originalSuffix;
    }


    /**
     * pptPreviewUrl is separate from previewUrl; no getter here falls back from one to the other.
     */
    public String getPptPreviewUrl() {
        return pptPreviewUrl;
    }

    public void setPptPreviewUrl(String pptPreviewUrl) {
        this.pptPreviewUrl = pptPreviewUrl;
    }

    /**
     * Labels the output DataBean rather than AttachmentBean and leaves out originalSuffix,
     * pptPreviewUrl and percent, so those three never appear when the object is printed.
     */
    @Override
    public String toString() {
        return "DataBean{" +
                "courseWareId=" + courseWareId +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", gmtCreate=" + gmtCreate +
                ", h5Url='" + h5Url + '\'' +
                ", isH5=" + isH5 +
                ", isPreview=" + isPreview +
                ", isSwf=" + isSwf +
                ", platformId=" + platformId +
                ", playLength=" + playLength +
                ", previewUrl='" + previewUrl + '\'' +
                ", schoolId=" + schoolId +
                ", sourceId=" + sourceId +
                ", sourceName='" + sourceName + '\'' +
                ", sourceSize=" + sourceSize +
                ", sourceSuffix='" + sourceSuffix + '\'' +
                ", swfUrl='" + swfUrl + '\'' +
                '}';
    }

    public int getCourseWareId() {
        return courseWareId;
    }

    public void setCourseWareId(int courseWareId) {
        this.courseWareId = courseWareId;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public int getIsH5() {
        return isH5;
    }

    public void setIsH5(int isH5) {
        this.isH5 = isH5;
    }

    public int getIsPreview() {
        return isPreview;
    }

    public void setIsPreview(int isPreview) {
        this.isPreview = isPreview;
    }

    public int getIsSwf() {
        return isSwf;
    }

    public void setIsSwf(int isSwf) {
        this.isSwf = isSwf;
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

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public int getSourceSize() {
        return sourceSize;
    }

    public void setSourceSize(int sourceSize) {
        this.sourceSize = sourceSize;
    }

    public String getSourceSuffix() {
        return sourceSuffix;
    }

    public void setSourceSuffix(String sourceSuffix) {
        this.sourceSuffix = sourceSuffix;
    }

    public String getSwfUrl() {
        return swfUrl;
    }

    public void setSwfUrl(String swfUrl) {
        this.swfUrl = swfUrl;
    }

    public int getPercent() {
        return percent;
    }

    /**
     * Stores the value unchanged with no range check, so anything outside 0 to 100 is kept as
     * given; it starts at 0.
     */
    public void setPercent(int percent) {
        this.percent = percent;
    }
}
