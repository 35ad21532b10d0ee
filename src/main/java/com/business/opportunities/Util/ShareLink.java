/*
 * Builds the text of share links for the app's content. create adds a web path for the chosen
 * LinkType to EasyHttp's base URL and always ends with a shareId taken from the current user id.
 * createMiniLink builds a relative mini-program page path, then a shared query suffix with the
 * visiting-card id, the server host and optional routing ids. Both methods read the user id from
 * MyApplication, and encrypt supplies the diliater value used by some web links.
 */
package com.business.opportunities.Util;

import android.text.TextUtils;

import androidx.annotation.IntDef;

import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import java.net.URLEncoder;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ShareLink {

    /**
     * 分享链接
     */
    @IntDef({LinkType.NEWS,
            LinkType.VIDEO,
            LinkType.VIP_CARD,
            LinkType.FORM,
            LinkType.SHARE,
            LinkType.LIBRARY,
            LinkType.Look_Picture,
            LinkType.PIC_LIVE,
            LinkType.MINI_SHARE_COUPON,
            LinkType.MINI_SHARE_INFORMATION,
            LinkType.MINI_SHARE_GOODS,
            LinkType.MINI_SHARE_COURSE,
            LinkType.MINI_SHARE_FORM,
            LinkType.MINI_SHARE_DYNAMIC,
            LinkType.MINI_SHARE_FILE,
            LinkType.MINI_SHARE_COURSE_LIVE,
            LinkType.MINI_SHARE_VIP_CARD,
            LinkType.MINI_SHARE_LOOK_PICTURE

    })
    public @interface LinkType {
        // The values are sparse and out of order. create handles only the web types NEWS through
        // PIC_LIVE, and createMiniLink handles only the MINI_SHARE_ ones, so a value from the
        // other group matches no case in either method.
        int NEWS = 1;// 新闻
        int VIDEO = 2;// 视频
        int VIP_CARD = 14;// 名片
        int FORM = 11;// 表单
        int SHARE = 12;// 分享
        int LIBRARY = 13;// 资料库
        int Look_Picture = 32;// 看图
        int PIC_LIVE = 98;// 电子画报
        /**
         * 小程序分享类型
         */
        int MINI_SHARE_COUPON = 99;// 小程序分享优惠券
        int MINI_SHARE_INFORMATION = 91;// 小程序分享资讯详情
        int MINI_SHARE_GOODS = 92;// 小程序分享商品详情
        int MINI_SHARE_COURSE = 93;// 小程序分享课程详情
        int MINI_SHARE_FORM = 94;// 小程序分享表单
        int MINI_SHARE_DYNAMIC = 95;// 小程序分享动态
        int MINI_SHARE_FILE = 96;// 小程序分享资料库
        int MINI_SHARE_COURSE_LIVE = 97;// 小程序分享课程直播
        int MINI_SHARE_VIP_CARD = 100;// 小程序分享vip名片
        int MINI_SHARE_LOOK_PICTURE = 101;// 小程序分享电子看图
    }

    /**
     * 生成分享内容
     * @param linkType
     * @param realKey
     * @return
     */
    public static String create(@LinkType int linkType, String realKey) {
        // Every case writes a path that already contains '?', so the '&shareId=' added after the
        // switch always joins the query. A linkType with no case leaves just the base URL followed
        // by '&shareId='.
        StringBuilder sb = new StringBuilder();
        // 基础链接 如：http://192.168.1.122:10245
        sb.append(EasyHttp.getBaseUrl());
        // The numeric user id is turned into text once and feeds diliater, uid and shareId in the
        // cases below.
        String userId = String.valueOf(MyApplication.getInstance().getMyUserId());
        switch (linkType) {
            case LinkType.NEWS:// 新闻
            case LinkType.VIDEO:// 视频
                // 完整链接
                // http://192.168.1.122:10245/information/***.shtml?diliater=***&shareId=***
                sb.append("/information/").append(realKey).append(".shtml")
                        .append("?diliater=").append(encrypt(userId));
                break;
            // For example, FORM with realKey 42 gives base + /portal/form.html?formId=42 followed
            // by &shareId=...; forms get no diliater.
            case LinkType.FORM:// 表单
                // 完整链接
                // http://192.168.1.122:10245/portal/form.html?formId=***&shareId=***
                sb.append("/portal/form.html?")
                        .append("formId=").append(realKey);
                break;

            case LinkType.SHARE:// 分享
                // 完整链接
                // http://192.168.1.122:10245/pages/info.html?cid=***&uid=***&shareId=***
                sb.append("/pages/info.html?")
                        .append("cid=").append(realKey)
                        .append("&").append("uid=").append(Base64.encode(userId.getBytes()));
                break;

            case LinkType.LIBRARY:// 文件库
                // 完整链接
                // http://192.168.1.122:10245/pubinfo/***.html?diliater=***&shareId=***
                sb.append("/pubinfo/").append(realKey).append(".html")
                        .append("?diliater=").append(encrypt(userId));
                break;

            case LinkType.Look_Picture:// 看图
                // 完整链接
                // http://192.168.1.122:10245/business/lookpic.html?homepageInfoId=2019536453
                sb.append("/business/lookpic.html?")
                        .append("homepageInfoId=").append(realKey);
                break;
                case LinkType.PIC_LIVE:// 电子画报
                    // 完整链接
                    // http://192.168.1.122:10245/business/pictureLive.html?picLiveId=***&shareId=***
                    sb.append("/business/pictureLive.html?")
                            .append("picLiveId=").append(realKey);
                    break;
            // VIP_CARD is the only web link that carries both the encrypted diliater and the
            // encoded uid. With the suffix, uid and shareId hold the same encoded value.
            case LinkType.VIP_CARD:// 名片
                // 完整链接
                // http://192.168.1.122:10245/shop/vipItem.html?itemid=***&diliater=***&shareId=***
                sb.append("/shop/vipItem.html?")
                        .append("itemid=").append(realKey)
                        .append("&diliater=").append(encrypt(userId))
                        .append("&uid=").append(Base64.encode(userId.getBytes()));
                break;
        }
        sb.append("&shareId=").append(Base64.encode(userId.getBytes()));// 分享id为Base64编码后的用户id
        return  sb.toString();
    }
    /**
     * 生成分享内容
     * @param linkType
     * @param realKey
     * @return
     */
    public static String createMiniLink(@LinkType int linkType, String type,String realKey,String routeId,String sreId) {
        StringBuilder sb = new StringBuilder();
        // 基础链接 如：http://192.168.1.122:10245
        String baseUrl = EasyHttp.getBaseUrl();
        // Unlike create, the result has no base URL at the front; the base URL only supplies the
        // host part used as serverName.
        String userId = String.valueOf(MyApplication.getInstance().getMyUserId());
        switch (linkType) {
            case LinkType.MINI_SHARE_INFORMATION:// 小程序分享资讯详情
                // 完整链接
                sb.append("packageA/pages/detail/detail?")
                        .append("infoType=").append(type)
                        .append("&").append("id=").append(realKey);
                break;
            case LinkType.MINI_SHARE_GOODS:// 小程序分享商品详情
                // 完整链接
                sb.append("pages/goods-detail/goods-detail?")
                        .append("id=").append(realKey);
                break;
            case LinkType.MINI_SHARE_COURSE:// 小程序分享课程详情
                sb.append("packageA/pages/course-detail/course-detail?")
                        .append("id=").append(realKey);
                break;
            case LinkType.MINI_SHARE_FORM:// 小程序分享表单
                // 完整链接
                sb.append("packageA/pages/fill-form/fill-form?")
                        .append("id=").append(realKey);
                break;
            case LinkType.MINI_SHARE_DYNAMIC:// 小程序分享动态
                // 完整链接
                sb.append("packageA/pages/moment-detail/moment-detail?")
                        .append("id=").append(realKey);
                break;
            case LinkType.MINI_SHARE_FILE:// 小程序分享资料库
                sb.append("packageB/pages/files/files-preview/files-preview?")
                        .append("fileId=").append(realKey)
                        .append("&").append("busType=").append(type);
                break;
            case LinkType.MINI_SHARE_COURSE_LIVE:// 小程序分享课程直播
                String serverName = baseUrl.substring(baseUrl.indexOf("://") + 3, baseUrl.length());
                sb.append("packageA/pages/live/live?")
                        .append("sourceType=share")
                        .append("&cardIdStr=").append(AppConstant.vCardInfo.getVisitingCardIdStr())
                        .append("&id=").append(realKey)
                        .append("&serverName=").append(serverName);
                break;
            case LinkType.MINI_SHARE_VIP_CARD:// 小程序分享vip名片
                // 完整链接
                sb.append("/packageA/pages/vip-detail/vip-detail?")
                        .append("id=").append(realKey);
                break;
            case LinkType.MINI_SHARE_COUPON:// 小程序分享优惠券
                // 完整链接
                sb.append("packageA/pages/recive-coupon/recive-coupon?")
                        .append("id=").append(URLEncoder.encode(realKey));
                // A non-empty routeId marks the coupon as offline here, and the same routeId is
                // also added after the switch.
                if(!TextUtils.isEmpty(routeId)){
                    sb.append("&isOffline=1");
                }
                break;
            case LinkType.MINI_SHARE_LOOK_PICTURE:// 小程序分享电子看图
                // 完整链接
                sb.append("/packageC/pages/cartography/cartography_detail/cartography_detail?")
                        .append("id=").append(realKey);
                break;
        }
        // Every mini link gets this suffix. cardIdStr is URL-encoded from AppConstant.vCardInfo,
        // which must be set before the call. serverName and otherSecondLevelDomain get the same
        // host text, and shareUserId is the raw id.
        sb.append("&cardIdStr=").append(URLEncoder.encode(AppConstant.vCardInfo.getVisitingCardIdStr()))
                .append("&serverName=").append((EasyHttp.getBaseUrl().substring(EasyHttp.getBaseUrl().indexOf("://")+3)))
                .append("&otherSecondLevelDomain=").append((EasyHttp.getBaseUrl().substring(EasyHttp.getBaseUrl().indexOf("://")+3)))
                .append("&shareUserId=").append(userId);
                // routeId and sreId are optional and left out when null or empty; only sreId is
                // URL-encoded.
                if(!TextUtils.isEmpty(routeId)){
        sb.append("&routeId=").append(routeId);
                }
                if(!TextUtils.isEmpty(sreId)){
            sb.append("&sreId=").append(URLEncoder.encode(sreId));
                }
                // For example, MINI_SHARE_GOODS with realKey 7 and no routeId or sreId gives
                // pages/goods-detail/goods-detail?id=7&cardIdStr=...&serverName=host&otherSecondLevelDomain=host&shareUserId=<id>&sourceType=share.
                sb.append("&sourceType=share");
        return  sb.toString();
    }

    /**
     * AES加密
     *
     * @param text 明文
     * @return 加密文本
     */
    public static String encrypt(String text) {
        // Each call builds a new key and Cipher from the UTF-8 bytes of the fixed key string. It
        // encrypts the UTF-8 bytes of text with AES in ECB mode with PKCS7 padding, then passes
        // the ciphertext to Base64.encode.
        Key key = null;
        String rawKey = "PLACEHOLDER_KEY_";
        try {
            byte[] raw = rawKey.getBytes("utf-8");
            key = new SecretKeySpec(raw, "AES");
            // The runtime's security providers must support this transformation name; if
            // getInstance or init throws, the catch below handles it.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encrypted = cipher.doFinal(text.getBytes("utf-8"));
            return Base64.encode(encrypted);
        } catch (Exception e) {
            // Any failure ends here, including a null text, which fails at getBytes. The stack
            // trace is printed and the method returns null instead of throwing.
            e.printStackTrace();
        }
        return null;
    }
}
