/*
 * Assigns the title bar and the search view of the search screen to the activity's fields, looking
 * them up under the given root or, by default, the window's decor view. unbind nulls both fields
 * and throws if called a second time.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.customview.Search_Linear;

public class AnswerSearchActivity_ViewBinding implements Unbinder {
    private AnswerSearchActivity target;

    public AnswerSearchActivity_ViewBinding(AnswerSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AnswerSearchActivity_ViewBinding(AnswerSearchActivity target, View source) {
        this.target = target;

        // Binding fails at once if either id is missing from the layout or the view has an
        // unexpected type.
        target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", BaseTitle_Layout.class);
        target.mLLSearch = Utils.findRequiredViewAsType(source, R.id.LL_search, "field 'mLLSearch'", Search_Linear.class);
    }

    @Override
    public void unbind() {
        AnswerSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_title_bar = null;
        target.mLLSearch = null;
    }
}
