/*
 * Gives typed access to the activity_formsetting layout through 25 final public view fields:
 * EditTexts, Switches, LinearLayouts, RelativeLayouts, ImageViews, TextViews, plain Views, a
 * BaseTitle_Layout and a SuperTextView. A subclass constructor finds the views and passes them in
 * one fixed order to the protected constructor, which stores each once. The inflate overloads
 * build the tree from the layout id and bind wraps an existing one. Short overloads add
 * DataBindingUtil's default component before delegating. Callers read the fields directly and
 * cannot replace them.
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

/**
 * Any change to the view ids in activity_formsetting must be matched in the field list, the
 * constructor parameters and the subclass that passes the views in.
 */
public abstract class ActivityFormsettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText EtContent;

  @NonNull
  public final android.widget.EditText EtMaxUser;

  @NonNull
  public final android.widget.EditText EtNote;

  @NonNull
  public final android.widget.EditText EtPayNum;

  @NonNull
  public final android.widget.EditText EtTitle;

  @NonNull
  public final android.widget.LinearLayout LLMaxUserEdit;

  /**
   * Typed as the custom BaseTitle_Layout, so the view with this id in the layout has to be that
   * class for the cast in the subclass to succeed.
   */
  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;

  /**
   * SwNote, SwOpentime, SwPay and SwUserMax are framework Switch widgets, so their checked state
   * is read and set through the Switch API.
   */
  @NonNull
  public final android.widget.Switch SwNote;

  @NonNull
  public final android.widget.Switch SwOpentime;

  @NonNull
  public final android.widget.Switch SwPay;

  @NonNull
  public final android.widget.Switch SwUserMax;

  @NonNull
  public final android.widget.TextView TvDescription;

  @NonNull
  public final android.widget.ImageView ivMoreTime;

  @NonNull
  public final android.widget.ImageView ivOneTime;

  @NonNull
  public final android.widget.LinearLayout llChooseEndTime;

  @NonNull
  public final android.widget.LinearLayout llChooseStartTime;

  @NonNull
  public final android.widget.LinearLayout llChooseTime;

  @NonNull
  public final android.widget.LinearLayout llPay;

  @NonNull
  public final android.widget.RelativeLayout rlMoreTime;

  @NonNull
  public final android.widget.RelativeLayout rlOneTime;

  /**
   * Typed as SuperTextView from the coorchice library, a custom view that the layout must declare
   * as this class.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView stvSubmit;

  @NonNull
  public final android.widget.TextView tvChooseEndTime;

  @NonNull
  public final android.widget.TextView tvChooseStartTime;

  /**
   * viewPayLine and viewTopline are held as plain View, so only base View methods are available on
   * them without a cast.
   */
  @NonNull
  public final android.view.View viewPayLine;

  @NonNull
  public final android.view.View viewTopline;

  /**
   * Twenty-five views follow the three base arguments in the same order as the fields; a caller
   * passing them by position must keep this order, or a view of matching type lands in the wrong
   * field.
   */
  protected ActivityFormsettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtContent,
      android.widget.EditText EtMaxUser,
      android.widget.EditText EtNote,
      android.widget.EditText EtPayNum,
      android.widget.EditText EtTitle,
      android.widget.LinearLayout LLMaxUserEdit,
      com.business.opportunities.customview.BaseTitle_Layout LLTitle,
      android.widget.Switch SwNote,
      android.widget.Switch SwOpentime,
      android.widget.Switch SwPay,
      android.widget.Switch SwUserMax,
      android.widget.TextView TvDescription,
      android.widget.ImageView ivMoreTime,
      android.widget.ImageView ivOneTime,
      android.widget.LinearLayout llChooseEndTime,
      android.widget.LinearLayout llChooseStartTime,
      android.widget.LinearLayout llChooseTime,
      android.widget.LinearLayout llPay,
      android.widget.RelativeLayout rlMoreTime,
      android.widget.RelativeLayout rlOneTime,
      com.coorchice.library.SuperTextView stvSubmit,
      android.widget.TextView tvChooseEndTime,
      android.widget.TextView tvChooseStartTime,
      android.view.View viewPayLine,
      android.view.View viewTopline) {
    // Only the binding component, root and local field count go to ViewDataBinding; the views are
    // kept here as fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.EtContent = EtContent;
    this.EtMaxUser = EtMaxUser;
    this.EtNote = EtNote;
    this.EtPayNum = EtPayNum;
    this.EtTitle = EtTitle;
    this.LLMaxUserEdit = LLMaxUserEdit;
    this.LLTitle = LLTitle;
    this.SwNote = SwNote;
    this.SwOpentime = SwOpentime;
    this.SwPay = SwPay;
    this.SwUserMax = SwUserMax;
    this.TvDescription = TvDescription;
    this.ivMoreTime = ivMoreTime;
    this.ivOneTime = ivOneTime;
    this.llChooseEndTime = llChooseEndTime;
    this.llChooseStartTime = llChooseStartTime;
    this.llChooseTime = llChooseTime;
    this.llPay = llPay;
    this.rlMoreTime = rlMoreTime;
    this.rlOneTime = rlOneTime;
    this.stvSubmit = stvSubmit;
    this.tvChooseEndTime = tvChooseEndTime;
    this.tvChooseStartTime = tvChooseStartTime;
    this.viewPayLine = viewPayLine;
    // Every field is assigned exactly once, which the final modifier requires before the
    // constructor returns.
    this.viewTopline = viewTopline;
  }

  @NonNull
  public static ActivityFormsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is fetched at call time and passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only lends layout params.
    return ViewDataBinding.<ActivityFormsettingBinding>inflateInternal(inflater, R.layout.activity_formsetting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach returns a detached root for the caller to place.
    return ViewDataBinding.<ActivityFormsettingBinding>inflateInternal(inflater, R.layout.activity_formsetting, null, false, component);
  }

  public static ActivityFormsettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormsettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree was inflated from activity_formsetting, since the id
    // chooses the concrete class.
    return (ActivityFormsettingBinding)bind(component, view, R.layout.activity_formsetting);
  }
}
