/*
 * Describes display-setting items. The outer entity wraps a status code, a success flag and a list
 * of DataBean items. Each DataBean derives its label and icon from the pair isMini and type:
 * getName and getResource switch on type in one of two tables chosen by isMini, so the same type
 * number stands for different entries in each table. getResource falls back to the stored resource
 * only for types that the chosen table does not cover, and getName then falls back to an empty
 * string.
 */
package com.business.opportunities.entity;

import com.business.opportunities.R;
import com.business.opportunities.setting.AppConstant;

import java.io.Serializable;
import java.util.List;

public class CardDisplaySettingEntity implements Serializable {

    private String code;
    private boolean success;
    /**
     * Items keep the order they were given in; the list reference is stored as passed and is null
     * until set.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One display item; like the outer entity it implements Serializable, so a whole list of items
     * can be serialized together.
     */
    public static class DataBean implements Serializable {

        private String name;
        /**
         * Only the fallback for getResource: it is returned just when type matches no case in the
         * table picked by isMini, and it is 0 by default.
         */
        private int resource = 0;
        /**
         * title, subTitle and url start as empty strings rather than null, so callers can call
         * string methods on them before any set.
         */
        private String title = "";
        /**
         * A separate int from type; neither getName nor getResource reads it.
         */
        private int dataType;
        private boolean mobile;
        private boolean show;
        private String appId;
        private String mobileAuthentication = "1";  // 是否需要校验 是否授权手机号，1：是 0：否
        private String subTitle = "";
        private String url = "";
        /**
         * Selects which label and icon table applies; it is false by default, so items built by
         * any of the constructors use the first table until setMini(true) is called.
         */
        private boolean isMini = false;
        /**
         * The key into both tables: 1 to 25 is covered in each table, and 91 to 95 only in the
         * isMini table.
         */
        private int type;

        /**
         * Leaves type at 0, which matches no case in either table, so getName returns an empty
         * string and getResource returns the stored resource.
         */
        public DataBean() {
        }

        /**
         * Sets only type; title keeps its empty-string default.
         */
        public DataBean(int type) {
            this.type = type;
        }

        /**
         * Sets type and title together; isMini stays false.
         */
        public DataBean(int type, String title) {
            this.type = type;
            this.title = title;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getMobileAuthentication() {
            return mobileAuthentication;
        }

        public void setMobileAuthentication(String mobileAuthentication) {
            this.mobileAuthentication = mobileAuthentication;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * The accessors are named isMini and setMini, so under JavaBeans naming the property is
         * mini, not isMini.
         */
        public boolean isMini() {
            return isMini;
        }

        public void setMini(boolean mini) {
            isMini = mini;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Builds the label from isMini and type alone: the first switch covers the regular types,
         * the second the isMini types. For example, isMini false with type 1 returns 个人简介, while
         * isMini true with type 1 returns 名片.
         */
        public String getName() {
            if(!isMini) {
                switch (type) {
                    case 1:
                        return "个人简介";
                    case 2:
                        return "我的照片";
                    case 3:
                        return "我的视频";
                    case 4:
                        return "企业网站";
                    case 5:
                        return "文章资讯";
                    case 6:
                        return "视频展示";
                    case 7:
                        return "产品介绍";
                    case 8:
                        return "案例展示";
                    case 9:
                        return "形象照片";
                    case 10:
                        return "相关资质";
                    case 11:
                        return "获得荣誉";
                    case 12:
                        return "合作伙伴";
                    case 13:
                        return "业务百科";
                    case 14:
                        return "客户问答";
                    case 15:
                        return "好课推荐";
                    case 16:
                        return "好货推荐";
                    case 17:
                        // Types 17, 19, 21 and 22 are not fixed strings: each is built with
                        // String.format, putting whatever AppConstant.getText("企业") returns before
                        // a fixed suffix, so the label follows that call's result.
                        return String.format("%s动态",AppConstant.getText("企业"));
                    case 18:
                        return "我的同事";
                    case 19:
                        return String.format("%s宣传册",AppConstant.getText("企业"));
                    case 20:
                        return "招聘信息";
                    case 21:
                        return String.format("%s相册",AppConstant.getText("企业"));
                    case 22:
                        return String.format("%s介绍",AppConstant.getText("企业"));
                    case 23:
                        return  "业务介绍";
                    case 24:
                        return  "专栏";
                    case 25:
                        return  "详细介绍";
                }
            }else{
                switch (type) {
                    case 1:
                        return "名片";
                    case 2:
                        return "商城";
                    case 3:
                        return "动态";
                    case 4:
                        return "直播";
                    case 5:
                        return "网站";
                    case 6:
                        return "资讯";
                    case 7:
                        return "产品";
                    case 8:
                        return "地图";
                    case 9:
                        return "课程";
                    case 10:
                        return "案例";
                    case 11:
                        return "优惠券";
                    case 12:
                        return "专栏";
                    case 13:
                        return "分类";
                    case 14:
                        return "购物车";
                    case 15:
                        return "会员卡";
                    case 16:
                        return "我的";
                    case 17:
                        return "名片夹";
                    case 18:
                        return "短视频";
                    case 19:
                        return "文章列表";
                    case 20:
                        return "咨询";
                    case 21:
                        return "招聘";
                    case 22:
                        return "签到";
                    case 23:
                        return  "首页";
                    case 24:
                        return "看图";
                    case 25:
                        return "问答";
                    // Types 91 to 95 share one label, so several custom entries display the same
                    // name; tell them apart by type.
                    case 91:
                    case 92:
                    case 93:
                    case 94:
                    case 95:
                        return "自定义";//自定义
                }
            }
            // Reached for any type without a case in the chosen table, for example 0 from the
            // no-arg constructor, or 26, so the caller gets an empty label rather than null.
            return "";
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Mirrors getName: for known types it returns a drawable id from the table chosen by
         * isMini, otherwise the stored resource. A value passed to setResource is therefore seen
         * only for unmatched types; for example, type 3 with isMini false yields
         * icon_display_setting_video whatever setResource was given.
         */
        public int getResource() {
            if(!isMini) {
                switch (type) {
                    case 1:
                        return R.drawable.icon_display_setting_introduction;
                    case 2:
                        return R.drawable.icon_display_setting_album;
                    case 3:
                        return R.drawable.icon_display_setting_video;
                    case 4:
                        return R.drawable.icon_display_setting_enterprise_website;
                    case 5:
                        return R.drawable.icon_display_setting_information;
                    case 6:
                        return R.drawable.icon_display_setting_videodisplay;
                    case 7:
                        return R.drawable.icon_display_setting_introduce;
                    case 8:
                        // Some icons repeat across the two tables: caseshow is used here and for
                        // isMini type 10, and special_column, recruitment and questionask likewise
                        // appear in both tables, so an icon alone does not identify the type.
                        return R.drawable.icon_display_setting_caseshow;
                    case 9:
                        return R.drawable.icon_display_setting_photo;
                    case 10:
                        return R.drawable.icon_display_setting_qualification;
                    case 11:
                        return R.drawable.icon_display_setting_honor;
                    case 12:
                        return R.drawable.icon_display_setting_partners;
                    case 13:
                        return R.drawable.icon_display_setting_wikipedia;
                    case 14:
                        return R.drawable.icon_display_setting_questionask;
                    case 15:
                        return R.drawable.icon_display_setting_course;
                    case 16:
                        return R.drawable.icon_display_setting_recommended;
                    case 17:
                        return R.drawable.icon_display_setting_enterprise_dynamic;
                    case 18:
                        return R.drawable.icon_display_setting_colleagyes;
                    case 19:
                        return R.drawable.icon_display_setting_propaganda;
                    case 20:
                        return R.drawable.icon_display_setting_recruitment;
                    case 21:
                        return R.drawable.icon_display_setting_enterprise_album;
                    case 22:
                        return R.drawable.icon_display_setting_companies_introduce;
                    case 23:
                        return R.drawable.icon_display_setting_business;
                    case 24:
                        return R.drawable.icon_display_setting_special_column;
                    case 25:
                        return R.drawable.icon_display_setting_curriculum_vitae;
                }
            }else {
                switch (type) {
                    case 1:
                        return R.drawable.icon_display_setting_idcard;
                    case 2:
                        return R.drawable.icon_display_setting_goods;
                    case 3:
                        return R.drawable.icon_display_setting_dynamic;
                    case 4:
                        return R.drawable.icon_display_setting_live;
                    case 5:
                        return R.drawable.icon_display_setting_website;
                    case 6:
                        return R.drawable.icon_display_setting_information2;
                    case 7:
                        return R.drawable.icon_display_setting_introduce2;
                    case 8:
                        return R.drawable.icon_display_setting_map;
                    case 9:
                        return R.drawable.icon_display_setting_curriculum;
                    case 10:
                        return R.drawable.icon_display_setting_caseshow;
                    case 11:
                        return R.drawable.icon_display_setting_coupon;
                    case 12:
                        return R.drawable.icon_display_setting_special_column;
                    case 13:
                        return R.drawable.icon_display_setting_classify;
                    case 14:
                        return R.drawable.icon_display_setting_shopcar;
                    case 15:
                        return R.drawable.icon_display_setting_vipcard;
                    case 16:
                        return R.drawable.icon_display_setting_mine;
                    case 17:
                        return R.drawable.icon_display_setting_name_card_holder;
                    case 18:
                        return R.drawable.icon_display_setting_short_video;
                    case 19:
                        return R.drawable.icon_display_setting_article_list;
                    case 20:
                        return R.drawable.icon_display_setting_consult;
                    case 21:
                        return R.drawable.icon_display_setting_recruitment;
                    case 22:
                        return R.drawable.icon_display_setting_sign;
                    case 23:
                        return R.drawable.icon_display_setting_homepage;
                    case 24:
                        return R.drawable.icon_display_setting_look_picture;
                    case 25:
                        return R.drawable.icon_display_setting_questionask;
                    // All five custom types map to one icon, just as they map to one label in
                    // getName.
                    case 91:
                    case 92:
                    case 93:
                    case 94:
                    case 95:
                        return R.drawable.icon_display_setting_custom;
                }
            }
            // Fallback for types that neither switch covers, such as isMini true with type 96; it
            // returns 0 unless setResource was called.
            return resource;
        }

        public void setResource(int resource) {
            this.resource = resource;
        }

        public int getType() {
            return type;
        }

        /**
         * Changing type changes what getName and getResource return on the next call, since
         * neither caches a result.
         */
        public void setType(int type) {
            this.type = type;
        }

        public int getDataType() {
            return dataType;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        /**
         * mobile and show are plain flags; getName and getResource ignore them.
         */
        public boolean isMobile() {
            return mobile;
        }

        public void setMobile(boolean mobile) {
            this.mobile = mobile;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
