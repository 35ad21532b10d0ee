package com.business.opportunities.activity.share.folder.fragment

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.entity.CodeResponse
import com.zhouyou.http.exception.ApiException

/**
 * Reports the result of creating a folder; the success field is compared as the string "true",
 * and on success the folder list is reloaded through the fragment so the new folder appears.
 */
internal class AddDirectoryCallback(private val fragment: FolderFragment, activity: FragmentActivity) : ExSimpleCallBack<CodeResponse>(activity) {
    override fun onError(e: ApiException?) {
        super.onError(e)
        Toast.makeText(fragment.context, e?.message, Toast.LENGTH_SHORT).show()
    }

    override fun onSuccess(t: CodeResponse?) {
        if (t?.success == "true") {
            Toast.makeText(fragment.context, "新建文件夹成功", Toast.LENGTH_SHORT).show()
            fragment.getFolders()
        } else Toast.makeText(fragment.context, "新建文件夹失败 ${t?.message}", Toast.LENGTH_SHORT).show()
    }
}
