/*
 * Abstract, typed view holder for the item_sharealbum_type_bottom layout, exposing fifteen views:
 * three LinearLayout containers, an EmptyRecyclerView and eleven text views. The protected
 * constructor is filled by the concrete subclass that the data binding runtime creates; each
 * reference is stored once and never reassigned. The static inflate and bind factories without a
 * component add DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads pass this layout's id to the runtime.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;

public abstract class ItemSharealbumTypeBottomBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout LLBottom;
    @NonNull
    public final LinearLayout LLLike;
    @NonNull
    public final LinearLayout LLUserIcon;
    @NonNull
    public final EmptyRecyclerView RvIcon;
    @NonNull
    public final TextView TvAnalysis;
    @NonNull
    public final TextView TvForm;
    @NonNull
    public final TextView TvLike;
    @NonNull
    public final TextView TvName;
    @NonNull
    public final TextView TvRecord;
    @NonNull
    public final TextView TvShare;
    @NonNull
    public final TextView TvShareCount;
    @NonNull
    public final TextView TvTime;
    @NonNull
    public final TextView TvViewCount;
    @NonNull
    public final TextView TvViewTime;
    @NonNull
    public final TextView TvVisitorCount;
  /**
   * The parameters are in alphabetical field order, and a subclass must pass the views in exactly
   * this order. Since several of them share the TextView type, a misordered call still compiles
   * but stores the wrong view in a field.
   */
  protected ItemSharealbumTypeBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLBottom, LinearLayout LLLike, LinearLayout LLUserIcon,
      EmptyRecyclerView RvIcon, TextView TvAnalysis, TextView TvForm, TextView TvLike,
      TextView TvName, TextView TvRecord, TextView TvShare, TextView TvShareCount, TextView TvTime,
      TextView TvViewCount, TextView TvViewTime, TextView TvVisitorCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLBottom = LLBottom;
    this.LLLike = LLLike;
    this.LLUserIcon = LLUserIcon;
    this.RvIcon = RvIcon;
    this.TvAnalysis = TvAnalysis;
    this.TvForm = TvForm;
    this.TvLike = TvLike;
    this.TvName = TvName;
    this.TvRecord = TvRecord;
    this.TvShare = TvShare;
    this.TvShareCount = TvShareCount;
    this.TvTime = TvTime;
    this.TvViewCount = TvViewCount;
    this.TvViewTime = TvViewTime;
    this.TvVisitorCount = TvVisitorCount;
  }
  @NonNull
  public static ItemSharealbumTypeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSharealbumTypeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached, whatever attachToRoot says.
    return ViewDataBinding.<ItemSharealbumTypeBottomBinding>inflateInternal(inflater, R.layout.item_sharealbum_type_bottom, root, attachToRoot, component);
  }
  @NonNull
  public static ItemSharealbumTypeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSharealbumTypeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes have no container
    // to resolve against.
    return ViewDataBinding.<ItemSharealbumTypeBottomBinding>inflateInternal(inflater, R.layout.item_sharealbum_type_bottom, null, false, component);
  }
  @NonNull
  public static ItemSharealbumTypeBottomBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSharealbumTypeBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class from this layout id, so the cast holds only for views
    // inflated from item_sharealbum_type_bottom.
    return (ItemSharealbumTypeBottomBinding)bind(component, view, R.layout.item_sharealbum_type_bottom);
  }
}
