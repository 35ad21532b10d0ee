/*
 * Builds the dialog but does not show it; the caller calls show() and later dismisses it.
 */
package com.business.opportunities.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.business.opportunities.R;

/**
 * A loading dialog: a spinner and a message, not cancelled by touching outside.
 */
public class CustomProgressDialog {

    public static Dialog createLoadingDialog(Context context, String message) {
        // Inflated without a parent, so the root's layout parameters are dropped and the dialog
        // window decides the size.
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_custom_progress, null);
        ((TextView) layout.findViewById(R.id.tv_loading_message)).setText(message);
        Dialog dialog = new Dialog(context, R.style.SunDialog);
        dialog.setContentView(layout);
        // Only touches outside are blocked; the back key can still cancel the dialog.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
