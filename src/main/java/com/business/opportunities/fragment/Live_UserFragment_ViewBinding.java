/*
 * Connects a Live_UserFragment to its inflated view. The constructor looks up each required view
 * by id and casts it into the matching fragment field. For the four clickable icons, it also
 * installs a debouncing click listener that forwards to onViewClicked. unbind reverses this by
 * clearing the fragment's fields and removing the listeners, and it may be called only once per
 * binding.
 */
package com.business.opportunities.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class Live_UserFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that null is how a second unbind call is detected.
     */
    private Live_UserFragment target;

    /**
     * Each clickable view is kept in its own field so that unbind can remove the listener
     * installed on it.
     */
    private View view7f090036;
    private View view7f090032;
    private View view7f09018d;
    private View view7f090115;

    public Live_UserFragment_ViewBinding(final Live_UserFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is absent from the layout,
        // so each of these views must exist in the fragment's layout.
        view = Utils.findRequiredView(source, R.id.Ck_raise, "field 'mCkRaise' and method 'onViewClicked'");
        target.mCkRaise = Utils.castView(view, R.id.Ck_raise, "field 'mCkRaise'", ImageView.class);
        view7f090036 = view;
        // The listener passes the clicked view on, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.Ck_black, "field 'mCkBlack' and method 'onViewClicked'");
        target.mCkBlack = Utils.castView(view, R.id.Ck_black, "field 'mCkBlack'", ImageView.class);
        view7f090032 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.Img_search, "field 'mImgSearch' and method 'onViewClicked'");
        target.mImgSearch = Utils.castView(view, R.id.Img_search, "field 'mImgSearch'", ImageView.class);
        view7f09018d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The name label and the name row get no listener, so each is found and cast in a single
        // call.
        target.mTvSearchName = Utils.findRequiredViewAsType(source, R.id.Tv_searchName, "field 'mTvSearchName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.Img_closeSearch, "field 'mImgCloseSearch' and method 'onViewClicked'");
        target.mImgCloseSearch = Utils.castView(view, R.id.Img_closeSearch, "field 'mImgCloseSearch'", ImageView.class);
        view7f090115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mLLSearchName = Utils.findRequiredViewAsType(source, R.id.LL_searchName, "field 'mLLSearchName'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        Live_UserFragment target = this.target;
        // A second call throws instead of clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCkRaise = null;
        target.mCkBlack = null;
        target.mImgSearch = null;
        target.mTvSearchName = null;
        target.mImgCloseSearch = null;
        target.mLLSearchName = null;

        // Besides clearing the fields, the listeners are removed so the views no longer reach the
        // fragment.
        view7f090036.setOnClickListener(null);
        view7f090036 = null;
        view7f090032.setOnClickListener(null);
        view7f090032 = null;
        view7f09018d.setOnClickListener(null);
        view7f09018d = null;
        view7f090115.setOnClickListener(null);
        view7f090115 = null;
    }
}
