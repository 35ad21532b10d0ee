package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.coorchice.library.SuperTextView;

/**
 * Holds the link input and the create-code button of activity_create_link_code.
 */
public abstract class ActivityCreateLinkCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtLink;

  @NonNull
  public final SuperTextView TvCreateCode;

  protected ActivityCreateLinkCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText EtLink, SuperTextView TvCreateCode) {
    // Both views are non-null because the subclass casts them from slots filled by id.
    super(_bindingComponent, _root, _localFieldCount);
    this.EtLink = EtLink;
    this.TvCreateCode = TvCreateCode;
  }

  @NonNull
  public static ActivityCreateLinkCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_link_code, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateLinkCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this inflation to activity_create_link_code. Changing the layout's root
    // type breaks the cast in the implementing class.
    return ViewDataBinding.<ActivityCreateLinkCodeBinding>inflateInternal(inflater, R.layout.activity_create_link_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateLinkCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_link_code, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateLinkCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateLinkCodeBinding>inflateInternal(inflater, R.layout.activity_create_link_code, null, false, component);
  }

  public static ActivityCreateLinkCodeBinding bind(@NonNull View view) {
    // The view passed in must come from activity_create_link_code.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCreateLinkCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the layout id matches this binding type.
    return (ActivityCreateLinkCodeBinding)bind(component, view, R.layout.activity_create_link_code);
  }
}
