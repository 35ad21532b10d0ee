/*
 * Defines five share targets, each pairing a drawable resource id with the label displayed for it;
 * both properties are nullable vars.
 */
package com.business.opportunities.activity.share.folder.enum_

import com.business.opportunities.R

//微信分享，微信朋友圈分享，钉钉分享,微博分享,更多...
enum class ShareEnum(var img_res: Int?, var title: String?) {
    WeiXin(R.drawable.ic_wechat, "微信"),
    WxPyq(R.drawable.icon_share_wxcircle, "朋友圈"),
    DD(R.drawable.icon_share_dingding, "钉钉"),
    WeiBo(R.drawable.icon_share_sina, "微博"),
    More(R.drawable.icon_more_dot, "更多")
}
