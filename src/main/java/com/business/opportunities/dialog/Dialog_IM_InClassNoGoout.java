/*
 * Creates a dialog from the dialog_im_inclassnogoout layout and exposes its single TextView,
 * dialog_ensure, through the Builder. Call create() before getDialog_ensure(), which is null until
 * then. Every create() builds a new dialog and repoints dialog_ensure at that dialog's view.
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
 * IM圈子没权限退出圈主任提示对话框
 */

public class Dialog_IM_InClassNoGoout extends Dialog {

    public Dialog_IM_InClassNoGoout(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Only two pieces of state: the Context for inflation and the one view reference that create()
     * fills in.
     */
    public static class Builder {
        private Context context;

        private TextView dialog_ensure;

        public TextView getDialog_ensure() {
            return dialog_ensure;
        }

        public void setDialog_ensure(TextView dialog_ensure) {
            this.dialog_ensure = dialog_ensure;
        }

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Inflates the layout, sets it as the dialog's content, looks up the view and returns the
         * dialog without showing it.
         */
        public Dialog_IM_InClassNoGoout create() {
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final Dialog_IM_InClassNoGoout dialog = new Dialog_IM_InClassNoGoout(context,
                    R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_im_inclassnogoout, null);
            dialog.addContentView(layout,
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);

            // Gives null if the layout lacks this id; a non-TextView at this id makes the cast
            // throw.
            dialog_ensure = (TextView) layout.findViewById(R.id.dialog_ensure);

            return dialog;
        }

    }
}
