/*
 * Uploads a list of pictures strictly one after another. uploadNext compresses the next picture
 * with Luban, check asks the server by MD5 whether it already has it, and upload posts it if not.
 * Every result passes through uploaded, which records it and calls uploadNext again. The count of
 * results is the index of the next picture, so picPaths, results and sourceIds stay in step. The
 * stopped flag ends the chain. failed and stop set it, and so does finishing the list, so later
 * answers are ignored. Completion goes to whichever of the two listeners are set.
 */
package com.business.opportunities.Util;

import android.content.Context;

import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.entity.CheckFileEntity;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/*
 * 上传多张图片：逐张压缩、校验（服务器已有则不再上传）、上传，报告进度，全部完成后交回结果
 */
public class UploadPicListNewUtils {

    /**
     * Passed to Luban for each compression.
     */
    private final Context mcontext;
    /**
     * A copy of the builder's list, so changes the caller makes after build cannot change the
     * walk. A null list becomes empty.
     */
    private final List<String> picPaths;
    private final String bustype;
    private final OnUpLoadListener onUpLoadListener;
    private final OnUpLoadNewListener onUpLoadNewListener;
    /**
     * Entry i is the record for picture i. Its size is the index of the next picture to send.
     */
    private final List<UploadEntity> results = new ArrayList<>();
    /**
     * Entry i is picture i's id, or 0 when its record had no data.
     */
    private final List<Integer> sourceIds = new ArrayList<>();
    /**
     * True after a failure, a cancel or completion. start resets it, so the same object can run
     * again.
     */
    private boolean stopped;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    private UploadPicListNewUtils(Builder builder) {
        mcontext = builder.mcontext;
        picPaths = builder.picPaths == null ? new ArrayList<>() : new ArrayList<>(builder.picPaths);
        bustype = builder.bustype;
        onUpLoadListener = builder.onUpLoadListener;
        onUpLoadNewListener = builder.onUpLoadNewListener;
    }

    /** Uploads the pictures one after the other. */
    public void start() {
        stopped = false;
        // Both lists are cleared so a new run begins at the first picture.
        results.clear();
        sourceIds.clear();
        if (onUpLoadListener != null) {
            onUpLoadListener.start();
        }
        // Creates the compression target directory before Luban writes into it.
        new File(AppConstant.PicCompressPath).mkdirs();
        uploadNext();
    }

    /** Stops after the picture being sent; the listener hears that the upload was cancelled. */
    public void stop() {
        // Only the first stop after start reports onUploadCancel. After a failure or completion
        // stopped is already true, so stop is silent.
        if (!stopped) {
            stopped = true;
            if (onUpLoadListener != null) {
                onUpLoadListener.onUploadCancel();
            }
        }
    }

    private void uploadNext() {
        if (stopped) {
            return;
        }
        int index = results.size();
        // An empty list completes at once with empty lists.
        if (index >= picPaths.size()) {
            // The upload is over, so a later stop() (a popup dismissed) is no cancel.
            stopped = true;
            if (onUpLoadListener != null) {
                onUpLoadListener.onComplete(results, sourceIds);
            }
            if (onUpLoadNewListener != null) {
                List<UploadEntity.DataBean> data = new ArrayList<>();
                for (UploadEntity entity : results) {
                    // An entry is null wherever a record had no data.
                    data.add(entity.getData());
                }
                onUpLoadNewListener.onComplete(data);
            }
            return;
        }
        final String path = picPaths.get(index);
        // Compressed copies go to PicCompressPath. Pictures below the ignoreBy threshold of 50 are
        // left uncompressed.
        Luban.with(mcontext).load(path).ignoreBy(50).setTargetDir(AppConstant.PicCompressPath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        check(file, path);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error does not end the run. The original picture is
                        // checked and sent instead.
                        check(new File(path), path);
                    }
                }).launch();
    }

    private void check(final File file, String originalPath) {
        // This one name is used for the check, for the upload and as the sourceName of a reused
        // record.
        final String filename = FileUtils.checkFileName(file, originalPath);
        EasyHttp.get("/api/common/upload/checkFile")
                .params("busType", bustype)
                .params("checksum", MD5Util.getFileMD5(file.getAbsolutePath()))
                .params("fileName", filename)
                .params("size", "" + (int) FileSizeUtil.getFileOrFilesSize(file.getAbsolutePath(), 1))
                .execute(new SimpleCallBack<CheckFileEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        failed(e.getMessage());
                    }

                    @Override
                    public void onSuccess(CheckFileEntity response) {
                        // When the server already has the picture, a record is built from the
                        // check's id and path, so results look as they would after a real upload.
                        // Only the id, path and name are set.
                        if (response.getData() != null && response.getData().isFileExists()) {
                            UploadEntity entity = new UploadEntity();
                            UploadEntity.DataBean data = new UploadEntity.DataBean();
                            data.setCommonSourceId(response.getData().getSourceId());
                            data.setSourcePath(response.getData().getSourcePath());
                            data.setSourceName(filename);
                            entity.setData(data);
                            uploaded(entity);
                        } else {
                            upload(file, filename);
                        }
                    }
                });
    }

    private void upload(File file, String filename) {
        EasyHttp.post("/api/common/upload")
                .params("busType", bustype)
                .params("file", file, filename, null)
                .timeStamp(true)
                .execute(new SimpleCallBack<UploadEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        failed(e.getMessage());
                    }

                    @Override
                    public void onSuccess(UploadEntity response) {
                        // The response is recorded as it is, even without data. uploaded then
                        // records id 0 for it.
                        uploaded(response);
                    }
                });
    }

    private void uploaded(UploadEntity entity) {
        // Answers that arrive after stop or a failure are dropped, so no further picture starts.
        if (stopped) {
            return;
        }
        results.add(entity);
        // A record without data adds 0, keeping sourceIds the same length as results.
        sourceIds.add(entity.getData() == null ? 0 : entity.getData().getCommonSourceId());
        if (onUpLoadListener != null) {
            // Progress is counted in pictures. For example, the second of five gives onUpload(2,
            // 5).
            onUpLoadListener.onUpload(results.size(), picPaths.size());
        }
        uploadNext();
    }

    private void failed(String message) {
        // Setting stopped means a later stop does not also report a cancel. Pictures already up
        // stay in results but are never reported.
        stopped = true;
        if (onUpLoadListener != null) {
            onUpLoadListener.onUploadFailed(message);
        }
    }

    /**
     * start, onUpload and onComplete must be implemented. Failure and cancel have empty defaults.
     */
    public interface OnUpLoadListener {
        void start();

        /** current of total pictures are up. */
        void onUpload(int current, int total);

        /** All are up: their records, and their source ids in the same order. */
        void onComplete(List<UploadEntity> uploadEntities, List<Integer> sourceIds);

        default void onUploadFailed(String msg) {
        }

        default void onUploadCancel() {
        }
    }

    public interface OnUpLoadNewListener {
        void onComplete(List<UploadEntity.DataBean> data);
    }

    public static class Builder {
        private final Context mcontext;
        private List<String> picPaths;
        private String bustype;
        private OnUpLoadListener onUpLoadListener;
        private OnUpLoadNewListener onUpLoadNewListener;

        Builder(Context context) {
            mcontext = context;
        }

        public Builder loadPicList(List<String> paths) {
            picPaths = paths;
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

        public Builder setUpLoadNewListener(OnUpLoadNewListener onUpLoadNewListener) {
            this.onUpLoadNewListener = onUpLoadNewListener;
            return this;
        }

        /**
         * Lets a caller keep the object so it can call stop later. launch builds and starts in one
         * step.
         */
        public UploadPicListNewUtils build() {
            return new UploadPicListNewUtils(this);
        }

        public void launch() {
            build().start();
        }
    }
}
