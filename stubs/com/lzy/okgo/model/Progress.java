// Stand-in for OkGo's Progress (com.lzy.okgo): the state of a download.
package com.lzy.okgo.model;

public class Progress {
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    /** Share done, 0 to 1. */
    public float fraction;
    public long totalSize = -1;
    public long currentSize;
    /** Bytes a second. */
    public long speed;
    public int status = NONE;
    /** When the download was made. */
    public long date = System.currentTimeMillis();
    public Throwable exception;

    /** Counts bytes read, for the fraction and speed. */
    public void add(long bytes, long elapsedMillis) {
        currentSize += bytes;
        fraction = totalSize > 0 ? (float) currentSize / totalSize : 0;
        // Speed comes from this one chunk alone, while OkGo's Progress averages it over recent
        // readings.
        speed = elapsedMillis > 0 ? bytes * 1000 / elapsedMillis : speed;
    }
}
