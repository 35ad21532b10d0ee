// Stand-in for OkServer's OkDownload (com.lzy.okserver), a download manager: its tasks by tag,
// the folder they save into.
package com.lzy.okserver;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;

public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();
    private final Map<String, DownloadTask> taskMap = new ConcurrentHashMap<>();
    private String folder;

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /** A task that will fetch the request's URL into the folder. */
    public static DownloadTask request(String tag, GetRequest<?> request) {
        // This always makes a new task, which replaces any task under the same tag, while
        // OkDownload returns the task it already holds for that tag.
        Progress progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = INSTANCE.folder;
        HttpUrl httpUrl = HttpUrl.parse(progress.url);
        progress.fileName = httpUrl == null || httpUrl.pathSize() == 0 ? tag : httpUrl.pathSegments().get(httpUrl.pathSize() - 1);
        if (progress.folder != null) {
            progress.filePath = new File(progress.folder, progress.fileName).getAbsolutePath();
        }
        DownloadTask task = new DownloadTask(progress);
        INSTANCE.taskMap.put(tag, task);
        return task;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public boolean hasTask(String tag) {
        return taskMap.containsKey(tag);
    }

    public DownloadTask getTask(String tag) {
        return taskMap.get(tag);
    }

    public Map<String, DownloadTask> getTaskMap() {
        return taskMap;
    }

    public void pauseAll() {
        for (DownloadTask task : taskMap.values()) {
            task.pause();
        }
    }
}
