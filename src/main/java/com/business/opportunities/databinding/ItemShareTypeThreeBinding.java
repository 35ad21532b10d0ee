/*
 * Abstract, typed view holder for the item_share_type_three layout: it holds three rounded images,
 * a title text view and the included bottom layout's binding. The plain inflate and bind factories
 * add DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * give the layout id to the data binding runtime, and the subclass it creates hands the views to
 * the protected constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.myround.RoundImageView;

public abstract class ItemShareTypeThreeBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ImgOne;
    @NonNull
    public final RoundImageView ImgThree;
    @NonNull
    public final RoundImageView ImgTwo;
    @NonNull
    public final TextView TvTitle;
    @NonNull
    public final LayoutShareBottomMoreBinding layout;
  /**
   * The images are taken in ImgOne, ImgThree, ImgTwo order, not One, Two, Three order. A subclass
   * must pass them in exactly this order, or ImgThree and ImgTwo swap.
   */
  protected ItemShareTypeThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ImgOne, RoundImageView ImgThree, RoundImageView ImgTwo, TextView TvTitle,
      LayoutShareBottomMoreBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgOne = ImgOne;
    this.ImgThree = ImgThree;
    this.ImgTwo = ImgTwo;
    this.TvTitle = TvTitle;
    this.layout = layout;
  }
  @NonNull
  public static ItemShareTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemShareTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached, whatever attachToRoot says.
    return ViewDataBinding.<ItemShareTypeThreeBinding>inflateInternal(inflater, R.layout.item_share_type_three, root, attachToRoot, component);
  }
  @NonNull
  public static ItemShareTypeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemShareTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes have no container
    // to resolve against.
    return ViewDataBinding.<ItemShareTypeThreeBinding>inflateInternal(inflater, R.layout.item_share_type_three, null, false, component);
  }
  @NonNull
  public static ItemShareTypeThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemShareTypeThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the binding class by this layout id, and the cast relies on the view
    // having been inflated from item_share_type_three.
    return (ItemShareTypeThreeBinding)bind(component, view, R.layout.item_share_type_three);
  }
}
