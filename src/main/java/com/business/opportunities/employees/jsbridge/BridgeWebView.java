/*
 * Adds nothing to the X5 WebView: both constructors pass straight through, and the one taking
 * AttributeSet lets layouts inflate it.
 */
package com.business.opportunities.employees.jsbridge;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The X5 web view in which the learner's document pages run; the pages and the screen talk through
 * the JavaScript interfaces the screen adds and the scripts it evaluates.
 */
public class BridgeWebView extends WebView {

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
