/*
 * Gives typed access to the cover image and the three text views of
 * item_radar_detail_data_information. Its inflate and bind factories resolve the concrete subclass
 * through that layout id. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones accept the component as a plain
 * Object. The view fields are final and are assigned once in the constructor, so a binding always
 * refers to the same views.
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

public abstract class ItemRadarDetailDataInformationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final android.widget.TextView TvBusTitle;

  @NonNull
  public final android.widget.TextView TvGmtVisit;

  @NonNull
  public final android.widget.TextView TvVisitCount;

  /**
   * The subclass supplies the views, already located by id, in the order the parameters are
   * declared. Swapping two same-typed arguments would compile yet point the fields at the wrong
   * views.
   */
  protected ItemRadarDetailDataInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgCover,
      android.widget.TextView TvBusTitle,
      android.widget.TextView TvGmtVisit,
      android.widget.TextView TvVisitCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.TvBusTitle = TvBusTitle;
    this.TvGmtVisit = TvGmtVisit;
    this.TvVisitCount = TvVisitCount;
  }

  @NonNull
  public static ItemRadarDetailDataInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the new row is added to root. When it is false, root only shapes
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailDataInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRadarDetailDataInformationBinding>inflateInternal(inflater, R.layout.item_radar_detail_data_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadarDetailDataInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, which suits callers that insert the view
    // themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailDataInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRadarDetailDataInformationBinding>inflateInternal(inflater, R.layout.item_radar_detail_data_information, null, false, component);
  }

  public static ItemRadarDetailDataInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadarDetailDataInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this only on a view inflated from item_radar_detail_data_information. The cast relies on
    // the layout id choosing this class's subclass.
    return (ItemRadarDetailDataInformationBinding)bind(component, view, R.layout.item_radar_detail_data_information);
  }
}
