/*
 * Binds the school search screen's four views onto the activity's fields and clears them again.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * any given root. Each lookup throws if the id is missing or the view has the wrong type. unbind
 * drops the stored activity before clearing the fields.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class SchoolSearchActivity_ViewBinding implements Unbinder {
  private SchoolSearchActivity target;

  public SchoolSearchActivity_ViewBinding(SchoolSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolSearchActivity_ViewBinding(SchoolSearchActivity target, View source) {
    this.target = target;

    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rv_choose_school_list = Utils.findRequiredViewAsType(source, R.id.rv_choose_school_list, "field 'rv_choose_school_list'", RecyclerView.class);
    target.ic_content_no_data = Utils.findRequiredViewAsType(source, R.id.ic_content_no_data, "field 'ic_content_no_data'", LinearLayout.class);
    target.iv_search_back = Utils.findRequiredViewAsType(source, R.id.iv_search_back, "field 'iv_search_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    SchoolSearchActivity target = this.target;
    // A null target means unbind has already run, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.rv_choose_school_list = null;
    target.ic_content_no_data = null;
    target.iv_search_back = null;
  }
}
