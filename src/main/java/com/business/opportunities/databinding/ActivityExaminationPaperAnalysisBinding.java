/*
 * Exposes two views of the activity_examination_paper_analysis layout as final fields: a
 * FrameLayout, FlWeb, and an XTabLayout, TabWeb. Static factories either inflate the layout or
 * bind a view already inflated from it. Forms without a component supply DataBindingUtil's default
 * component and delegate to the deprecated forms. Those call inflateInternal or
 * ViewDataBinding.bind with this layout's id. The fields are set once, in the constructor, from
 * views the subclass finds by id.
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

public abstract class ActivityExaminationPaperAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout FlWeb;

  @NonNull
  public final com.androidkun.xtablayout.XTabLayout TabWeb;

  /**
   * The two views are stored exactly as passed, and neither is checked for null.
   */
  protected ActivityExaminationPaperAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout FlWeb,
      com.androidkun.xtablayout.XTabLayout TabWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FlWeb = FlWeb;
    this.TabWeb = TabWeb;
  }

  @NonNull
  public static ActivityExaminationPaperAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExaminationPaperAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters.
    return ViewDataBinding.<ActivityExaminationPaperAnalysisBinding>inflateInternal(inflater, R.layout.activity_examination_paper_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExaminationPaperAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExaminationPaperAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates a detached tree with no parent.
    return ViewDataBinding.<ActivityExaminationPaperAnalysisBinding>inflateInternal(inflater, R.layout.activity_examination_paper_analysis, null, false, component);
  }

  public static ActivityExaminationPaperAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExaminationPaperAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the result is cast to this type.
    return (ActivityExaminationPaperAnalysisBinding)bind(component, view, R.layout.activity_examination_paper_analysis);
  }
}
