/*
 * Compresses each given image path with Luban into a directory on external storage, uploads each
 * compressed file to /api/common/upload with busType user_feedback, and passes the returned
 * numeric ids to an OnUpLoadListener. The compress and upload callbacks for each image end in
 * finishOne, and onPostExecute calls it once more. A shared AtomicInteger counts these calls down,
 * and onComplete is sent when it reaches zero. The context and listener must be set before
 * execute, because onPreExecute and the compress step use them.
 */
package com.business.opportunities.employees.widget;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.business.opportunities.employees.entity.UploadEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UpLoadPicsAction extends AsyncTask<List<String>, Integer, List<Integer>> {

    private OnUpLoadListener onUpLoadListener;
    private Context mcontext;
    /**
     * Ids of successful uploads, ordered by when each upload finished rather than by input
     * position; the listener is given this list itself.
     */
    private List<Integer> getidlist = new ArrayList<>();
    /**
     * Holds one count per image plus one for onPostExecute; it is initialised in doInBackground.
     */
    private final AtomicInteger pending = new AtomicInteger();

    /**
     * Reports only when the decrement reaches zero, e.g. 2 images start the count at 3, and the
     * third finishOne sends onComplete.
     */
    private void finishOne() {
        if (pending.decrementAndGet() == 0 && onUpLoadListener != null) {
            onUpLoadListener.onComplete(getidlist);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (onUpLoadListener != null) {
            onUpLoadListener.onStart();
        }
    }

    @Override
    public void onPostExecute(List<Integer> result) {
        super.onPostExecute(result);
        finishOne();
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // values[0] is the position in the input list of the image whose upload succeeded.
        int position = values[0];
        if (onUpLoadListener != null) {
            onUpLoadListener.onUpdate(position, getidlist);
        }
    }

    @Override
    public void onCancelled() {
        // Cancellation calls this in place of onPostExecute, and no finishOne is made, so
        // onComplete never arrives.
        super.onCancelled();
    }

    @Override
    public List<Integer> doInBackground(List<String>... params) {
        final List<String> list = params[0];
        final List<Integer> urlList = new ArrayList<>();
        // With no paths the count is 1, so onPostExecute by itself reaches zero and onComplete
        // receives an empty list.
        pending.set(list.size() + 1);
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            Luban.with(mcontext)
                    .load(list.get(i))
                    .ignoreBy(50)
                    .setTargetDir(getPath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {

                            // A compress failure, an upload error and an upload success each call
                            // finishOne once for the image.
                            EasyHttp.post("/api/common/upload")
                                    .params("busType", "user_feedback")
                                    .params("file", file, file.getName(), null)
                                    .timeStamp(true)
                                    .execute(new ProgressDialogCallBack<UploadEntity>(null, false, false) {
                                        @Override
                                        public void onError(ApiException e) {
                                            super.onError(e);
                                            finishOne();
                                        }

                                        @Override
                                        public void onSuccess(UploadEntity uploadEntity) {
                                            urlList.add(Integer.valueOf(uploadEntity.getData().getCommonSourceId()));
                                            // The id is also added to the list doInBackground
                                            // returns, but only getidlist reaches the listener.
                                            getidlist.add(Integer.valueOf(uploadEntity.getData().getCommonSourceId()));
                                            publishProgress(position);
                                            finishOne();
                                        }
                                    });

                        }

                        @Override
                        public void onError(Throwable e) {
                            finishOne();
                        }
                    }).launch();
        }
        return urlList;
    }

    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Ulimt/feedback/";
        File file = new File(path);
        // mkdirs returns false if the directory is already there, and the same path is returned on
        // both branches.
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    public OnUpLoadListener getOnUpLoadListener() {
        return onUpLoadListener;
    }

    public void setOnUpLoadListener(OnUpLoadListener onUpLoadListener) {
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

        void onUpdate(int pos, List<Integer> list);

        void onComplete(List<Integer> list);
    }
}
