/*
 * ButterKnife binding for LiveSearchStudentDialog. It binds the search field and the search
 * button, and sends debounced clicks on the button to onViewClicked. unbind clears both fields and
 * detaches that listener, and it can succeed only once.
 */
package com.business.opportunities.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class LiveSearchStudentDialog_ViewBinding implements Unbinder {
  private LiveSearchStudentDialog target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View searchClickView;

  @UiThread
  public LiveSearchStudentDialog_ViewBinding(LiveSearchStudentDialog target) {
    // Binds against the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveSearchStudentDialog_ViewBinding(final LiveSearchStudentDialog target, View source) {
    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.Et_Search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.Tv_search, "field 'mTvSearch'", TextView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onViewClicked takes no view argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSearchStudentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mTvSearch = null;

    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
