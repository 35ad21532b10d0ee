/*
 * Describes one picture by its URL and its integer width and height; both sizes read 0 when
 * absent.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class CropMorningBean implements Serializable {
    private int picwidth;
    private String picurl;
    private int picheight;

    public int getPicwidth() {
        return picwidth;
    }

    public String getPicurl() {
        return picurl;
    }

    public int getPicheight() {
        return picheight;
    }
}
