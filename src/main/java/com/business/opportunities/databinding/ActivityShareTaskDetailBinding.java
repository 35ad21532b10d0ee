/*
 * Exposes four views of R.layout.activity_share_task_detail as public final fields: a title
 * layout, a plain View, a ViewPager and a SlidingScaleTabLayout. It also offers static inflate and
 * bind entry points. Overloads without a component forward DataBindingUtil.getDefaultComponent()
 * to deprecated overloads, which call ViewDataBinding.inflateInternal or bind with this layout id
 * and cast the result.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;

@SuppressWarnings("unchecked")
public abstract class ActivityShareTaskDetailBinding extends ViewDataBinding {

    public final BaseTitle_Layout LLTitle;

    /**
     * The field shares its name with its type; the constructor parameter of the same name shadows
     * it, hence this.View in the assignment.
     */
    public final View View;

    public final androidx.viewpager.widget.ViewPager Vp;

    public final com.zxn.tablayout.SlidingScaleTabLayout xTab;

    protected ActivityShareTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.business.opportunities.customview.BaseTitle_Layout LLTitle,
        android.view.View View,
        androidx.viewpager.widget.ViewPager Vp,
        com.zxn.tablayout.SlidingScaleTabLayout xTab
    ) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.LLTitle = LLTitle;
        this.View = View;
        this.Vp = Vp;
        this.xTab = xTab;
    }
    /**
     * root supplies layout params and becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static ActivityShareTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShareTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShareTaskDetailBinding>inflateInternal(inflater, R.layout.activity_share_task_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment; the caller adds getRoot() to a container.
     */
    @NonNull
    public static ActivityShareTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShareTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShareTaskDetailBinding>inflateInternal(inflater, R.layout.activity_share_task_detail, null, false, component);
    }
    /**
     * view must be the root of an activity_share_task_detail tree for the lookup to yield this
     * type.
     */
    public static ActivityShareTaskDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShareTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShareTaskDetailBinding)bind(component, view, R.layout.activity_share_task_detail);
    }
}
