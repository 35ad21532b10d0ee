/*
 * Gathers an upload's settings in a Builder, and launch builds the object and starts it at once.
 * start does the following in order: tells the listener, configures a new FileHttpUtils with the
 * name and an endpoint chosen by uploadtype, wires its callbacks, ties cancellation to the bound
 * owner's destruction, and finally starts the chunked upload with the path and bustype.
 * FileHttpUtils events are turned into this listener's events. An id of 0 on completion counts as
 * failure, and progress is a percent out of 100.
 */
package com.business.opportunities.Util;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.business.opportunities.Util.fileUtils.FileHttpUtils;

/*
 * 上传一个大文件（视频、文档）：按 2M 分片上传，报告进度；绑定的页面销毁时停止上传
 */
public class UploadFileNewUtils {

    private final String filePath;
    private final String fileName;
    private final String bustype;
    /**
     * Any value other than 1, including the default 0, selects the common endpoint.
     */
    private final int uploadtype;
    private final LifecycleOwner lifecycleOwner;
    private final OnUpLoadListener onUpLoadListener;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    private UploadFileNewUtils(Builder builder) {
        filePath = builder.filePath;
        fileName = builder.fileName;
        bustype = builder.bustype;
        uploadtype = builder.uploadtype;
        lifecycleOwner = builder.lifecycleOwner;
        onUpLoadListener = builder.onUpLoadListener;
    }

    private void start() {
        if (onUpLoadListener != null) {
            // The listener hears start before any request is set up, so it can show its progress
            // display first.
            onUpLoadListener.start();
        }
        final FileHttpUtils fileHttpUtils = new FileHttpUtils();
        fileHttpUtils.setFileName(fileName);
        // 名片资料（uploadtype 1）传到名片的上传地址
        fileHttpUtils.setUploadUrl(uploadtype == 1 ? "/api/vcard/upload" : "/api/common/upload");
        fileHttpUtils.setOnUpLoadListener(new FileHttpUtils.OnUpLoadListener() {
            @Override
            public void onComplete(int newFileId, String url) {
                if (onUpLoadListener == null) {
                    return;
                }
                // An id of 0 is treated as failure, so onComplete only ever receives a nonzero id.
                // onUploadFailed has an empty default, so a listener that does not override it
                // hears nothing on failure.
                if (newFileId == 0) {
                    onUpLoadListener.onUploadFailed("上传失败");
                } else {
                    onUpLoadListener.onComplete(newFileId, url);
                }
            }

            @Override
            public void onUpdate(int percent, int newFileId) {
                if (onUpLoadListener != null) {
                    // For example, 40 percent becomes onUpload(40, 100). The id passed alongside
                    // is ignored.
                    onUpLoadListener.onUpload(percent, 100);
                }
            }
        });
        if (lifecycleOwner != null) {
            // The observer is added before the upload begins, so the owner's destruction at any
            // point reaches cancel. androidx lifecycles accept new observers only on the main
            // thread, so a launch with bindLife has to happen there.
            lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    fileHttpUtils.cancel();
                }
            });
        }
        // Called last, so the listener and the cancel hook are in place before the first part goes
        // out.
        fileHttpUtils.cutFileUpload(filePath, bustype);
    }

    public interface OnUpLoadListener {
        void start();

        /** current of total parts (percent of 100) are up. */
        void onUpload(int current, int total);

        void onComplete(int sourceId, String url);

        default void onUploadFailed(String msg) {
        }
    }

    public static class Builder {
        private final Context mcontext;
        private String filePath;
        private String fileName;
        private String bustype;
        private int uploadtype;
        private LifecycleOwner lifecycleOwner;
        private OnUpLoadListener onUpLoadListener;

        /**
         * Reached only through with, so every upload begins from that entry point.
         */
        Builder(Context context) {
            mcontext = context;
        }

        public Builder loadFile(String path, String name) {
            filePath = path;
            fileName = name;
            return this;
        }

        public Builder setBustype(String bustype) {
            this.bustype = bustype;
            return this;
        }

        /** 0: a common file, 1: a file of the business card. */
        public Builder setUploadtype(int uploadtype) {
            this.uploadtype = uploadtype;
            return this;
        }

        public Builder bindLife(LifecycleOwner owner) {
            lifecycleOwner = owner;
            return this;
        }

        public Builder setUpLoadListener(OnUpLoadListener onUpLoadListener) {
            this.onUpLoadListener = onUpLoadListener;
            return this;
        }

        /**
         * Each launch builds a new instance from the builder's current values, so one builder can
         * start several uploads.
         */
        public void launch() {
            new UploadFileNewUtils(this).start();
        }
    }
}
