/*
 * A Dialog that only passes its context and theme on to the platform constructor; its Builder
 * holds nothing.
 */
package com.business.opportunities.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Asks whether to stop casting the live class to a television; the live screen holds one.
 */
public class MappingExitDialog extends Dialog {

    public MappingExitDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
    }
}
