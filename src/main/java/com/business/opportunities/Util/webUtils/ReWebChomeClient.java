/*
 * Forwards both forms of the web view's file-chooser request to one screen callback: the
 * single-Uri form of old WebViews and the Uri-array form from Android 5. The screen must later
 * answer the ValueCallback it receives.
 */
package com.business.opportunities.Util.webUtils;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A WebChromeClient that hands a page's file-upload request (an &lt;input type="file"&gt;) to the screen, which
 * picks the file and answers the callback.
 */
public class ReWebChomeClient extends WebChromeClient {

    private final OpenFileChooserCallBack mOpenFileChooserCallBack;

    public ReWebChomeClient(OpenFileChooserCallBack openFileChooserCallBack) {
        mOpenFileChooserCallBack = openFileChooserCallBack;
    }

    /** The request of pages in WebViews before Android 5 (called by the platform through reflection). */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // The capture argument is dropped; only the accept type is passed on.
        mOpenFileChooserCallBack.openFileChooserCallBack(uploadMsg, acceptType);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // The screen's answer is returned as it is: true promises that filePathCallback will be
        // called, and false leaves the request to the WebView's default handling.
        return mOpenFileChooserCallBack.openFileChooserCallBackAndroid5(webView, filePathCallback, fileChooserParams);
    }

    public interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                                WebChromeClient.FileChooserParams fileChooserParams);
    }
}
