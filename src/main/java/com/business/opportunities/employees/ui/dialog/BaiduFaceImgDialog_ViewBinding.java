/*
 * Connects BaiduFaceImgDialog's annotated fields and its click method to views found under a
 * source view, and undoes that on unbind. The two-argument constructor is the one reached when the
 * dialog binds itself to its inflated layout. The one-argument form searches the window's decor
 * view instead. Both text views route clicks through a debouncing listener into onViewClicked,
 * which tells them apart by id.
 */
package com.business.opportunities.employees.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class BaiduFaceImgDialog_ViewBinding implements Unbinder {
    private BaiduFaceImgDialog target;

    private View tvCancelView;
    private View tvDoneView;

    public BaiduFaceImgDialog_ViewBinding(BaiduFaceImgDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaiduFaceImgDialog_ViewBinding(final BaiduFaceImgDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the source view or has the wrong
        // type, so the layout must contain all three views.
        target.mImgUserImg = Utils.findRequiredViewAsType(source, R.id.Img_userImg, "field 'mImgUserImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.Tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.Tv_cancel, "field 'mTvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Tv_done, "field 'mTvDone' and method 'onViewClicked'");
        target.mTvDone = Utils.castView(view, R.id.Tv_done, "field 'mTvDone'", TextView.class);
        tvDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BaiduFaceImgDialog target = this.target;
        // Calling unbind twice throws, because target is cleared here before the views are
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgUserImg = null;
        target.mTvCancel = null;
        target.mTvDone = null;

        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvDoneView.setOnClickListener(null);
        tvDoneView = null;
    }
}
