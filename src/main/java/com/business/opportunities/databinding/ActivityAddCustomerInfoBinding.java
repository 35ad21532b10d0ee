/*
 * Gives typed access to the 28 views of the add-customer-info form in
 * R.layout.activity_add_customer_info: text inputs, gender and key radio buttons, avatar and add
 * images, row containers, two lists and a title bar. Callers get an instance through the static
 * inflate methods, which inflate the layout, or through bind, which wraps a tree already inflated
 * from it. Both routes go through ViewDataBinding, which creates the concrete binding for the
 * layout id and passes the found views into the protected constructor. The constructor stores each
 * view exactly once in a final field.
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
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.MyRadioButton;
import com.business.opportunities.customview.myround.RoundImageView;

public abstract class ActivityAddCustomerInfoBinding extends ViewDataBinding {
  /**
   * Like all view fields here, it is assigned only in the constructor and marked non-null, so it
   * can be used without null checks.
   */
  @NonNull
  public final EditText EtAddress;

  @NonNull
  public final EditText EtCardName;

  @NonNull
  public final EditText EtCustomerName;

  @NonNull
  public final EditText EtPosition;

  @NonNull
  public final EditText EtRemake;

  @NonNull
  public final EditText EtShortName;

  @NonNull
  public final EditText EtWebsite;

  @NonNull
  public final EditText EtWechatName;

  /**
   * A plain ImageView, while ImgAvatar uses the app's RoundImageView type.
   */
  @NonNull
  public final ImageView ImgAddInfo;

  @NonNull
  public final RoundImageView ImgAvatar;

  @NonNull
  public final LinearLayout LLAvatar;

  @NonNull
  public final LinearLayout LLBirthdayStr;

  /**
   * One of five LinearLayout rows. Callers can change a whole row's state through its container
   * rather than through each child.
   */
  @NonNull
  public final LinearLayout LLCustomerUserInfo;

  @NonNull
  public final LinearLayout LLLevel;

  @NonNull
  public final LinearLayout LLSignState;

  /**
   * Typed as the app's BaseTitle_Layout, so callers reach its own methods without a cast.
   */
  @NonNull
  public final BaseTitle_Layout LLTitle;

  /**
   * The four radio buttons share the app's MyRadioButton type. In constructor order, RbKeyNo
   * precedes RbKeyYes because parameters are sorted by name.
   */
  @NonNull
  public final MyRadioButton RbKeyNo;

  @NonNull
  public final MyRadioButton RbKeyYes;

  @NonNull
  public final MyRadioButton RbMan;

  @NonNull
  public final MyRadioButton RbWoman;

  /**
   * RvData and RvImgs both use the app's EmptyRecyclerView type.
   */
  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final EmptyRecyclerView RvImgs;

  @NonNull
  public final TextView TvBirthdayStr;

  @NonNull
  public final TextView TvCustomerName;

  @NonNull
  public final TextView TvCustomerTitleName;

  @NonNull
  public final TextView TvLevel;

  @NonNull
  public final TextView TvRemakeNum;

  @NonNull
  public final TextView TvSignState;

  /**
   * Receives its 28 views in alphabetical order of field name, not layout order. Any subclass
   * supplies them by position, so adding, removing or renaming a view field shifts the argument
   * order and must be matched at the call site. _localFieldCount gives the number of observed
   * fields.
   */
  protected ActivityAddCustomerInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText EtAddress, EditText EtCardName, EditText EtCustomerName,
      EditText EtPosition, EditText EtRemake, EditText EtShortName, EditText EtWebsite,
      EditText EtWechatName, ImageView ImgAddInfo, RoundImageView ImgAvatar,
      LinearLayout LLAvatar, LinearLayout LLBirthdayStr, LinearLayout LLCustomerUserInfo,
      LinearLayout LLLevel, LinearLayout LLSignState, BaseTitle_Layout LLTitle,
      MyRadioButton RbKeyNo, MyRadioButton RbKeyYes, MyRadioButton RbMan,
      MyRadioButton RbWoman, EmptyRecyclerView RvData, EmptyRecyclerView RvImgs,
      TextView TvBirthdayStr, TextView TvCustomerName, TextView TvCustomerTitleName,
      TextView TvLevel, TextView TvRemakeNum, TextView TvSignState) {
    // The parent stores the component, root and observed-field count before the view fields are
    // filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.EtAddress = EtAddress;
    this.EtCardName = EtCardName;
    this.EtCustomerName = EtCustomerName;
    this.EtPosition = EtPosition;
    this.EtRemake = EtRemake;
    this.EtShortName = EtShortName;
    this.EtWebsite = EtWebsite;
    this.EtWechatName = EtWechatName;
    this.ImgAddInfo = ImgAddInfo;
    this.ImgAvatar = ImgAvatar;
    this.LLAvatar = LLAvatar;
    this.LLBirthdayStr = LLBirthdayStr;
    this.LLCustomerUserInfo = LLCustomerUserInfo;
    this.LLLevel = LLLevel;
    this.LLSignState = LLSignState;
    this.LLTitle = LLTitle;
    this.RbKeyNo = RbKeyNo;
    this.RbKeyYes = RbKeyYes;
    this.RbMan = RbMan;
    this.RbWoman = RbWoman;
    this.RvData = RvData;
    this.RvImgs = RvImgs;
    this.TvBirthdayStr = TvBirthdayStr;
    this.TvCustomerName = TvCustomerName;
    this.TvCustomerTitleName = TvCustomerTitleName;
    this.TvLevel = TvLevel;
    this.TvRemakeNum = TvRemakeNum;
    this.TvSignState = TvSignState;
  }

  @NonNull
  public static ActivityAddCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null unless the app sets
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id. With attachToRoot true, the tree is added to root; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityAddCustomerInfoBinding>inflateInternal(inflater, R.layout.activity_add_customer_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, layout parameters declared on the XML root are not resolved against any
    // container.
    return ViewDataBinding.<ActivityAddCustomerInfoBinding>inflateInternal(inflater, R.layout.activity_add_customer_info, null, false, component);
  }

  public static ActivityAddCustomerInfoBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_add_customer_info, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCustomerInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the binding created for the activity_add_customer_info id has this
    // type.
    return (ActivityAddCustomerInfoBinding)bind(component, view, R.layout.activity_add_customer_info);
  }
}
