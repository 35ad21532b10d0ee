/*
 * Starts an asynchronous download through OkGo, tagged with the activity, and reports the outcome
 * with toasts from the callback.
 */
package com.business.opportunities.employees.utils;

import android.app.Activity;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

/**
 * Downloads a course file into the app's files folder, telling the user when it starts and where it
 * was stored, or that it failed.
 */
public class DownloadUtil {

    public static void downFiles(final Activity activity, String fileUrl, String fileName) {
        Toast.makeText(activity, "开始下载", Toast.LENGTH_SHORT).show();
        // Uses the external app files folder when storage is available, else the internal files
        // folder; the file lands in that folder under fileName.
        File dir = activity.getExternalFilesDir(null) != null ? activity.getExternalFilesDir(null) : activity.getFilesDir();
        OkGo.<File>get(fileUrl).tag(activity).execute(new FileCallback(dir.getAbsolutePath(), fileName) {
            @Override
            public void onSuccess(Response<File> response) {
                Toast.makeText(activity, "下载成功!文件存储在" + response.body().getAbsolutePath() + "下", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(Response<File> response) {
                // super.onError runs the callback's own error handling before the failure toast.
                super.onError(response);
                Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
