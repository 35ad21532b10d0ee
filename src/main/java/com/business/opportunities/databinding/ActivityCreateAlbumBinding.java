/*
 * Holds typed references to the 24 views of the activity_create_album layout: two EditTexts, five
 * ImageViews, a FrameLayout, four LinearLayouts, a BaseTitle_Layout, two EmptyRecyclerViews, six
 * TextViews, two SuperTextViews and a plain View. Static factories either inflate that layout or
 * wrap a tree that is already inflated. Overloads without a component fetch DataBindingUtil's
 * default component and delegate to the ones taking it, which hand R.layout.activity_create_album
 * to ViewDataBinding. A concrete subclass sets every field once, through the protected
 * constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.coorchice.library.SuperTextView;

public abstract class ActivityCreateAlbumBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtIntroduce;

  @NonNull
  public final EditText EtTitle;

  @NonNull
  public final ImageView ImgAddGoods;

  @NonNull
  public final ImageView ImgAddressIcon;

  @NonNull
  public final ImageView ImgAddressMore;

  @NonNull
  public final ImageView ImgClearMap;

  @NonNull
  public final ImageView ImgOpen;

  /**
   * Declared as FrameLayout, unlike the other LL fields, so the subclass cast and any caller must
   * treat it as one.
   */
  @NonNull
  public final FrameLayout LLAddress;

  @NonNull
  public final LinearLayout LLMore;

  @NonNull
  public final LinearLayout LLSelectGoods;

  @NonNull
  public final LinearLayout LLSendPicture;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final LinearLayout LLType;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final EmptyRecyclerView RvGoods;

  @NonNull
  public final TextView TvAddress;

  /**
   * Typed as SuperTextView rather than TextView, so its SuperTextView methods are reachable
   * without a cast; TvPublish is typed the same way.
   */
  @NonNull
  public final SuperTextView TvAddressBg;

  @NonNull
  public final TextView TvForm;

  @NonNull
  public final TextView TvFormContent;

  @NonNull
  public final TextView TvFormTitle;

  @NonNull
  public final TextView TvIntroduceNum;

  @NonNull
  public final SuperTextView TvPublish;

  @NonNull
  public final TextView TvType;

  /**
   * A bare View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewType;

  /**
   * Takes the 24 views in field-name order, which is unrelated to the subclass's slot numbers.
   * EtIntroduce comes first but is read from slot 3, and EtTitle comes second from slot 2. Adding
   * or removing a view means changing the field, this parameter list and the subclass's super call
   * together.
   */
  protected ActivityCreateAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText EtIntroduce, EditText EtTitle, ImageView ImgAddGoods,
      ImageView ImgAddressIcon, ImageView ImgAddressMore, ImageView ImgClearMap,
      ImageView ImgOpen, FrameLayout LLAddress, LinearLayout LLMore, LinearLayout LLSelectGoods,
      LinearLayout LLSendPicture, BaseTitle_Layout LLTitle, LinearLayout LLType,
      EmptyRecyclerView RvData, EmptyRecyclerView RvGoods, TextView TvAddress,
      SuperTextView TvAddressBg, TextView TvForm, TextView TvFormContent, TextView TvFormTitle,
      TextView TvIntroduceNum, SuperTextView TvPublish, TextView TvType, View viewType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtIntroduce = EtIntroduce;
    this.EtTitle = EtTitle;
    this.ImgAddGoods = ImgAddGoods;
    this.ImgAddressIcon = ImgAddressIcon;
    this.ImgAddressMore = ImgAddressMore;
    this.ImgClearMap = ImgClearMap;
    this.ImgOpen = ImgOpen;
    this.LLAddress = LLAddress;
    this.LLMore = LLMore;
    this.LLSelectGoods = LLSelectGoods;
    this.LLSendPicture = LLSendPicture;
    this.LLTitle = LLTitle;
    this.LLType = LLType;
    this.RvData = RvData;
    this.RvGoods = RvGoods;
    this.TvAddress = TvAddress;
    this.TvAddressBg = TvAddressBg;
    this.TvForm = TvForm;
    this.TvFormContent = TvFormContent;
    this.TvFormTitle = TvFormTitle;
    this.TvIntroduceNum = TvIntroduceNum;
    this.TvPublish = TvPublish;
    this.TvType = TvType;
    this.viewType = viewType;
  }

  @NonNull
  public static ActivityCreateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityCreateAlbumBinding>inflateInternal(inflater, R.layout.activity_create_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the tree detached, so the caller must place getRoot() in a
    // container.
    return ViewDataBinding.<ActivityCreateAlbumBinding>inflateInternal(inflater, R.layout.activity_create_album, null, false, component);
  }

  public static ActivityCreateAlbumBinding bind(@NonNull View view) {
    // Delegates with the default component; the view passed in is wrapped rather than inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to build for view, and the result is
    // cast to this type.
    return (ActivityCreateAlbumBinding)bind(component, view, R.layout.activity_create_album);
  }
}
