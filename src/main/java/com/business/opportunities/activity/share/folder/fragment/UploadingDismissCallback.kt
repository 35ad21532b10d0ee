/*
 * Stops the upload held by uploadFolderUtils whenever the popup this callback is attached to is
 * dismissed, whatever caused the dismissal.
 */
package com.business.opportunities.activity.share.folder.fragment

import com.business.opportunities.Util.UploadFolderUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

internal class UploadingDismissCallback(private val uploadFolderUtils: UploadFolderUtils) : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView) {
        super.onDismiss(popupView)
        uploadFolderUtils.stopUpload()
    }
}
