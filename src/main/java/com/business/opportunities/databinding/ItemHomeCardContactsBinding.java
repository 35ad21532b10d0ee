/*
 * Declares typed references for a contacts entry on the home card: an icon, an editable contact
 * field, a name and an item container. The inflate overloads call inflateInternal with
 * item_home_card_contacts, and bind wraps a view already inflated from it. The protected
 * constructor sets the final fields once, from views the subclass looked up by id.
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

public abstract class ItemHomeCardContactsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgIcon;

  /**
   * An EditText despite the Tv prefix, so its text can be edited and read back through getText.
   */
  @NonNull
  public final android.widget.EditText TvContact;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.LinearLayout llItem;

  /**
   * The subclass passes views in exactly this order, so changing it also means changing that call.
   */
  protected ItemHomeCardContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgIcon,
      android.widget.EditText TvContact,
      android.widget.TextView TvName,
      android.widget.LinearLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgIcon = ImgIcon;
    this.TvContact = TvContact;
    this.TvName = TvName;
    this.llItem = llItem;
  }

  @NonNull
  public static ItemHomeCardContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCardContactsBinding>inflateInternal(inflater, R.layout.item_home_card_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCardContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent, so the entry is not attached and its layout_ attributes are not
    // resolved.
    return ViewDataBinding.<ItemHomeCardContactsBinding>inflateInternal(inflater, R.layout.item_home_card_contacts, null, false, component);
  }

  public static ItemHomeCardContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCardContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_home_card_contacts.
    return (ItemHomeCardContactsBinding)bind(component, view, R.layout.item_home_card_contacts);
  }
}
