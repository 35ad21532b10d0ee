/*
 * Reports a directory rename result with a toast; success requires the success field to equal the
 * string "true".
 */
package com.business.opportunities.activity.share.folder.fragment

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.entity.CodeResponse
import com.zhouyou.http.exception.ApiException

internal class RenameDirectoryCallback(private val fragment: FolderFragment, activity: FragmentActivity) : ExSimpleCallBack<CodeResponse>(activity) {
    override fun onError(e: ApiException?) {
        super.onError(e)
        e?.let {
            Toast.makeText(fragment.context, it.message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSuccess(t: CodeResponse?) {
        // Any other value, including a null response, counts as failure, and a null message is
        // printed as the text null.
        if (t?.success == "true") {
            Toast.makeText(fragment.context, "修改成功", Toast.LENGTH_SHORT).show()
            // Clears the selection before reloading the list.
            fragment.cancelSelect()
            fragment.getFolders()
        } else Toast.makeText(fragment.context, "修改失败 ${t?.message}", Toast.LENGTH_SHORT).show()
    }

}
