/*
 * Connects a PersonInfoActivity to its layout by looking up its views under a root view and
 * storing them in the activity's fields. Five clickable rows get listeners that all forward to the
 * activity's single onViewClicked handler, which tells them apart by id. The username row is
 * stored but gets no listener, and the face-login row gets a listener but no field. unbind later
 * clears the twelve fields and the five listeners, and it may run only once per instance.
 */
package com.business.opportunities.employees;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.widget.RoundImageView;

public class PersonInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which makes a second unbind call throw.
     */
    private PersonInfoActivity target;

    /**
     * Each view that received a listener is held in one of these fields so unbind can detach it.
     * There is one per listener, five in all.
     */
    private View view7f0910d5;

    private View view7f0910d4;

    private View view7f0910d2;

    private View view7f0910d3;

    private View view7f090d93;

    /**
     * Searches the whole window through its decor view, so the content view must already be set.
     * Otherwise a required lookup throws IllegalStateException.
     */
    public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup is required. A missing id, or a view whose class does not match the field,
        // stops construction with an exception built from the description string.
        target.iv_fg_photo = Utils.findRequiredViewAsType(source, R.id.iv_fg_photo, "field 'iv_fg_photo'", RoundImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_person_phopto, "field 'rl_person_phopto' and method 'onViewClicked'");
        target.rl_person_phopto = Utils.castView(view, R.id.rl_person_phopto, "field 'rl_person_phopto'", LinearLayout.class);
        view7f0910d5 = view;
        // The debouncing listener ignores a tap that comes before the previous click has been
        // released on the main thread, so quick double taps run onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_fg_username = Utils.findRequiredViewAsType(source, R.id.tv_fg_username, "field 'tv_fg_username'", TextView.class);
        // Only stored as a field, with no click handler attached.
        target.rl_person_username = Utils.findRequiredViewAsType(source, R.id.rl_person_username, "field 'rl_person_username'", LinearLayout.class);
        target.tv_fg_name = Utils.findRequiredViewAsType(source, R.id.tv_fg_name, "field 'tv_fg_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_person_name, "field 'rl_person_name' and method 'onViewClicked'");
        target.rl_person_name = Utils.castView(view, R.id.rl_person_name, "field 'rl_person_name'", LinearLayout.class);
        view7f0910d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_person_gender = Utils.findRequiredViewAsType(source, R.id.tv_person_gender, "field 'tv_person_gender'", TextView.class);
        target.tv_face_login = Utils.findRequiredViewAsType(source, R.id.tv_face_login, "field 'tv_face_login'", TextView.class);
        // The gender row's clicks reach the activity, which opens the gender sheet only after the
        // profile has loaded.
        view = Utils.findRequiredView(source, R.id.rl_person_gender, "field 'rl_person_gender' and method 'onViewClicked'");
        target.rl_person_gender = Utils.castView(view, R.id.rl_person_gender, "field 'rl_person_gender'", LinearLayout.class);
        view7f0910d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_person_mysign = Utils.findRequiredViewAsType(source, R.id.tv_person_mysign, "field 'tv_person_mysign'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_person_mysign, "field 'rl_person_mysign' and method 'onViewClicked'");
        target.rl_person_mysign = Utils.castView(view, R.id.rl_person_mysign, "field 'rl_person_mysign'", LinearLayout.class);
        view7f0910d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", BaseTitle_Layout.class);
        // Bound only for its click, so the activity has no field for this row and unbind only
        // removes its listener.
        view = Utils.findRequiredView(source, R.id.ll_face_login, "method 'onViewClicked'");
        view7f090d93 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local lets the target field be cleared before the activity's fields are
        // nulled through that local.
        PersonInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twelve bound fields are cleared, leaving the activity holding no views from this
        // binding.
        target.iv_fg_photo = null;
        target.rl_person_phopto = null;
        target.tv_fg_username = null;
        target.rl_person_username = null;
        target.tv_fg_name = null;
        target.rl_person_name = null;
        target.tv_person_gender = null;
        target.tv_face_login = null;
        target.rl_person_gender = null;
        target.tv_person_mysign = null;
        target.rl_person_mysign = null;
        target.tb_title_bar = null;

        // Removing each listener breaks the link from view to activity that the anonymous listener
        // holds, so a view kept elsewhere cannot keep the destroyed activity alive.
        view7f0910d5.setOnClickListener(null);
        view7f0910d5 = null;
        view7f0910d4.setOnClickListener(null);
        view7f0910d4 = null;
        view7f0910d2.setOnClickListener(null);
        view7f0910d2 = null;
        view7f0910d3.setOnClickListener(null);
        view7f0910d3 = null;
        view7f090d93.setOnClickListener(null);
        view7f090d93 = null;
    }
}
