/*
 * Binds EnlargeImageDetailActivity's annotated field and click method to the layout. The
 * constructor finds the PhotoView under the given root, stores it in the activity and attaches a
 * click listener that calls onViewClicked. unbind then clears the field and the listener.
 */
package com.business.opportunities.employees.widget.enlarge;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.business.opportunities.R;

public class EnlargeImageDetailActivity_ViewBinding implements Unbinder {
  private EnlargeImageDetailActivity target;

  private View mPhotoviewView;

  public EnlargeImageDetailActivity_ViewBinding(EnlargeImageDetailActivity target) {
    // With only the activity given, the window's decor view is the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public EnlargeImageDetailActivity_ViewBinding(final EnlargeImageDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, and the message names the field and method
    // that need it.
    view = Utils.findRequiredView(source, R.id.photoview, "field 'mPhotoview' and method 'onViewClicked'");
    target.mPhotoview = Utils.castView(view, R.id.photoview, "field 'mPhotoview'", PhotoView.class);
    mPhotoviewView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EnlargeImageDetailActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoview = null;

    mPhotoviewView.setOnClickListener(null);
    mPhotoviewView = null;
  }
}
