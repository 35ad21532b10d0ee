/*
 * Holds a school module's display configuration response: a code and message envelope whose
 * DataBean wraps one ModuleConfigBean. The config carries string flags for course login, head and
 * sort, along with a display mode, colors, an image, text and a list of ShoppingMallSetting
 * blocks. Every value is stored as given, with no flag parsing or color checking.
 */
package com.business.opportunities.entity;

public class SchoolModuleColorSettingEntity {

    /**
     * Unlike the other response envelopes, this one keeps no success flag or time stamp, so
     * callers judge the result from code and message alone.
     */
    private String code;
    private DataBean data;
    private String message;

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

    public static class DataBean {

        /**
         * Null until set, so callers must check it before reading colors or settings.
         */
        private ModuleConfigBean moduleConfig;

        public ModuleConfigBean getModuleConfig() {
            return moduleConfig;
        }

        public void setModuleConfig(ModuleConfigBean moduleConfig) {
            this.moduleConfig = moduleConfig;
        }

        public static class ModuleConfigBean {

            /**
             * The flags are Strings, not booleans, and nothing here interprets them, so
             * comparisons against expected values belong to the caller.
             */
            private String courseLoginFlag;
            private String headFlag;
            private String image;
            /**
             * Colors are kept as text exactly as set, and nothing checks their format.
             */
            private String majorColor;
            private String secondaryColor;
            private String sortFlag;

            public String getSortFlag() {
                return sortFlag;
            }

            public void setSortFlag(String sortFlag) {
                this.sortFlag = sortFlag;
            }

            private String text;
            private String displayMode;
            /** The module's page, block by block: banners, icon grids, goods, videos, free courses. */
            private java.util.List<com.business.opportunities.entity.ShoppingMallSetting> settingList;

            /**
             * This class never assigns settingList and has no setter for it, so it stays null
             * unless the field is filled directly. The getter returns the stored list itself.
             */
            public java.util.List<com.business.opportunities.entity.ShoppingMallSetting> getSettingList() {
                return settingList;
            }

            public String getCourseLoginFlag() {
                return courseLoginFlag;
            }

            public void setCourseLoginFlag(String courseLoginFlag) {
                this.courseLoginFlag = courseLoginFlag;
            }

            public String getHeadFlag() {
                return headFlag;
            }

            public void setHeadFlag(String headFlag) {
                this.headFlag = headFlag;
            }

            public String getDisplayMode() {
                return displayMode;
            }

            public void setDisplayMode(String displayMode) {
                this.displayMode = displayMode;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getMajorColor() {
                return majorColor;
            }

            public void setMajorColor(String majorColor) {
                this.majorColor = majorColor;
            }

            public String getSecondaryColor() {
                return secondaryColor;
            }

            public void setSecondaryColor(String secondaryColor) {
                this.secondaryColor = secondaryColor;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
