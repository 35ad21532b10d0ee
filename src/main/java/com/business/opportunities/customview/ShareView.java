/*
 * Attaches a floating image button to an activity as soon as it is constructed. show and hide
 * toggle its visibility, and destory removes it from its parent.
 */
package com.business.opportunities.customview;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The round share (or edit) button that floats at the bottom right over a web page: it puts itself on the
 * activity's content, shows the picture it is given, and leaves with {@link #destory()}.
 */
public class ShareView extends AppCompatImageView {

    public ShareView(Activity activity) {
        super(activity);
        // The button is 56 dp square with 20 dp margins, and its bottom margin is four times that.
        // At density 2 this gives 112 px, a 40 px margin and a 160 px bottom margin.
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        int margin = (int) (20 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
        // The content view is a FrameLayout, so FrameLayout.LayoutParams and its gravity apply.
        params.setMargins(margin, margin, margin, margin * 4);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this, params);
    }

    public void setImgRes(int resId) {
        setImageResource(resId);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /** Takes the button off the page. */
    public void destory() {
        // After the first removal the parent is null, so calling this again does nothing.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
