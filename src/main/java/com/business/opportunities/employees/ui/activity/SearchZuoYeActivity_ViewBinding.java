/*
 * Attaches the assignment search screen's title bar and search view to the activity's fields,
 * looking them up under the decor view unless another root is given. unbind nulls both fields. A
 * lookup throws if a view is missing or has the wrong type, and a second unbind throws as well.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.customview.Search_Linear;

public class SearchZuoYeActivity_ViewBinding implements Unbinder {
  private SearchZuoYeActivity target;

  public SearchZuoYeActivity_ViewBinding(SearchZuoYeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchZuoYeActivity_ViewBinding(SearchZuoYeActivity target, View source) {
    this.target = target;

    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", BaseTitle_Layout.class);
    target.mLLSearch = Utils.findRequiredViewAsType(source, R.id.LL_search, "field 'mLLSearch'", Search_Linear.class);
  }

  @Override
  public void unbind() {
    SearchZuoYeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title_bar = null;
    target.mLLSearch = null;
  }
}
