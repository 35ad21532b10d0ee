/*
 * Holds typed, final references to sixty-eight views of the activity_card_edit layout, so callers
 * can use them without looking views up by id. It declares no bindable field and no setter, so
 * nothing is written into these views from data, and callers set text, adapters and listeners
 * themselves. A concrete subclass collects the views and passes them to the protected constructor
 * in a fixed positional order, and the constructor stores each one in the field of the same name.
 * The static inflate and bind methods create instances; the shorter forms pass DataBindingUtil's
 * default component on to the deprecated forms, which hand the layout id to ViewDataBinding.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.view.CardStyle;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.widget.CradProgress;
import com.heaven7.android.dragflowlayout.DragFlowLayout;

/**
 * Abstract with a protected constructor, so every instance comes from inflate or bind. Field names
 * follow the view ids in activity_card_edit, so renaming an id in the layout changes the name
 * callers must use.
 */
public abstract class ActivityCardEditBinding extends ViewDataBinding {
    /**
     * LLCardSetting and LLPrivacySetting are FrameLayouts, not LinearLayouts like the other LL
     * fields, so code that treats this group alike must go by the declared type.
     */
    @NonNull
    public final android.widget.FrameLayout LLCardSetting;
    @NonNull
    public final android.widget.LinearLayout LLColleaguesEdit;
    @NonNull
    public final android.widget.LinearLayout LLDisplaySetting;
    @NonNull
    public final android.widget.LinearLayout LLEditCard;
    @NonNull
    public final android.widget.FrameLayout LLPrivacySetting;
    /**
     * TvCompanyIntro and TvMyResume are separate fields from the lowercase tv fields below; the
     * capital letter is part of the name callers use.
     */
    @NonNull
    public final android.widget.TextView TvCompanyIntro;
    @NonNull
    public final android.widget.TextView TvMyResume;
    @NonNull
    public final android.widget.LinearLayout btnAddPic;
    /**
     * The progress view is the app's CradProgress widget, spelled as declared.
     */
    @NonNull
    public final com.business.opportunities.widget.CradProgress cradProgress;
    /**
     * cradStyle is typed as CardStyle from the card activity package, not as a platform widget.
     */
    @NonNull
    public final com.business.opportunities.activity.card.view.CardStyle cradStyle;
    @NonNull
    public final android.widget.FrameLayout flVideo;
    /**
     * DragFlowLayout comes from the heaven7 dragflowlayout library; this class only stores the
     * reference and configures nothing on it.
     */
    @NonNull
    public final com.heaven7.android.dragflowlayout.DragFlowLayout flowlayout;
    /**
     * imgRecyclerView and recycColleagues arrive without an adapter or layout manager, and a
     * RecyclerView draws no items until both are set.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imgRecyclerView;
    @NonNull
    public final android.widget.ImageView ivAudio;
    @NonNull
    public final android.widget.ImageView ivBusinessChange;
    @NonNull
    public final android.widget.ImageView ivCompanyChange;
    @NonNull
    public final android.widget.ImageView ivMyResumeChange;
    /**
     * ivVideo and rivRadioAvatar are typed as the app's RoundImageView, while the other iv fields
     * are plain ImageViews.
     */
    @NonNull
    public final com.business.opportunities.customview.myround.RoundImageView ivVideo;
    @NonNull
    public final android.widget.ImageView ivVideoRemove;
    @NonNull
    public final android.widget.LinearLayout llAddAudio;
    @NonNull
    public final android.widget.LinearLayout llAddBusinessIntro;
    @NonNull
    public final android.widget.LinearLayout llAddCompanyIntro;
    @NonNull
    public final android.widget.LinearLayout llAddDescription;
    @NonNull
    public final android.widget.LinearLayout llAddIdDescription;
    @NonNull
    public final android.widget.LinearLayout llAddMyResume;
    @NonNull
    public final android.widget.LinearLayout llAddPic;
    @NonNull
    public final android.widget.LinearLayout llAddVideo;
    @NonNull
    public final android.widget.LinearLayout llAudio;
    @NonNull
    public final android.widget.LinearLayout llBusinessChange;
    @NonNull
    public final android.widget.LinearLayout llBusinessIntroInfo;
    @NonNull
    public final android.widget.LinearLayout llBusinessVideoAdd;
    @NonNull
    public final android.widget.LinearLayout llCompanyChange;
    @NonNull
    public final android.widget.LinearLayout llCompanyIntroInfo;
    @NonNull
    public final android.widget.LinearLayout llCompanyVideoAdd;
    @NonNull
    public final android.widget.LinearLayout llEditTag;
    @NonNull
    public final android.widget.LinearLayout llMyResumeAdd;
    @NonNull
    public final android.widget.LinearLayout llMyResumeChange;
    @NonNull
    public final android.widget.LinearLayout llMyResumeInfo;
    @NonNull
    public final android.widget.LinearLayout llVideo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycColleagues;
    @NonNull
    public final com.business.opportunities.customview.myround.RoundImageView rivRadioAvatar;
    /**
     * The four rl fields are RelativeLayouts; every other container field is a LinearLayout or a
     * FrameLayout.
     */
    @NonNull
    public final android.widget.RelativeLayout rlAudioLayout;
    @NonNull
    public final android.widget.RelativeLayout rlBusinessIntroInfo;
    @NonNull
    public final android.widget.RelativeLayout rlCompanyIntroInfo;
    @NonNull
    public final android.widget.RelativeLayout rlMyResumeInfo;
    @NonNull
    public final android.widget.TextView textAddBusinessIntro;
    @NonNull
    public final android.widget.TextView textAddCompanyIntro;
    @NonNull
    public final android.widget.TextView textAddDescription;
    @NonNull
    public final android.widget.TextView textAddIdDescription;
    @NonNull
    public final android.widget.TextView textAddMyResume;
    @NonNull
    public final android.widget.TextView tvAddAudio;
    @NonNull
    public final android.widget.TextView tvAudioText;
    @NonNull
    public final android.widget.TextView tvBusinessChange;
    @NonNull
    public final android.widget.TextView tvBusinessHint;
    @NonNull
    public final android.widget.TextView tvColleaguesAdd;
    @NonNull
    public final android.widget.TextView tvColleaguesDefault;
    @NonNull
    public final android.widget.TextView tvColleaguesNum;
    @NonNull
    public final android.widget.TextView tvCompanyChange;
    @NonNull
    public final android.widget.TextView tvCompanyHint;
    @NonNull
    public final android.widget.TextView tvCradProgress;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvIdDescription;
    @NonNull
    public final android.widget.TextView tvMyResumeChange;
    @NonNull
    public final android.widget.TextView tvMyResumeHint;
    /**
     * tvSecond is a plain TextView; any text it shows is set by the caller, because this class
     * binds no values.
     */
    @NonNull
    public final android.widget.TextView tvSecond;
    @NonNull
    public final android.widget.TextView tvTagAdd;
    @NonNull
    public final android.widget.TextView tvTagText;
    @NonNull
    public final android.widget.TextView tvTagTitletext;

    /**
     * Arguments must arrive in exactly this order. Many neighbours share a type, so two swapped
     * LinearLayout or TextView arguments would still compile and silently store the wrong view in
     * each field.
     */
    protected ActivityCardEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout LLCardSetting, LinearLayout LLColleaguesEdit, LinearLayout LLDisplaySetting, LinearLayout LLEditCard,
                                      FrameLayout LLPrivacySetting, TextView TvCompanyIntro, TextView TvMyResume, LinearLayout btnAddPic,
                                      CradProgress cradProgress, CardStyle cradStyle, FrameLayout flVideo, DragFlowLayout flowlayout,
                                      RecyclerView imgRecyclerView, ImageView ivAudio, ImageView ivBusinessChange, ImageView ivCompanyChange,
                                      ImageView ivMyResumeChange, RoundImageView ivVideo, ImageView ivVideoRemove,
                                      LinearLayout llAddAudio, LinearLayout llAddBusinessIntro, LinearLayout llAddCompanyIntro,
                                      LinearLayout llAddDescription, LinearLayout llAddIdDescription, LinearLayout llAddMyResume,
                                      LinearLayout llAddPic, LinearLayout llAddVideo, LinearLayout llAudio, LinearLayout llBusinessChange,
                                      LinearLayout llBusinessIntroInfo, LinearLayout llBusinessVideoAdd, LinearLayout llCompanyChange,
                                      LinearLayout llCompanyIntroInfo, LinearLayout llCompanyVideoAdd, LinearLayout llEditTag,
                                      LinearLayout llMyResumeAdd, LinearLayout llMyResumeChange, LinearLayout llMyResumeInfo,
                                      LinearLayout llVideo, RecyclerView recycColleagues, RoundImageView rivRadioAvatar,
                                      RelativeLayout rlAudioLayout, RelativeLayout rlBusinessIntroInfo, RelativeLayout rlCompanyIntroInfo,
                                      RelativeLayout rlMyResumeInfo, TextView textAddBusinessIntro, TextView textAddCompanyIntro,
                                      TextView textAddDescription, TextView textAddIdDescription, TextView textAddMyResume, TextView tvAddAudio,
                                      TextView tvAudioText, TextView tvBusinessChange, TextView tvBusinessHint, TextView tvColleaguesAdd,
                                      TextView tvColleaguesDefault, TextView tvColleaguesNum, TextView tvCompanyChange, TextView tvCompanyHint,
                                      TextView tvCradProgress, TextView tvDescription, TextView tvIdDescription, TextView tvMyResumeChange,
                                      TextView tvMyResumeHint, TextView tvSecond, TextView tvTagAdd, TextView tvTagText, TextView tvTagTitletext) {
        // _localFieldCount is passed through unchanged; this class itself watches no observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment is the only write to its final field, so a stored reference never
        // changes after construction.
        this.LLCardSetting = LLCardSetting;
        this.LLColleaguesEdit = LLColleaguesEdit;
        this.LLDisplaySetting = LLDisplaySetting;
        this.LLEditCard = LLEditCard;
        this.LLPrivacySetting = LLPrivacySetting;
        this.TvCompanyIntro = TvCompanyIntro;
        this.TvMyResume = TvMyResume;
        this.btnAddPic = btnAddPic;
        this.cradProgress = cradProgress;
        this.cradStyle = cradStyle;
        this.flVideo = flVideo;
        this.flowlayout = flowlayout;
        this.imgRecyclerView = imgRecyclerView;
        this.ivAudio = ivAudio;
        this.ivBusinessChange = ivBusinessChange;
        this.ivCompanyChange = ivCompanyChange;
        this.ivMyResumeChange = ivMyResumeChange;
        // ivVideo receives a RoundImageView argument; passing a plain ImageView here would not
        // compile.
        this.ivVideo = ivVideo;
        this.ivVideoRemove = ivVideoRemove;
        this.llAddAudio = llAddAudio;
        this.llAddBusinessIntro = llAddBusinessIntro;
        this.llAddCompanyIntro = llAddCompanyIntro;
        this.llAddDescription = llAddDescription;
        this.llAddIdDescription = llAddIdDescription;
        this.llAddMyResume = llAddMyResume;
        this.llAddPic = llAddPic;
        this.llAddVideo = llAddVideo;
        this.llAudio = llAudio;
        this.llBusinessChange = llBusinessChange;
        this.llBusinessIntroInfo = llBusinessIntroInfo;
        this.llBusinessVideoAdd = llBusinessVideoAdd;
        this.llCompanyChange = llCompanyChange;
        this.llCompanyIntroInfo = llCompanyIntroInfo;
        this.llCompanyVideoAdd = llCompanyVideoAdd;
        this.llEditTag = llEditTag;
        this.llMyResumeAdd = llMyResumeAdd;
        this.llMyResumeChange = llMyResumeChange;
        this.llMyResumeInfo = llMyResumeInfo;
        this.llVideo = llVideo;
        // recycColleagues is the second RecyclerView; it is stored like every other view, with no
        // setup here.
        this.recycColleagues = recycColleagues;
        this.rivRadioAvatar = rivRadioAvatar;
        this.rlAudioLayout = rlAudioLayout;
        this.rlBusinessIntroInfo = rlBusinessIntroInfo;
        this.rlCompanyIntroInfo = rlCompanyIntroInfo;
        this.rlMyResumeInfo = rlMyResumeInfo;
        this.textAddBusinessIntro = textAddBusinessIntro;
        this.textAddCompanyIntro = textAddCompanyIntro;
        this.textAddDescription = textAddDescription;
        this.textAddIdDescription = textAddIdDescription;
        this.textAddMyResume = textAddMyResume;
        this.tvAddAudio = tvAddAudio;
        this.tvAudioText = tvAudioText;
        this.tvBusinessChange = tvBusinessChange;
        this.tvBusinessHint = tvBusinessHint;
        this.tvColleaguesAdd = tvColleaguesAdd;
        this.tvColleaguesDefault = tvColleaguesDefault;
        this.tvColleaguesNum = tvColleaguesNum;
        this.tvCompanyChange = tvCompanyChange;
        this.tvCompanyHint = tvCompanyHint;
        this.tvCradProgress = tvCradProgress;
        this.tvDescription = tvDescription;
        this.tvIdDescription = tvIdDescription;
        this.tvMyResumeChange = tvMyResumeChange;
        this.tvMyResumeHint = tvMyResumeHint;
        this.tvSecond = tvSecond;
        this.tvTagAdd = tvTagAdd;
        this.tvTagText = tvTagText;
        // Last of the sixty-eight assignments. A new view needs a field, a constructor parameter
        // in the matching position, and an assignment here.
        this.tvTagTitletext = tvTagTitletext;
    }


    @NonNull
    public static ActivityCardEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCardEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_card_edit and returns its binding; the component
        // argument is handed on unchanged.
        return ViewDataBinding.<ActivityCardEditBinding>inflateInternal(inflater, R.layout.activity_card_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCardEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCardEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false for attachment, so nothing is attached during inflation.
        return ViewDataBinding.<ActivityCardEditBinding>inflateInternal(inflater, R.layout.activity_card_edit, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ActivityCardEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCardEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_card_edit.
        return (ActivityCardEditBinding) bind(component, view, R.layout.activity_card_edit);
    }
}
