/*
 * Serializable message body for chat: a numeric message type, the content text and, for voice
 * messages, the audio length.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

/**
 * @function infocontent 扩展
 */
public class IM_InfoContentEntity implements Serializable{
    private int type;//消息类型
    private String infocontent; //消息内容
    /**
     * A double that stays 0.0 until set, so messages without audio read back zero.
     */
    private double audiolength;//语音时长

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getInfocontent() {
        return infocontent;
    }

    public void setInfocontent(String infocontent) {
        this.infocontent = infocontent;
    }

    public double getAudiolength() {
        return audiolength;
    }

    public void setAudiolength(double audiolength) {
        this.audiolength = audiolength;
    }
}
