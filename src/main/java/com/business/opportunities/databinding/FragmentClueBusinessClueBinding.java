/*
 * Gives typed, final access to the views of the fragment_clue_business_clue layout: a keyword
 * EditText, five LinearLayouts, three labels, a refresh layout holding a list, an empty-state
 * image and a plain View named LLCheckView. The protected constructor stores each view once; a
 * concrete subclass locates them and passes them in. The static inflate methods build the layout
 * through ViewDataBinding.inflateInternal, and the bind methods wrap a view that already holds it,
 * with the short overloads filling in DataBindingUtil's default component.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentClueBusinessClueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Empty;

  @NonNull
  public final EditText EtWords;

  /**
   * Typed as a plain View, so the layout may use any view class here and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View LLCheckView;

  /**
   * Four of these LinearLayouts come paired with a label below: channel with TvChannelName, type
   * with TvSourceName and time with TvSourceTime; search holds EtWords, and share has no label
   * field.
   */
  @NonNull
  public final LinearLayout LLSourceChannel;

  @NonNull
  public final LinearLayout LLSourceSearch;

  @NonNull
  public final LinearLayout LLSourceShare;

  @NonNull
  public final LinearLayout LLSourceTime;

  @NonNull
  public final LinearLayout LLSourceType;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final TextView TvChannelName;

  @NonNull
  public final TextView TvSourceName;

  @NonNull
  public final TextView TvSourceTime;

  /**
   * Views are assigned in parameter order and never changed afterwards. Five LinearLayouts and
   * three TextViews sit side by side in this list, so swapping two arguments of the same type
   * compiles and binds the wrong view.
   */
  protected FragmentClueBusinessClueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView Empty, EditText EtWords, View LLCheckView,
      LinearLayout LLSourceChannel, LinearLayout LLSourceSearch, LinearLayout LLSourceShare,
      LinearLayout LLSourceTime, LinearLayout LLSourceType, EmptyRecyclerView RvData,
      SmartRefreshLayout Srf, TextView TvChannelName, TextView TvSourceName, TextView TvSourceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Empty = Empty;
    this.EtWords = EtWords;
    this.LLCheckView = LLCheckView;
    this.LLSourceChannel = LLSourceChannel;
    this.LLSourceSearch = LLSourceSearch;
    this.LLSourceShare = LLSourceShare;
    this.LLSourceTime = LLSourceTime;
    this.LLSourceType = LLSourceType;
    this.RvData = RvData;
    this.Srf = Srf;
    this.TvChannelName = TvChannelName;
    this.TvSourceName = TvSourceName;
    this.TvSourceTime = TvSourceTime;
  }

  /**
   * attachToRoot true adds the new view to root; false only uses root, which may be null, for
   * layout params.
   */
  @NonNull
  public static FragmentClueBusinessClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClueBusinessClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_clue_business_clue and returns the binding for its root.
    return ViewDataBinding.<FragmentClueBusinessClueBinding>inflateInternal(inflater, R.layout.fragment_clue_business_clue, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so layout params on the layout's root are not resolved against a container.
   */
  @NonNull
  public static FragmentClueBusinessClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClueBusinessClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClueBusinessClueBinding>inflateInternal(inflater, R.layout.fragment_clue_business_clue, null, false, component);
  }

  /**
   * view must be the root of a fragment_clue_business_clue layout; the binding found for it is
   * cast to this type.
   */
  public static FragmentClueBusinessClueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClueBusinessClueBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClueBusinessClueBinding)bind(component, view, R.layout.fragment_clue_business_clue);
  }
}
