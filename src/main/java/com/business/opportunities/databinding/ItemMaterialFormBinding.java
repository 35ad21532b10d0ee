/*
 * Holds the twelve views of the item_material_form layout and offers static inflate and bind
 * methods that give the layout id and a binding component to ViewDataBinding. The class declares
 * no bindable variables, so a caller fills the views directly through the public fields.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.myround.RoundLinearLayout;

public abstract class ItemMaterialFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgCover;

  @NonNull
  public final ImageView ImgCreate;

  @NonNull
  public final ImageView ImgStatus;

  @NonNull
  public final ImageView ImgStatus2;

  /**
   * Despite its name, this field holds a CardView and not a LinearLayout.
   */
  @NonNull
  public final CardView LLContent;

  @NonNull
  public final RoundLinearLayout LLCreate;

  @NonNull
  public final TextView TvCreate;

  @NonNull
  public final TextView TvEditCount;

  @NonNull
  public final TextView TvShareCount;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final TextView TvViewCount;

  @NonNull
  public final View viewCenter;

  /**
   * The subclass passes views from its mapping array, so each argument's position must match the
   * cast order there. It passes 0 as _localFieldCount because nothing is observed.
   */
  protected ItemMaterialFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgCover, ImageView ImgCreate, ImageView ImgStatus, ImageView ImgStatus2,
      CardView LLContent, RoundLinearLayout LLCreate, TextView TvCreate, TextView TvEditCount,
      TextView TvShareCount, TextView TvTitle, TextView TvViewCount, View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.ImgCreate = ImgCreate;
    this.ImgStatus = ImgStatus;
    this.ImgStatus2 = ImgStatus2;
    this.LLContent = LLContent;
    this.LLCreate = LLCreate;
    this.TvCreate = TvCreate;
    this.TvEditCount = TvEditCount;
    this.TvShareCount = TvShareCount;
    this.TvTitle = TvTitle;
    this.TvViewCount = TvViewCount;
    this.viewCenter = viewCenter;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated root is added to
   * root.
   */
  @NonNull
  public static ItemMaterialFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component directly to ViewDataBinding.inflateInternal with this layout's id.
   */
  @NonNull
  @Deprecated
  public static ItemMaterialFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialFormBinding>inflateInternal(inflater, R.layout.item_material_form, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller adds the root view itself.
   */
  @NonNull
  public static ItemMaterialFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialFormBinding>inflateInternal(inflater, R.layout.item_material_form, null, false, component);
  }

  /**
   * Binds a view already inflated from item_material_form, using the default component.
   */
  public static ItemMaterialFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views from this layout.
   */
  @Deprecated
  public static ItemMaterialFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMaterialFormBinding)bind(component, view, R.layout.item_material_form);
  }
}
