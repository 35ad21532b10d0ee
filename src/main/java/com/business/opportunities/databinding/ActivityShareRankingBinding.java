/*
 * Exposes nineteen views of R.layout.activity_share_ranking as public final fields, along with
 * static inflate and bind entry points. The views are a tab bar, a radio group with two buttons,
 * three LinearLayout groups with round head images, name texts and share-count texts, a ranking
 * list, a centre View and a no-data image. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout id and cast the result.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;

@SuppressWarnings("unchecked")
public abstract class ActivityShareRankingBinding extends ViewDataBinding {

    public final com.business.opportunities.customview.myround.RoundImageView ImgHeadPortrait1;

    public final com.business.opportunities.customview.myround.RoundImageView ImgHeadPortrait2;

    public final com.business.opportunities.customview.myround.RoundImageView ImgHeadPortrait3;

    public final ImageView ImgNodata;

    public final LinearLayout LLTop1;

    public final LinearLayout LLTop2;

    public final LinearLayout LLTop3;

    public final RadioButton Rb1;

    public final RadioButton Rb2;

    public final RadioGroup Rg;

    public final EmptyRecyclerView RvShareRank;

    public final TextView TvName1;

    public final TextView TvName2;

    public final TextView TvName3;

    public final TextView TvShareCount1;

    public final TextView TvShareCount2;

    public final TextView TvShareCount3;

    /**
     * ViewCenter is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    public final View ViewCenter;

    public final XTabLayout xTab;

    /**
     * The nineteen views must arrive in exactly this order; several share a type (three
     * RoundImageViews, three LinearLayouts, six TextViews), so swapped arguments still compile yet
     * fill the wrong fields.
     */
    protected ActivityShareRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.business.opportunities.customview.myround.RoundImageView ImgHeadPortrait1,
        com.business.opportunities.customview.myround.RoundImageView ImgHeadPortrait2,
        com.business.opportunities.customview.myround.RoundImageView ImgHeadPortrait3,
        ImageView ImgNodata,
        LinearLayout LLTop1,
        LinearLayout LLTop2,
        LinearLayout LLTop3,
        RadioButton Rb1,
        RadioButton Rb2,
        RadioGroup Rg,
        EmptyRecyclerView RvShareRank,
        TextView TvName1,
        TextView TvName2,
        TextView TvName3,
        TextView TvShareCount1,
        TextView TvShareCount2,
        TextView TvShareCount3,
        View ViewCenter,
        XTabLayout xTab
    ) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgHeadPortrait1 = ImgHeadPortrait1;
        this.ImgHeadPortrait2 = ImgHeadPortrait2;
        this.ImgHeadPortrait3 = ImgHeadPortrait3;
        this.ImgNodata = ImgNodata;
        this.LLTop1 = LLTop1;
        this.LLTop2 = LLTop2;
        this.LLTop3 = LLTop3;
        this.Rb1 = Rb1;
        this.Rb2 = Rb2;
        this.Rg = Rg;
        this.RvShareRank = RvShareRank;
        this.TvName1 = TvName1;
        this.TvName2 = TvName2;
        this.TvName3 = TvName3;
        this.TvShareCount1 = TvShareCount1;
        this.TvShareCount2 = TvShareCount2;
        this.TvShareCount3 = TvShareCount3;
        this.ViewCenter = ViewCenter;
        this.xTab = xTab;
    }
    /**
     * root supplies layout params and becomes the parent of the new tree only when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityShareRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShareRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout through DataBindingUtil with the given component
        // and returns the matching binding, cast to this type.
        return ViewDataBinding.<ActivityShareRankingBinding>inflateInternal(inflater, R.layout.activity_share_ranking, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller adds getRoot() to a container
     * itself.
     */
    @NonNull
    public static ActivityShareRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShareRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShareRankingBinding>inflateInternal(inflater, R.layout.activity_share_ranking, null, false, component);
    }
    /**
     * view must be the root of an activity_share_ranking tree for the lookup to yield this type.
     */
    public static ActivityShareRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShareRankingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShareRankingBinding)bind(component, view, R.layout.activity_share_ranking);
    }
}
