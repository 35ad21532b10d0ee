/*
 * Holds a permission asker, which exists only when it was built from an Activity, plus static
 * helpers for the app's picture folder. getPhotoPath prefers the external files Pictures folder
 * and falls back to internal storage. deleteIfInPhotoDir uses that path as a prefix test before it
 * deletes anything.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.os.Environment;

import android.app.Activity;

import com.business.opportunities.myapplication.MyApplication;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

/**
 * What the course and picture screens share: the permission asker of their screen and the folder of
 * the pictures that they take and compress.
 */
public class LiveHelper {
    /** Asks the screen's permissions; null when the context is not a screen. */
    public RxPermissions rxPermissions;

    public LiveHelper(Context context) {
        if (context instanceof Activity) {
            // Built once in the constructor and tied to that Activity.
            rxPermissions = new RxPermissions((Activity) context);
        }
    }

    /** The folder of the pictures taken and compressed by the app; made when missing. */
    public static String getPhotoPath() {
        File dir = MyApplication.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is not available, so the Pictures
        // folder under the internal files folder is used instead.
        if (dir == null) {
            dir = new File(MyApplication.getAppContext().getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        // The result of mkdirs is ignored: for a folder that already exists it returns false and
        // changes nothing.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Deletes the file only when it lies in the photo folder, as a picture the app took or compressed. */
    public static void deleteIfInPhotoDir(File file) {
        // Compares absolute paths as strings; the call to getPhotoPath also creates the folder if
        // it is missing.
        if (file.getAbsolutePath().startsWith(getPhotoPath())) {
            com.business.opportunities.Util.FileUtils.deleteDirWihtFile(file);
        }
    }

    /** Deletes the file, or the folder with all it holds. */
    public void deleteFile(File file) {
        // listFiles returns null for a plain file, which ends the recursion. Children are deleted
        // first because a folder can only be deleted once it is empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
