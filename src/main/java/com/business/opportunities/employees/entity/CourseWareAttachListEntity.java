/*
 * Holds a list of courseware attachment records, each a DataBean with URLs, flags, sizes and ids.
 * The outer toString prints the list through ArrayList.toString, which calls each DataBean's
 * toString in list order, so logging the outer object shows every record. Both classes only store
 * what their setters receive.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseWareAttachListEntity implements Serializable {

    /**
     * Declared as ArrayList rather than List, so the container type itself is serializable; the
     * field is still null until setData runs.
     */
    private ArrayList<DataBean> data;

    @Override
    public String toString() {
        // A null list prints as data=null, because string concatenation renders null that way; an
        // empty list prints as data=[].
        return "CourseWareAttachListEntity{" +
                "data=" + data +
                '}';
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        private String originalSuffix;
        private int courseWareId;
        private String downloadUrl;
        private long gmtCreate;
        private String h5Url;
        /**
         * isH5, isPreview and isSwf are int flags with no range check, and none is tied to its
         * matching URL field; isSwf 1 with swfUrl null is stored as given.
         */
        private int isH5;
        private int isPreview;
        private int isSwf;
        private int platformId;
        private int playLength;
        private String previewUrl;
        private String pptPreviewUrl;
        private int schoolId;
        private int sourceId;
        private String sourceName;
        /**
         * sourceSize is an int, so it tops out at 2147483647.
         */
        private int sourceSize;
        private String sourceSuffix;
        private String swfUrl;

        public String getOriginalSuffix() {
            return originalSuffix;
        }

        public void setOriginalSuffix(String originalSuffix) {
            this.originalSuffix = originalSuffix;
        }

        public String getPptPreviewUrl() {
            return pptPreviewUrl;
        }

        public void setPptPreviewUrl(String pptPreviewUrl) {
            this.pptPreviewUrl = pptPreviewUrl;
        }

        @Override
        public String toString() {
            // Builds the text from every field except originalSuffix and pptPreviewUrl; String
            // fields are wrapped in single quotes, so courseWareId 7 with a null downloadUrl
            // prints as DataBean{courseWareId=7, downloadUrl='null', ...}, which reads the same as
            // the literal text null.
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

        /**
         * Introspection maps getH5Url to the property h5Url, because it lowercases the leading H
         * when the second character is not uppercase.
         */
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

        /**
         * Like every setter here, stores the value unchecked; the URL is not parsed.
         */
        public void setSwfUrl(String swfUrl) {
            this.swfUrl = swfUrl;
        }
    }
}
