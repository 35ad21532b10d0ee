/*
 * Pairs an int id with a getHomePageDetailEntity reference; the bean is stored, not copied, so the
 * receiver sees later changes the sender makes to it. Both fields also have setters.
 */
package com.business.opportunities.eventbus;

import com.business.opportunities.entity.getHomePageDetailEntity;

/**
 * App个人名片视频回传
 */

public class OnChooseCardVideoEvent {
    int videoId;//当前是设置的哪个模板
    getHomePageDetailEntity bean;//卡片实体

    public OnChooseCardVideoEvent(int videoId,getHomePageDetailEntity bean) {
        this.videoId = videoId;
        this.bean = bean;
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
}
