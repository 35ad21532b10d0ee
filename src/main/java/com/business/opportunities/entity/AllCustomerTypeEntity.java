/*
 * Carries one entry's type and data-type strings, a refresh flag, a list of traffic page items and
 * two summary beans, one for the own radar and one for the high-sea radar. No method reads one
 * field to decide another, so which payload matters for a given type is left to the caller. Every
 * field starts non-null, so getters return usable values until a setter stores null.
 */
package com.business.opportunities.entity;

import java.util.ArrayList;
import java.util.List;

public class AllCustomerTypeEntity {
    String type = "";
    String dataType = "";
    boolean refresh = false;

    public AllCustomerTypeEntity() {
    }

    /**
     * Sets only type; dataType stays empty and refresh stays false.
     */
    public AllCustomerTypeEntity(String type) {
        this.type = type;
    }


    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public List<TrafficPageListEntity.DataBean.ListBean> getTrafficPageList() {
        return mTrafficPageList;
    }

    /**
     * Sets list and flag together; the one-argument overload leaves refresh as it was, so after
     * setTrafficPageList(a, true) then setTrafficPageList(b), isRefresh() still returns true.
     */
    public void setTrafficPageList(List<TrafficPageListEntity.DataBean.ListBean> mTrafficPageList,boolean refresh) {
        this.mTrafficPageList = mTrafficPageList;
        this.refresh = refresh;
    }

    public void setTrafficPageList(List<TrafficPageListEntity.DataBean.ListBean> mTrafficPageList) {
        this.mTrafficPageList = mTrafficPageList;
    }

    /**
     * Stored by reference, not copied, so later changes to the caller's list show through
     * getTrafficPageList().
     */
    List<TrafficPageListEntity.DataBean.ListBean> mTrafficPageList = new ArrayList<>();

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public OwnRadarSummaryEntity.DataBean.SummaryInfoBean getOwnRadarSummaryInfo() {
        return mOwnRadarSummaryInfo;
    }

    public void setOwnRadarSummaryInfo(OwnRadarSummaryEntity.DataBean.SummaryInfoBean mOwnRadarSummaryInfo) {
        this.mOwnRadarSummaryInfo = mOwnRadarSummaryInfo;
    }

    OwnRadarSummaryEntity.DataBean.SummaryInfoBean mOwnRadarSummaryInfo = new OwnRadarSummaryEntity.DataBean.SummaryInfoBean();

    public RadarHighSeaSummaryEntity.DataBean.SummaryInfoBean getHighSummaryInfo() {
        return mHighSummaryInfo;
    }

    public void setHighSummaryInfo(RadarHighSeaSummaryEntity.DataBean.SummaryInfoBean mHighSummaryInfo) {
        this.mHighSummaryInfo = mHighSummaryInfo;
    }

    RadarHighSeaSummaryEntity.DataBean.SummaryInfoBean mHighSummaryInfo = new RadarHighSeaSummaryEntity.DataBean.SummaryInfoBean();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
