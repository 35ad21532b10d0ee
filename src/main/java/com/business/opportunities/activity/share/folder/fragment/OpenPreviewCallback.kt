/*
 * Opens a fetched file preview in a viewer chosen by its suffix, taking URLs from the response and
 * the display name from the file passed in. Video suffixes are tested first, and mp3 is handled
 * inside that branch as audio. Other previewable suffixes go to an image popup or a web view, and
 * anything else only shows a notice.
 */
package com.business.opportunities.activity.share.folder.fragment

import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.business.opportunities.activity.MyWebViewActivity
import com.business.opportunities.activity.cloud.pop.ImagePreviewPop
import com.business.opportunities.activity.cloud.res.CloudRes
import com.business.opportunities.activity.marketing.DynamicVideoShowActivity
import com.business.opportunities.activity.share.folder.activity.FolderAudioActivity
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.entity.CloudFile
import com.business.opportunities.entity.FilePreviewInfo
import com.lxj.xpopup.XPopup
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

internal class OpenPreviewCallback(private val fragment: FolderFragment, private val file: CloudFile.DTOFile, activity: FragmentActivity) : ExSimpleCallBack<FilePreviewInfo>(activity) {
    override fun onError(e: ApiException?) {
        super.onError(e)
        Toast.makeText(fragment.context, e?.message.toString(), Toast.LENGTH_SHORT).show()
    }

    override fun onSuccess(filePreviewInfo: FilePreviewInfo?) {
        val suffix = filePreviewInfo?.data?.suffix
        val cloudRes = CloudRes.getInstance()
        // Because isVideo is checked before isPreview, a suffix matching both is always routed
        // here.
        if (cloudRes.isVideo(suffix)) {
            if ("mp3" == suffix) {
                val intent = Intent(fragment.context, FolderAudioActivity::class.java)
                // The base URL and the path are joined with no separator added, then the isApp=1
                // query is appended; audio plays the download URL, not the preview URL.
                intent.putExtra("audiopath", EasyHttp.getBaseUrl() + filePreviewInfo?.data?.downloadUrl + "?isApp=1")
                intent.putExtra("audioname", file.fileName)
                fragment.startActivity(intent)
            } else {
                // An isPreview of 0 shows only a transcoding notice; any other value, including a
                // null one, opens the video player.
                if (filePreviewInfo?.data?.isPreview == 0) {
                    Toast.makeText(fragment.context, "转码中 , 请稍候查看", Toast.LENGTH_SHORT).show()
                } else {
                    val intent = Intent(fragment.context, DynamicVideoShowActivity::class.java)
                    intent.putExtra("videopath", EasyHttp.getBaseUrl() + filePreviewInfo?.data?.previewUrl + "?isApp=1")
                    intent.putExtra("videoname", file.fileName)
                    fragment.startActivity(intent)
                }
            }
        } else if (cloudRes.isPreview(suffix)) {
            if (cloudRes.isImage(suffix)) {
                // Images use the download URL without the isApp query.
                val imagePop = fragment.context?.let { ImagePreviewPop(it, EasyHttp.getBaseUrl() + filePreviewInfo?.data?.downloadUrl) }
                XPopup.Builder(fragment.context).asCustom(imagePop).show()
            } else {
                MyWebViewActivity.startToActivity(fragment.context, filePreviewInfo?.data?.pptPreviewUrl, file.fileName, file)
            }
        } else {
            Toast.makeText(fragment.context, "该文件不支持预览", Toast.LENGTH_SHORT).show()
        }
    }
}
