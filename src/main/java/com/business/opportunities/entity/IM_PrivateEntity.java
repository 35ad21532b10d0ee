/*
 * Holds one private-chat message entry: the sender side, time, extension string, whether the
 * current user has read it, and whether its audio may be played.
 */
package com.business.opportunities.entity;

/**
 * @function 私聊聊天
 */
public class IM_PrivateEntity {
    private boolean isother;     //是否是别人发过来的
    private long time; //消息时间
    private String custommessage;    //扩展字段
    /**
     * Starts false, so a new entry counts as unread until setMyhaveread(true) is called.
     */
    private boolean myhaveread;//我是否读过消息
    /**
     * Same true/false meaning as in the group entry: true means the audio can be played.
     */
    private boolean isplayaudio;//true 可以播放   false 不能播放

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

    public boolean isMyhaveread() {
        return myhaveread;
    }

    public void setMyhaveread(boolean myhaveread) {
        this.myhaveread = myhaveread;
    }

    public boolean isIsplayaudio() {
        return isplayaudio;
    }

    public void setIsplayaudio(boolean isplayaudio) {
        this.isplayaudio = isplayaudio;
    }

    public String getCustommessage() {
        return custommessage;
    }

    public void setCustommessage(String custommessage) {
        this.custommessage = custommessage;
    }
}
