/*
 * Subclasses the shared confirm dialog and overrides each chainable method to call the parent
 * version and return this as the subclass type. A chain started from builder() therefore keeps
 * this class's type all the way through. No behaviour is added; each call is passed to the parent.
 */
package com.business.opportunities.employees.widget;

import android.content.Context;
import android.view.View;

/**
 * The confirm dialog of {@link com.business.opportunities.customview.ConfirmAlertDialog}, under the
 * name that the learner screens use; its setters hand back this type, so the chains keep it.
 */
public class ConfirmAlertDialog extends com.business.opportunities.customview.ConfirmAlertDialog {

    public ConfirmAlertDialog(Context context) {
        super(context);
    }

    /**
     * Every override here follows one rule: call super, drop its result, return this. A new
     * chainable method on the parent needs the same override, or chains through it fall back to
     * the parent type.
     */
    @Override
    public ConfirmAlertDialog builder() {
        super.builder();
        return this;
    }

    @Override
    public ConfirmAlertDialog setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public ConfirmAlertDialog setMsg(String msg) {
        super.setMsg(msg);
        return this;
    }

    @Override
    public ConfirmAlertDialog setCancelable(boolean cancel) {
        super.setCancelable(cancel);
        return this;
    }

    @Override
    public ConfirmAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        super.setPositiveButton(text, listener);
        return this;
    }

    @Override
    public ConfirmAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        super.setNegativeButton(text, listener);
        return this;
    }

    @Override
    public ConfirmAlertDialog setPositiveTextColor() {
        super.setPositiveTextColor();
        return this;
    }

    @Override
    public ConfirmAlertDialog setPositiveTextRedColor() {
        super.setPositiveTextRedColor();
        return this;
    }
}
