/*
 * Tagged holder for one section of video statistics: mType says which payload is meaningful,
 * "trend" for the chart, "ranking" for the rank list, "viewChannel" and "shareChannel" for the two
 * channel lists. Callers read getType first and then the matching getter; the others stay null.
 */
package com.business.opportunities.entity;

import java.util.List;

/**
 * @function  基础数据类控件
 */
public class InformationVideoEnumEntity {

    String mType = "";
    InfoChartDateEntity infoChart;
    List<InfoVideoRankListEntity.DataBean> infoRankList;
    List<InformationVideoDataListEntity.DataBean.ViewListBean> viewList;
    List<InformationVideoDataListEntity.DataBean.ShareListBean> shareList;


    public InformationVideoEnumEntity(InfoChartDateEntity infoChart) {
        this.infoChart = infoChart;
        this.mType = "trend";

    }

    public InformationVideoEnumEntity(String type) {
        this.mType = type;
    }


    /**
     * A null type throws NullPointerException at the switch. "trend" and any unknown tag leave
     * every payload null, so the chart must come from setInfoChartList. The raw List is stored
     * unchecked, so a wrong element type only fails when the list is read.
     */
    public InformationVideoEnumEntity(List dataBeanList,String type){
        this.mType = type;
        switch (type) {
            case "trend":

                break;
            case "ranking":
                infoRankList = dataBeanList; break;
            case "viewChannel":
                viewList = dataBeanList; break;
            case "shareChannel":
                shareList = dataBeanList; break;
        }
    }

    /**
     * Changes only the tag; payloads already set are kept.
     */
    public void setType(String type) {
        this.mType = type;
    }


    public void setInfoChartList(InfoChartDateEntity infoChart) {
        this.infoChart = infoChart;
    }

    public void setViewList(List<InformationVideoDataListEntity.DataBean.ViewListBean> viewList) {
        this.viewList = viewList;
    }

    public void setShareList(List<InformationVideoDataListEntity.DataBean.ShareListBean> shareList) {
        this.shareList = shareList;
    }

    public InfoChartDateEntity getInfoChart() {
        return infoChart;
    }

    public List<InfoVideoRankListEntity.DataBean> getInfoRankList() {
        return infoRankList;
    }

    public String getType() {
        return mType;
    }

    public List<InformationVideoDataListEntity.DataBean.ViewListBean> getViewList() {
        return viewList;
    }

    public List<InformationVideoDataListEntity.DataBean.ShareListBean> getShareList() {
        return shareList;
    }


}
