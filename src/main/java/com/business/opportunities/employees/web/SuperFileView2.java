/*
 * Hosts a TbsReaderView that fills the frame and serves as its callback. show() hands this view to
 * the listener, which is expected to call displayFile with a local file. displayFile checks the
 * file, closes any document already open, and opens the new one when the reader accepts its
 * extension. Detaching the view stops the reader.
 */
package com.business.opportunities.employees.web;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.business.opportunities.employees.utils.LLog;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * Shows a document file (doc, xls, ppt, pdf, txt) in the X5 reader. show() asks the listener for the
 * file, which it hands back through displayFile once it is on the device.
 */
public class SuperFileView2 extends FrameLayout implements TbsReaderView.ReaderCallback {

    private TbsReaderView mTbsReaderView;
    private OnGetFilePathListener mOnGetFilePathListener;

    public interface OnGetFilePathListener {
        void onGetFilePath(SuperFileView2 superFileView2);
    }

    public SuperFileView2(Context context) {
        this(context, null);
    }

    public SuperFileView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTbsReaderView = new TbsReaderView(context, this);
        addView(mTbsReaderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnGetFilePathListener(OnGetFilePathListener listener) {
        mOnGetFilePathListener = listener;
    }

    /** Asks the listener for the file to show. */
    public void show() {
        // Without a listener, show() does nothing.
        if (mOnGetFilePathListener != null) {
            mOnGetFilePathListener.onGetFilePath(this);
        }
    }

    /** Opens the file in the reader when the reader takes its kind. */
    public void displayFile(File file) {
        if (file == null || !file.exists()) {
            LLog.w("file to show is missing: " + file);
            return;
        }
        String path = file.getAbsolutePath();
        Bundle bundle = new Bundle();
        bundle.putString("filePath", path);
        // The reader gets the app's cache directory for its temporary files.
        bundle.putString("tempPath", getContext().getCacheDir().getPath());
        // Stopping first closes the previous document, so one view can show several files in turn.
        mTbsReaderView.onStop();
        // The kind is the text after the last dot: "notes.pdf" gives "pdf". With no dot,
        // lastIndexOf returns -1 and the whole path is passed.
        if (mTbsReaderView.preOpen(path.substring(path.lastIndexOf('.') + 1), false)) {
            mTbsReaderView.openFile(bundle);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases the open document before the view leaves the window.
        mTbsReaderView.onStop();
        super.onDetachedFromWindow();
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {
    }
}
