/*
 * Connects the settings screen's two labels and four clickable rows to the activity. The labels
 * are assigned to its fields, and each row gets a debouncing listener that forwards the click to
 * onViewClicked, which tells the rows apart by view id. The row views are kept in this binding's
 * own fields so that unbind can detach their listeners. unbind clears the activity's fields and
 * the listeners, and a second call throws.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View settingEditView;

  private View clearCacheView;

  private View versionUpdateView;

  private View exitLoginView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // A single local is reused for each row, and each row is then copied into its own field for
    // unbind.
    View view;
    target.tv_version_name = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tv_version_name'", TextView.class);
    target.tv_cache_size = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tv_cache_size'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_setting_edit, "method 'onViewClicked'");
    settingEditView = view;
    // The debouncing listener drops further clicks until its posted re-enable runs, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onViewClicked'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_version_update, "method 'onViewClicked'");
    versionUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit_login, "method 'onViewClicked'");
    exitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version_name = null;
    target.tv_cache_size = null;

    // Removing each listener stops the row views from holding the activity through it once the
    // bindings are cleared.
    settingEditView.setOnClickListener(null);
    settingEditView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    versionUpdateView.setOnClickListener(null);
    versionUpdateView = null;
    exitLoginView.setOnClickListener(null);
    exitLoginView = null;
  }
}
