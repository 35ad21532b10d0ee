/*
 * Declares the typed handle for a folder row with a cover image, a play icon, a title, a time and
 * the included bottom section, which is exposed as a nested binding. Its static factories either
 * inflate item_clairaudient_folder or bind a view already inflated from it. The short overloads
 * supply DataBindingUtil's default component and pass the call to the deprecated overloads, which
 * hand off to ViewDataBinding with this layout's id. The constructor only stores the five values
 * it is given.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class ItemClairaudientFolderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ImgCover;
    @NonNull
    public final android.widget.ImageView ImgPlay;
    @NonNull
    public final android.widget.TextView TvTime;
    @NonNull
    public final android.widget.TextView TvTitle;
    /**
     * This is the binding of the included bottom layout, not a View. Its own fields reach the
     * views inside the include.
     */
    @NonNull
    public final LayoutItemClairaudientBottomBinding layout;

    /**
     * The parameter order (cover, play, time, title, layout) is the order the subclass must pass
     * them in. It differs from the order of the view ids in the layout's map.
     */
    protected ItemClairaudientFolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ImgCover
        , android.widget.ImageView ImgPlay
        , android.widget.TextView TvTime
        , android.widget.TextView TvTitle
        , LayoutItemClairaudientBottomBinding layout
        ) {
        // The local field count tells the superclass how many observable fields the subclass will
        // watch. Here that is the nested layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgCover = ImgCover;
        this.ImgPlay = ImgPlay;
        this.TvTime = TvTime;
        this.TvTitle = TvTitle;
        this.layout = layout;
    }

    @NonNull
    public static ItemClairaudientFolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClairaudientFolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated tree is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_clairaudient_folder, root, attachToRoot, component);
    }
    @NonNull
    public static ItemClairaudientFolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClairaudientFolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root and false give a detached tree that the caller must add to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_clairaudient_folder, null, false, component);
    }
    public static ItemClairaudientFolderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemClairaudientFolderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view came from item_clairaudient_folder. Passing the layout id lets
        // the right binding be created for it.
        return (ItemClairaudientFolderBinding)bind(component, view, R.layout.item_clairaudient_folder);
    }
}
