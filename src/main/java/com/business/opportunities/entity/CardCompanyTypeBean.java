/*
 * A single entry for a card content list: mtype and viewnum are common to all entries, while
 * separate field groups hold text, photo and video content. Nothing here links mtype to the group
 * in use, so callers must read the fields that match the entry. Every field starts at the Java
 * default, so an unset fileId or videoCoverId reads as 0.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class CardCompanyTypeBean implements Serializable {

    private int mtype;
    private int viewnum;
    private boolean islocal;//判断是否为本地图片
    /*文本类型 */
    private String textstr;


    /*照片类型 */
    private int fileId;
    private String filepath;

    /*视频类型*/
    private String videocover;
    /**
     * Video entries pair the cover path in videocover with this int id; the two are set
     * independently and nothing checks that they agree.
     */
    private int videoCoverId;


    public int getMtype() {
        return mtype;
    }

    public void setMtype(int mtype) {
        this.mtype = mtype;
    }

    public int getViewnum() {
        return viewnum;
    }

    public void setViewnum(int viewnum) {
        this.viewnum = viewnum;
    }

    public boolean isIslocal() {
        return islocal;
    }

    public void setIslocal(boolean islocal) {
        this.islocal = islocal;
    }

    public String getTextstr() {
        return textstr;
    }

    public void setTextstr(String textstr) {
        this.textstr = textstr;
    }

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getVideocover() {
        return videocover;
    }

    public void setVideocover(String videocover) {
        this.videocover = videocover;
    }

    public int getVideoCoverId() {
        return videoCoverId;
    }

    public void setVideoCoverId(int videoCoverId) {
        this.videoCoverId = videoCoverId;
    }
}
