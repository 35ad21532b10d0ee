/*
 * Holds the state of one group-chat message entry: who sent it, whether its audio may be played,
 * an unread count, a timestamp and an extension string; it has no logic beyond getters and
 * setters.
 */
package com.business.opportunities.entity;

/**
 * @function 群聊聊天
 */
public class IM_GroupEntity {
    private boolean isother;     //是否是别人发过来的
    private boolean isplayaudio;//true 可以播放   false 不能播放
    /**
     * Plain int that starts at 0; the setter accepts any value, negative ones included.
     */
    private int unreadnum;//未读消息数
    private long time; //消息时间
    private String custommessage;    //扩展字段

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

    public String getCustommessage() {
        return custommessage;
    }

    public void setCustommessage(String custommessage) {
        this.custommessage = custommessage;
    }
}
