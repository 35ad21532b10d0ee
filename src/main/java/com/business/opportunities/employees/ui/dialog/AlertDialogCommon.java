/*
 * Wraps any layout resource in a dialog with the dialog style. The constructor inflates the layout
 * and sets it as content right away, so getView can reach its child views before showDialog is
 * called.
 */
package com.business.opportunities.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.business.opportunities.R;

public class AlertDialogCommon extends Dialog {

    private View rootView;
    private Context context;
    private int rid ;

    public AlertDialogCommon(Context context, int rid) {
        super(context, R.style.dialog);
        this.context = context;
        this.rid = rid;
        init();
    }
    public void init() {
        rootView = LayoutInflater.from(context).inflate(rid,null);
        setContentView(rootView);
    }
    public void showDialog(){
        show();
    }

    public View getView(){
       return rootView;
    }
}
