/*
 * Wires MainShopActivity's views from a root view and routes five of them to its onViewClicked
 * handler; unbind undoes all of this. Plain views are found with findRequiredViewAsType and cast
 * to the field's type. The five clickable views (close image, back, search, cancel, clear) are
 * found, cast, kept in private fields and given a DebouncingOnClickListener. Those kept references
 * exist so unbind can remove the listeners after clearing the activity's fields. Each instance
 * binds one target and may be unbound only once.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds the shop screen's title, classify filters, goods list, search and history, web page and loading views. */
public class MainShopActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses null to reject a second call.
     */
    private MainShopActivity target;

    /**
     * The five clickable views are kept so unbind can detach their listeners without looking them
     * up again.
     */
    private View viewImgclose;
    private View viewback;
    private View viewcancel;
    private View viewclear;
    private View viewsearch;

    @UiThread
    public MainShopActivity_ViewBinding(MainShopActivity target) {
        // With no root given, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainShopActivity_ViewBinding(final MainShopActivity target, View source) {
        this.target = target;
        // Reused as a temporary for each clickable view below.
        View view;
        // Ids and field names differ in places; Img_more binds to mImageMore, and the message
        // quotes the field name.
        target.mImageMore = Utils.findRequiredViewAsType(source, R.id.Img_more, "field 'mImageMore'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target._iv_choose_shopping = Utils.findRequiredViewAsType(source, R.id._iv_choose_shopping, "field '_iv_choose_shopping'", ImageView.class);
        target.iv_choose_main_classify = Utils.findRequiredViewAsType(source, R.id.iv_choose_main_classify, "field 'iv_choose_main_classify'", ImageView.class);
        target.tv_choose_main_classify = Utils.findRequiredViewAsType(source, R.id.tv_choose_main_classify, "field 'tv_choose_main_classify'", TextView.class);
        target.iv_choose_classify = Utils.findRequiredViewAsType(source, R.id.iv_choose_classify, "field 'iv_choose_classify'", ImageView.class);
        target.tv_choose_classify = Utils.findRequiredViewAsType(source, R.id.tv_choose_classify, "field 'tv_choose_classify'", TextView.class);
        target.ll_choose_classify = Utils.findRequiredViewAsType(source, R.id.ll_choose_classify, "field 'll_choose_classify'", LinearLayout.class);
        target.tv_shopping_count = Utils.findRequiredViewAsType(source, R.id.tv_shopping_count, "field 'tv_shopping_count'", TextView.class);
        target.ll_choose_main_classify = Utils.findRequiredViewAsType(source, R.id.ll_choose_main_classify, "field 'll_choose_main_classify'", LinearLayout.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", BaseTitle_Layout.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
        target.titleLayout1 = Utils.findRequiredViewAsType(source, R.id.title_layout1, "field 'titleLayout1'", LinearLayout.class);
        target.titleLayout2 = Utils.findRequiredViewAsType(source, R.id.title_layout2, "field 'titleLayout2'", LinearLayout.class);
        // The shared iv_no_content id binds to noContentIv here.
        target.noContentIv = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'noContentIv'", ImageView.class);
        target.webLayout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'webLayout'", FrameLayout.class);
        // Here the WebView is android.webkit.WebView, not the X5 one used in the exam dialog.
        target.web_modular_webview = Utils.findRequiredViewAsType(source, R.id.web_modular_webview, "field 'web_modular_webview'", WebView.class);
        target.mLlFgSearch = Utils.findRequiredViewAsType(source, R.id.ll_fg_search, "field 'mLlFgSearch'", LinearLayout.class);
        target.mIvFgSearch = Utils.findRequiredViewAsType(source, R.id.iv_fg_search, "field 'mIvFgSearch'", ImageView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        // Lookup and cast are two steps because the same view is both stored in a field and given
        // a listener; the message names both the field and the handler method.
        view = Utils.findRequiredView(source, R.id.Img_close, "field 'mImgClose' and method 'onViewClicked'");
        target.mImgClose = Utils.castView(view, R.id.Img_close, "field 'mImgClose'", ImageView.class);
        viewImgclose = view;
        // The debouncing listener drops a click while an earlier one is still being handled within
        // the same frame; this gate is shared by all such listeners, so taps on two of these views
        // in one frame count only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five views call the same handler with the clicked view, so onViewClicked
                // must tell them apart by id.
                target.onViewClicked(p0);
            }
        });
        // Back is wired the same way as the close image.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Search is wired the same way and stored in viewsearch.
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
        viewsearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Cancel is a TextView, unlike the image buttons above.
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        viewcancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Clear is also a TextView.
        view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
        target.clear = Utils.castView(view, R.id.clear, "field 'clear'", TextView.class);
        viewclear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Lookups run in order, and the first missing id throws, so views after it are not bound.
        target.historyLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'historyLayout'", LinearLayout.class);
        target.historyRecycler = Utils.findRequiredViewAsType(source, R.id.history_recycler, "field 'historyRecycler'", RecyclerView.class);
        target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
        // The refresh layout is bound last.
        target.mSrf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'mSrf'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainShopActivity target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the activity drop its view references after unbind.
        target.mImageMore = null;
        target.recyclerView = null;
        target._iv_choose_shopping = null;
        target.iv_choose_main_classify = null;
        target.tv_choose_main_classify = null;
        target.iv_choose_classify = null;
        target.tv_choose_classify = null;
        target.ll_choose_classify = null;
        target.tv_shopping_count = null;
        target.ll_choose_main_classify = null;
        target.mTitleBar = null;
        target.titleLayout = null;
        target.titleLayout1 = null;
        target.titleLayout2 = null;
        target.noContentIv = null;
        target.webLayout = null;
        target.web_modular_webview = null;
        target.mLlFgSearch = null;
        target.mIvFgSearch = null;
        target.mEtSearch = null;
        target.mImgClose = null;
        target.back = null;
        target.search = null;
        target.cancel = null;
        target.clear = null;
        target.historyLayout = null;
        target.historyRecycler = null;
        target.fl_lodding = null;
        target.mSrf = null;

        // Removing the listeners stops these views from calling back into the activity once it is
        // unbound.
        viewImgclose.setOnClickListener(null);
        viewImgclose = null;
        viewback.setOnClickListener(null);
        viewback = null;
        viewcancel.setOnClickListener(null);
        viewcancel = null;
        viewclear.setOnClickListener(null);
        viewclear = null;
        viewsearch.setOnClickListener(null);
        viewsearch = null;
    }
}
