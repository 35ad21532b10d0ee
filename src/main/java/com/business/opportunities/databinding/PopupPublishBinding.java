/*
 * Exposes the nine text views of the popup_publish layout as public final fields, and offers
 * static factories that inflate that layout or bind a view already inflated from it. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads that take one, which delegate to ViewDataBinding. The protected constructor receives
 * the views from a concrete subclass and stores each one after the superclass is set up. Callers
 * usually use one inflate overload and then read the fields to attach listeners or text.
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

public abstract class PopupPublishBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvCard;

  @NonNull
  public final android.widget.TextView TvCreateLive;

  @NonNull
  public final android.widget.TextView TvDynamic;

  @NonNull
  public final android.widget.TextView TvInformation;

  @NonNull
  public final android.widget.TextView TvLink;

  @NonNull
  public final android.widget.TextView TvMeeting;

  @NonNull
  public final android.widget.TextView TvPoster;

  @NonNull
  public final android.widget.TextView TvUploadVideo;

  @NonNull
  public final android.widget.TextView TvVideo;

  /**
   * The nine views must arrive in this exact order, since each parameter is stored into the
   * matching field; _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected PopupPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvCard,
      android.widget.TextView TvCreateLive,
      android.widget.TextView TvDynamic,
      android.widget.TextView TvInformation,
      android.widget.TextView TvLink,
      android.widget.TextView TvMeeting,
      android.widget.TextView TvPoster,
      android.widget.TextView TvUploadVideo,
      android.widget.TextView TvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvCard = TvCard;
    this.TvCreateLive = TvCreateLive;
    this.TvDynamic = TvDynamic;
    this.TvInformation = TvInformation;
    this.TvLink = TvLink;
    this.TvMeeting = TvMeeting;
    this.TvPoster = TvPoster;
    this.TvUploadVideo = TvUploadVideo;
    this.TvVideo = TvVideo;
  }

  @NonNull
  public static PopupPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one; the result is the same as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_publish; with attachToRoot true the view is added to root, otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<PopupPublishBinding>inflateInternal(inflater, R.layout.popup_publish, root, attachToRoot, component);
  }

  @NonNull
  public static PopupPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false mean the view is returned detached with no parent layout
    // parameters; the caller must add getRoot() to a container.
    return ViewDataBinding.<PopupPublishBinding>inflateInternal(inflater, R.layout.popup_publish, null, false, component);
  }

  public static PopupPublishBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from popup_publish; the cast holds because the layout
    // id passed is fixed to popup_publish.
    return (PopupPublishBinding)bind(component, view, R.layout.popup_publish);
  }
}
