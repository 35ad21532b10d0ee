/*
 * Carries an int id, a getHomePageDetailEntity reference and a boolean flag, all set together by
 * the constructor and each changeable later through its setter. It differs from
 * OnChooseCardVideoEvent only by the ischange flag, which lets a receiver tell a replacement apart
 * from a first setting.
 */
package com.business.opportunities.eventbus;

import com.business.opportunities.entity.getHomePageDetailEntity;

/**
 * 针对某张卡片在设置视频
 */

public class OnChooseCardCompanyVdeioEvent {
    int videoId;//当前是设置的哪个模板
    getHomePageDetailEntity bean;//卡片实体
    private boolean ischange;//是否是点击.编辑按钮做替换操作的

    public OnChooseCardCompanyVdeioEvent(int videoId, getHomePageDetailEntity bean, boolean ischange) {
        this.videoId = videoId;
        this.bean = bean;
        this.ischange = ischange;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public getHomePageDetailEntity getBean() {
        return bean;
    }

    public void setBean(getHomePageDetailEntity bean) {
        this.bean = bean;
    }

    public boolean isIschange() {
        return ischange;
    }

    public void setIschange(boolean ischange) {
        this.ischange = ischange;
    }
}
