/*
 * Gives typed, non-null access to the views of the fragment_main_mine layout and to the binding of
 * the header layout included in it, so callers reach them without findViewById. The static inflate
 * methods build the view tree from that layout, and the bind methods wrap a tree that already
 * exists. Both paths go through ViewDataBinding, which creates the concrete subclass and passes
 * the views it found to the constructor. Every field is final and set once there, so each keeps
 * pointing at the same view object for the life of the binding.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.view.CardStyle;
import com.business.opportunities.customview.myround.RoundImageView;

public abstract class FragmentMainMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrContent;

  @NonNull
  public final RoundImageView ImgContent;

  @NonNull
  public final FrameLayout LLTop;

  @NonNull
  public final TextView TvSchoolType;

  @NonNull
  public final TextView TvTeachName;

  @NonNull
  public final View ViewWalletPoint;

  @NonNull
  public final CardStyle cardStyle;

  /**
   * This holds the binding of the included header layout rather than a plain view, and the
   * header's own views are reached through it. The subclass keeps the header's pending work in
   * step with this binding through invalidateAll, hasPendingBindings and executeBindings.
   */
  @NonNull
  public final LayoutMyInfoHeaderBinding layout;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llBoss;

  @NonNull
  public final LinearLayout llChangeschool;

  @NonNull
  public final LinearLayout llMyWallet;

  @NonNull
  public final LinearLayout llOpenWeb;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final LinearLayout llTeach;

  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final TextView tvExitLogin;

  @NonNull
  public final TextView tvScholName;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Only subclasses call this, passing views already located in the inflated tree.
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass in
   * this package passes 1, for the header.
   */
  protected FragmentMainMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrContent, RoundImageView ImgContent, FrameLayout LLTop, TextView TvSchoolType,
      TextView TvTeachName, View ViewWalletPoint, CardStyle cardStyle,
      LayoutMyInfoHeaderBinding layout, LinearLayout llAbout, LinearLayout llBoss,
      LinearLayout llChangeschool, LinearLayout llMyWallet, LinearLayout llOpenWeb,
      LinearLayout llScan, LinearLayout llSet, LinearLayout llTeach, LinearLayout llUpgrade,
      TextView tvExitLogin, TextView tvScholName, TextView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrContent = FrContent;
    this.ImgContent = ImgContent;
    this.LLTop = LLTop;
    this.TvSchoolType = TvSchoolType;
    this.TvTeachName = TvTeachName;
    this.ViewWalletPoint = ViewWalletPoint;
    this.cardStyle = cardStyle;
    this.layout = layout;
    this.llAbout = llAbout;
    this.llBoss = llBoss;
    this.llChangeschool = llChangeschool;
    this.llMyWallet = llMyWallet;
    this.llOpenWeb = llOpenWeb;
    this.llScan = llScan;
    this.llSet = llSet;
    this.llTeach = llTeach;
    this.llUpgrade = llUpgrade;
    this.tvExitLogin = tvExitLogin;
    this.tvScholName = tvScholName;
    this.tvUpgrade = tvUpgrade;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container. The component
   * comes from DataBindingUtil's default.
   */
  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_main_mine and binds the result. Because the root
    // is null and attachToRoot is false, the view comes back detached.
    return ViewDataBinding.<FragmentMainMineBinding>inflateInternal(inflater, R.layout.fragment_main_mine, null, false, component);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the intended container as root so the layout params in the layout file are resolved
    // against it. With attachToRoot true, the view is also added to that container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainMineBinding>inflateInternal(inflater, R.layout.fragment_main_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMineBinding bind(@NonNull View view) {
    // Use this for a view that was inflated from fragment_main_mine elsewhere, because the lookup
    // is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns a plain ViewDataBinding for the layout id, hence the downcast.
    return (FragmentMainMineBinding)bind(component, view, R.layout.fragment_main_mine);
  }
}
