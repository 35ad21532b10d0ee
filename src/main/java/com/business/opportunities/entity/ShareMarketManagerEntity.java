/*
 * Maps a tile title to a drawable resource and a fixed description: getRes and getIntro both
 * switch on the current title over the same eleven labels and fall back to the stored res and
 * intro fields when no label matches. Changing the title with setTitle therefore changes what both
 * getters return.
 */
package com.business.opportunities.entity;

import com.business.opportunities.R;

public class ShareMarketManagerEntity {
    /**
     * Used only as fallbacks; res is 0 and intro is empty until setRes or setIntro.
     */
    int res = 0;
    String title = "";
    String intro = "";

    public ShareMarketManagerEntity(String title) {
        this.title = title;
    }

    public int getRes() {

        // Exact, case-sensitive match; a null title makes this switch throw NullPointerException,
        // and the same holds for getIntro.
        switch (title) {
            case "创建直播":
                return R.drawable.icon_marketing_tool_living;
            case "扫描仪":
                return R.drawable.icon_marketing_tool_scanning;
            case "获客相册":
                return R.drawable.icon_marketing_tool_album;
            case "填写表单":
                return R.drawable.icon_marketing_tool_form;
            case "地图标注":
                return R.drawable.icon_marketing_tool_map;
            case "二维码":
                return R.drawable.icon_marketing_tool_code;
            case "优惠券":
                return R.drawable.icon_marketing_tool_coupon;
            case "营销话术":
                return R.drawable.icon_marketing_tool_word;
            case "文件夹":
                return R.drawable.icon_marketing_tool_folder;
            case "图片直播":
                return R.drawable.icon_marketing_tool_piclive;
            case "全民推广":
                return R.drawable.icon_national_promotion;
            default:
                // Any unmatched title, such as an empty one, returns the res field, so setRes has
                // an effect only then.
                return res;
        }
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        switch (title) {
            case "创建直播":
                return "创建手机或摄像机直播，与用户实时互动、直播带货";
            case "扫描仪":
                return "拍照识别，一键将纸质文档转换成电子文档";
            case "获客相册":
                return "发布一组照片，跟进用户观看、停留时间及画像照片的质量";
            case "填写表单":
                return "查看统计用户填写的表单，表单通过PC管理平台创建";
            case "地图标注":
                return "在地图上标注商家基本信息、导航信息、门店信息等";
            case "二维码":
                return "提供能生成链接二维码的工具";
            case "优惠券":
                return "管理代金券、折扣券、特权券用于客户线下线上核销";
            case "营销话术":
                return "管理营销话术，统一销售人员SOP话术流程";
            case "文件夹":
                return "管理您的文档、图片、视频、音频等文件";
            case "图片直播":
                return "随时上传活动现场的最新照片，记录用户浏览互动情况";
            case "全民推广":
                return "发起推广计划，推广人有效推广后将有机会获得现金奖励";
            default:
                // For a title like "二维码" the fixed text above wins; only unmatched titles return
                // intro.
                return intro;
        }
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
