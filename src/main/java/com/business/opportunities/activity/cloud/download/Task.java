/*
 * Hands out download tasks from the shared OkDownload task map, reusing a task whose tag is
 * already registered and creating one otherwise. init must run first: it stores the Application,
 * initialises OkGo and points OkDownload's folder at the app cache directory, which getParentPath
 * reads. Before looking up or building a task, each getTask call except the tag-only delegating
 * forms recreates that folder if it is missing.
 */
package com.business.opportunities.activity.cloud.download;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.Map;

public class Task {

    /**
     * Created on the first getInstance call and returned on every later call.
     */
    public static Task mTask;

    /**
     * Set by init; getParentPath reads it, so init must run before getParentPath or any getTask
     * call.
     */
    public static Application mApplication;

    public static Task getInstance() {

        if (mTask == null) {
            mTask = new Task();
        }
        return mTask;
    }

    /**
     * 文件父路径
     */
    public String getParentPath() {

        String parentPath = mApplication.getCacheDir().getAbsolutePath();
        return parentPath;
    }

    public DownloadTask getTask(String url) {
        // The URL doubles as the tag, so two calls with the same URL get the same task.
        return getTask(url, url);
    }

    public DownloadTask getTask(String url, String tag) {
        // Passes null as the listener to the three-argument form.
        return getTask(url, tag, null);
    }

    public DownloadTask getTask(com.lzy.okgo.model.Progress progress) {
        createFolder();
        DownloadTask task;
        // Builds the task from the saved Progress itself and puts it into the shared map under its
        // tag, rather than making a new request.
        if (OkDownload.getInstance().hasTask(progress.tag)) {
            task = OkDownload.getInstance().getTask(progress.tag);
        } else {
            Map<String, DownloadTask> taskMap = OkDownload.getInstance().getTaskMap();
            task = new DownloadTask(progress);
            taskMap.put(progress.tag, task);
        }
        return task;
    }


    public DownloadTask getTask(String url, String tag, DownloadListener listener) {

        createFolder();

        DownloadTask task;
        // When the tag is known, the existing task is returned and url is not used; otherwise a
        // GET for url is wrapped in a new task and saved.
        if (OkDownload.getInstance().hasTask(tag)) {
            task = OkDownload.getInstance().getTask(tag);
        } else {
            task = OkDownload.request(tag, OkGo.<String>get(url)).save();
        }
        // Registration happens for both reused and newly created tasks.
        task.register(listener);
        return task;
    }


    /**
     * 第一步、此方法必须先于getTask()方法调用
     */
    public static void init(Application application) {
        mApplication = application;
        OkGo.getInstance().init(application);

        //设置下载文件保存的文件夹
        OkDownload.getInstance().setFolder(getInstance().getParentPath());

    }


    /**
     * 创建目录
     */
    private void createFolder() {
        String parentPath = getParentPath();
        File parent = new File(parentPath);
        // mkdirs also creates any missing parent directories.
        if (!parent.exists()) {
            parent.mkdirs();
        }
    }
}
