/*
 * Wraps one spread-data entry, tagged by a type string, that carries a resource list, a
 * channel-statistics list or a website-school DataBean, depending on the constructor used; fields
 * left unfilled stay null.
 */
package com.business.opportunities.entity;

import java.util.List;

/**
 * 传播数据实体包装类
 */
public class SpreadDataEntity {
    String type;
    List<SpreadDataResourceEntity> mResourceEntitys;
    WebsiteSchoolDataEntity.DataBean mWebsiteSchoolDataEntity;

    public WebsiteSchoolDataEntity.DataBean getWebsiteSchoolDataEntity() {
        return mWebsiteSchoolDataEntity;
    }

    public SpreadDataEntity(String type, WebsiteSchoolDataEntity.DataBean websiteSchoolDataEntity) {
        this.type = type;
        this.mWebsiteSchoolDataEntity = websiteSchoolDataEntity;
    }

    public SpreadDataEntity(String type) {
        this.type = type;
    }

    public List<AppMediaChannelStatisticsEntity.DataBean> getAppChannelEntities() {
        return mAppChannelEntities;
    }

    /**
     * "header" 时 list 为资源列表，"channel" 时为渠道统计列表
     */
    public SpreadDataEntity(String type, List list) {
        this.type = type;
        // The raw List is stored unchecked, so element types are only checked when the elements
        // are read. A type other than "header" or "channel" leaves both lists null, and a null
        // type throws NullPointerException at this switch.
        switch (type) {
            case "header":
                mResourceEntitys = list;
                break;
            case "channel":
                mAppChannelEntities = list;
                break;
        }
    }

    public String getType() {
        return type;
    }

    public List<SpreadDataResourceEntity> getResourceEntitys() {
        return mResourceEntitys;
    }

    List<AppMediaChannelStatisticsEntity.DataBean> mAppChannelEntities;
}
