/*
 * Describes one banner slide, built either from an int image resource or from an image URL, plus a
 * title, and gives the banner loader whichever image source is set.
 */
package com.business.opportunities.employees.entity;

import com.geek.banner.loader.BannerEntry;

import java.io.Serializable;

public class BannerItem implements Serializable, BannerEntry<Object> {
    private int imageRes;
    private String imageUrl;
    private String title;

    public BannerItem(int imageRes, String title) {
        this.imageRes = imageRes;
        this.title = title;
    }

    public BannerItem(String imageUrl, String title) {
        this.imageUrl = imageUrl;
        this.title = title;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public Object getBannerPath() {
        // A URL wins whenever it is non-null; otherwise the int is autoboxed to Integer, so new
        // BannerItem(5, t) yields 5 and a String-constructed item with a null URL yields 0.
        return imageUrl != null ? imageUrl : imageRes;
    }
}
