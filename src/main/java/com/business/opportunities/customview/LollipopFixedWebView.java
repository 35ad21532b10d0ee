/*
 * A WebView subclass whose five constructors each pass the caller's context through
 * getFixedContext before reaching the matching WebView constructor. The WebView is therefore built
 * on a context made by createConfigurationContext from an empty Configuration, not on the caller's
 * own configuration.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(getFixedContext(context), attrs, defStyle);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyle, defStyleRes);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyle, privateBrowsing);
    }

    // WebView gets a context built from a fresh default configuration
    public static Context getFixedContext(Context context) {
        // The returned context is new on each call, and the original context is not changed.
        return context.createConfigurationContext(new Configuration());
    }
}
