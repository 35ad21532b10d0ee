/*
 * Forwards web page file-choose requests to an app-supplied OpenFileChooserCallBack instead of
 * handling them itself. The three openFileChooser overloads all funnel into the two-argument form,
 * which passes a missing accept type as "" and drops the capture argument. onShowFileChooser
 * instead passes the multi-file Uri[] callback and the chooser parameters.
 */
package com.business.opportunities.employees.web;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 将文件选择请求转交给回调处理的 WebChromeClient
 */

public class X5ZpWebChromeClient  extends com.tencent.smtt.sdk.WebChromeClient {

    /**
     * Set through setOpenFileChooserCallBack; while it is null, every chooser request is silently
     * dropped.
     */
    private OpenFileChooserCallBack mOpenFileChooserCallBack;


    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        openFileChooser(uploadMsg, "");
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        if(mOpenFileChooserCallBack != null){
            mOpenFileChooserCallBack.openFileChooserCallBack(uploadMsg,acceptType);
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        openFileChooser(uploadMsg, acceptType);
    }

    /**
     * @param webView   Webview
     * @param filePathCallback   回调
     * @param fileChooserParams  文件模式参数
     * @return 始终返回 true
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams){
        if(mOpenFileChooserCallBack != null){
            mOpenFileChooserCallBack.showFileChooserCallBack(filePathCallback, fileChooserParams);
        }
        return true;
    }

    /**
     * Receives the single-Uri callback from the openFileChooser path and the Uri[] callback from
     * onShowFileChooser; the implementer completes whichever callback it receives.
     */
    public interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> uploadFile, String acceptType);

        void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
    }

    public void setOpenFileChooserCallBack(OpenFileChooserCallBack openFileChooserCallBack) {
        this.mOpenFileChooserCallBack = openFileChooserCallBack;
    }

}
