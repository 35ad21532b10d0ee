/*
 * Connects the activity's two view fields to the views with matching ids, then clears them again
 * on unbind. findRequiredViewAsType fails if a view is missing or has the wrong type. unbind may
 * run only once; a second call throws IllegalStateException.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class AudioVideo_TestpaperActivity_ViewBinding implements Unbinder {
    private AudioVideo_TestpaperActivity target;

    public AudioVideo_TestpaperActivity_ViewBinding(AudioVideo_TestpaperActivity target) {
        // Without an explicit source, the search starts from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AudioVideo_TestpaperActivity_ViewBinding(AudioVideo_TestpaperActivity target, View source) {
        this.target = target;

        target.lv_frg_test = Utils.findRequiredViewAsType(source, R.id.lv_frg_test, "field 'lv_frg_test'", ListView.class);
        target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
    }

    @Override
    public void unbind() {
        AudioVideo_TestpaperActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv_frg_test = null;
        target.iv_no_content = null;
    }
}
