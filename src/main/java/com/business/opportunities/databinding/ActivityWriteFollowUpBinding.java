package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.myround.RoundImageView;
import com.coorchice.library.SuperTextView;
import com.github.lzyzsd.circleprogress.DonutProgress;

/**
 * Base binding for activity_write_follow_up. Its 26 view fields cover the detail text, the address
 * row, the user info, the image list, and the audio record and playback controls.
 */
public abstract class ActivityWriteFollowUpBinding extends ViewDataBinding {

    @NonNull
    public final EditText EtDetail;
    @NonNull
    public final ImageView ImgAddressIcon;
    @NonNull
    public final ImageView ImgAddressMore;
    @NonNull
    public final RoundImageView ImgAvatar;
    @NonNull
    public final ImageView ImgUserInfoMore;
    @NonNull
    public final FrameLayout LLAddress;
    @NonNull
    public final LinearLayout LLNoUserInfo;
    @NonNull
    public final BaseTitle_Layout LLTitle;
    @NonNull
    public final FrameLayout LLTop;
    @NonNull
    public final LinearLayout LLUserInfo;
    @NonNull
    public final EmptyRecyclerView RvImgs;
    @NonNull
    public final TextView TvAddress;
    @NonNull
    public final SuperTextView TvAddressBg;
    @NonNull
    public final TextView TvCount;
    @NonNull
    public final TextView TvDel;
    @NonNull
    public final TextView TvName;
    @NonNull
    public final TextView TvTime;
    @NonNull
    public final DonutProgress donutProgress;
    @NonNull
    public final ImageView ivAudioBlueback;
    @NonNull
    public final ImageView ivAudioPlay;
    @NonNull
    public final ImageView ivAudioStart;
    @NonNull
    public final ImageView ivFinishaudio;
    @NonNull
    public final RelativeLayout rlAudioFinish;
    @NonNull
    public final RelativeLayout rlAudioIng;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvText;

    /**
     * binding constructor
     * @param bindingComponent binding component
     * @param root root
     * @param EtDetail EtDetail
     * @param ImgAddressIcon ImgAddressIcon
     * @param ImgAddressMore ImgAddressMore
     * @param ImgAvatar ImgAvatar
     * @param ImgUserInfoMore ImgUserInfoMore
     * @param LLAddress LLAddress
     * @param LLNoUserInfo LLNoUserInfo
     * @param LLTitle LLTitle
     * @param LLTop LLTop
     * @param LLUserInfo LLUserInfo
     * @param RvImgs RvImgs
     * @param TvAddress TvAddress
     * @param TvAddressBg TvAddressBg
     * @param TvCount TvCount
     * @param TvDel TvDel
     * @param TvName TvName
     * @param TvTime TvTime
     * @param donutProgress donutProgress
     * @param ivAudioBlueback ivAudioBlueback
     * @param ivAudioPlay ivAudioPlay
     * @param ivAudioStart ivAudioStart
     * @param ivFinishaudio ivFinishaudio
     * @param rlAudioFinish rlAudioFinish
     * @param rlAudioIng rlAudioIng
     * @param tvSecond tvSecond
     * @param tvText tvText
     */
    protected ActivityWriteFollowUpBinding(Object bindingComponent, View root, int localFieldCount
        , EditText EtDetail
        , ImageView ImgAddressIcon
        , ImageView ImgAddressMore
        , RoundImageView ImgAvatar
        , ImageView ImgUserInfoMore
        , FrameLayout LLAddress
        , LinearLayout LLNoUserInfo
        , BaseTitle_Layout LLTitle
        , FrameLayout LLTop
        , LinearLayout LLUserInfo
        , EmptyRecyclerView RvImgs
        , TextView TvAddress
        , SuperTextView TvAddressBg
        , TextView TvCount
        , TextView TvDel
        , TextView TvName
        , TextView TvTime
        , DonutProgress donutProgress
        , ImageView ivAudioBlueback
        , ImageView ivAudioPlay
        , ImageView ivAudioStart
        , ImageView ivFinishaudio
        , RelativeLayout rlAudioFinish
        , RelativeLayout rlAudioIng
        , TextView tvSecond
        , TextView tvText
    ) {
        // localFieldCount is passed through from the Impl and sets how many observable fields the
        // base tracks.
        super(bindingComponent, root, localFieldCount);
        // The fields are assigned in the same order as the constructor parameters. The Impl must
        // pass the views in this exact order, or views of the same type, such as the many
        // ImageViews and TextViews, would end up swapped without any error.
        this.EtDetail = EtDetail;
        this.ImgAddressIcon = ImgAddressIcon;
        this.ImgAddressMore = ImgAddressMore;
        this.ImgAvatar = ImgAvatar;
        this.ImgUserInfoMore = ImgUserInfoMore;
        this.LLAddress = LLAddress;
        this.LLNoUserInfo = LLNoUserInfo;
        this.LLTitle = LLTitle;
        this.LLTop = LLTop;
        this.LLUserInfo = LLUserInfo;
        this.RvImgs = RvImgs;
        this.TvAddress = TvAddress;
        this.TvAddressBg = TvAddressBg;
        this.TvCount = TvCount;
        this.TvDel = TvDel;
        this.TvName = TvName;
        this.TvTime = TvTime;
        this.donutProgress = donutProgress;
        this.ivAudioBlueback = ivAudioBlueback;
        this.ivAudioPlay = ivAudioPlay;
        this.ivAudioStart = ivAudioStart;
        this.ivFinishaudio = ivFinishaudio;
        this.rlAudioFinish = rlAudioFinish;
        this.rlAudioIng = rlAudioIng;
        this.tvSecond = tvSecond;
        this.tvText = tvText;
    }

    /**
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the layout.
     * @return The binding of the inflated layout.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @androidx.annotation.NonNull
    public static ActivityWriteFollowUpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the layout.
     * @param bindingComponent The binding component (normally DataBindingUtil) or null.
     * @return The binding of the inflated layout.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityWriteFollowUpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        // The layout is inflated unattached with a null parent, so the caller adds the root to its
        // container.
        return (ActivityWriteFollowUpBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_write_follow_up, null, false, bindingComponent);
    }

    /**
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the layout.
     * @param root The parent.
     * @param attachToRoot True if the view should attach to the parent (instead of returning the
     * inflated hierarchy as the return value).
     * @return The binding of the inflated layout.
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    @androidx.annotation.NonNull
    public static ActivityWriteFollowUpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passing true for attachToRoot requires a non-null root, which is the usual
        // LayoutInflater rule.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the layout.
     * @param root The parent.
     * @param attachToRoot True if the view should attach to the parent (instead of returning the
     * inflated hierarchy as the return value).
     * @param bindingComponent The binding component (normally DataBindingUtil) or null.
     * @return The binding of the inflated layout.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityWriteFollowUpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object bindingComponent) {
        // The returned binding holds the inflated layout root whether or not it was attached to
        // root.
        return (ActivityWriteFollowUpBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_write_follow_up, root, attachToRoot, bindingComponent);
    }

    /**
     * @param view The view of the subviews.
     * @return The binding.  Null if not bound.
     * @see #bind(View)
     */
    @androidx.annotation.Nullable
    public static ActivityWriteFollowUpBinding bind(@androidx.annotation.NonNull View view) {
        // Returns null if the view is not the root of activity_write_follow_up.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view The view of the subviews.
     * @param bindingComponent The binding component (normally DataBindingUtil) or null.
     * @return The binding.  Null if not bound.
     * @see #bind(View)
     */
    @androidx.annotation.Nullable
    @Deprecated
    public static ActivityWriteFollowUpBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object bindingComponent) {
        // The view's tag must match this layout id, which stops a view from another layout being
        // cast to this binding.
        return (ActivityWriteFollowUpBinding)bind(bindingComponent, view, R.layout.activity_write_follow_up);
    }
}
