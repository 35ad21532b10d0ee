/*
 * Abstract binding for the follow-up record row layout item_customer_manager_follow_up. It exposes
 * eight views, among them an audio block, a user block, an image list and the date texts, and
 * keeps the follow-up bean that fills them. Instances come from the static inflate and bind
 * methods, which give the layout id to the data binding library. The concrete subclass it builds
 * implements setBean and writes the bean to the views on rebind.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.entity.ClueCallOnEntity;

public abstract class ItemCustomerManagerFollowUpBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLAudio;

  @NonNull
  public final LinearLayout LLUser;

  /**
   * The subclass's executeBindings writes nothing to this list, to the audio views or to TvSecond.
   */
  @NonNull
  public final EmptyRecyclerView RvImg;

  @NonNull
  public final TextView TvDay;

  @NonNull
  public final TextView TvMonth;

  @NonNull
  public final TextView TvSecond;

  @NonNull
  public final TextView TvTime;

  @NonNull
  public final ImageView ivAudio;

  /**
   * Follow-up entry shown by the row. It stays null until setBean is called.
   */
  @Bindable
  protected ClueCallOnEntity.DataBean.ListBean mBean;

  /**
   * Views arrive already looked up from the inflated layout, in the order the subclass passes
   * them.
   */
  protected ItemCustomerManagerFollowUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout LLAudio, LinearLayout LLUser,
      EmptyRecyclerView RvImg, TextView TvDay, TextView TvMonth, TextView TvSecond, TextView TvTime,
      ImageView ivAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLAudio = LLAudio;
    this.LLUser = LLUser;
    this.RvImg = RvImg;
    this.TvDay = TvDay;
    this.TvMonth = TvMonth;
    this.TvSecond = TvSecond;
    this.TvTime = TvTime;
    this.ivAudio = ivAudio;
  }

  public abstract void setBean(@Nullable ClueCallOnEntity.DataBean.ListBean Bean);

  @Nullable
  public ClueCallOnEntity.DataBean.ListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCustomerManagerFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerManagerFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_customer_manager_follow_up into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemCustomerManagerFollowUpBinding>inflateInternal(inflater, R.layout.item_customer_manager_follow_up, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerManagerFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerManagerFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not applied at inflate time.
    return ViewDataBinding.<ItemCustomerManagerFollowUpBinding>inflateInternal(inflater, R.layout.item_customer_manager_follow_up, null, false, component);
  }

  public static ItemCustomerManagerFollowUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerManagerFollowUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only when view is the root of an item_customer_manager_follow_up layout.
    return (ItemCustomerManagerFollowUpBinding)bind(component, view, R.layout.item_customer_manager_follow_up);
  }
}
