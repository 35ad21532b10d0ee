/*
 * A single attachment in a card's photo list. attachType decides how cover, sourceId, sourcePath
 * and title are to be read, and pictype puts the item in one of two groups. No accessor validates
 * or converts anything.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class CardPhotoBean implements Serializable {

    /**
     * attachType is a String, so compare codes with equals against strings such as "1", not as
     * ints.
     */
    private String attachType;//附件类型 1：照片 2：视频 3：文字 4：音频 5：网站   6:链接
    private String cover;//文字类型作为高度 照片类型作为地址 视频代表地址
    /**
     * An int id, while the matching sourcePath is a String; the two are set separately and nothing
     * checks that they match.
     */
    private int sourceId;//视频、照片id
    private String sourcePath;//视频、照片地址
    private String title;//文字内容 照片标题
    private int pictype;//1公司资料 2媒体资料
    /**
     * A plain flag, false by default.
     */
    private boolean isaddpic;


    public String getAttachType() {
        return attachType;
    }

    public void setAttachType(String attachType) {
        this.attachType = attachType;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }


    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPictype() {
        return pictype;
    }

    public void setPictype(int pictype) {
        this.pictype = pictype;
    }

    public boolean isIsaddpic() {
        return isaddpic;
    }

    public void setIsaddpic(boolean isaddpic) {
        this.isaddpic = isaddpic;
    }
}
