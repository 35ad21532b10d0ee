/*
 * Typed access to the views of R.layout.fragment_new_training, with one final field per view that
 * has an id. The static inflate methods inflate the layout, and the bind methods wrap a tree that
 * already exists. Both routes go through ViewDataBinding, which builds the concrete subclass and
 * passes the views into the protected constructor. The overloads without a component only add
 * DataBindingUtil's default component and forward to the deprecated variants, so every path uses
 * the same layout id.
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
 * Abstract because a concrete subclass maps the layout's ids to views and supplies them through
 * the constructor. Callers reach the views only through these fields.
 */
public abstract class FragmentNewTrainingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgTop;

  @NonNull
  public final android.widget.LinearLayout LLAsk;

  @NonNull
  public final android.widget.LinearLayout LLAttendance;

  @NonNull
  public final android.widget.LinearLayout LLCourse;

  @NonNull
  public final android.widget.LinearLayout LLPaper;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final android.widget.ImageView ivNodata;

  /**
   * listClassbackage and recycLiveteach share a type, so swapping their constructor arguments
   * would still compile but tie each field to the other list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listClassbackage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycLiveteach;

  @NonNull
  public final android.widget.LinearLayout singLayout;

  @NonNull
  public final android.widget.LinearLayout singTitleLayout;

  @NonNull
  public final android.widget.TextView tvBottomLoadmore;

  /**
   * The parameter order is fixed and must match the order in which a subclass passes its views.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentNewTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgTop,
      android.widget.LinearLayout LLAsk,
      android.widget.LinearLayout LLAttendance,
      android.widget.LinearLayout LLCourse,
      android.widget.LinearLayout LLPaper,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.TextView date,
      android.widget.ImageView ivNodata,
      androidx.recyclerview.widget.RecyclerView listClassbackage,
      androidx.recyclerview.widget.RecyclerView recycLiveteach,
      android.widget.LinearLayout singLayout,
      android.widget.LinearLayout singTitleLayout,
      android.widget.TextView tvBottomLoadmore) {
    // The base constructor runs before the assignments below, so the view fields are still null
    // while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgTop = ImgTop;
    this.LLAsk = LLAsk;
    this.LLAttendance = LLAttendance;
    this.LLCourse = LLCourse;
    this.LLPaper = LLPaper;
    this.Srf = Srf;
    this.date = date;
    this.ivNodata = ivNodata;
    this.listClassbackage = listClassbackage;
    this.recycLiveteach = recycLiveteach;
    this.singLayout = singLayout;
    this.singTitleLayout = singTitleLayout;
    this.tvBottomLoadmore = tvBottomLoadmore;
  }

  @NonNull
  public static FragmentNewTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever was last set with setDefaultComponent,
    // or null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. If attachToRoot is true and
    // root is non-null, the new view is added to root; otherwise root, when given, only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentNewTrainingBinding>inflateInternal(inflater, R.layout.fragment_new_training, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters on the layout's root element are not
    // applied until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the returned root is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentNewTrainingBinding>inflateInternal(inflater, R.layout.fragment_new_training, null, false, component);
  }

  public static FragmentNewTrainingBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_new_training, such as one a fragment received
    // elsewhere, bound with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewTrainingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type, so the cast narrows it. The
    // layout id lets the library choose the binding class for view.
    return (FragmentNewTrainingBinding)bind(component, view, R.layout.fragment_new_training);
  }
}
