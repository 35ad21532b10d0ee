/*
 * Fills the fragment's tabLayout and viewpager fields from the inflated view by id and type, and
 * unbind sets them back to null; unbind may run only once.
 */
package com.business.opportunities.employees.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.google.android.material.tabs.TabLayout;

public class LoadLearnningFragment_ViewBinding implements Unbinder {
    private LoadLearnningFragment target;

    public LoadLearnningFragment_ViewBinding(LoadLearnningFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.fl_tab, "field 'tabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        LoadLearnningFragment target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewpager = null;
    }
}
