/*
 * Serializable record of one group broadcast: its content, id, target groups, creation time and a
 * flag saying whether its audio may be played.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

/**
 * @function 群发信息
 */
public class IM_LaunchMuchInfoEntity implements Serializable{
    private String content; //内容
    private int groupSendId;
    /**
     * Target groups are held as one string, not a list; any splitting happens outside this class.
     */
    private String targetGroups; //目标群组
    private long gmtCreate;
    /**
     * Defaults to false, which per the comment means not playable.
     */
    private boolean isplayaudio;//true 可以播放   false 不能播放

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getGroupSendId() {
        return groupSendId;
    }

    public void setGroupSendId(int groupSendId) {
        this.groupSendId = groupSendId;
    }

    public String getTargetGroups() {
        return targetGroups;
    }

    public void setTargetGroups(String targetGroups) {
        this.targetGroups = targetGroups;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public boolean isIsplayaudio() {
        return isplayaudio;
    }

    public void setIsplayaudio(boolean isplayaudio) {
        this.isplayaudio = isplayaudio;
    }
}
