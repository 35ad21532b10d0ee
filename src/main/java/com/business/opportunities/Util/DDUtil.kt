/*
 * Shares a web link to DingTalk as a card with a title, a text and the app icon as thumbnail. The
 * message is nested webpage, then media message, then request, and is sent through the API object
 * made once in the constructor with AppConstant.DD_APPID.
 */
package com.business.opportunities.Util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory
import com.android.dingtalk.share.ddsharemodule.IDDShareApi
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD
import com.business.opportunities.setting.AppConstant
import java.io.ByteArrayOutputStream

class DDUtil constructor(context: Context) {
    var APP_ID: String? = AppConstant.DD_APPID
    /**
     * This is created eagerly from the constructor's context, so every share call on this instance
     * reuses it.
     */
    var iddShareApi: IDDShareApi? = DDShareApiFactory.createDDShareApi(context, APP_ID, true)

    fun share(context: Context, link:String, title:String, content:String) {
        //初始化一个 DDWebpageMessage 并填充网页链接地址
        val webpageMessage = DDWebpageMessage()
        webpageMessage.mUrl = link


        //用 DDWebpageMessage 对象初始化一个 DDMediaMessage 对象
        val mediaMessage = DDMediaMessage()
        mediaMessage.mMediaObject = webpageMessage
        mediaMessage.mTitle = title
        mediaMessage.mContent = content

        // The icon is decoded fresh on each share and stored as PNG bytes in mThumbData.
        val bitmap = BitmapFactory.decodeResource(context.getResources(), AppConstant.getIconRes())
        mediaMessage.mThumbData = Bitmap2Bytes(bitmap)


        //构造一个Req
        val req = SendMessageToDD.Req()
        req.mMediaMessage = mediaMessage


        //调用api接口，发送数据到钉钉
        iddShareApi!!.sendReq(req)


    }

    /**
     * PNG is lossless, so the quality value 100 has no effect, and the byte count depends only on
     * the bitmap's size and content.
     */
    fun Bitmap2Bytes(bm: Bitmap): ByteArray {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos)
        return baos.toByteArray()
    }

}
