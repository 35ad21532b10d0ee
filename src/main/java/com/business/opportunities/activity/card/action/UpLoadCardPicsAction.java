/*
 * Compresses each picture path with Luban, uploads each result to "/api/vcard/upload" with the
 * stored token, and collects the returned vcard source ids. doInBackground only starts these
 * asynchronous jobs and returns the shared id list before they end. pendingCount and resultIds
 * then decide when onComplete fires: once the last picture has succeeded or failed and
 * onPostExecute has run, whichever of the two comes last. setMcontext and setOnUpLoadListener have
 * to be called before execute.
 */
package com.business.opportunities.activity.card.action;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.business.opportunities.entity.UploadCardEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UpLoadCardPicsAction extends AsyncTask<List<String>, Integer, List<Integer>> {
    /**
     * Must be set before execute, because Luban.with uses it when doInBackground runs.
     */
    private Context mcontext;

    private OnUpLoadListener onUpLoadListener;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (onUpLoadListener != null) {
            onUpLoadListener.onStart();
        }
    }

    @Override
    public void onPostExecute(List<Integer> id) {
        super.onPostExecute(id);
        // The returned list is the same urlList object that the upload callbacks keep filling, so
        // ids that arrive later still end up in resultIds.
        resultIds = id;

        // Completes here only when every picture has already finished, or when the path list was
        // empty; otherwise the last finishOne call does it.
        if (pendingCount == 0 && onUpLoadListener != null){
            onUpLoadListener.onComplete(id);
        }
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // values[0] is the index of the uploaded picture in the input path list, not a count of
        // finished uploads.
        int index = values[0];

        if (onUpLoadListener != null){
            onUpLoadListener.onUpdate(index,getidlist);
        }
    }
    /**
     * Holds the ids in the order uploads succeed, which need not match the order of the paths.
     */
    private List<Integer> getidlist = new ArrayList<>();

    /**
     * Starts at the number of paths and drops by one for each picture, on success or on either
     * kind of failure.
     */
    private int pendingCount;

    private List<Integer> resultIds;

    private void finishOne() {
        // Example with 2 paths: onPostExecute sets resultIds while pendingCount is still 2; the
        // first upload brings it to 1 and the second to 0, which fires onComplete once.
        if (--pendingCount == 0 && resultIds != null && onUpLoadListener != null) {
            onUpLoadListener.onComplete(resultIds);
        }
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
    }

    @Override
    public List<Integer> doInBackground(List<String>... params) {

        List<String> pathlist = params[0];
        final List<Integer> urlList = new ArrayList<>();
        // An empty list sets 0 here, so onPostExecute completes at once with an empty list.
        pendingCount = pathlist.size();

        for (int CURRENT_SELECTED_POSITION = 0; CURRENT_SELECTED_POSITION < pathlist.size(); CURRENT_SELECTED_POSITION++) {
            final int finalI = CURRENT_SELECTED_POSITION;
            final Luban.Builder load = Luban.with(mcontext).load(pathlist.get(CURRENT_SELECTED_POSITION));
            // Each compressed file is written under getPath(), and 50 is the threshold handed to
            // Luban's ignoreBy.
            load.ignoreBy(50)
                    .setTargetDir(getPath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }
                        @Override
                        public void onSuccess(File file) {

                            final SharedPreferences sps = MyApplication.getAppContext().getSharedPreferences(AppConstant.SP_NAME,
                                    Context.MODE_MULTI_PROCESS);
                            SharedPreferences.Editor editor = sps.edit();
                            // The token is re-read for each picture; a missing token is sent as
                            // "".
                            String token = sps.getString(AppConstant.SP_TOKEN, "");

                            EasyHttp.post("/api/vcard/upload")
                                    .params("busType", "photo")
                                    .params("file", file, file.getName(),null)
                                    .headers("token",token)
                                    .execute(new ProgressDialogCallBack<UploadCardEntity>(null, false, false) {
                                        @Override
                                        public void onError(ApiException e) {
                                            super.onError(e);
                                            // A failed upload adds no id, so the final list can be
                                            // shorter than the path list.
                                            finishOne();
                                        }

                                        @Override
                                        public void onSuccess(UploadCardEntity response) {
                                            Log.i("Mo","上传图片response.getData().getVcardSourceId(): "+response.getData().getVcardSourceId());
                                            urlList.add(response.getData().getVcardSourceId());
                                            getidlist.add(response.getData().getVcardSourceId());
                                            publishProgress(finalI);
                                            finishOne();
                                        }
                                    });
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed compression skips the upload but still counts the picture
                            // as finished.
                            finishOne();
                        }
                    }).launch();


        }

        // The uploads finish asynchronously, so onComplete is delayed until every picture has
        // finished or failed.
        return urlList;
    }

    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/cardpic/";
        File file = new File(path);
        // Returns the same path whether mkdirs created the folder or not.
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

    /**
     * Callbacks run on the main thread: onStart before any work, onUpdate after each successful
     * upload with the picture index and the ids so far, and onComplete with the final id list.
     */
    public interface OnUpLoadListener {
        void onStart();//图片开始上传
        void onComplete(List<Integer> id);//完成
        void onUpdate(int progress,List<Integer> idlist);//图片上传进度回报
    }
}
