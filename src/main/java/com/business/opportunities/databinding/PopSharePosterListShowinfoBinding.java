/*
 * Holds public final references to all 43 id'd views of the pop_share_poster_list_showinfo layout.
 * These are 5 CheckBoxes, 1 FrameLayout, 2 GridLayouts, 2 RoundImageViews, 2 ImageViews, 20
 * LinearLayouts, 3 TextViews and 8 SwitchButtons. Callers can use these fields instead of looking
 * views up by id. The inflate and bind overloads mirror each other: those without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants.
 * The deprecated variants call ViewDataBinding with R.layout.pop_share_poster_list_showinfo.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.myround.RoundImageView;
import com.suke.widget.SwitchButton;

public abstract class PopSharePosterListShowinfoBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor, and this class never reassigns it.
     */
    public final CheckBox Ck1;
    public final CheckBox Ck2;
    public final CheckBox Ck3;
    public final CheckBox Ck4;
    public final CheckBox Ck5;
    public final FrameLayout FlContent;
    public final GridLayout GdLayout;
    public final GridLayout GdLayoutWxmini;
    /**
     * RoundImageView is this app's own view class. The layout must declare the same class at this
     * id for the subclass cast to succeed.
     */
    public final RoundImageView ImgAvatar;
    public final RoundImageView ImgCover;
    public final ImageView ImgDynamic;
    public final ImageView ImgQrCode;
    public final LinearLayout LLAdditional;
    public final LinearLayout LLBottom;
    public final LinearLayout LLInfo;
    public final LinearLayout LLRecord;
    public final LinearLayout LLSetting;
    public final LinearLayout LLSettingMore;
    public final LinearLayout LLUseWxMini;
    public final LinearLayout LLWxCode;
    public final TextView TvAllInfo;
    public final TextView TvTitle;
    public final TextView TvWxCode;
    /**
     * The share containers follow. They keep the field-name ordering used above, and that ordering
     * is also the constructor's parameter order.
     */
    public final LinearLayout shareCode;
    public final LinearLayout shareCopyLink;
    public final LinearLayout shareDingding;
    public final LinearLayout shareDynamic;
    public final LinearLayout shareMiniWx;
    public final LinearLayout shareMore;
    public final LinearLayout sharePreview;
    public final LinearLayout sharePyq;
    public final LinearLayout sharePyqMini;
    public final LinearLayout shareSina;
    public final LinearLayout shareWx;
    public final LinearLayout shareWxMini;
    /**
     * SwitchButton comes from the com.suke.widget library. The eight toggles must be declared as
     * that class in the layout, or the casts in the subclass fail.
     */
    public final SwitchButton switchAdditional;
    public final SwitchButton switchAllInfo;
    public final SwitchButton switchMobile;
    public final SwitchButton switchMobile100;
    public final SwitchButton switchRecommand;
    public final SwitchButton switchRecord;
    public final SwitchButton switchShareWxMini;
    public final SwitchButton switchWx;

    /**
     * There are 43 view parameters after localFieldCount, in exactly the field order. Any two
     * parameters of the same type, such as two LinearLayouts, can be swapped without a compile
     * error. The subclass must therefore keep each bindings slot paired with the right position.
     */
    protected PopSharePosterListShowinfoBinding(Object bindingComponent, View root,
            int localFieldCount, CheckBox Ck1, CheckBox Ck2, CheckBox Ck3, CheckBox Ck4, CheckBox Ck5,
            FrameLayout FlContent, GridLayout GdLayout, GridLayout GdLayoutWxmini,
            RoundImageView ImgAvatar, RoundImageView ImgCover, ImageView ImgDynamic,
            ImageView ImgQrCode, LinearLayout LLAdditional, LinearLayout LLBottom,
            LinearLayout LLInfo, LinearLayout LLRecord, LinearLayout LLSetting,
            LinearLayout LLSettingMore, LinearLayout LLUseWxMini, LinearLayout LLWxCode,
            TextView TvAllInfo, TextView TvTitle, TextView TvWxCode, LinearLayout shareCode,
            LinearLayout shareCopyLink, LinearLayout shareDingding, LinearLayout shareDynamic,
            LinearLayout shareMiniWx, LinearLayout shareMore, LinearLayout sharePreview,
            LinearLayout sharePyq, LinearLayout sharePyqMini, LinearLayout shareSina,
            LinearLayout shareWx, LinearLayout shareWxMini, SwitchButton switchAdditional,
            SwitchButton switchAllInfo, SwitchButton switchMobile, SwitchButton switchMobile100,
            SwitchButton switchRecommand, SwitchButton switchRecord, SwitchButton switchShareWxMini,
            SwitchButton switchWx) {
        // The superclass gets the component, root and observable-field count before any view field
        // is assigned.
        super(bindingComponent, root, localFieldCount);
        this.Ck1 = Ck1;
        this.Ck2 = Ck2;
        this.Ck3 = Ck3;
        this.Ck4 = Ck4;
        this.Ck5 = Ck5;
        this.FlContent = FlContent;
        this.GdLayout = GdLayout;
        this.GdLayoutWxmini = GdLayoutWxmini;
        this.ImgAvatar = ImgAvatar;
        this.ImgCover = ImgCover;
        this.ImgDynamic = ImgDynamic;
        this.ImgQrCode = ImgQrCode;
        this.LLAdditional = LLAdditional;
        this.LLBottom = LLBottom;
        this.LLInfo = LLInfo;
        this.LLRecord = LLRecord;
        this.LLSetting = LLSetting;
        this.LLSettingMore = LLSettingMore;
        this.LLUseWxMini = LLUseWxMini;
        this.LLWxCode = LLWxCode;
        this.TvAllInfo = TvAllInfo;
        this.TvTitle = TvTitle;
        this.TvWxCode = TvWxCode;
        this.shareCode = shareCode;
        this.shareCopyLink = shareCopyLink;
        this.shareDingding = shareDingding;
        this.shareDynamic = shareDynamic;
        this.shareMiniWx = shareMiniWx;
        this.shareMore = shareMore;
        this.sharePreview = sharePreview;
        this.sharePyq = sharePyq;
        this.sharePyqMini = sharePyqMini;
        this.shareSina = shareSina;
        this.shareWx = shareWx;
        this.shareWxMini = shareWxMini;
        this.switchAdditional = switchAdditional;
        this.switchAllInfo = switchAllInfo;
        this.switchMobile = switchMobile;
        this.switchMobile100 = switchMobile100;
        this.switchRecommand = switchRecommand;
        this.switchRecord = switchRecord;
        this.switchShareWxMini = switchShareWxMini;
        this.switchWx = switchWx;
    }

    @NonNull
    public static PopSharePosterListShowinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A caller that passes a parent with attachToRoot false gets views sized by that parent's
        // layout params, but must add them itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopSharePosterListShowinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding created for it. With
        // attachToRoot true the new views are also added to root.
        return ViewDataBinding.<PopSharePosterListShowinfoBinding>inflateInternal(inflater, R.layout.pop_share_poster_list_showinfo, root, attachToRoot, component);
    }

    @NonNull
    public static PopSharePosterListShowinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopSharePosterListShowinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false return a detached hierarchy. Layout params on the
        // root element are not resolved against any parent.
        return ViewDataBinding.<PopSharePosterListShowinfoBinding>inflateInternal(inflater, R.layout.pop_share_poster_list_showinfo, null, false, component);
    }

    public static PopSharePosterListShowinfoBinding bind(@NonNull View view) {
        // The view passed in should be the root of an already inflated
        // pop_share_poster_list_showinfo.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopSharePosterListShowinfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result of ViewDataBinding.bind for this layout id is cast to this abstract type.
        return (PopSharePosterListShowinfoBinding)bind(component, view, R.layout.pop_share_poster_list_showinfo);
    }
}
