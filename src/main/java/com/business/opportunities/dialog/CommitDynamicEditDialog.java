/*
 * Input dialog with an edit field and a send view, built through its Builder. create() inflates
 * the layout under the NoBackDialog theme and attaches it. It also keeps the root layout, edit
 * field and send view in the Builder for the caller to configure. dismiss() is overridden so a
 * registered dismiss listener runs on every call to dismiss().
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.PUtil;

public class CommitDynamicEditDialog extends Dialog {
    public CommitDynamicEditDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * The listener runs before super.dismiss(), while the dialog and its edit field are still
     * attached. With no listener, this behaves like a plain dismiss.
     */
    @Override
    public void dismiss() {
        if (myDismissClickListener != null) {
            myDismissClickListener.dismissListener();
        }
        super.dismiss();
    }

    /**
     * Typed with EdittextDialog's listener interface, so the getter and setter take that type
     * rather than the nested interface declared below.
     */
    private EdittextDialog.myDismissClickListener myDismissClickListener;

    public EdittextDialog.myDismissClickListener getMyDismissClickListener() {
        return myDismissClickListener;
    }

    public void setMyDismissClickListener(EdittextDialog.myDismissClickListener myDismissClickListener) {
        this.myDismissClickListener = myDismissClickListener;
    }

    public static interface myDismissClickListener {
        void dismissListener();
    }

    /**
     * The setters only replace the stored references. create() overwrites all three with views
     * from the newly inflated layout.
     */
    public static class Builder {

        private Context context;
        private LinearLayout ll_allitem;//最底层根布局
        private EditText edit_custom;
        private TextView tv_send;

        public Builder(Context context) {
            this.context = context;
        }

        public EditText getEdit_custom() {
            return edit_custom;
        }

        public void setEdit_custom(EditText edit_custom) {
            this.edit_custom = edit_custom;
        }

        public TextView getTv_send() {
            return tv_send;
        }

        public void setTv_send(TextView tv_send) {
            this.tv_send = tv_send;
        }

        public LinearLayout getLl_allitem() {
            return ll_allitem;
        }

        public void setLl_allitem(LinearLayout ll_allitem) {
            this.ll_allitem = ll_allitem;
        }

        public CommitDynamicEditDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final CommitDynamicEditDialog dialog = new CommitDynamicEditDialog(context, R.style.NoBackDialog);
            View layout = inflater.inflate(R.layout.dialog_commitdynamicedit, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    PUtil.getScreenH(context),
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // Found through the inflated layout, so the getters return these views right after
            // create(), before the dialog is shown.
            ll_allitem = (LinearLayout) layout.findViewById(R.id.ll_allitem);
            edit_custom = (EditText) layout.findViewById(R.id.edit_custom);
            tv_send = (TextView) layout.findViewById(R.id.tv_send);


            return dialog;
        }
    }
}
