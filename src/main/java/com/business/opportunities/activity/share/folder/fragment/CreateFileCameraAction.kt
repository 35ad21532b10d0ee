/*
 * When invoked, starts camera video capture from the fragment with request code 1002, only if
 * hasCamera is true.
 */
package com.business.opportunities.activity.share.folder.fragment

import com.business.opportunities.Util.CameraUitl

class CreateFileCameraAction(val hasCamera: Boolean,val activity: FolderFragment):()->Unit{
    override fun invoke() {
        if (hasCamera) {
            CameraUitl.takeCameraVideo(activity, 1002)
        }
    }

}
