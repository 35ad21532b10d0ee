/*
 * Declares the typed handle for a card row that holds a CardStyle view and an included bottom
 * layout. The included layout is exposed as its own binding object, not as a View. Static
 * factories inflate item_clairaudient_card_style or bind an existing view. The overloads without a
 * component add DataBindingUtil's default component and delegate to the deprecated forms, which
 * call ViewDataBinding with this layout's id.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.view.CardStyle;

public abstract class ItemClairaudientCardStyleBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CardStyle cardStyle;
    /**
     * This is a nested binding for the included layout_item_clairaudient_bottom, so its views are
     * reached through layout rather than directly from this class.
     */
    @NonNull
    public final LayoutItemClairaudientBottomBinding layout;

    /**
     * The local field count comes from the subclass. A non-zero count lets it observe the nested
     * layout binding for changes.
     */
    protected ItemClairaudientCardStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardStyle cardStyle
        , LayoutItemClairaudientBottomBinding layout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardStyle = cardStyle;
        this.layout = layout;
    }

    @NonNull
    public static ItemClairaudientCardStyleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClairaudientCardStyleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters, and the caller must add
        // the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_clairaudient_card_style, root, attachToRoot, component);
    }
    @NonNull
    public static ItemClairaudientCardStyleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClairaudientCardStyleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is a detached view tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_clairaudient_card_style, null, false, component);
    }
    public static ItemClairaudientCardStyleBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemClairaudientCardStyleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for views inflated from item_clairaudient_card_style, whose id is
        // passed here.
        return (ItemClairaudientCardStyleBinding)bind(component, view, R.layout.item_clairaudient_card_style);
    }
}
