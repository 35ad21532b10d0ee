/*
 * Starts the system camera app to take a photo or record a video from an Activity or a Fragment,
 * and the result returns to that caller under the given request code. Each entry point first
 * builds an intent that names a new file in the public DCIM folder as the capture output and keeps
 * that file in mFileFromCamera.
 */
package com.business.opportunities.Util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

object CameraUitl {
    /**
     * Every intent build overwrites this, so it only names the file of the latest capture request.
     */
    var mFileFromCamera: File? = null

    /**
     * 拍照
     */
    fun takeCameraPhoto(activity: Activity?, requestCode: Int?) {
        // The intent and a new mFileFromCamera are built before the null checks, so a null request
        // code still replaces the stored file but starts nothing.
        val intent = buildPhtoIntent(activity)
        if (requestCode != null) {
            if (activity != null) {
                activity!!.startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * 拍照
     */
    fun takeCameraPhoto(fragment: Fragment?, requestCode: Int?) {
        // A null fragment gives a null context, and the builder's !! on it throws before the null
        // check below runs.
        val intent = buildPhtoIntent(fragment?.context)
        if (requestCode != null) {
            if (fragment != null) {
                fragment!!.startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * 录视频
     */
    fun takeCameraVideo(activity: Activity?, requestCode: Int?) {
        val intent = buildVideoIntent(activity)
        if (requestCode != null) {
            if (activity != null) {
                activity!!.startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * 录视频
     */
    fun takeCameraVideo(fragment: Fragment?, requestCode: Int?) {
        val intent = buildVideoIntent(fragment?.context)
        if (requestCode != null) {
            if (fragment != null) {
                fragment!!.startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * 构建录视频的 Intent，输出到新建的视频文件
     */
    private fun buildVideoIntent(context: Context?): Intent {
        // The name is System.nanoTime() plus the extension, such as 123456789.mp4. File() does not
        // create the file; the camera app writes it.
        mFileFromCamera = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
            ).absolutePath,
            System.nanoTime().toString() + ".mp4"
        )
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        var uri: Uri? = null
        if (context?.applicationInfo?.targetSdkVersion!! > 23) {
            uri = FileProvider.getUriForFile(context!!, context!!.packageName + ".UploadFileProvider", mFileFromCamera!!)
        } else {
            uri = Uri.fromFile(mFileFromCamera)
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        return intent
    }

    /**
     * 构建拍照的 Intent，输出到新建的照片文件
     */
    private fun buildPhtoIntent(context: Context?): Intent {
        mFileFromCamera = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
            ).absolutePath,
            System.nanoTime().toString() + ".jpg"
        )
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var uri: Uri? = null
        if (context?.applicationInfo?.targetSdkVersion!! > 23) {
            uri = FileProvider.getUriForFile(
                context!!,
                context!!.packageName + ".UploadFileProvider",
                mFileFromCamera!!)
        } else {
            uri = Uri.fromFile(mFileFromCamera)
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        return intent
    }
}
