/*
 * Declares the public view fields for pop_attendancedate, plus static inflate and bind factories.
 * The fields are two MaterialCalendarViews, two LinearLayouts, three TextViews and a
 * SuperTextView. The inflate overloads delegate to inflateInternal and the bind overloads to
 * ViewDataBinding.bind, both keyed on R.layout.pop_attendancedate, so the runtime creates the
 * concrete subclass. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The fields are final and filled once in the constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.coorchice.library.SuperTextView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class PopAttendancedateBinding extends ViewDataBinding {
    /**
     * Paired with startMycalendar: the concrete class fills this field from slot 7 and
     * startMycalendar from slot 6.
     */
    @NonNull
    public final MaterialCalendarView endMycalendar;
    @NonNull
    public final LinearLayout llEndtime;
    @NonNull
    public final LinearLayout llStarttime;
    @NonNull
    public final MaterialCalendarView startMycalendar;
    @NonNull
    public final TextView tvBgMonth;
    @NonNull
    public final TextView tvEndtime;
    @NonNull
    public final SuperTextView tvEnsureDate;
    @NonNull
    public final TextView tvStarttime;
    /**
     * Parameter order matches field declaration order, and the concrete class supplies views in
     * that order regardless of their slot numbers.
     */
    protected PopAttendancedateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCalendarView endMycalendar, LinearLayout llEndtime, LinearLayout llStarttime
        , MaterialCalendarView startMycalendar, TextView tvBgMonth, TextView tvEndtime
        , SuperTextView tvEnsureDate, TextView tvStarttime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endMycalendar = endMycalendar;
        this.llEndtime = llEndtime;
        this.llStarttime = llStarttime;
        this.startMycalendar = startMycalendar;
        this.tvBgMonth = tvBgMonth;
        this.tvEndtime = tvEndtime;
        this.tvEnsureDate = tvEnsureDate;
        this.tvStarttime = tvStarttime;
    }
    @NonNull
    public static PopAttendancedateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopAttendancedateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // params.
        return ViewDataBinding.<PopAttendancedateBinding>inflateInternal(inflater, R.layout.pop_attendancedate, root, attachToRoot, component);
    }
    @NonNull
    public static PopAttendancedateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopAttendancedateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and does not attach, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<PopAttendancedateBinding>inflateInternal(inflater, R.layout.pop_attendancedate, null, false, component);
    }
    public static PopAttendancedateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopAttendancedateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the runtime which binding class to create for view.
        return (PopAttendancedateBinding)bind(component, view, R.layout.pop_attendancedate);
    }
}
