/*
 * Builds a simple confirm dialog in code. builder creates a padded white vertical layout holding a
 * title, a message and a row of two equal-width buttons, all hidden, and wraps it in a Dialog. The
 * setters fill and reveal parts, and show applies isShowTop last. builder must run before any
 * setter, since the setters use the views it makes.
 */
package com.business.opportunities.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog that asks to confirm: a title, a message and one or two buttons. Each button closes it
 * and then runs its listener. Build it with {@link #builder()} and the setters, then {@link #show()}.
 */
public class ConfirmAlertDialog {
    private final Context context;
    private Dialog dialog;
    public TextView txt_title;
    public TextView txt_msg;
    private Button btn_neg;
    public Button btn_pos;
    /** false: the title is not shown, whatever was set. */
    public boolean isShowTop = true;

    public ConfirmAlertDialog(Context context) {
        this.context = context;
    }

    public ConfirmAlertDialog builder() {
        // 16 dp in pixels, e.g. 32 px at density 2.0.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);
        txt_title = new TextView(context);
        txt_title.setTextColor(Color.BLACK);
        txt_title.setTextSize(17);
        txt_title.setGravity(Gravity.CENTER);
        txt_title.setVisibility(View.GONE);
        txt_msg = new TextView(context);
        txt_msg.setTextColor(Color.DKGRAY);
        txt_msg.setGravity(Gravity.CENTER);
        txt_msg.setPadding(0, padding, 0, padding);
        txt_msg.setVisibility(View.GONE);
        LinearLayout buttons = new LinearLayout(context);
        btn_neg = new Button(context);
        btn_neg.setVisibility(View.GONE);
        btn_pos = new Button(context);
        btn_pos.setVisibility(View.GONE);
        // Width 0 with weight 1 gives each button half the row, and -2 is WRAP_CONTENT for the
        // height. When only one button is visible, it takes the whole row, since a GONE view takes
        // no weight space.
        buttons.addView(btn_neg, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(btn_pos, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(txt_title);
        root.addView(txt_msg);
        root.addView(buttons);
        dialog = new Dialog(context);
        dialog.setContentView(root);
        return this;
    }

    public ConfirmAlertDialog setTitle(String title) {
        txt_title.setText(title);
        // An empty or null title hides the view instead of showing a blank line.
        txt_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public ConfirmAlertDialog setMsg(String msg) {
        txt_msg.setText(msg);
        txt_msg.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        return this;
    }

    public ConfirmAlertDialog setCancelable(boolean cancel) {
        // false stops back presses and outside taps from closing the dialog, leaving only the
        // buttons.
        dialog.setCancelable(cancel);
        return this;
    }

    public ConfirmAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        return button(btn_pos, text, listener);
    }

    public ConfirmAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        return button(btn_neg, text, listener);
    }

    private ConfirmAlertDialog button(Button button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        // The dialog closes before the listener runs; with a null listener the button just closes
        // it.
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

    /** The confirming button in the app's blue. */
    public ConfirmAlertDialog setPositiveTextColor() {
        btn_pos.setTextColor(Color.parseColor("#4F91FF"));
        return this;
    }

    /** The confirming button in red, for a step that can't be undone. */
    public ConfirmAlertDialog setPositiveTextRedColor() {
        btn_pos.setTextColor(Color.RED);
        return this;
    }

    public Button getBtn_pos() {
        return btn_pos;
    }

    public void show() {
        // Checked at show time, so isShowTop set to false overrides any earlier setTitle.
        if (!isShowTop) {
            txt_title.setVisibility(View.GONE);
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
