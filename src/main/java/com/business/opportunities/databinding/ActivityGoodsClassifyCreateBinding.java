/*
 * Gives typed access to the activity_goods_classify_create layout and seven of its views: a
 * BaseTitle_Layout, an EditText, a FrameLayout, two ImageViews, a SuperTextView and a TextView. A
 * subclass constructor finds these views and passes them in a fixed order to the protected
 * constructor, which stores each in a final public field. The inflate overloads build the tree
 * from the layout id, bind wraps an existing tree, and the short forms add DataBindingUtil's
 * default component first. After construction the fields always point at the same view instances.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class ActivityGoodsClassifyCreateBinding extends ViewDataBinding {
  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout backLl;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.FrameLayout flClassify;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.ImageView ivRemove;

  /**
   * Held as a coorchice SuperTextView; the layout has to declare the view as that class for the
   * cast to hold.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView stvSubmit;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The seven views follow the three base arguments in field order; two parameters share the type
   * ImageView, so swapping ivImage and ivRemove at a call site would compile yet bind the wrong
   * views.
   */
  protected ActivityGoodsClassifyCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.business.opportunities.customview.BaseTitle_Layout backLl,
      android.widget.EditText etName,
      android.widget.FrameLayout flClassify,
      android.widget.ImageView ivImage,
      android.widget.ImageView ivRemove,
      com.coorchice.library.SuperTextView stvSubmit,
      android.widget.TextView tvName) {
    // ViewDataBinding gets only the component, root and local field count; the views are kept
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLl = backLl;
    this.etName = etName;
    this.flClassify = flClassify;
    this.ivImage = ivImage;
    this.ivRemove = ivRemove;
    this.stvSubmit = stvSubmit;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityGoodsClassifyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default component at the moment of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsClassifyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or whether root only lends
    // layout params.
    return ViewDataBinding.<ActivityGoodsClassifyCreateBinding>inflateInternal(inflater, R.layout.activity_goods_classify_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsClassifyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsClassifyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, returning a root that is not attached to any
    // parent.
    return ViewDataBinding.<ActivityGoodsClassifyCreateBinding>inflateInternal(inflater, R.layout.activity_goods_classify_create, null, false, component);
  }

  public static ActivityGoodsClassifyCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsClassifyCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete class, so the cast succeeds only for a tree from
    // activity_goods_classify_create.
    return (ActivityGoodsClassifyCreateBinding)bind(component, view, R.layout.activity_goods_classify_create);
  }
}
