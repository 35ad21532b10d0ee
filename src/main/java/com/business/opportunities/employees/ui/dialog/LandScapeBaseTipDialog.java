/*
 * Inflates its layout in the constructor and keeps the title, tip and done views for the setters.
 * Only the cancel button is wired at construction; the done button gets its action from setDone.
 */
package com.business.opportunities.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.business.opportunities.R;

/**
 * A confirm dialog of the landscape homework editor: a title, a tip, a cancel button and a done button
 * whose text, colour (0 keeps the default) and action the caller sets; either button closes it.
 */
public class LandScapeBaseTipDialog extends Dialog {

    private final TextView mTitle;
    private final TextView mTip;
    private final TextView mDone;

    /**
     * The content view is set first, because findViewById on a dialog searches only the views it
     * already holds.
     */
    public LandScapeBaseTipDialog(Context context) {
        super(context, R.style.SunDialog);
        setContentView(R.layout.dialog_landscape_base_tip);
        mTitle = findViewById(R.id.tv_tip_title);
        mTip = findViewById(R.id.tv_tip_content);
        mDone = findViewById(R.id.tv_tip_done);
        findViewById(R.id.tv_tip_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setTip(String tip) {
        mTip.setText(tip);
    }

    /**
     * Calling it again replaces the text and the action. The listener must not be null, because it
     * is called without a check.
     */
    public void setDone(String text, int color, final View.OnClickListener listener) {
        mDone.setText(text);
        if (color != 0) {
            mDone.setTextColor(color);
        }
        mDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then the caller's listener runs with the done
                // view.
                dismiss();
                listener.onClick(v);
            }
        });
    }
}
