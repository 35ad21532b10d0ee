/*
 * Builds a full-width popup around a title, a WebView and a close button. The caller then sets the
 * title, the page and the height before showing the window at a place of its choosing. Each setter
 * changes only its own part, so loading a new page keeps the current title and height.
 */
package com.business.opportunities.popupwindows;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.business.opportunities.R;

/**
 * A panel of the live room that shows one of its web pages (questions, attachments, answer
 * sheet, roll call, survey, exam) under a title; the caller sets its height and where it shows.
 */
public class H5PopupWindow extends PopupWindow {
    private final TextView mTvTitle;
    private final WebView mWebView;

    @SuppressLint("SetJavaScriptEnabled")
    public H5PopupWindow(Context context) {
        // Starts full width and as tall as its content until setPopupWindowHeight gives a fixed
        // height.
        super(LayoutInflater.from(context).inflate(R.layout.pop_h5, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = getContentView();
        mTvTitle = view.findViewById(R.id.tv_title);
        mWebView = view.findViewById(R.id.webview);
        // Lets the loaded pages run scripts and use DOM storage.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        mWebView.setWebViewClient(new WebViewClient());
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A background plus focusable and outside-touchable lets a tap outside or the back key
        // dismiss the window.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /** Loads the page of the live room's function; an empty address leaves the page as it was. */
    public void setLiveInfoEntity(String url) {
        // Null or "" is ignored, so the WebView keeps the page it already shows.
        if (url != null && !url.isEmpty()) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * Like any PopupWindow height, it takes effect the next time the window is shown or updated.
     */
    public void setPopupWindowHeight(int height) {
        setHeight(height);
    }
}
