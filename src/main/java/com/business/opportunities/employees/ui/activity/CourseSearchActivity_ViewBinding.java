/*
 * Binds CourseSearchActivity's one injected field, the search box, from the given root view, which
 * defaults to the window's decor view. The lookup fails if the view is absent or is not a
 * Search_Linear. unbind clears the field and may run only once; a second call throws.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.employees.customview.Search_Linear;

public class CourseSearchActivity_ViewBinding implements Unbinder {
  private CourseSearchActivity target;

  public CourseSearchActivity_ViewBinding(CourseSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseSearchActivity_ViewBinding(CourseSearchActivity target, View source) {
    this.target = target;

    target.mLLSearch = Utils.findRequiredViewAsType(source, R.id.LL_search, "field 'mLLSearch'", Search_Linear.class);
  }

  @Override
  public void unbind() {
    CourseSearchActivity target = this.target;
    // The target is nulled before the field is cleared, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLSearch = null;
  }
}
