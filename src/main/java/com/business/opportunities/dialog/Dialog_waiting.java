/*
 * Builds a dialog from the dialog_waiting layout, themed with R.style.Dialog, and exposes its
 * single ImageView through the Builder. getIv_waiting() returns null until create() has run, then
 * refers to the image view of the most recently created dialog.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.business.opportunities.R;

public class Dialog_waiting extends Dialog {

    public Dialog_waiting(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the Context for inflation and one ImageView reference, which each create() call
     * overwrites.
     */
    public static class Builder {
        private Context context;

        private ImageView iv_waiting;

        public ImageView getIv_waiting() {
            return iv_waiting;
        }

        public void setIv_waiting(ImageView iv_waiting) {
            this.iv_waiting = iv_waiting;
        }

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Returns an unshown dialog; anything the caller sets on iv_waiting must happen on the
         * dialog just created.
         */
        public Dialog_waiting create() {
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final Dialog_waiting dialog = new Dialog_waiting(context,
                    R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_waiting, null);
            dialog.addContentView(layout,
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);

            // Null if dialog_waiting lacks this id; a view of another type makes the ImageView
            // cast throw.
            iv_waiting = (ImageView) layout.findViewById(R.id.iv_waiting);

            return dialog;
        }

    }
}
