/*
 * Builds a dialog from the dialog_imitem layout and hands out three of its TextViews, a title and
 * two action views, through the Builder's getters. The caller must call create() first, because
 * until then all three getters return null. Each create() inflates a separate view tree, so every
 * dialog it returns has its own views, and the Builder's fields are repointed to the newest set.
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
 * 消息条目
 */

public class Dialog_imitem extends Dialog {

    public Dialog_imitem(Context context, int theme) {
        super(context, theme);
    }

    /**
     * The three view fields start null and are filled only by create(); setters can override them
     * until the next create() call.
     */
    public static class Builder {
        private Context context;
        private TextView tv_dialogtitle;

        public TextView getTv_dialogtitle() {
            return tv_dialogtitle;
        }

        public void setTv_dialogtitle(TextView tv_dialogtitle) {
            this.tv_dialogtitle = tv_dialogtitle;
        }

        private TextView tv_remove;

        public TextView getTv_remove() {
            return tv_remove;
        }

        public void setTv_remove(TextView tv_remove) {
            this.tv_remove = tv_remove;
        }

        private TextView tv_gotop;

        public TextView getTv_gotop() {
            return tv_gotop;
        }

        public void setTv_gotop(TextView tv_gotop) {
            this.tv_gotop = tv_gotop;
        }


        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Inflates, installs the layout as content, then resolves the three views by id before
         * returning the unshown dialog.
         */
        public Dialog_imitem create() {
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final Dialog_imitem dialog = new Dialog_imitem(context,
                    R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_imitem, null);
            dialog.addContentView(layout,
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);

            // The lookups run after setContentView, so they search the tree now owned by this
            // dialog; a missing id leaves the matching field null.
            tv_dialogtitle = (TextView) layout.findViewById(R.id.tv_dialogtitle);
            tv_remove = (TextView) layout.findViewById(R.id.tv_remove);
            tv_gotop = (TextView) layout.findViewById(R.id.tv_gotop);

            return dialog;
        }

    }
}
