/*
 * Shows a document in a SuperFileView2 and downloads network addresses to a local cache first.
 * showDoc registers a path listener and calls show(). When the view invokes that listener,
 * getFilePathAndShowFile chooses a local path, an existing non-empty cache file, or a download.
 * Downloads go through EasyHttp into an external-storage folder, under a name derived from the
 * address hash, and on completion that same cache file is displayed. A failed download deletes the
 * cache file, so a later attempt starts fresh.
 */
package com.business.opportunities.employees.web;

import android.os.Environment;
import android.text.TextUtils;

import com.business.opportunities.Util.FileUtils;
import com.business.opportunities.employees.utils.LLog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;

/**
 * 文档显示处理器：网络地址先下载到缓存文件再显示，本地路径直接显示
 */
public class DocHandler {

    /**
     * The view that receives the file to display; it is set once in the constructor.
     */
    private final SuperFileView2 mSuperFileView;
    /**
     * Either a network address (any string containing "http") or a local file path, fixed for the
     * handler's lifetime.
     */
    private final String downLoadUrl;
    public DocHandler(SuperFileView2 superFileView,String downLoadUrl) {
        mSuperFileView = superFileView;
        this.downLoadUrl = downLoadUrl;
    }

    /**
     * 调用 superFileView.show();
     */
    public void showDoc() {
        // Path resolution happens only inside this listener, so nothing is read or downloaded
        // until the view calls it back.
        mSuperFileView.setOnGetFilePathListener(new SuperFileView2.OnGetFilePathListener() {
            @Override
            public void onGetFilePath(SuperFileView2 superFileView2) {
                getFilePathAndShowFile(superFileView2);
            }

        });
        mSuperFileView.show();
    }

    /**
     * Any string containing "http" anywhere counts as remote; for example "/sdcard/http_doc.pdf"
     * would take the download branch.
     */
    private void getFilePathAndShowFile(final SuperFileView2 superFileView) {

        //若为网络地址则先下载后再显示
        if (downLoadUrl.contains("http")) {

            // Each network address has its own cache name derived from the address.
            String fileName = cacheName(downLoadUrl);
            // A cached copy is reused only if it is non-empty. An empty one falls through to
            // downLoadFromNet, which deletes it and returns without downloading.
            File file = cacheFile(fileName);

            //判断文件是否已经存在缓存目录
            if (file.exists() && file.length() > 0) {
                LLog.e(" -- exists:  " + file);
                //存在则直接显示
                superFileView.displayFile(file);
            } else {
                //不存在则下载后显示
                downLoadFromNet(downLoadUrl, superFileView, true);
            }

        } else {
            //本地路径直接显示
            superFileView.displayFile(new File(downLoadUrl));
        }

    }

    /**
     * 缓存目录下的文件
     */
    private File cacheFile(String fileName) {
        // Files live directly in the VideoUlimt folder of external storage. downLoadFromNet saves
        // to the same folder, so both methods agree on the path.
        String rootPath = Environment.getExternalStorageDirectory().getPath() + "/VideoUlimt";
        String filename = rootPath + "/" + fileName;
        File file = new File(filename);
        LLog.d("缓存文件 = " + file.getAbsolutePath());
        return file;
    }

    /**
     * 由网络地址得到缓存文件名
     */
    private String cacheName(String url) {
        // The result is the hash in hex plus ".txt": a hashCode of 255 gives "ff.txt". A negative
        // hash gives eight hex digits because toHexString treats it as unsigned.
        return Integer.toHexString(url.hashCode()) + ".txt";
    }

    /**
     * 根据文件路径获取扩展名
     *
     * @param paramString----路径
     * @return---扩展名，无则为空字符串
     */
    private String getFileType(String paramString) {
        // Null or empty input yields "" rather than an exception.
        if (TextUtils.isEmpty(paramString)) {
            LLog.d("paramString---->null");
            return "";
        }

        LLog.d("paramString:" + paramString);
        // The last dot decides: "report.pdf" gives "pdf" and "a.b.doc" gives "doc". "readme" has
        // no dot, so i is -1 and "" is returned.
        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            LLog.d("i <= -1");
            return "";
        }

        String fileEndWith = paramString.substring(i + 1);
        LLog.d("paramString.substring(i + 1)------>" + fileEndWith);
        return fileEndWith;
    }


    /**
     * 下载文件
     */
    private void downLoadFromNet(final String url, final SuperFileView2 superFileView, final boolean display) {
        String rootPath = Environment.getExternalStorageDirectory().getPath() + "/VideoUlimt";
		FileUtils.getFileName(url);
        //缓存文件为空则删除并返回

        final File txt = cacheFile(cacheName(url));
        // An existing zero-length cache file is removed and this call ends without starting a
        // download; a later call finds no file and downloads.
        if (txt.exists() && txt.length() <= 0) {
            LLog.d("删除空文件！！");
            txt.delete();
            return;
        }

        // The save path and name match cacheFile(cacheName(url)), so txt refers to the downloaded
        // file once the request completes.
        EasyHttp.downLoad(url)
                .savePath(rootPath)
                .saveName(cacheName(url))
                .execute(new DownloadProgressCallBack<String>() {

					@Override
					public void onStart() {

					}

					@Override
					public void update(long read, long count, boolean done) {
						if (done) LLog.w("下载完成");
					}

					@Override
					public void onComplete(String path) {
						LLog.w("path:  " + path);
						if (display) {
							// The file shown is always this address's cache file, not the path reported
							// by the callback.
							superFileView.displayFile(txt);
						}
					}

					@Override
					public void onError(ApiException e) {
						LLog.d("文件下载失败");
						// Removing whatever was written keeps a partial, non-empty file from
						// counting as a valid cache hit next time.
						File file_ = cacheFile(cacheName(url));
						if (file_.exists()) {
							LLog.d("删除下载失败文件");
							file_.delete();
						}
					}

		 });
    }


}
