/*
 * Holds a success flag and one form's settings inside DataBean.FormInfoBean: title, description,
 * SEO text, cover, list cover and background images, button color, open and close times, a
 * notification mobiles string, price, submission limits, answer count and status. Unlike its
 * sibling holders, it creates both data and formInfo eagerly, so getData().getFormInfo() on a new
 * instance returns an object to read or fill. Sixteen of the twenty-four fields have setters,
 * letting a caller edit that shared FormInfoBean in place.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class FormDetailEntity implements Serializable {
    private boolean success;
    /**
     * Initialized here rather than left null, so a new instance never yields null from getData().
     * Java deserialization does not rerun this initializer and restores whatever value was stored
     * instead.
     */
    private DataBean data = new DataBean();

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The same eager creation one level down lets chained calls such as
         * getData().getFormInfo().setTitle(...) work on a fresh FormDetailEntity without null
         * checks.
         */
        private DataBean.FormInfoBean formInfo = new DataBean.FormInfoBean();

        public DataBean.FormInfoBean getFormInfo() {
            return formInfo;
        }

        /**
         * Every int flag or id here defaults to 0 and every String to null, so an unfilled form
         * reads as all zeros and nulls; the class gives no meaning to particular int values.
         */
        public static class FormInfoBean implements Serializable {
            private String seoDescription;
            private int anonymousLimit;
            /**
             * formId is a String while coverId, listCoverId and backgroundId are ints, so ids are
             * not handled uniformly.
             */
            private String formId;
            private String buttonColor;
            /**
             * Open and close times are raw longs with setters; nothing here checks that gmtOpen
             * precedes gmtClose or relates them to isTimeLimit.
             */
            private long gmtOpen;
            private String title;
            /**
             * Held as a single String with no parsing in this class.
             */
            private String notifyMobiles;
            private String coverPath;
            private int collectState;
            private int listCoverId;
            private String description;
            private String backgroundPath;
            private long gmtClose;
            /**
             * Price is an int, so fractional amounts cannot be held directly; this class does not
             * fix its unit.
             */
            private int price;
            private int coverId;
            private int openMobileNotify;
            private String seoKeyword;
            private int backgroundId;
            /**
             * Has only a getter, so unlike the settable fields a caller cannot change it through
             * this class.
             */
            private int answerCount;
            /**
             * status is a free String with a setter, and no value set is checked.
             */
            private String status;
            private String itemJsonSavePath;
            private String listCoverPath;
            private int isTimeLimit;
            private int isMultiSubmit;

            public String getSeoDescription() {
                return seoDescription;
            }

            public int getAnonymousLimit() {
                return anonymousLimit;
            }

            public String getFormId() {
                return formId;
            }

            public void setFormId(String formId) {
                this.formId = formId;
            }

            public String getButtonColor() {
                return buttonColor;
            }

            public long getGmtOpen() {
                return gmtOpen;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getNotifyMobiles() {
                return notifyMobiles;
            }

            public String getCoverPath() {
                return coverPath;
            }

            public int getCollectState() {
                return collectState;
            }

            public int getListCoverId() {
                return listCoverId;
            }

            public void setListCoverId(int listCoverId) {
                this.listCoverId = listCoverId;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getBackgroundPath() {
                return backgroundPath;
            }

            public long getGmtClose() {
                return gmtClose;
            }

            public int getPrice() {
                return price;
            }

            public int getCoverId() {
                return coverId;
            }

            public int getOpenMobileNotify() {
                return openMobileNotify;
            }

            public String getSeoKeyword() {
                return seoKeyword;
            }

            public int getBackgroundId() {
                return backgroundId;
            }

            public int getAnswerCount() {
                return answerCount;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getItemJsonSavePath() {
                return itemJsonSavePath;
            }

            public String getListCoverPath() {
                return listCoverPath;
            }

            public void setListCoverPath(String listCoverPath) {
                this.listCoverPath = listCoverPath;
            }

            public int getIsTimeLimit() {
                return isTimeLimit;
            }

            public int getIsMultiSubmit() {
                return isMultiSubmit;
            }

            public void setSeoKeyword(String seoKeyword) {
                this.seoKeyword = seoKeyword;
            }

            public void setSeoDescription(String seoDescription) {
                this.seoDescription = seoDescription;
            }

            public void setIsMultiSubmit(int isMultiSubmit) {
                this.isMultiSubmit = isMultiSubmit;
            }

            public void setAnonymousLimit(int anonymousLimit) {
                this.anonymousLimit = anonymousLimit;
            }

            public void setIsTimeLimit(int isTimeLimit) {
                this.isTimeLimit = isTimeLimit;
            }

            public void setGmtOpen(long gmtOpen) {
                this.gmtOpen = gmtOpen;
            }

            public void setGmtClose(long gmtClose) {
                this.gmtClose = gmtClose;
            }

            public void setOpenMobileNotify(int openMobileNotify) {
                this.openMobileNotify = openMobileNotify;
            }

            public void setNotifyMobiles(String notifyMobiles) {
                this.notifyMobiles = notifyMobiles;
            }

            public void setPrice(int price) {
                this.price = price;
            }
        }
    }
}
