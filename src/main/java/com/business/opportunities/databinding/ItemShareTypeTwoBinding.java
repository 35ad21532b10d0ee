/*
 * Abstract, typed view holder for the item_share_type_two layout: it exposes a rounded video cover
 * image, a title text view and the included bottom layout's binding. The inflate and bind
 * factories without a component argument take DataBindingUtil's default component and call the
 * deprecated overloads. Those overloads pass the layout id to the data binding runtime, whose
 * concrete subclass supplies the views through the protected constructor.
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

public abstract class ItemShareTypeTwoBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ImgVideoCover;
    @NonNull
    public final TextView TvTitle;
    @NonNull
    public final LayoutShareBottomMoreBinding layout;
  /**
   * The cover comes before the title in the parameter list, so a subclass must pass them in that
   * order. All three references are final and set once.
   */
  protected ItemShareTypeTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ImgVideoCover, TextView TvTitle, LayoutShareBottomMoreBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgVideoCover = ImgVideoCover;
    this.TvTitle = TvTitle;
    this.layout = layout;
  }
  @NonNull
  public static ItemShareTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemShareTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the inflated tree is not attached, whatever attachToRoot says.
    return ViewDataBinding.<ItemShareTypeTwoBinding>inflateInternal(inflater, R.layout.item_share_type_two, root, attachToRoot, component);
  }
  @NonNull
  public static ItemShareTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemShareTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes have no container
    // to resolve against.
    return ViewDataBinding.<ItemShareTypeTwoBinding>inflateInternal(inflater, R.layout.item_share_type_two, null, false, component);
  }
  @NonNull
  public static ItemShareTypeTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemShareTypeTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_share_type_two; the runtime
    // selects the class by this layout id.
    return (ItemShareTypeTwoBinding)bind(component, view, R.layout.item_share_type_two);
  }
}
