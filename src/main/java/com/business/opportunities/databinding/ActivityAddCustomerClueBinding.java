/*
 * Gives typed access to the 28 views of the add-customer-clue form in
 * R.layout.activity_add_customer_clue: text inputs, radio buttons, image views, row containers,
 * two lists and a title bar. Callers get an instance through the static inflate methods, which
 * inflate the layout, or through bind, which wraps a tree already inflated from it.
 * ViewDataBinding handles both routes, creates the concrete binding and passes the located views
 * to the protected constructor. The constructor assigns each view once to a final field, and the
 * fields stay fixed for the binding's life.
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

public abstract class ActivityAddCustomerClueBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is set only in the constructor and marked non-null, so screen
   * code uses it without null checks.
   */
  @NonNull
  public final EditText EtCardName;

  @NonNull
  public final EditText EtContractAmount;

  @NonNull
  public final EditText EtContractName;

  @NonNull
  public final EditText EtContractNum;

  @NonNull
  public final EditText EtEnterprise;

  @NonNull
  public final EditText EtPosition;

  @NonNull
  public final EditText EtRemake;

  @NonNull
  public final EditText EtWechatName;

  /**
   * A plain ImageView, unlike ImgAvatar below, which uses the app's RoundImageView type; code that
   * changes its type must change the constructor parameter and the subclass cast with it.
   */
  @NonNull
  public final ImageView ImgAddInfo;

  @NonNull
  public final RoundImageView ImgAvatar;

  @NonNull
  public final LinearLayout LLAvatar;

  @NonNull
  public final LinearLayout LLBirthdayStr;

  @NonNull
  public final LinearLayout LLContract;

  @NonNull
  public final LinearLayout LLLevel;

  /**
   * Typed as the app's BaseTitle_Layout, so callers get that class's own methods without a cast.
   */
  @NonNull
  public final BaseTitle_Layout LLTitle;

  /**
   * The four radio buttons use the app's MyRadioButton type. Because the constructor takes them
   * alphabetically, RbKeyNo comes before RbKeyYes.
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
   * RvData and RvImgs are both EmptyRecyclerView instances from the app's customview package.
   */
  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final EmptyRecyclerView RvImgs;

  @NonNull
  public final TextView TvBirthdayStr;

  @NonNull
  public final TextView TvEnterpriseName;

  @NonNull
  public final TextView TvEnterpriseTitleName;

  @NonNull
  public final TextView TvLevel;

  @NonNull
  public final TextView TvLevelTitleName;

  @NonNull
  public final TextView TvPositionName;

  @NonNull
  public final TextView TvRemakeNum;

  /**
   * Takes its 28 views in alphabetical order of field name, which differs from their order in the
   * layout. The subclass passes array slots by this position, so inserting a view shifts every
   * later argument and needs the same change in the subclass call. _localFieldCount is the number
   * of observed fields.
   */
  protected ActivityAddCustomerClueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText EtCardName, EditText EtContractAmount,
      EditText EtContractName, EditText EtContractNum, EditText EtEnterprise, EditText EtPosition,
      EditText EtRemake, EditText EtWechatName, ImageView ImgAddInfo, RoundImageView ImgAvatar,
      LinearLayout LLAvatar, LinearLayout LLBirthdayStr, LinearLayout LLContract,
      LinearLayout LLLevel, BaseTitle_Layout LLTitle, MyRadioButton RbKeyNo,
      MyRadioButton RbKeyYes, MyRadioButton RbMan, MyRadioButton RbWoman,
      EmptyRecyclerView RvData, EmptyRecyclerView RvImgs, TextView TvBirthdayStr,
      TextView TvEnterpriseName, TextView TvEnterpriseTitleName, TextView TvLevel,
      TextView TvLevelTitleName, TextView TvPositionName, TextView TvRemakeNum) {
    // The parent records the component, root and observed-field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.EtCardName = EtCardName;
    this.EtContractAmount = EtContractAmount;
    this.EtContractName = EtContractName;
    this.EtContractNum = EtContractNum;
    this.EtEnterprise = EtEnterprise;
    this.EtPosition = EtPosition;
    this.EtRemake = EtRemake;
    this.EtWechatName = EtWechatName;
    this.ImgAddInfo = ImgAddInfo;
    this.ImgAvatar = ImgAvatar;
    this.LLAvatar = LLAvatar;
    this.LLBirthdayStr = LLBirthdayStr;
    this.LLContract = LLContract;
    this.LLLevel = LLLevel;
    this.LLTitle = LLTitle;
    this.RbKeyNo = RbKeyNo;
    this.RbKeyYes = RbKeyYes;
    this.RbMan = RbMan;
    this.RbWoman = RbWoman;
    this.RvData = RvData;
    this.RvImgs = RvImgs;
    this.TvBirthdayStr = TvBirthdayStr;
    this.TvEnterpriseName = TvEnterpriseName;
    this.TvEnterpriseTitleName = TvEnterpriseTitleName;
    this.TvLevel = TvLevel;
    this.TvLevelTitleName = TvLevelTitleName;
    this.TvPositionName = TvPositionName;
    this.TvRemakeNum = TvRemakeNum;
  }

  @NonNull
  public static ActivityAddCustomerClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCustomerClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id. If attachToRoot is true, the inflated tree is added to
    // root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityAddCustomerClueBinding>inflateInternal(inflater, R.layout.activity_add_customer_clue, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCustomerClueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCustomerClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, layout parameters on the XML root are not resolved
    // against a container.
    return ViewDataBinding.<ActivityAddCustomerClueBinding>inflateInternal(inflater, R.layout.activity_add_customer_clue, null, false, component);
  }

  public static ActivityAddCustomerClueBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_add_customer_clue, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCustomerClueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding created for this layout id is an
    // ActivityAddCustomerClueBinding.
    return (ActivityAddCustomerClueBinding)bind(component, view, R.layout.activity_add_customer_clue);
  }
}
