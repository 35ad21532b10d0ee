/*
 * Wraps one FileHttpUtils and passes its events on to a listener of its own. Progress arrives as
 * num, a percent, with a fixed count of 100. Completion passes only the id and drops the
 * callback's second argument.
 */
package com.business.opportunities.Util;

import com.business.opportunities.Util.fileUtils.FileHttpUtils;

/*
 * 课件附件上传：按 2M 分片上传，报告进度，完成时交回文件的资源 id（失败为 0）
 */
public class LiveCourseAttachFileUtil {

    private final FileHttpUtils fileHttpUtils = new FileHttpUtils();
    private OnUpLoadListener onUpLoadListener;

    public LiveCourseAttachFileUtil() {
        fileHttpUtils.setOnUpLoadListener(new FileHttpUtils.OnUpLoadListener() {
            @Override
            public void onComplete(int newFileId, String fileName) {
                // The listener is read at each callback rather than captured, so it may be set
                // after the constructor. With none set, events are dropped.
                if (onUpLoadListener != null) {
                    onUpLoadListener.onComplete(newFileId);
                }
            }

            @Override
            public void onUpdate(int percent, int newFileId) {
                if (onUpLoadListener != null) {
                    // For example, 40 percent becomes onUpdate(40, 100). The id that arrives with
                    // the progress is ignored.
                    onUpLoadListener.onUpdate(percent, 100);
                }
            }
        });
    }

    public void cutFileUpload(String filePath) {
        fileHttpUtils.cutFileUpload(filePath);
    }

    public void setOnUpLoadListener(OnUpLoadListener onUpLoadListener) {
        this.onUpLoadListener = onUpLoadListener;
    }

    public interface OnUpLoadListener {
        void onUpdate(int num, int count);

        void onComplete(int sourceId);
    }
}
