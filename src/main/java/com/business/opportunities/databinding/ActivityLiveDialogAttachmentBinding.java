/*
 * Exposes the twenty-six views of the activity_live_dialog_attachment layout as typed public final
 * fields, with static inflate and bind factories for that layout. Inflation runs through
 * inflateInternal with R.layout.activity_live_dialog_attachment; the concrete binding built there
 * hands the views to the constructor, which assigns each field once. bind instead starts from a
 * view of that layout that is already inflated. Callers then reach the views through these fields.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.ZoomImageView;

public abstract class ActivityLiveDialogAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btDocumentDownload;

  /**
   * btnAttachSwitch is a TextView; btDocumentDownload is the only Button field.
   */
  @NonNull
  public final TextView btnAttachSwitch;

  /**
   * cpProgress and psAttachLoadding are both ProgressBars, so the compiler does not catch one used
   * in place of the other.
   */
  @NonNull
  public final ProgressBar cpProgress;

  @NonNull
  public final FrameLayout docContainer;

  @NonNull
  public final ZoomImageView docImgContianer;

  @NonNull
  public final FrameLayout flChildContainer;

  @NonNull
  public final ImageView ivAttachmentRecBack;

  @NonNull
  public final ImageView ivAttachmentRotate;

  @NonNull
  public final ImageView ivDocumentType;

  /**
   * ivMusic is typed FrameLayout, a container that can take child views, unlike the ImageView
   * fields that share its prefix.
   */
  @NonNull
  public final FrameLayout ivMusic;

  @NonNull
  public final ImageView ivNoContent;

  @NonNull
  public final ImageView ivPictures;

  @NonNull
  public final ListView listViewAttachment;

  /**
   * llAttachContainer is a FrameLayout and llTopContianer a RelativeLayout; only
   * llCantLookContainer and llNumContainer are LinearLayouts.
   */
  @NonNull
  public final FrameLayout llAttachContainer;

  @NonNull
  public final LinearLayout llCantLookContainer;

  @NonNull
  public final LinearLayout llNumContainer;

  @NonNull
  public final RelativeLayout llTopContianer;

  @NonNull
  public final FrameLayout multiMediaContainer;

  @NonNull
  public final ProgressBar psAttachLoadding;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDocumentName;

  @NonNull
  public final TextView tvNumLeft;

  @NonNull
  public final TextView tvNumLeftPage;

  @NonNull
  public final TextView tvNumRight;

  @NonNull
  public final TextView tvNumRightPage;

  /**
   * webPptContainer is a plain WebView field; this class sets no client or settings on it.
   */
  @NonNull
  public final WebView webPptContainer;

  /**
   * Arguments bind by position and many share a type: seven TextViews, five ImageViews, five
   * FrameLayouts, two LinearLayouts and two ProgressBars, plus one each of Button, ZoomImageView,
   * ListView, RelativeLayout and WebView. Two same-typed arguments swapped still compile but land
   * in the wrong fields.
   */
  protected ActivityLiveDialogAttachmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDocumentDownload, TextView btnAttachSwitch,
      ProgressBar cpProgress, FrameLayout docContainer, ZoomImageView docImgContianer,
      FrameLayout flChildContainer, ImageView ivAttachmentRecBack, ImageView ivAttachmentRotate,
      ImageView ivDocumentType, FrameLayout ivMusic, ImageView ivNoContent, ImageView ivPictures,
      ListView listViewAttachment, FrameLayout llAttachContainer, LinearLayout llCantLookContainer,
      LinearLayout llNumContainer, RelativeLayout llTopContianer, FrameLayout multiMediaContainer,
      ProgressBar psAttachLoadding, TextView title, TextView tvDocumentName, TextView tvNumLeft,
      TextView tvNumLeftPage, TextView tvNumRight, TextView tvNumRightPage, WebView webPptContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDocumentDownload = btDocumentDownload;
    this.btnAttachSwitch = btnAttachSwitch;
    this.cpProgress = cpProgress;
    this.docContainer = docContainer;
    this.docImgContianer = docImgContianer;
    this.flChildContainer = flChildContainer;
    this.ivAttachmentRecBack = ivAttachmentRecBack;
    this.ivAttachmentRotate = ivAttachmentRotate;
    this.ivDocumentType = ivDocumentType;
    this.ivMusic = ivMusic;
    this.ivNoContent = ivNoContent;
    this.ivPictures = ivPictures;
    this.listViewAttachment = listViewAttachment;
    this.llAttachContainer = llAttachContainer;
    this.llCantLookContainer = llCantLookContainer;
    this.llNumContainer = llNumContainer;
    this.llTopContianer = llTopContianer;
    this.multiMediaContainer = multiMediaContainer;
    this.psAttachLoadding = psAttachLoadding;
    this.title = title;
    this.tvDocumentName = tvDocumentName;
    this.tvNumLeft = tvNumLeft;
    this.tvNumLeftPage = tvNumLeftPage;
    this.tvNumRight = tvNumRight;
    this.tvNumRightPage = tvNumRightPage;
    this.webPptContainer = webPptContainer;
  }

  @NonNull
  public static ActivityLiveDialogAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards root and attachToRoot unchanged; with attachToRoot
    // true the view joins root and the binding is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveDialogAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveDialogAttachmentBinding>inflateInternal(inflater, R.layout.activity_live_dialog_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveDialogAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated tree stays detached until the caller adds getRoot() to a
    // view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveDialogAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveDialogAttachmentBinding>inflateInternal(inflater, R.layout.activity_live_dialog_attachment, null, false, component);
  }

  public static ActivityLiveDialogAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveDialogAttachmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id to ViewDataBinding's protected bind and casts the result to this class.
    return (ActivityLiveDialogAttachmentBinding)bind(component, view, R.layout.activity_live_dialog_attachment);
  }
}
