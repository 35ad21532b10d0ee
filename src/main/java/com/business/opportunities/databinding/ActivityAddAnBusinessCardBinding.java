/*
 * Gives typed access to the seven input and label views of the activity_add_an_business_card
 * layout. The static inflate methods build that layout and its binding together, and bind wraps a
 * tree already inflated from it. Every route ends in ViewDataBinding, which creates the concrete
 * binding and feeds the located views into the protected constructor. That constructor fills the
 * final fields once.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class ActivityAddAnBusinessCardBinding extends ViewDataBinding {
  /**
   * Assigned only once, in the constructor, and non-null, so callers read the view directly.
   */
  @NonNull
  public final EditText EtEnterprise;

  @NonNull
  public final EditText EtMobile;

  @NonNull
  public final EditText EtName;

  @NonNull
  public final EditText EtPosition;

  @NonNull
  public final TextView TvDone;

  @NonNull
  public final TextView TvEnterprise;

  @NonNull
  public final TextView TvPosition;

  /**
   * The views arrive in alphabetical order of field name rather than layout order. The subclass
   * must pass its array slots in exactly this sequence, or views get assigned to the wrong fields.
   */
  protected ActivityAddAnBusinessCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText EtEnterprise, EditText EtMobile, EditText EtName,
      EditText EtPosition, TextView TvDone, TextView TvEnterprise, TextView TvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtEnterprise = EtEnterprise;
    this.EtMobile = EtMobile;
    this.EtName = EtName;
    this.EtPosition = EtPosition;
    this.TvDone = TvDone;
    this.TvEnterprise = TvEnterprise;
    this.TvPosition = TvPosition;
  }

  @NonNull
  public static ActivityAddAnBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAnBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id. When attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<ActivityAddAnBusinessCardBinding>inflateInternal(inflater, R.layout.activity_add_an_business_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAnBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller decides where the returned
    // root view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAnBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root means layout parameters from the XML root are not resolved against any parent.
    return ViewDataBinding.<ActivityAddAnBusinessCardBinding>inflateInternal(inflater, R.layout.activity_add_an_business_card, null, false, component);
  }

  public static ActivityAddAnBusinessCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAnBusinessCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the binding created for this layout id is of this type.
    return (ActivityAddAnBusinessCardBinding)bind(component, view, R.layout.activity_add_an_business_card);
  }
}
