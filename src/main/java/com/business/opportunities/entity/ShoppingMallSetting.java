/*
 * Describes one block of a layout: a column count, a flat list of banners, a nested list of banner
 * lists, a type, a child index and a screen type. Each BannerList entry carries titles, ids, an
 * image and a url, with single and list forms of title and id side by side. Most fields have
 * setters, so callers can build or reshape a setting in code, but type and bannerListList on the
 * outer class have getters only.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ShoppingMallSetting implements Serializable {
    /**
     * columnNum, childIndex and screenType are plain ints whose setters do no range check, so zero
     * or negative values are stored as given.
     */
    private int columnNum;
    private List<BannerList> bannerList;
    private String type;
    /**
     * bannerListList is a list of lists kept separately from bannerList; the class never keeps the
     * two in step.
     */
    private List<List<BannerList>> bannerListList;
    private int childIndex;
    private int screenType;

    public int getColumnNum() {
        return columnNum;
    }

    public void setColumnNum(int columnNum) {
        this.columnNum = columnNum;
    }

    public List<BannerList> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerList> bannerList) {
        this.bannerList = bannerList;
    }

    public String getType() {
        return type;
    }

    public List<List<BannerList>> getBannerListList() {
        return bannerListList;
    }

    public int getChildIndex() {
        return childIndex;
    }

    public void setChildIndex(int childIndex) {
        this.childIndex = childIndex;
    }

    public int getScreenType() {
        return screenType;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public static class BannerList implements Serializable {
        private String shopTitle;
        private String type;
        private String title;
        /**
         * titleList and idList sit next to title and id, and setting one form does not update the
         * other.
         */
        private List<String> titleList;
        private String appId;
        private String id;
        private String image;
        private List<String> idList;
        private String url;

        public String getShopTitle() {
            return shopTitle;
        }

        public void setShopTitle(String shopTitle) {
            this.shopTitle = shopTitle;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getTitleList() {
            return titleList;
        }

        public void setTitleList(List<String> titleList) {
            this.titleList = titleList;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public List<String> getIdList() {
            return idList;
        }

        public void setIdList(List<String> idList) {
            this.idList = idList;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
