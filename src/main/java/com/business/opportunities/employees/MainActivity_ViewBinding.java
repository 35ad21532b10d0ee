/*
 * Looks up the bottom bar by id in a given view tree and stores it in the main screen's mBottomBar
 * field. unbind() clears both that field and the stored target, so a second unbind() throws.
 */
package com.business.opportunities.employees;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.employees.ui.fragment.bottomBar.BottomBar;

/** Binds the learner main screen's bottom bar. */
public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // With no root view given, the window's decor view becomes the root of the search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        // If the bottom bar is missing from the layout or has another type, this lookup throws
        // instead of leaving the field null.
        target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'mBottomBar'", BottomBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mBottomBar = null;
    }
}
