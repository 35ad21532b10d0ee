/*
 * Pairs a type string with a list of label beans and a list of share-page items, built through the
 * constructor that takes the type.
 */
package com.business.opportunities.entity;

import java.util.List;

public class ArticleCircleLabelDataItemEntity {
    /**
     * Has no initializer, so getItemDatas() and getLabels() return null until set.
     */
    List<ShareDataHomePageEntity.DataBean.ListBean> itemDatas;

    public ArticleCircleLabelDataItemEntity(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Its empty default runs before the constructor body, which overwrites it with the argument.
     */
    String type="";

    List<CircleTypeListBean> labels;

    public List<CircleTypeListBean> getLabels() {
        return labels;
    }

    public void setLabels(List<CircleTypeListBean> labels) {
        this.labels = labels;
    }

    public List<ShareDataHomePageEntity.DataBean.ListBean> getItemDatas() {
        return itemDatas;
    }

    public void setItemDatas(List<ShareDataHomePageEntity.DataBean.ListBean> itemDatas) {
        this.itemDatas = itemDatas;
    }
}
