/*
 * Uploads one file in up to two EasyHttp requests. First a GET to checkFile sends the file's MD5,
 * name, size and busType. Only if the server does not already have the file does a multipart POST
 * of the whole file follow. Both successful routes end in complete, which reports progress 1 of 1
 * and then the id, URL and thumb. Any request error ends in failed with the error's message. No
 * step can be cancelled. onUploadFailed has no default, so every listener must handle failure.
 */
package com.business.opportunities.Util;

import android.content.Context;

import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.entity.CheckFileEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;

/*
 * 表单、合同的文件上传：校验（服务器已有则不再上传）后整体上传，完成时交回资源 id、地址和（视频的）封面
 */
public class UploadFileNewUtils1 {

    private final String filePath;
    private final String fileName;
    private final String bustype;
    private final OnUpLoadListener onUpLoadListener;

    public static Builder with(Context context) {
        return new Builder();
    }

    private UploadFileNewUtils1(Builder builder) {
        filePath = builder.filePath;
        fileName = builder.fileName;
        bustype = builder.bustype;
        onUpLoadListener = builder.onUpLoadListener;
    }

    private void start() {
        if (onUpLoadListener != null) {
            onUpLoadListener.start();
        }
        // The File is created once and passed to upload, so the POST sends the same path that was
        // checked.
        final File file = new File(filePath);
        EasyHttp.get("/api/common/upload/checkFile")
                .params("busType", bustype)
                .params("checksum", MD5Util.getFileMD5(filePath))
                .params("fileName", fileName)
                .params("size", "" + (int) FileSizeUtil.getFileOrFilesSize(filePath, 1))
                .execute(new SimpleCallBack<CheckFileEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        failed(e.getMessage());
                    }

                    @Override
                    public void onSuccess(CheckFileEntity response) {
                        // A response without data is taken to mean the file is not there, which
                        // leads to a full upload rather than a failure.
                        if (response.getData() != null && response.getData().isFileExists()) {
                            // A file the server already has finishes with a null thumb, even when
                            // it is a video.
                            complete(response.getData().getSourceId(), response.getData().getSourcePath(), null);
                        } else {
                            upload(file);
                        }
                    }
                });
    }

    private void upload(File file) {
        EasyHttp.post("/api/common/upload")
                .params("busType", bustype)
                .params("file", file, fileName, null)
                .timeStamp(true)
                .execute(new SimpleCallBack<UploadEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        failed(e.getMessage());
                    }

                    @Override
                    public void onSuccess(UploadEntity response) {
                        UploadEntity.DataBean data = response.getData();
                        // A success without data counts as a failure with a fixed message.
                        if (data == null) {
                            failed("上传失败");
                            return;
                        }
                        // This route reads commonSourceId, while the check route reads sourceId.
                        // Both reach the listener as fileId.
                        complete(data.getCommonSourceId(), data.getSourcePath(), data.getThumb());
                    }
                });
    }

    private void complete(int fileId, String url, String thumb) {
        if (onUpLoadListener != null) {
            // The whole file goes in one request, so progress jumps straight to 1 of 1 just before
            // onComplete.
            onUpLoadListener.onUpload(1, 1);
            onUpLoadListener.onComplete(fileId, url, thumb);
        }
    }

    private void failed(String message) {
        if (onUpLoadListener != null) {
            onUpLoadListener.onUploadFailed(message);
        }
    }

    public interface OnUpLoadListener {
        void start();

        void onUpload(int currentSize, int maxSize);

        void onComplete(int fileId, String url, String thumb);

        void onUploadFailed(String msg);
    }

    public static class Builder {
        private String filePath;
        private String fileName;
        private String bustype;
        private OnUpLoadListener onUpLoadListener;

        public Builder loadFile(String path, String name) {
            filePath = path;
            fileName = name;
            return this;
        }

        public Builder setBustype(String bustype) {
            this.bustype = bustype;
            return this;
        }

        public Builder setUpLoadListener(OnUpLoadListener onUpLoadListener) {
            this.onUpLoadListener = onUpLoadListener;
            return this;
        }

        /**
         * Starts at once. Each call builds a new instance, so each call is a separate upload.
         */
        public void launch() {
            new UploadFileNewUtils1(this).start();
        }
    }
}
