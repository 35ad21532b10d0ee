/*
 * Holds typed references to the image and text views of the item_service_detail_select_more
 * layout. The static inflate overloads without a component argument resolve DataBindingUtil's
 * default component and forward to overloads that call inflateInternal with this layout's resource
 * id; bind wraps a view already inflated from the layout. The implementation class supplies both
 * views through the protected constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class ItemServiceDetailSelectMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgRes;

  @NonNull
  public final TextView tvName;

  /**
   * Both fields are final and set only here; the local field count goes to the base class
   * unchanged.
   */
  protected ItemServiceDetailSelectMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgRes, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgRes = ImgRes;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemServiceDetailSelectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view becomes a child of root; otherwise root only shapes
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceDetailSelectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_service_detail_select_more and returns the binding created for it.
    return ViewDataBinding.<ItemServiceDetailSelectMoreBinding>inflateInternal(inflater, R.layout.item_service_detail_select_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceDetailSelectMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceDetailSelectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is unattached.
    return ViewDataBinding.<ItemServiceDetailSelectMoreBinding>inflateInternal(inflater, R.layout.item_service_detail_select_more, null, false, component);
  }

  public static ItemServiceDetailSelectMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceDetailSelectMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Retrieves the binding by layout id through the base class and casts it to this type.
    return (ItemServiceDetailSelectMoreBinding)bind(component, view, R.layout.item_service_detail_select_more);
  }
}
