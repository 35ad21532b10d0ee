/*
 * Base for dialogs built from a layout id. Each constructor inflates the layout and then calls the
 * subclass's initView and initEvent, which can reach the views through getContentView. onCreate
 * attaches the view and applies the two dismiss flags, so the chained setters take effect only if
 * they are called before the dialog is first shown.
 */
package com.business.opportunities.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.business.opportunities.R;

public abstract class ComClickDialog extends Dialog {
    private View contentView;

    private boolean isCanDismissOnOut = true;  //点击dialog外是否可以dismiss
    private boolean isCanCLickBackOut = true;  //按返回键是否可以dismiss

    /**
     * initView and initEvent run inside the super constructor, before the subclass's own field
     * initializers and constructor body. They must not depend on fields the subclass sets there.
     */
    public ComClickDialog(Context context, int layoutId) {
         super(context, R.style.MyDialog);
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        initView();
        initEvent();
    }

    public ComClickDialog(Context context, int layoutId, int style) {
        super(context, style);
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        initView();
        initEvent();
    }

    public ComClickDialog(Context context, int layoutId, boolean isCanDismissOnOut) {
        super(context, R.style.MyDialog);
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        this.isCanDismissOnOut = isCanDismissOnOut;
        initView();
        initEvent();
    }

    public ComClickDialog setCanDismissOnOut(boolean isCanDismissOnOut) {
        this.isCanDismissOnOut = isCanDismissOnOut;
        return this;
    }

    public ComClickDialog setCanCLickBackOut(boolean isCanCLickBackOut) {
        this.isCanCLickBackOut = isCanCLickBackOut;
        return this;
    }

    public abstract void initView();

    public abstract void initEvent();

    public View getContentView() {
        return contentView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        setCanceledOnTouchOutside(isCanDismissOnOut);
        // When this is false, the back key no longer closes the dialog.
        setCancelable(isCanCLickBackOut);
        Window window = getWindow();
        window.setSoftInputMode(window.getAttributes().softInputMode);
    }
}
