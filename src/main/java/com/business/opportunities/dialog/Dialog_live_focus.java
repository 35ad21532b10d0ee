/*
 * Builds a dialog from the dialog_live_focus layout with the R.style.SunDialog theme, rotating the
 * whole content a quarter turn before it is attached. The title and button views become reachable
 * through the Builder after create(); before that the getters return null. Each create() makes a
 * new dialog and repoints both fields at its views.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;

/**
 * 自动关注直播间主播
 */

public class Dialog_live_focus extends Dialog {

    public Dialog_live_focus(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;

        private TextView dialog_title;

        public TextView getDialog_title() {
            return dialog_title;
        }

        public void setDialog_title(TextView dialog_title) {
            this.dialog_title = dialog_title;
        }

        private TextView btn_one;

        public TextView getBtn_one() {
            return btn_one;
        }

        public void setBtn_one(TextView btn_one) {
            this.btn_one = btn_one;
        }

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Returns the dialog unshown, with its content already rotated and its two views looked
         * up.
         */
        public Dialog_live_focus create() {
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final Dialog_live_focus dialog = new Dialog_live_focus(context,
                    R.style.SunDialog);
            View layout = inflater.inflate(R.layout.dialog_live_focus, null);
            // Turns the content 90 degrees clockwise about its pivot, which defaults to the view's
            // center; rotation changes only drawing, not measured size, so the window is still
            // sized to the unrotated layout.
            layout.setRotation(90);
            dialog.addContentView(layout,
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);

            // Lookups act on the rotated root; rotation does not affect finding views by id, and a
            // missing id gives null.
            dialog_title = (TextView) layout.findViewById(R.id.dialog_title);
            btn_one = (TextView) layout.findViewById(R.id.btn_one);

            return dialog;
        }

    }
}
