/*
 * Builds a two-button question dialog in code rather than from a layout. A vertical white layout
 * holds a centered text view and a row of two equal-width buttons. The builder keeps the three
 * views, so callers create the dialog first and then set the text and clicks through the getters.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;

/**
 * A question without a title bar and two buttons (the screens set the question's text and the
 * buttons' words and clicks), as {@link Dialog_deletedynamic} asks it.
 */
public class Dialog_twobutton_notitle extends Dialog {

    public Dialog_twobutton_notitle(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private TextView dialog_title;
        private TextView btn_one;
        private TextView btn_two;

        public Builder(Context context) {
            this.context = context;
        }

        public TextView getDialog_title() {
            return dialog_title;
        }

        public TextView getBtn_one() {
            return btn_one;
        }

        public TextView getBtn_two() {
            return btn_two;
        }

        /** A new dialog; the getters then give its views. */
        public Dialog_twobutton_notitle create() {
            Dialog_twobutton_notitle dialog = new Dialog_twobutton_notitle(context, R.style.Dialog);
            // 16dp in pixels; at density 2.0 that gives 32px, and at 3.0 it gives 48px.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setBackgroundColor(Color.WHITE);
            dialog_title = new TextView(context);
            dialog_title.setTextColor(Color.BLACK);
            dialog_title.setGravity(Gravity.CENTER);
            // Vertical padding is twice the side padding; at density 2.0 that is 64px above and
            // below and 32px at the sides.
            dialog_title.setPadding(padding, padding * 2, padding, padding * 2);
            LinearLayout buttons = new LinearLayout(context);
            // btn_one is placed first, on the left, in dark gray; btn_two is on the right in blue.
            btn_one = button("取消", Color.DKGRAY, padding);
            btn_two = button("确定", Color.parseColor("#4F91FF"), padding);
            // Width 0 with weight 1 for both gives each button half the row; -2 is WRAP_CONTENT
            // for the height.
            buttons.addView(btn_one, new LinearLayout.LayoutParams(0, -2, 1));
            buttons.addView(btn_two, new LinearLayout.LayoutParams(0, -2, 1));
            layout.addView(dialog_title);
            layout.addView(buttons);
            // The content is 280dp wide, for example 840px at density 3.0, and WRAP_CONTENT high.
            dialog.setContentView(layout, new LinearLayout.LayoutParams(
                    (int) (280 * context.getResources().getDisplayMetrics().density), -2));
            return dialog;
        }

        private TextView button(String text, int color, int padding) {
            TextView button = new TextView(context);
            button.setText(text);
            button.setTextColor(color);
            button.setGravity(Gravity.CENTER);
            button.setPadding(padding, padding, padding, padding);
            return button;
        }
    }
}
