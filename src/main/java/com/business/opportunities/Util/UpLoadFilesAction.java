/*
 * Uploads a list of chunk files to /api/common/upload as an AsyncTask and reports to an
 * OnUpLoadListener. doInBackground sends one asynchronous EasyHttp request per chunk, then blocks
 * on a CountDownLatch until every request has succeeded or failed. Each success records the chunk
 * path, stores the server's commonSourceId and publishes the chunk index to onUpdate. setAllcutnum
 * has to be called before execute. onComplete gets the uploaded paths and the last stored id.
 */
package com.business.opportunities.Util;

import android.os.AsyncTask;
import android.util.Log;

import com.business.opportunities.entity.UploadBackEntity;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Uploads chunk files of one document. Each chunk request is asynchronous, so doInBackground
 * waits for every response before returning, and onComplete fires after the uploads finish.
 */
public class UpLoadFilesAction extends AsyncTask<List<File>, Integer, List<String>> {
    private OnUpLoadListener onUpLoadListener;


    /**
     * Overwritten by each successful chunk response, so it holds whichever success came last. It
     * stays 0 if none succeeded.
     */
    private int getupfileId;  //返回的 文件的commonSourceId 用
    /**
     * Sent as the chunks parameter of every request. It is 0 unless setAllcutnum runs before
     * execute.
     */
    private int allcutnum;   //全部传输的块数。 传递过来 去表示

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (onUpLoadListener != null) {
            onUpLoadListener.onStart();
        }

    }

    @Override
    public void onPostExecute(List<String> result) {
        super.onPostExecute(result);
        if (onUpLoadListener != null) {
            onUpLoadListener.onComplete(result,getupfileId);
        }

    }


    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

        int index = values[0];

        if (onUpLoadListener != null) {
            Log.i("Uploader","单个完成后: "+getupfileId);
            onUpLoadListener.onUpdate(index,getupfileId);
        }
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
    }

    @Override
    public List<String> doInBackground(List<File>... params) {


        List<File> files = params[0];
        // Synchronized because the request callbacks append to it while this thread waits on the
        // latch.
        final List<String> paths = Collections.synchronizedList(new ArrayList<String>());
        // One count per chunk, released on both success and error, so a failed request still lets
        // await return. An empty list gives a zero count and an immediate empty result.
        final CountDownLatch latch = new CountDownLatch(files.size());


        for (int i = 0; i < files.size(); i++) {
            File file;
            file = files.get(i);
            // Removes the part from the last underscore up to the extension, so /d/report_3.pdf
            // becomes /d/report.pdf. Every chunk of one file therefore sends the same checksum.
            // The path must contain both _ and ., or substring throws.
            String testpath = file.getPath().substring(0, file.getPath().lastIndexOf("_")) + file.getPath().substring(file.getPath().lastIndexOf("."));
            String chunk_md5 = testpath;


            try {
                // If hashing throws, the stripped path itself is sent as the checksum.
                chunk_md5 = new MD5Util().md5Decode32(chunk_md5);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.i("Uploader", "切片前的名称: " + file.getName());

            final int chunkIndex = i;
            final String chunkPath = file.getPath();
            // chunk is the zero-based position in this list. chunkSize is fixed at 2097152 bytes
            // (2 MiB), whatever the file's real length.
            EasyHttp.post("/api/common/upload")
                    .params("busType", "doc")
                    .params("checksum", chunk_md5)
                    .params("chunk", "" + i)
                    .params("chunks", "" + allcutnum)
                    .params("chunkSize", "2097152")
                    .params("file", file, file.getName(), null)
                    .execute(new SimpleCallBack<UploadBackEntity>() {
                        @Override
                        public void onError(ApiException e) {

                            Log.i("Uploader", "上传返回错误: " + e.getMessage().toString());
                            latch.countDown();
                        }

                        @Override
                        public void onSuccess(UploadBackEntity response) {
                            Log.i("Uploader", "切片后response: " + new Gson().toJson(response));
                            Log.i("Uploader", "切片后的名称: " + response.getData().getSourceName());
                            //将传递过来的上传文件id获取到
                            getupfileId = response.getData().getCommonSourceId();
                            // publishProgress passes the index to onProgressUpdate on the main
                            // thread.
                            publishProgress(chunkIndex);
                            paths.add(chunkPath);
                            latch.countDown();

                        }
                    });
        }
        try {
            latch.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag and returns only the chunks that finished so far.
            Thread.currentThread().interrupt();
        }
        // Holds the paths of the chunks that uploaded successfully.
        return paths;
    }


    public OnUpLoadListener getOnUpLoadListener() {
        return onUpLoadListener;
    }

    public void setOnUpLoadListener(OnUpLoadListener onUpLoadListener) {
        this.onUpLoadListener = onUpLoadListener;
    }

    public interface OnUpLoadListener {
        void onStart();

        void onUpdate(int index, int commonSourceId);

        void onComplete(List<String> paths,int commonSourceId);

    }
    public int getGetupfileId() {
        return getupfileId;
    }

    public void setGetupfileId(int getupfileId) {
        this.getupfileId = getupfileId;

    }

    public int getAllcutnum() {
        return allcutnum;
    }

    public void setAllcutnum(int allcutnum) {
        this.allcutnum = allcutnum;
    }

}
