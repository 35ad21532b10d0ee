/*
 * Binds the views of MainInformationActivity's layout to its fields, routes clicks on seven of
 * them to onViewClicked, and undoes all of it in unbind. The constructor looks up each id under a
 * root view, casts it to the field's type and assigns it. Clickable views are also kept in this
 * class's own fields so that unbind can later detach their listeners. Construction must come
 * before unbind, and unbind may run only once.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.customview.MyCheckBox;
import com.business.opportunities.employees.widget.LoadMoreListView;
import com.liaoinstan.springview.widget.SpringView;

public class MainInformationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null and uses that null to detect a second call.
   */
  private MainInformationActivity target;

  /**
   * Each viewX field holds a clickable view only so that unbind can remove the listener it was
   * given; the activity's own field for that view is cleared separately.
   */
  private View viewBack;
  private View viewFilter;
  private View viewSearch;
  private View viewClear;
  private View viewImgClose;
  private View viewCancel;

  private View viewSpringView;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's content.
   */
  public MainInformationActivity_ViewBinding(MainInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is missing under source, and castView throws if the found
   * view is not of the named class; the text argument names the field in that error.
   */
  public MainInformationActivity_ViewBinding(final MainInformationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run the reset
    // posted by the previous click, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.titleLayout2 = Utils.findRequiredViewAsType(source, R.id.title_layout2, "field 'titleLayout2'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);

    view = Utils.findRequiredView(source, R.id.filter, "field 'filter' and method 'onViewClicked'");
    target.filter = Utils.castView(view, R.id.filter, "field 'filter'", MyCheckBox.class);
    viewFilter = view;
    // This handler calls the no-argument overload of onViewClicked, so the clicked view is not
    // passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLayout1 = Utils.findRequiredViewAsType(source, R.id.title_layout1, "field 'titleLayout1'", RelativeLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);

    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", TextView.class);
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.historyRecycler = Utils.findRequiredViewAsType(source, R.id.history_recycler, "field 'historyRecycler'", RecyclerView.class);
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'historyLayout'", LinearLayout.class);
    target.mTbTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'mTbTitleBar'", BaseTitle_Layout.class);
    target.mIvFgSearch = Utils.findRequiredViewAsType(source, R.id.iv_fg_search, "field 'mIvFgSearch'", ImageView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);

    view = Utils.findRequiredView(source, R.id.Img_close, "field 'mImgClose' and method 'onViewClicked'");
    target.mImgClose = Utils.castView(view, R.id.Img_close, "field 'mImgClose'", ImageView.class);
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlFgSearch = Utils.findRequiredViewAsType(source, R.id.ll_fg_search, "field 'mLlFgSearch'", LinearLayout.class);

    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'webLayout'", FrameLayout.class);
    target.web_modular_webview = Utils.findRequiredViewAsType(source, R.id.web_modular_webview, "field 'web_modular_webview'", WebView.class);

    // springView also gets a click listener, so taps on it go to onViewClicked like the buttons
    // above.
    view = Utils.findRequiredView(source, R.id.spring_view, "field 'springView' and method 'onViewClicked'");
    target.springView = Utils.castView(view, R.id.spring_view, "field 'springView'", SpringView.class);
    viewSpringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", LoadMoreListView.class);
    target.noContentIv = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'noContentIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainInformationActivity target = this.target;
    // A second unbind throws here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the guard above trips on any later call.
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree.
    target.back = null;
    target.titleLayout2 = null;
    target.title = null;
    target.filter = null;
    target.search = null;
    target.titleLayout1 = null;
    target.titleLayout = null;
    target.clear = null;
    target.historyRecycler = null;
    target.historyLayout = null;
    target.mTbTitleBar = null;
    target.mIvFgSearch = null;
    target.mEtSearch = null;
    target.mImgClose = null;
    target.mLlFgSearch = null;
    target.mCancel = null;
    target.fl_lodding = null;
    target.webLayout = null;
    target.web_modular_webview = null;
    target.springView = null;
    target.listView = null;
    target.noContentIv = null;

    // Listeners are removed before the references are dropped, so the anonymous listeners, which
    // hold the activity, are no longer reachable from the views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSpringView.setOnClickListener(null);
    viewSpringView = null;
  }
}
