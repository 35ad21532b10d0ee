/*
 * Holds one entry of a radar statistics list keyed by a string type code, and turns that code into
 * an icon id and a display sentence. An entry is built either from a type and count, optionally
 * with user strings, or from a RadarItemStatsListEntity list item, which is stored but not read by
 * the icon or text logic. getRes and getCount switch on the same codes "0" through "20", so a new
 * code needs a case in both.
 */
package com.business.opportunities.entity;

import com.business.opportunities.R;

import java.util.ArrayList;
import java.util.List;

public class ViewRadarFilterEntity {

    /**
     * Starts as an empty string, which matches no case, so a fresh entry gets res from getRes and
     * "" from getCount; a null type makes both switches throw NullPointerException.
     */
    String type = "";
    /**
     * A float, printed with no decimals by getCount.
     */
    float count = 0;
    int res = 0;
    /**
     * Starts as an empty list per instance; the three-argument constructor and setUsers replace it
     * with the caller's list, not a copy.
     */
    List<String> users = new ArrayList<>();

    RadarItemStatsListEntity.DataBean.ListBean listBean;



    public ViewRadarFilterEntity() {
    }

    /**
     * Leaves type as the empty string, so getRes falls back to res and getCount returns "" unless
     * setType is called later.
     */
    public ViewRadarFilterEntity(RadarItemStatsListEntity.DataBean.ListBean listBean) {
        this.listBean = listBean;
    }

    public ViewRadarFilterEntity(String type, float count) {
        this.type = type;
        this.count = count;
    }

    public ViewRadarFilterEntity(String type, float count, List<String> users) {
        this.type = type;
        this.count = count;
        this.users = users;
    }

    public ViewRadarFilterEntity(String type, RadarItemStatsListEntity.DataBean.ListBean listBean) {
        this.type = type;
        this.listBean = listBean;
    }

    /**
     * Codes "0" through "20" return a fixed drawable and ignore res; only other codes return the
     * res field, so setRes matters only for them. Codes from "4" reuse display-setting icons with
     * different numbers than ShowItemBean, e.g. code "4" here gives the album icon that
     * ShowItemBean gives for type 2.
     */
    public int getRes() {

        switch(type){
            case "0":
                return R.drawable.icon_market_viewcard;
            case "1":
                return R.drawable.icon_market_viewphone;
             case "2":
                return R.drawable.icon_market_view_wx;
             case "3":
                 return R.drawable.icon_market_view_editmobile;
             case "4":
                return R.drawable.icon_display_setting_album;
            case "5":
                return R.drawable.icon_display_setting_video;
            case "6":
                return R.drawable.icon_display_setting_information;
            case "7":
                return R.drawable.icon_display_setting_videodisplay;
            case "8":
                return R.drawable.icon_display_setting_introduce;
            case "9":
                return R.drawable.icon_display_setting_caseshow;
            case "10":
                return R.drawable.icon_display_setting_photo;
            case "11":
                return R.drawable.icon_display_setting_qualification;
            case "12":
                return R.drawable.icon_display_setting_honor;
            case "13":
                return R.drawable.icon_display_setting_partners;
            case "14":
                return R.drawable.icon_display_setting_wikipedia;
            case "15":
                return R.drawable.icon_display_setting_questionask;
            case "16":
                return R.drawable.icon_display_setting_course;
            case "17":
                return R.drawable.icon_display_setting_recommended;
            case "18":
                return R.drawable.icon_display_setting_recruitment;
            case "19":
                return R.drawable.icon_display_setting_colleagyes;
            case "20":
                return R.drawable.icon_display_setting_propaganda;
        }

        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public RadarItemStatsListEntity.DataBean.ListBean getListBean() {
        return listBean;
    }

    public void setListBean(RadarItemStatsListEntity.DataBean.ListBean listBean) {
        this.listBean = listBean;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Prints count rounded to no decimals in front of a fixed sentence for the code, e.g. type "1"
     * with count 12.6 starts with 13; a code outside "0" to "20" returns "".
     */
    public String getCount() {
        switch(type){
            case "0":
                return String.format("%.0f人查看了我的名片", count);
            case "1":
                return String.format("%.0f人拨打了我的电话", count);
            case "2":
                return String.format("%.0f人加我微信", count);
            case "3":
                return String.format("%.0f人填写了手机", count);
            case "4":
                return String.format("%.0f人查看了我的照片", count);
            case "5":
                return String.format("%.0f人查看了我的视频", count);
            case "6":
                return String.format("%.0f人查看了文章资讯", count);
            case "7":
                return String.format("%.0f人查看了视频", count);
            case "8":
                return String.format("%.0f人查看了产品", count);
            case "9":
                return String.format("%.0f人查看了案例", count);
            case "10":
                return String.format("%.0f人查看了形象照片", count);
            case "11":
                return String.format("%.0f人查看了资质", count);
            case "12":
                return String.format("%.0f人查看了荣誉", count);
            case "13":
                return String.format("%.0f人查看了合作伙伴", count);
            case "14":
                return String.format("%.0f人查看了业务百科", count);
            case "15":
                return String.format("%.0f人查看了客户问答", count);
            case "16":
                return String.format("%.0f人查看了好课", count);
            case "17":
                return String.format("%.0f人查看了好物", count);
            case "18":
                return String.format("%.0f人查看了招聘信息", count);
            case "19":
                return String.format("%.0f人查看了我的同事", count);
            case "20":
                return String.format("%.0f人查看了企业宣传册", count);
        }
        return "";
    }

    /**
     * Takes a float while getCount returns formatted text, so the raw number cannot be read back
     * through this class.
     */
    public void setCount(float count) {
        this.count = count;
    }

    public List<String> getUsers() {
        return users;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }
}
