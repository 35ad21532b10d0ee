/*
 * Wraps a list of resource records, each a DataBean of ids, names, paths, preview addresses, int
 * flags and creation times. Both classes are plain mutable beans with no validation, and the outer
 * toString prints each record through DataBean.toString, giving one line with every field for
 * logging.
 */
package com.business.opportunities.employees.websocket.entity;

import java.util.List;

public class CommomSourceListEntity {


    /**
     * String concatenation renders a null data list as "data=null", so this does not throw on an
     * unset list.
     */
    @Override
    public String toString() {
        return "CommomSourceListEntity{" +
                "data=" + data +
                '}';
    }

    /**
     * getData returns this same list rather than a copy, so callers that add or remove items
     * change this object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so each record can be created and filled without an outer instance.
     */
    public static class DataBean {

        /**
         * Prints all fifteen fields; string fields are wrapped in single quotes and numbers are
         * not, so a null string shows as 'null' inside quotes.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "appPreview=" + appPreview +
                    ", appPreviewUrl='" + appPreviewUrl + '\'' +
                    ", commonSourceId=" + commonSourceId +
                    ", gmtCreate=" + gmtCreate +
                    ", gmtCreateTimeStamp=" + gmtCreateTimeStamp +
                    ", isM3u8=" + isM3u8 +
                    ", isPreview=" + isPreview +
                    ", platformId=" + platformId +
                    ", previewUrl='" + previewUrl + '\'' +
                    ", schoolId=" + schoolId +
                    ", sourceName='" + sourceName + '\'' +
                    ", sourcePath='" + sourcePath + '\'' +
                    ", sourceSize=" + sourceSize +
                    ", sourceSuffix='" + sourceSuffix + '\'' +
                    ", sourceType=" + sourceType +
                    '}';
        }

        /**
         * appPreview, isM3u8 and isPreview are ints rather than booleans, so they hold whatever
         * integer is set; no accessor maps them to true or false, and any value passes through
         * unchecked.
         */
        private int appPreview;
        private String appPreviewUrl;
        private int commonSourceId;
        /**
         * gmtCreate and gmtCreateTimeStamp are two independent longs; nothing here keeps one in
         * step with the other, so each must be set on its own.
         */
        private long gmtCreate;
        private long gmtCreateTimeStamp;
        private int isM3u8;
        private int isPreview;
        private int platformId;
        private String previewUrl;
        private int schoolId;
        private String sourceName;
        private String sourcePath;
        /**
         * sourceSize is an int, so its largest value is Integer.MAX_VALUE, 2147483647; a larger
         * size cannot be held in this field.
         */
        private int sourceSize;
        private String sourceSuffix;
        private int sourceType;

        public int getAppPreview() {
            return appPreview;
        }

        public void setAppPreview(int appPreview) {
            this.appPreview = appPreview;
        }

        public String getAppPreviewUrl() {
            return appPreviewUrl;
        }

        public void setAppPreviewUrl(String appPreviewUrl) {
            this.appPreviewUrl = appPreviewUrl;
        }

        public int getCommonSourceId() {
            return commonSourceId;
        }

        public void setCommonSourceId(int commonSourceId) {
            this.commonSourceId = commonSourceId;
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

        /**
         * Returns the raw int; a caller asking a yes-or-no question has to compare it with the
         * value it expects itself.
         */
        public int getIsM3u8() {
            return isM3u8;
        }

        public void setIsM3u8(int isM3u8) {
            this.isM3u8 = isM3u8;
        }

        public int getIsPreview() {
            return isPreview;
        }

        public void setIsPreview(int isPreview) {
            this.isPreview = isPreview;
        }

        public int getPlatformId() {
            return platformId;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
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

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }
    }
}
