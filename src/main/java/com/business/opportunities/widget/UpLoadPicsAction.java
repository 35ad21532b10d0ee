/*
 * Compresses a batch of local images with Luban into an external-storage folder and uploads each
 * result to the upload endpoint, collecting the server's source ids. The AsyncTask only launches a
 * compress-then-upload chain for each path. Completion is tracked by the pending counter, which
 * drops once per image outcome and once more from onPostExecute. The listener gets onStart before
 * work begins, onUpdate after each successful upload, and onComplete with the collected ids when
 * the counter reaches zero. setMcontext and setOnUpLoadListener must be called before execute.
 */
package com.business.opportunities.widget;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.business.opportunities.employees.entity.UploadEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 批量图片上传
 */
public class UpLoadPicsAction
        extends AsyncTask<List<String>, Integer, List<Integer>> {

    private OnUpLoadListener onUpLoadListener;
    private Context mcontext;
    /**
     * Ids from successful uploads, in the order the uploads finish rather than path order; this
     * list goes to onUpdate and onComplete.
     */
    private List<Integer> getidlist = new ArrayList<>();
    /**
     * Outstanding completions, set in doInBackground to the path count plus one.
     */
    private final AtomicInteger pending = new AtomicInteger();

    private void finishOne() {
        // Only the call that brings the counter to exactly zero reports, so onComplete fires once,
        // whether the last event is an upload result, a failure or onPostExecute.
        if (pending.decrementAndGet() == 0 && null != onUpLoadListener) {
            onUpLoadListener.onComplete(getidlist);
        }
    }


    public UpLoadPicsAction() {
        super();
    }


    protected void onPreExecute() {
        super.onPreExecute();
        if (null != onUpLoadListener) {
            onUpLoadListener.onStart();
        }
    }

    public void onPostExecute(List<Integer> list) {
        super.onPostExecute(list);
        // Supplies the extra decrement reserved in doInBackground; the returned list is not read
        // here.
        finishOne();
    }

    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // The value is the input index of the path whose upload just succeeded, not an id.
        Integer harvestPkgId = values[0];
        if (null != onUpLoadListener) {
            onUpLoadListener.onUpdate(harvestPkgId, getidlist);
        }
    }

    public void onCancelled() {
        super.onCancelled();
    }

    @Override
    public List<Integer> doInBackground(List<String>... lists) {
        List<String> urllist = lists[0];
        List<Integer> urlList = new ArrayList<>();
        // Example: three paths give 4, and three per-image outcomes plus onPostExecute bring it to
        // 0; an empty list gives 1, so onPostExecute alone fires onComplete with no ids.
        pending.set(urllist.size() + 1);
        for (int i = 0; i < urllist.size(); i++) {
            final int finalI = i;
            Luban.with(mcontext)
                    .load(urllist.get(i))
                    .ignoreBy(50)
                    .setTargetDir(getPath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            PostRequest request = EasyHttp.post("/api/common/upload");
                            request.params("busType", "user_feedback")
                                    .params("file", file, file.getName(), null).timeStamp(true)
                                    .execute(new ProgressDialogCallBack<UploadEntity>(null, false, false) {
                                        @Override
                                        public void onError(ApiException e) {
                                            super.onError(e);
                                            // A failed upload adds no id but still counts as
                                            // finished.
                                            finishOne();
                                        }

                                        @Override
                                        public void onSuccess(UploadEntity listEntity) {
                                            urlList.add(Integer.valueOf(listEntity.getData().getCommonSourceId()));
                                            getidlist.add(Integer.valueOf(listEntity.getData().getCommonSourceId()));
                                            // Indices arrive in completion order, not input order.
                                            publishProgress(finalI);
                                            finishOne();
                                        }
                                    });
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A compression failure skips the upload and counts the image as done.
                            finishOne();
                        }
                    }).launch();
        }

        return urlList;
    }

    private String getPath() {
        // Compressed files go to this folder under external storage; a false result from mkdirs,
        // as when the folder already exists, is ignored.
        String path = Environment.getExternalStorageDirectory() + "/Ulimt/feedback/";
        File file = new File(path);
        if (!file.mkdirs()) {
        }
        return path;
    }

    public OnUpLoadListener getOnUpLoadListener() {
        return onUpLoadListener;
    }

    public void setOnUpLoadListener(
            OnUpLoadListener onUpLoadListener) {
        this.onUpLoadListener = onUpLoadListener;
    }

    public Context getMcontext() {
        return mcontext;
    }

    public void setMcontext(Context mcontext) {
        this.mcontext = mcontext;
    }

    public interface OnUpLoadListener {
        void onStart();

        void onUpdate(int index, List<Integer> urlList);

        void onComplete(List<Integer> urlList);
    }
}
