/*
 * Uploads one file to the server in 2097152-byte chunks, resuming where the server already has
 * some of them. startfileupload checks the file exists and computes its MD5 on a pool thread. It
 * then posts message 0x123 to a main-looper Handler, which runs checkvideofile. That request
 * either reports the whole file as already stored, which completes at once with the returned
 * source id, or returns the chunk indices already held. cutfile then splits the file and
 * uploadFile sends one chunk per request, each success starting the next. All progress lives in
 * instance fields, so an instance runs one upload at a time, and stopUpload or an ON_DESTROY event
 * sets a flag that is checked before each chunk.
 */
package com.business.opportunities.Util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.entity.CheckFileEntity;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 分片上传文件
 */
public class UploadFolderUtils {
    /**
     * The success and error paths reset path, name, bus type and checksum to empty strings, but
     * fileId and getdirectoryId are never reset, so they carry over into the next upload made with
     * the same instance.
     */
    private String getfilepath, getfilename, filemd5, getbustype,getdirectoryId,fileId;
    /**
     * Chunk indices the server reported as already stored; uploadFile skips these, except the last
     * chunk.
     */
    List<Integer> haveuploadfilenum;
    FileCutUtils fileCutUtils;
    /**
     * Number of pieces made by FileCutUtils; it is also sent as the "chunks" parameter, and 0 is
     * treated as an empty file.
     */
    int littlefilecount;
    List<File> littlefilelist = new ArrayList<>();
    /**
     * Stop flag that is read only at the start of uploadFile, so a chunk already in flight still
     * finishes and runs its callback.
     */
    boolean tostop = false;
    private Context mcontext;


    /**
     * Bound to the main looper so the check request and everything after it start on the main
     * thread once the pool thread has set filemd5.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                case 0x123:
                    checkvideofile(getfilepath, getfilename, getbustype);
                    break;
            }
        }
    };

    /**
     * Set this before startfileupload; when non-empty it is sent with the check request and with
     * every chunk.
     */
    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
    /**
     * @param mfilepath  上传文件全路径
     * @param getfilename  上传文件名
     * @param getbustype  业务类型
     */
    public void startfileupload(final String mfilepath, String getfilename, String getdirectoryId,  String getbustype, Context mcontext) {
        Log.i("林上传","开始上传mfilepath: "+mfilepath);
        Log.i("林上传","开始上传mfilename: "+getfilename);
        // The arguments are kept in fields because the handler later calls checkvideofile using
        // these fields, not the parameters.
        getfilepath = mfilepath;
        this.getfilename = getfilename;
        this.getdirectoryId = getdirectoryId;
        this.getbustype = getbustype;
        this.mcontext = mcontext;

        // Clears an earlier stop so that a reused instance can upload again.
        tostop = false;
        File f = new File(getfilepath);
        // A missing file only shows a toast, and the listener gets neither start nor
        // onUploadFailed.
        if (!f.exists()) {
            ToastMySystem.makeText(mcontext, "读取文件失败", Toast.LENGTH_SHORT).show();
            return;
        }
        if (onUpLoadListener != null) {
            onUpLoadListener.start();
        }

        ThreadUtils.CachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // Hashing the whole file can be slow, so it runs off the main thread; the message
                // is sent only after filemd5 is assigned.
                filemd5= MD5Util.getFileMD5(mfilepath);
                Log.i("林上传","开始上传filemd5: "+filemd5);
                mHandler.sendEmptyMessage(0x123);
            }
        });

    }

    public void bindLife(final LifecycleOwner context) {

        // A null owner or a null lifecycle is ignored, and nothing is bound.
        if (context != null) {
            Lifecycle lifecycle = context.getLifecycle();
            if (lifecycle != null) {
                bindLife(lifecycle);
            }
        }
    }

    public void bindLife(Lifecycle lifecycle) {
        // Only ON_DESTROY is acted on; it sets the stop flag, so no further chunk starts after the
        // screen is destroyed.
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                switch (event) {
                    case ON_DESTROY:
                        stopUpload();
                        break;

                }
            }
        });
    }


    //检查文件是否存在
    private void checkvideofile(final String mfilepath, final String fileName,
                                final String busType) {
        GetRequest getRequest = EasyHttp.get("/api/common/upload/checkFile");
        // fileId and directoryId are sent only when non-empty, in the same way as in the upload
        // requests.
        if(!TextUtils.isEmpty(fileId)){
            getRequest.params("fileId", fileId);
        }
        if(!TextUtils.isEmpty(getdirectoryId)){
            getRequest.params("directoryId", getdirectoryId);
        }
        // The checksum and name let the server match the file. The size comes from FileSizeUtil
        // with unit argument 1 and is cast to int, which drops any fraction.
        getRequest.params("busType", busType).
                params("checksum", filemd5).
                params("fileName", fileName).
                params("size", "" + (int) FileSizeUtil.getFileOrFilesSize(mfilepath, 1));
        getRequest.execute(new SimpleCallBack<CheckFileEntity>() {
            @Override
            public void onError(ApiException e) {
                // When the check fails, no cutting or uploading starts; the user sees a toast and
                // the listener gets the message.
                ToastMySystem.makeText(mcontext, e.getMessage(),
                        Toast.LENGTH_SHORT).show();
                if (onUpLoadListener != null) {
                    onUpLoadListener.onUploadFailed(e.getMessage());
                }
            }

            @Override
            public void onSuccess(CheckFileEntity response) {
                Log.i("林上传", "校验返回: " + response.getData().isFileExists());
                if (response.getData().isFileExists()) {
                    //如果已经存在文件了，不需要上传
                    //直接进入完成回调
                    if(onUpLoadListener!=null){
                        // The check response carries a source id, which is reported as the
                        // finished upload without sending any bytes.
                        onUpLoadListener.onComplete(response.getData().getSourceId());
                    }
                } else {
                    // A fresh list is made so that indices from a previous file can't cause chunks
                    // to be skipped; it is replaced only when the server returns a non-empty list.
                    haveuploadfilenum = new ArrayList<>();
                    if(response.getData().getChunkList()!=null&&response.getData().getChunkList().size()>0){
                        haveuploadfilenum=response.getData().getChunkList();
                    }
                    cutfile(mfilepath);
                }

            }
        });
    }



    /**
     * 切片
     * @param filePath
     */
    private void cutfile(String filePath) {
        try {
            fileCutUtils = new FileCutUtils();
            // The piece size must stay equal to the "chunkSize" value sent in uploadFile, because
            // the server is given both.
            littlefilecount = fileCutUtils.getSplitFile(new File(filePath), 2 * 1024 * 1024);
            littlefilelist = fileCutUtils.getLittlefilelist();
            Log.i("林上传", "切片个数filecount: " + littlefilecount);
            Log.i("林上传", "切片littlefilelistsize: " + littlefilelist.size());
            // An empty file gives zero pieces and is reported as a failure instead of sending
            // chunk 0.
            if (littlefilecount == 0) {
                onUpLoadListener.onUploadFailed("该文件为空文件");
            } else {
                uploadFile(0);
            }
        } catch (Exception e) {
            // An exception while splitting is only logged; the listener is not told.
            Log.i("林上传", "切片错误: " + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * 分片上传
     *
     * @param filenum
     */
    private void uploadFile(int filenum) {
        if(tostop){
            return;
        }
        // Stays true unless filenum appears in the server's list of stored chunks.
        boolean ifnextfiles = true;
        if (haveuploadfilenum != null && haveuploadfilenum.size() > 0) {
            for (int a : haveuploadfilenum) {
                if (filenum == a) {
                    ifnextfiles = false;
                }
            }
        }

        // Stored chunks are skipped by recursion, but the last index is always posted so the final
        // response supplies the source id. Example with 4 chunks and stored [0,1]: 0 and 1 are
        // skipped, 2 is posted, 3 is posted on 2's success, and then onComplete runs.
        if (!ifnextfiles && filenum < (littlefilecount - 1) && haveuploadfilenum != null && haveuploadfilenum.size() > 0) {
            uploadFile(filenum + 1);
        } else {
            // This is a multipart post of one piece, with its index, the total count and the fixed
            // chunk size; the piece is sent under the original file name.
            PostRequest postRequest = EasyHttp.post("/api/common/upload");
            if(!TextUtils.isEmpty(fileId)){
                postRequest.params("fileId", fileId);
            }
            if(!TextUtils.isEmpty(getdirectoryId)){
                postRequest.params("directoryId", getdirectoryId);
            }
            postRequest.params("busType", getbustype).
                            params("checksum", filemd5).
                            params("chunk", String.valueOf(filenum)).
                            params("chunks", String.valueOf(littlefilecount)).
                            params("chunkSize", "2097152").
                            params("file", littlefilelist.get(filenum), getfilename, null)
            .execute(new SimpleCallBack<UploadEntity>() {
                        @Override
                        public void onError(ApiException err) {
                            // Any chunk failure resets all state and deletes the pieces, so
                            // resuming needs a new startfileupload, which checks again and skips
                            // what the server stored.
                            Log.i("林上传", "上传失败e: " + err.getMessage());
                            if (onUpLoadListener != null) {
                                onUpLoadListener.onUploadFailed(err.getMessage());
                            }
                            //恢复初始值
                            getfilepath = "";
                            getfilename = "";
                            getbustype="";
                            filemd5 = "";
                            littlefilecount = 0;
                            if (haveuploadfilenum != null) {
                                haveuploadfilenum.clear();
                            }
                            if (littlefilelist != null) {
                                littlefilelist.clear();
                            }
                            fileCutUtils.deleteLittlelist();
                        }

                        @Override
                        public void onSuccess(UploadEntity response) {
                            Log.i("林上传", "切片后response: " + (new Gson().toJson(response)));
                            // Progress counts the chunks finished: after chunk 0 of 3, onUpload(1,
                            // 3) is called. The last chunk calls onComplete instead, with
                            // commonSourceId.
                            if (filenum < (littlefilecount - 1)) {
                                if (onUpLoadListener != null) {
                                    onUpLoadListener.onUpload(filenum + 1, littlefilecount);
                                }
                                uploadFile(filenum + 1);
                            } else {
                                if (onUpLoadListener != null) {
                                    onUpLoadListener.onComplete(response.getData().getCommonSourceId());
                                }
                                //恢复初始值
                                getfilepath = "";
                                getfilename = "";
                                getbustype="";
                                filemd5 = "";
                                littlefilecount = 0;
                                if (haveuploadfilenum != null) {
                                    haveuploadfilenum.clear();
                                }
                                if (littlefilelist != null) {
                                    littlefilelist.clear();
                                }
                                fileCutUtils.deleteLittlelist();
                            }
                        }
                    });
        }
    }


    public void stopUpload(){
        // Only sets the flag; the request in progress is not cancelled.
        tostop = true;
    }


    public OnUpLoadListener getOnUpLoadListener() {
        return onUpLoadListener;
    }

    public void setOnUpLoadListener(OnUpLoadListener onUpLoadListener) {
        this.onUpLoadListener = onUpLoadListener;
    }

    /**
     * Optional callbacks; almost every call site checks it for null first.
     */
    public OnUpLoadListener onUpLoadListener;

    /**
     * start fires before hashing; onUpload reports the chunks done out of the total;
     * onUploadFailed carries the error text; onComplete carries the server's source id.
     */
    public interface OnUpLoadListener {

        void start();

        void onUpload(int chunk, int chunks);

        void onUploadFailed(String failcontent);

        void onComplete(int fileId);
    }


}
