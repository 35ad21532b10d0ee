/*
 * Connects an AccountSafesActivity to its views. The constructor looks up two text views and three
 * rows, casts them to their declared types, and routes each row's clicks to onViewClicked through
 * a DebouncingOnClickListener. The three row views are kept in fields so unbind can detach their
 * listeners. unbind clears the activity fields and the listeners, and it works only once.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class AccountSafesActivity_ViewBinding implements Unbinder {
    private AccountSafesActivity target;

    private View rlSafePassWordView;

    private View rlSafeCellPhoneView;

    private View rlSafeEmilView;

    public AccountSafesActivity_ViewBinding(AccountSafesActivity target) {
        // With no explicit root, lookups search the window's decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AccountSafesActivity_ViewBinding(final AccountSafesActivity target, View source) {
        this.target = target;

        View view;
        target.tv_safe_cellPhone = Utils.findRequiredViewAsType(source, R.id.tv_safe_cellPhone, "field 'tv_safe_cellPhone'", TextView.class);
        target.tv_safe_emil = Utils.findRequiredViewAsType(source, R.id.tv_safe_emil, "field 'tv_safe_emil'", TextView.class);
        // One lookup both fills rl_safe_passWord and wires the click, so its description string
        // names both uses for the error raised if the id is missing.
        view = Utils.findRequiredView(source, R.id.rl_safe_passWord, "field 'rl_safe_passWord' and method 'onViewClicked'");
        target.rl_safe_passWord = Utils.castView(view, R.id.rl_safe_passWord, "field 'rl_safe_passWord'", RelativeLayout.class);
        rlSafePassWordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_safe_cellPhone and rl_safe_emil have no activity field, so only their click wiring is
        // made, and each view is kept just for unbind.
        view = Utils.findRequiredView(source, R.id.rl_safe_cellPhone, "method 'onViewClicked'");
        rlSafeCellPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_safe_emil, "method 'onViewClicked'");
        rlSafeEmilView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountSafesActivity target = this.target;
        // Nulling target first makes a second unbind fail here with IllegalStateException instead
        // of touching already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_safe_cellPhone = null;
        target.tv_safe_emil = null;
        target.rl_safe_passWord = null;

        // Listeners are removed from the stored views so the rows stop holding closures that
        // reference the activity.
        rlSafePassWordView.setOnClickListener(null);
        rlSafePassWordView = null;
        rlSafeCellPhoneView.setOnClickListener(null);
        rlSafeCellPhoneView = null;
        rlSafeEmilView.setOnClickListener(null);
        rlSafeEmilView = null;
    }
}
