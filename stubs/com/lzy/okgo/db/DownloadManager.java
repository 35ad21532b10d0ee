// Stand-in for OkGo's DownloadManager (com.lzy.okgo): the records of the downloads, kept in
// memory for the life of the process.
package com.lzy.okgo.db;

import com.lzy.okgo.model.Progress;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Records are lost when the process ends in this stub, whereas OkGo's DownloadManager keeps them
 * in its SQLite database, so they outlive a restart.
 */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private final Map<String, Progress> records = new LinkedHashMap<>();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public synchronized void replace(Progress progress) {
        records.put(progress.tag, progress);
    }

    public synchronized List<Progress> getFinished() {
        List<Progress> finished = new ArrayList<>();
        for (Progress progress : records.values()) {
            if (progress.status == Progress.FINISH) {
                finished.add(progress);
            }
        }
        return finished;
    }

    public synchronized List<Progress> getDownloading() {
        List<Progress> downloading = new ArrayList<>();
        for (Progress progress : records.values()) {
            if (progress.status != Progress.FINISH) {
                downloading.add(progress);
            }
        }
        return downloading;
    }
}
