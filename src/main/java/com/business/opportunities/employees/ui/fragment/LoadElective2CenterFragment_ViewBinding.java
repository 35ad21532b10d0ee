/*
 * Binds each view field of LoadElective2CenterFragment to a view found by resource id in the
 * fragment's inflated layout, and releases those references again. The constructor fills every
 * field in one pass, so the fields are usable only after it returns. unbind nulls the same fields
 * and drops the stored fragment, so it can run only once per binding. A second call throws instead
 * of doing nothing.
 */
package com.business.opportunities.employees.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.liaoinstan.springview.widget.SpringView;

/**
 * Holds the fragment between binding and unbinding, and acts as the Unbinder that the fragment's
 * teardown is expected to call.
 */
public class LoadElective2CenterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here as its marker that the bindings
   * were already cleared.
   */
  private LoadElective2CenterFragment target;

  /**
   * Looks up every bound view under source and assigns it straight into the fragment's
   * package-visible fields. Source must be the root of the layout that contains all of these ids.
   */
  public LoadElective2CenterFragment_ViewBinding(LoadElective2CenterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class. The quoted field name appears only in that error message.
    target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
    target.rv_classify_list = Utils.findRequiredViewAsType(source, R.id.rv_classify_list, "field 'rv_classify_list'", EmptyRecyclerView.class);
    target.tv_choose_main_classify = Utils.findRequiredViewAsType(source, R.id.tv_choose_main_classify, "field 'tv_choose_main_classify'", TextView.class);
    target.ll_choose_main_classify = Utils.findRequiredViewAsType(source, R.id.ll_choose_main_classify, "field 'll_choose_main_classify'", LinearLayout.class);
    target.tv_choose_classify = Utils.findRequiredViewAsType(source, R.id.tv_choose_classify, "field 'tv_choose_classify'", TextView.class);
    target._iv_choose_shopping = Utils.findRequiredViewAsType(source, R.id._iv_choose_shopping, "field '_iv_choose_shopping'", ImageView.class);
    target.tv_shopping_count = Utils.findRequiredViewAsType(source, R.id.tv_shopping_count, "field 'tv_shopping_count'", TextView.class);
    target.ll_choose_classify = Utils.findRequiredViewAsType(source, R.id.ll_choose_classify, "field 'll_choose_classify'", LinearLayout.class);
    target._iv_choose_search = Utils.findRequiredViewAsType(source, R.id._iv_choose_search, "field '_iv_choose_search'", ImageView.class);
    target.iv_choose_main_classify = Utils.findRequiredViewAsType(source, R.id.iv_choose_main_classify, "field 'iv_choose_main_classify'", ImageView.class);
    target.iv_choose_classify = Utils.findRequiredViewAsType(source, R.id.iv_choose_classify, "field 'iv_choose_classify'", ImageView.class);
    target.sv_fresh_learnning = Utils.findRequiredViewAsType(source, R.id.sv_fresh_learnning, "field 'sv_fresh_learnning'", SpringView.class);
    // The field name and the resource id differ here and in the lines below, so the id named in
    // the call, not the field name, decides which view is bound.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", FrameLayout.class);
    target.mRvClass1 = Utils.findRequiredViewAsType(source, R.id.Rv_classify1, "field 'mRvClass1'", EmptyRecyclerView.class);
    target.mRvClass2 = Utils.findRequiredViewAsType(source, R.id.Rv_classify2, "field 'mRvClass2'", EmptyRecyclerView.class);
    target.mImgFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'mImgFilter'", ImageView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mLLRight = Utils.findRequiredViewAsType(source, R.id.LL_right, "field 'mLLRight'", NestedScrollView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.LL_title, "field 'mTitle'", BaseTitle_Layout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local first so the fields below can still be nulled after this.target
    // is cleared.
    LoadElective2CenterFragment target = this.target;
    // Makes a repeated unbind fail loudly rather than touch a fragment whose views were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the fragment keeps no reference
    // to its old views.
    target.iv_no_content = null;
    target.fl_lodding = null;
    target.rv_classify_list = null;
    target.tv_choose_main_classify = null;
    target.ll_choose_main_classify = null;
    target.tv_choose_classify = null;
    target._iv_choose_shopping = null;
    target.tv_shopping_count = null;
    target.ll_choose_classify = null;
    target._iv_choose_search = null;
    target.iv_choose_main_classify = null;
    target.iv_choose_classify = null;
    target.sv_fresh_learnning = null;
    target.titleLayout = null;
    target.mRvClass1 = null;
    target.mRvClass2 = null;
    target.mImgFilter = null;
    target.mDrawerLayout = null;
    target.mLLRight = null;
    target.mTitle = null;
  }
}
