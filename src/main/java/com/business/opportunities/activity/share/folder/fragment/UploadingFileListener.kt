/*
 * Mirrors upload progress in a loading popup: start shows it at 0%, progress updates the
 * percentage, and completion or failure dismisses it. Only completion also reloads the fragment's
 * list.
 */
package com.business.opportunities.activity.share.folder.fragment

import android.util.Log
import android.widget.Toast
import com.business.opportunities.Util.UploadFolderUtils
import com.business.opportunities.customview.ToastMySystem
import com.lxj.xpopup.impl.LoadingPopupView
import org.json.JSONArray

internal class UploadingFileListener(private val uploading: LoadingPopupView, private val fragment: FolderFragment) : UploadFolderUtils.OnUpLoadListener {
    override fun start() {
        uploading.show()
        uploading.setTitle("文件上传中...0%")
    }

    override fun onUpload(currentnum: Int, allnum: Int) {
        // Integer percent, multiplying before dividing so small ratios are kept: 3 of 7 gives
        // 300/7 = 42.
        uploading.setTitle("文件上传中...${currentnum*100/allnum}%")
    }

    override fun onComplete(filesourceId: Int) {
        Log.i("FolderUpload", "上传完成: $filesourceId")
        uploading.setTitle("文件上传中...100%")
        uploading.dismiss()
        JSONArray().put(filesourceId)
        //重新刷新列表
        fragment.getFolders()

    }

    override fun onUploadFailed(errormessage: String) {
        uploading.dismiss()
        ToastMySystem.makeText(fragment.context, "上传失败",Toast.LENGTH_SHORT).show()

    }
}
