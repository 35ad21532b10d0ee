/*
 * Declares typed, non-null references to the twenty-one views of the fragment_qrcode_infovideolist
 * layout, plus the static factories that create or attach a binding for that layout. The inflate
 * overloads build a new view tree from the layout, while bind wraps a tree that already exists.
 * Both end in ViewDataBinding, which picks the concrete subclass by layout id and fills these
 * fields through the protected constructor. Callers read the public fields instead of looking
 * views up by id, and the layout binds no variables.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.DataTip_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.widget.MyDrawerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 二维码信息视频列表页
 */
public abstract class FragmentQrcodeInfovideolistBinding extends ViewDataBinding {
    /**
     * Every field is final and assigned once by the constructor, so a binding always points at the
     * views of the single tree it was created for; inflating again produces new views and a new
     * binding.
     */
    @NonNull
    public final ImageView ImgEmpty;
    @NonNull
    public final ImageView ImgFilter;
    @NonNull
    public final ImageView ImgSearch;
    @NonNull
    public final ImageView ImgTip;
    @NonNull
    public final NestedScrollView LLRight;
    @NonNull
    public final DataTip_Layout LLTip;
    @NonNull
    public final EmptyRecyclerView RvClassify1;
    @NonNull
    public final EmptyRecyclerView RvClassify2;
    @NonNull
    public final EmptyRecyclerView RvClassify3;
    @NonNull
    public final EmptyRecyclerView RvInformationVideo;
    @NonNull
    public final EmptyRecyclerView RvShare;
    @NonNull
    public final NestedScrollView ScInformation;
    @NonNull
    public final SmartRefreshLayout Srf;
    @NonNull
    public final TextView TvClueTotal;
    @NonNull
    public final TextView TvPraiseTotal;
    @NonNull
    public final TextView TvPublishTotal;
    @NonNull
    public final TextView TvTypeAll;
    @NonNull
    public final TextView TvTypeCompany;
    @NonNull
    public final TextView TvTypeMy;
    @NonNull
    public final TextView TvViewTotal;
    /**
     * FragmentQrcodeInfovideolistBindingImpl fills this field from bindings[0], the outermost view
     * of the layout, so it is the same view the binding was built around.
     */
    @NonNull
    public final MyDrawerLayout drawer;

    /**
     * The view arguments must arrive in exactly this order because each is stored in the field of
     * the same name; FragmentQrcodeInfovideolistBindingImpl passes 0 for _localFieldCount since it
     * observes no fields.
     */
    protected FragmentQrcodeInfovideolistBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ImgEmpty, ImageView ImgFilter, ImageView ImgSearch, ImageView ImgTip, NestedScrollView LLRight,
            DataTip_Layout LLTip, EmptyRecyclerView RvClassify1, EmptyRecyclerView RvClassify2,
            EmptyRecyclerView RvClassify3, EmptyRecyclerView RvInformationVideo, EmptyRecyclerView RvShare,
            NestedScrollView ScInformation, SmartRefreshLayout Srf, TextView TvClueTotal, TextView TvPraiseTotal,
            TextView TvPublishTotal, TextView TvTypeAll, TextView TvTypeCompany, TextView TvTypeMy,
            TextView TvViewTotal, MyDrawerLayout drawer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgEmpty = ImgEmpty;
        this.ImgFilter = ImgFilter;
        this.ImgSearch = ImgSearch;
        this.ImgTip = ImgTip;
        this.LLRight = LLRight;
        this.LLTip = LLTip;
        this.RvClassify1 = RvClassify1;
        this.RvClassify2 = RvClassify2;
        this.RvClassify3 = RvClassify3;
        this.RvInformationVideo = RvInformationVideo;
        this.RvShare = RvShare;
        this.ScInformation = ScInformation;
        this.Srf = Srf;
        this.TvClueTotal = TvClueTotal;
        this.TvPraiseTotal = TvPraiseTotal;
        this.TvPublishTotal = TvPublishTotal;
        this.TvTypeAll = TvTypeAll;
        this.TvTypeCompany = TvTypeCompany;
        this.TvTypeMy = TvTypeMy;
        this.TvViewTotal = TvViewTotal;
        this.drawer = drawer;
    }

    /**
     * Uses whatever component DataBindingUtil holds as the default, which may be null; with
     * attachToRoot false, root only supplies layout parameters and the caller must add getRoot()
     * to a parent itself.
     */
    @NonNull
    public static FragmentQrcodeInfovideolistBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQrcodeInfovideolistBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                                             boolean attachToRoot, @Nullable Object component) {
        // The generic argument only fixes the return type; the concrete class comes from the
        // layout id, so the id and this class must stay paired.
        return ViewDataBinding.<FragmentQrcodeInfovideolistBinding>inflateInternal(inflater, R.layout.fragment_qrcode_infovideolist, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQrcodeInfovideolistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQrcodeInfovideolistBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // A null parent means the root view gets no layout parameters from a container until it is
        // added to one.
        return ViewDataBinding.<FragmentQrcodeInfovideolistBinding>inflateInternal(inflater, R.layout.fragment_qrcode_infovideolist, null, false, component);
    }

    public static FragmentQrcodeInfovideolistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQrcodeInfovideolistBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a tree inflated from
        // fragment_qrcode_infovideolist, since the binding returned is chosen by the layout tag
        // the view carries.
        return (FragmentQrcodeInfovideolistBinding)bind(component, view, R.layout.fragment_qrcode_infovideolist);
    }
}
