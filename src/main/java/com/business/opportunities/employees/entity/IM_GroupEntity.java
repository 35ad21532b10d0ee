package com.business.opportunities.employees.entity;

/**
 * 用于存储IM未读消息的数据
 */

public class IM_GroupEntity {
    private long time;//消息时间
    private String custommessage;
    private int unreadnum;//消息未读数
    private int sendstatus;//最后一条消息发送状态
    private boolean isother;//消息是否来自他人
    private boolean isplayaudio;//是否播放过音频

    public boolean isIsother() {
        return isother;
    }

    public void setIsother(boolean isother) {
        this.isother = isother;
    }
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
    public int getUnreadnum() {
        return unreadnum;
    }

    public void setUnreadnum(int unreadnum) {
        this.unreadnum = unreadnum;
    }

    public boolean isIsplayaudio() {
        return isplayaudio;
    }

    public void setIsplayaudio(boolean isplayaudio) {
        this.isplayaudio = isplayaudio;
    }

    public int getSendstatus() {
        return sendstatus;
    }

    public void setSendstatus(int sendstatus) {
        this.sendstatus = sendstatus;
    }

    public String getCustommessage() {
        return custommessage;
    }

    public void setCustommessage(String custommessage) {
        this.custommessage = custommessage;
    }
}
