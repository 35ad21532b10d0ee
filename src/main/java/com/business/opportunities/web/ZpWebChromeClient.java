/*
 * Hands a WebView's HTML file-input requests to one listener set through
 * setOpenFileChooserCallBack. All three openFileChooser overloads end in the two-argument form,
 * which passes the single-Uri callback on; onShowFileChooser passes the Uri[] callback and the
 * chooser params. With no listener set, both paths do nothing with the request.
 */
package com.business.opportunities.web;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class ZpWebChromeClient extends WebChromeClient {
    private OpenFileChooserCallBack mOpenFileChooserCallBack;

    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        // Passes an empty accept type so the listener always receives a non-null string.
        openFileChooser(uploadMsg, "");
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        if (null != mOpenFileChooserCallBack) {
            mOpenFileChooserCallBack.openFileChooserCallBack(uploadMsg, acceptType);
        }
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                String capture) {
        // The capture hint is dropped; the listener sees only the callback and the accept type.
        openFileChooser(uploadMsg, acceptType);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (null != mOpenFileChooserCallBack) {
            mOpenFileChooserCallBack.showFileChooserCallBack(filePathCallback, fileChooserParams);
        }
        // Returning true tells WebView the app owns filePathCallback, so the listener must call
        // onReceiveValue on it, with null to cancel.
        return true;
    }

    public void setOpenFileChooserCallBack(OpenFileChooserCallBack openFileChooserCallBack) {
        mOpenFileChooserCallBack = openFileChooserCallBack;
    }

    public interface OpenFileChooserCallBack {

        /**
         * <p>处理HTML5中的input，file属性
         * <p>在Android系统版本低于Android5.0时，该方法会被WebChromeClient执行
         *
         * @param uploadMsg uploadMsg
         * @param acceptType acceptType
         */
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        /**
         * 处理HTML5中的input，file属性
         * 在Android系统版本大于等于Android5.0时，该方法会被WebChromeClient执行
         */
        void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);
    }


}
